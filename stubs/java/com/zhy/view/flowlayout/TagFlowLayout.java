// Stand-in for hongyang's TagFlowLayout: a FlowLayout whose tags come from a TagAdapter; a tap selects that tag alone and reports it to the OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        adapter.setOnDataChanged(new Runnable() {
            @Override
            public void run() {
                changeAdapter();
            }
        });
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            addView(tagView);
            if (adapter.mSelected.contains(i)) {
                adapter.onSelected(i, tagView);
            }
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position, tagView);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    /**
     * Selection in this stub always holds one tag and cannot be cleared by a tap: tapping the
     * selected tag returns with no change, and any other tap unselects the rest; the library
     * instead toggles the tapped tag and follows its max-select setting.
     */
    private void select(int position, View tagView) {
        if (mTagAdapter.mSelected.contains(position)) {
            return;
        }
        for (Object selected : mTagAdapter.mSelected.toArray()) {
            int p = (Integer) selected;
            if (p < getChildCount()) {
                mTagAdapter.unSelected(p, getChildAt(p));
            }
        }
        mTagAdapter.mSelected.clear();
        mTagAdapter.mSelected.add(position);
        mTagAdapter.onSelected(position, tagView);
    }
}
