/*
 * Gives each list item a solid #EEEEEE band below it, with the height set in dp by the
 * constructor. getItemOffsets reserves that many pixels under every child, and onDraw fills that
 * strip between the padding edges. Both get the height from height(), so the space and the band
 * always match.
 */
package sll.city.senlinlu.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gray line under every item of a vertical list, 1dp high.
 */
public class RecyItemDecoGray extends RecyclerView.ItemDecoration {

    private final float mHeightDp;
    private final Paint mPaint = new Paint();

    public RecyItemDecoGray() {
        this(1f);
    }

    protected RecyItemDecoGray(float heightDp) {
        mHeightDp = heightDp;
        mPaint.setColor(Color.parseColor("#EEEEEE"));
        mPaint.setStyle(Paint.Style.FILL);
    }

    private int height(RecyclerView parent) {
        // Rounds dp times density to the nearest pixel but never goes below 1. For example, 0.5dp
        // at density 0.75 gives 0.375+0.5, which casts to 0 and is raised to 1.
        return Math.max(1, (int) (mHeightDp * parent.getResources().getDisplayMetrics().density + 0.5f));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, height(parent));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int height = height(parent);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adds bottomMargin and translationY so the band stays under an item while it is
            // offset or animating.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + height, mPaint);
        }
    }
}
