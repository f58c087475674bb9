package sll.city.senlinlu.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Horizontal list that shows four items at a time and always comes to rest with one item exactly
 * in the first slot: that item is the selected one. Callers append three placeholder items so
 * that the last real item can reach the first slot. Needs a horizontal LinearLayoutManager.
 */
public class AutoLocateHorizontalView extends RecyclerView {

    private static final int VISIBLE_COUNT = 4;

    private int mInitPos = 0;
    private int mSelectPos = NO_POSITION;
    private int mWidthSize;
    private OnSelectedPositionChangedListener mListener;

    public AutoLocateHorizontalView(@NonNull Context context) {
        super(context);
    }

    public AutoLocateHorizontalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLocateHorizontalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The position selected and put in the first slot when the next adapter is set.
     */
    public void setInitPos(int initPos) {
        mInitPos = initPos;
    }

    public void setOnSelectedPositionChangedListener(OnSelectedPositionChangedListener listener) {
        mListener = listener;
    }

    /**
     * The initial position is selected without calling the listener.
     */
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        mSelectPos = NO_POSITION;
        if (adapter != null && adapter.getItemCount() > mInitPos) {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(mInitPos, 0);
            final int initPos = mInitPos;
            post(new Runnable() {
                @Override
                public void run() {
                    select(initPos, false);
                }
            });
        }
    }

    /**
     * Scrolls the item to the first slot; it is selected when the scroll comes to rest.
     */
    public void moveToPosition(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first == NO_POSITION) {
            return;
        }
        View firstView = layoutManager.findViewByPosition(first);
        int dx = (position - first) * firstView.getWidth() + firstView.getLeft() - getPaddingLeft();
        if (dx == 0) {
            settle();
        } else {
            smoothScrollBy(dx, 0);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        mWidthSize = MeasureSpec.getSize(widthSpec);
        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * Every item gets a quarter of the inner width.
     */
    @Override
    public void onChildAttachedToWindow(@NonNull View child) {
        super.onChildAttachedToWindow(child);
        int itemWidth = (mWidthSize - getPaddingLeft() - getPaddingRight()) / VISIBLE_COUNT;
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (itemWidth > 0 && params.width != itemWidth) {
            params.width = itemWidth;
            child.setLayoutParams(params);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            settle();
        }
    }

    /**
     * Snaps the item covering the middle of the first slot into that slot, then selects it. At
     * either end of the list nothing more can scroll, so the item is selected where it is.
     */
    private void settle() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (layoutManager == null || getAdapter() == null) {
            return;
        }
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first == NO_POSITION) {
            return;
        }
        View firstView = layoutManager.findViewByPosition(first);
        int target = first;
        int dx = firstView.getLeft() - getPaddingLeft();
        if (-dx * 2 > firstView.getWidth()) {
            target = first + 1;
            dx += firstView.getWidth();
        }
        if (dx != 0 && canScrollHorizontally(dx > 0 ? 1 : -1)) {
            smoothScrollBy(dx, 0);
            return;
        }
        if (target != mSelectPos) {
            select(target, true);
        }
    }

    private void select(int position, boolean notify) {
        int old = mSelectPos;
        mSelectPos = position;
        Adapter adapter = getAdapter();
        if (adapter instanceof IAutoLocateHorizontalView) {
            IAutoLocateHorizontalView locateAdapter = (IAutoLocateHorizontalView) adapter;
            if (old != NO_POSITION) {
                ViewHolder oldHolder = findViewHolderForAdapterPosition(old);
                locateAdapter.onViewSelected(false, old, oldHolder, itemWidth(oldHolder));
            }
            ViewHolder holder = findViewHolderForAdapterPosition(position);
            locateAdapter.onViewSelected(true, position, holder, itemWidth(holder));
        }
        if (notify && mListener != null) {
            mListener.selectedPositionChanged(position);
        }
    }

    private int itemWidth(ViewHolder holder) {
        return holder == null ? 0 : holder.itemView.getWidth();
    }

    /**
     * Implemented by the adapters of this view.
     */
    public interface IAutoLocateHorizontalView {
        /**
         * A row view of the adapter.
         */
        View getItemView();

        /**
         * Called when the item at pos becomes selected or stops being selected; itemWidth is its
         * width in pixels (0 while holder is null because the row is not laid out).
         */
        void onViewSelected(boolean isSelected, int pos, ViewHolder holder, int itemWidth);
    }

    public interface OnSelectedPositionChangedListener {
        void selectedPositionChanged(int position);
    }
}
