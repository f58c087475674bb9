package sll.city.senlinlu.facade.view.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.NestedScrollingParent2;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The home feed's outer list. Its last row (the category row) is as high as the list; once that
 * row has reached the top the list is "stuck" and the drags go to the ChildRecyclerView inside
 * it. A child scrolling toward its end first scrolls this list until stuck; a child pulled
 * further than its own top scrolls this list back.
 */
public class ParentRecyclerView extends RecyclerView implements NestedScrollingParent2 {

    private int mScrolledDy;

    public ParentRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void initLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * True when the last row's bottom is at the list's bottom, so this list cannot scroll further.
     */
    private boolean isStuck() {
        LayoutManager layoutManager = getLayoutManager();
        Adapter adapter = getAdapter();
        if (layoutManager == null || adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        View last = layoutManager.findViewByPosition(adapter.getItemCount() - 1);
        return last != null && last.getBottom() <= getHeight() - getPaddingBottom();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (isStuck()) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    /**
     * Scrolls this list and returns how far it really moved.
     */
    private int scrollSelf(int dy) {
        mScrolledDy = 0;
        scrollBy(0, dy);
        return mScrolledDy;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        mScrolledDy += dy;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return target instanceof ChildRecyclerView && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (dy > 0 && !isStuck()) {
            consumed[1] = scrollSelf(dy);
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (dyUnconsumed < 0) {
            scrollSelf(dyUnconsumed);
        }
    }
}
