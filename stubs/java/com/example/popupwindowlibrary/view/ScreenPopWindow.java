// Stand-in for popupwindowlibrary's ScreenPopWindow: a full-width popup listing each FiltrateBean group's options as tappable chips, with 重置/确定; 确定 reports every chosen option.
package com.example.popupwindowlibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.popupwindowlibrary.bean.FiltrateBean;

import java.util.ArrayList;
import java.util.List;

public class ScreenPopWindow extends PopupWindow {

    public interface OnConfirmClickListener {
        void onConfirmClick(List<FiltrateBean.Children> list);
    }

    private static final int COLUMNS = 4;
    private static final int CHOSEN_COLOR = 0xFF3CB371;

    private final Context mContext;
    private final List<FiltrateBean> mData;
    private final float mDensity;
    private boolean mSingle;
    private BaseAdapter mAdapter;
    private OnConfirmClickListener mOnConfirmClickListener;

    public ScreenPopWindow(Context context, List<FiltrateBean> data) {
        super(context);
        mContext = context;
        mData = data;
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    /** With single set, choosing an option clears the other options of its group. */
    public ScreenPopWindow setSingle(boolean single) {
        mSingle = single;
        return this;
    }

    public ScreenPopWindow build() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);

        CustomHeightListView listView = new CustomHeightListView(mContext);
        listView.setBackgroundColor(Color.WHITE);
        listView.setDivider(null);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mAdapter = new GroupAdapter();
        listView.setAdapter(mAdapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(mContext);
        TextView reset = button("重置", Color.WHITE, 0xFF333333);
        TextView confirm = button("确定", CHOSEN_COLOR, Color.WHITE);
        buttons.addView(reset, new LinearLayout.LayoutParams(0, (int) (44 * mDensity), 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, (int) (44 * mDensity), 1));
        root.addView(buttons);

        View nullView = new View(mContext);
        nullView.setBackgroundColor(0x66000000);
        root.addView(nullView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (FiltrateBean bean : mData) {
                    for (FiltrateBean.Children child : bean.getChildren()) {
                        if (child.getIsEnableInt() == 0) {
                            child.setSelected(false);
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<FiltrateBean.Children> chosen = new ArrayList<>();
                for (FiltrateBean bean : mData) {
                    for (FiltrateBean.Children child : bean.getChildren()) {
                        if (child.isSelected()) {
                            chosen.add(child);
                        }
                    }
                }
                dismiss();
                if (mOnConfirmClickListener != null) {
                    mOnConfirmClickListener.onConfirmClick(chosen);
                }
            }
        });
        nullView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public List<FiltrateBean> getCurrData() {
        return mData;
    }

    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        mOnConfirmClickListener = listener;
    }

    private TextView button(String text, int background, int textColor) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(background);
        tv.setTextColor(textColor);
        return tv;
    }

    private class GroupAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final FiltrateBean bean = mData.get(position);
            int pad = (int) (10 * mDensity);
            LinearLayout group = new LinearLayout(mContext);
            group.setOrientation(LinearLayout.VERTICAL);
            group.setPadding(pad, pad, pad, 0);
            TextView title = new TextView(mContext);
            title.setText(bean.getTypeName());
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(0xFF333333);
            group.addView(title);

            List<FiltrateBean.Children> children = bean.getChildren();
            LinearLayout row = null;
            for (int i = 0; i < children.size(); i++) {
                if (i % COLUMNS == 0) {
                    row = new LinearLayout(mContext);
                    group.addView(row);
                }
                row.addView(chip(bean, children.get(i)), chipParams(pad));
            }
            for (int i = children.size() % COLUMNS; i > 0 && i < COLUMNS; i++) {
                row.addView(new View(mContext), chipParams(pad));
            }
            return group;
        }

        private LinearLayout.LayoutParams chipParams(int pad) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
            return params;
        }

        private TextView chip(final FiltrateBean bean, final FiltrateBean.Children child) {
            TextView tv = new TextView(mContext);
            tv.setText(child.getValue());
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            int pad = (int) (6 * mDensity);
            tv.setPadding(pad, pad, pad, pad);
            boolean choosable = child.isEnable() && child.getIsEnableInt() != -1;
            int color = child.isSelected() ? CHOSEN_COLOR : choosable ? 0xFF333333 : 0xFFCCCCCC;
            tv.setTextColor(color);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(4 * mDensity);
            background.setColor(0xFFF5F5F5);
            background.setStroke((int) Math.max(1, mDensity), child.isSelected() ? CHOSEN_COLOR : 0xFFF5F5F5);
            tv.setBackground(background);
            if (choosable && child.getIsEnableInt() == 0) {
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean selected = !child.isSelected();
                        if (mSingle && selected) {
                            for (FiltrateBean.Children other : bean.getChildren()) {
                                if (other.getIsEnableInt() == 0) {
                                    other.setSelected(false);
                                }
                            }
                        }
                        child.setSelected(selected);
                        notifyDataSetChanged();
                    }
                });
            }
            return tv;
        }
    }
}
