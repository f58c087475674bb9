// Stand-in for jzxiang's TimePickerDialog: a support DialogFragment with year/month/day/hour/minute wheels that reports the chosen millis to its OnDateSetListener.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    private Builder mBuilder;
    private NumberPicker mYear, mMonth, mDay, mHour, mMinute;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(mBuilder.mThemeColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, mBuilder.mCancelString, bar, 0);
        barText(context, mBuilder.mTitleString, bar, 1);
        TextView sure = barText(context, mBuilder.mSureString, bar, 0);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        Calendar current = calendar(mBuilder.mCurrentMillseconds);
        mYear = addWheel(wheels, calendar(mBuilder.mMinMillseconds).get(Calendar.YEAR),
                calendar(mBuilder.mMaxMillseconds).get(Calendar.YEAR), current.get(Calendar.YEAR), mBuilder.mYearText);
        mMonth = addWheel(wheels, 1, 12, current.get(Calendar.MONTH) + 1, mBuilder.mMonthText);
        mDay = addWheel(wheels, 1, current.getActualMaximum(Calendar.DAY_OF_MONTH), current.get(Calendar.DAY_OF_MONTH), mBuilder.mDayText);
        mHour = addWheel(wheels, 0, 23, current.get(Calendar.HOUR_OF_DAY), mBuilder.mHourText);
        mMinute = addWheel(wheels, 0, 59, current.get(Calendar.MINUTE), mBuilder.mMinuteText);
        root.addView(wheels);

        NumberPicker.OnValueChangeListener monthDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(mYear.getValue(), mMonth.getValue() - 1, 1);
                mDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
                mDay.setWrapSelectorWheel(mBuilder.mCyclic);
            }
        };
        mYear.setOnValueChangedListener(monthDays);
        mMonth.setOnValueChangedListener(monthDays);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long millseconds = getSelectedMillseconds();
                if (mBuilder.mCallBack != null) {
                    mBuilder.mCallBack.onDateSet(TimePickerDialog.this, millseconds);
                }
                dismiss();
            }
        });
        return root;
    }

    /** The wheels' time, kept inside the builder's min and max. */
    long getSelectedMillseconds() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear.getValue(), mMonth.getValue() - 1, mDay.getValue(), mHour.getValue(), mMinute.getValue(), 0);
        long millseconds = c.getTimeInMillis();
        // Only the year wheel is limited by min and max here, so months, days, hours and minutes
        // always span their full range and an out-of-range pick is clamped afterwards; the library
        // narrows each wheel at the boundary dates instead.
        if (mBuilder.mMaxMillseconds > mBuilder.mMinMillseconds) {
            millseconds = Math.max(mBuilder.mMinMillseconds, Math.min(mBuilder.mMaxMillseconds, millseconds));
        }
        return millseconds;
    }

    private static Calendar calendar(long millseconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millseconds);
        return c;
    }

    private TextView barText(Context context, String text, LinearLayout bar, float weight) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        bar.addView(tv, new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return tv;
    }

    private NumberPicker addWheel(LinearLayout wheels, int min, int max, int value, String label) {
        Context context = wheels.getContext();
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(min);
        picker.setMaxValue(Math.max(min, max));
        picker.setValue(value);
        picker.setWrapSelectorWheel(mBuilder.mCyclic);
        // Wheel text color and size take effect only on API 29 and up, where NumberPicker gained
        // these setters; below that the platform's default look stays, while the library's own
        // wheels use these settings on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(mBuilder.mWheelItemTextSelectorColor);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mBuilder.mWheelItemTextSize,
                    context.getResources().getDisplayMetrics()));
        }
        wheels.addView(picker);
        TextView tv = new TextView(context);
        tv.setText(label);
        // The normal color goes only to the unit label, not to the unselected wheel items the
        // library colors with it.
        tv.setTextColor(mBuilder.mWheelItemTextNormalColor);
        wheels.addView(tv);
        return picker;
    }

    public static class Builder {
        OnDateSetListener mCallBack;
        String mCancelString = "", mSureString = "", mTitleString = "";
        String mYearText = "", mMonthText = "", mDayText = "", mHourText = "", mMinuteText = "";
        boolean mCyclic = true;
        long mMinMillseconds, mMaxMillseconds, mCurrentMillseconds = System.currentTimeMillis();
        int mThemeColor = Color.DKGRAY;
        Type mType = Type.ALL;
        int mWheelItemTextNormalColor = Color.GRAY, mWheelItemTextSelectorColor = Color.BLACK;
        int mWheelItemTextSize = 12;

        public Builder setCallBack(OnDateSetListener listener) {
            mCallBack = listener;
            return this;
        }

        public Builder setCancelStringId(String text) {
            mCancelString = text;
            return this;
        }

        public Builder setSureStringId(String text) {
            mSureString = text;
            return this;
        }

        public Builder setTitleStringId(String text) {
            mTitleString = text;
            return this;
        }

        public Builder setYearText(String text) {
            mYearText = text;
            return this;
        }

        public Builder setMonthText(String text) {
            mMonthText = text;
            return this;
        }

        public Builder setDayText(String text) {
            mDayText = text;
            return this;
        }

        public Builder setHourText(String text) {
            mHourText = text;
            return this;
        }

        public Builder setMinuteText(String text) {
            mMinuteText = text;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            mCyclic = cyclic;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            mMinMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            mMaxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            mCurrentMillseconds = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            mThemeColor = color;
            return this;
        }

        /**
         * The type is stored but never read, so every dialog shows all five wheels; in the
         * library, Type decides which wheels appear.
         */
        public Builder setType(Type type) {
            mType = type;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            mWheelItemTextNormalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            mWheelItemTextSelectorColor = color;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            mWheelItemTextSize = size;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mBuilder = this;
            return dialog;
        }
    }
}
