/*
 * Builds a tab strip and a ViewPager from a CategoryBean, with one tab and one CategoryView for
 * each title, and keeps the shown page and the highlighted tab in step. Tapping a tab moves the
 * pager. The page-change listener then tells the old view it is hidden, updates mCurrent, restyles
 * the tabs and tells the new view it is shown. destroy undoes bindData so the holder can take
 * another bean, and toggleTabs and updateTabs share mStick, so a restyle keeps the strip full or
 * compact.
 */
package sll.city.senlinlu.facade.view.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.facade.view.bean.CategoryBean;
import sll.city.senlinlu.facade.view.view.CategoryView;
import sll.city.senlinlu.facade.view.view.ChildRecyclerView;

/**
 * The home feed's category row: a strip of tabs (title over subtitle) above a pager with one
 * CategoryView per tab, the tab's index being the view's type. A list loads its first page the
 * first time its tab is shown.
 */
public class SimpleCategoryViewHolder extends RecyclerView.ViewHolder {

    private LinearLayout ll_container;
    private ViewPager vp_container;

    private CategoryBean mBean;
    /**
     * These three lists line up by index: entry i of each belongs to tab i.
     */
    private final List<CategoryView> mCategoryViews = new ArrayList<>();
    private final List<TextView> mTitleViews = new ArrayList<>();
    private final List<TextView> mSubTitleViews = new ArrayList<>();
    /**
     * Starts true so subtitles show until toggleTabs turns them off.
     */
    private boolean mStick = true;
    private int mCurrent = 0;

    private final ViewPager.SimpleOnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // The size check keeps a stale mCurrent from indexing past the list.
            if (mCurrent < mCategoryViews.size()) {
                mCategoryViews.get(mCurrent).onUserVisibleChange(false);
            }
            mCurrent = position;
            updateTabs();
            mCategoryViews.get(position).onUserVisibleChange(true);
        }
    };

    public SimpleCategoryViewHolder(@NonNull View itemView) {
        super(itemView);
        ll_container = (LinearLayout) itemView.findViewById(R.id.ll_container);
        vp_container = (ViewPager) itemView.findViewById(R.id.vp_container);
    }

    /**
     * Builds the tabs and lists for a CategoryBean. Binding the same bean again (the feed rebinds
     * its rows whenever the header data changes) keeps the lists and their loaded pages.
     */
    public void bindData(Object data) {
        // Compared by identity, not equals, so an equal but new bean still rebuilds everything.
        if (!(data instanceof CategoryBean) || data == mBean) {
            return;
        }
        // Clears the earlier tabs first, so a new bean never appends to the old strip.
        destroy();
        mBean = (CategoryBean) data;
        Context context = itemView.getContext();
        List<String> titles = mBean.getTabTitleList();
        List<String> subTitles = mBean.getTabSubTitleList();
        for (int i = 0; i < titles.size(); i++) {
            // A final copy, so each click listener keeps its own tab index.
            final int index = i;
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            int padding = dp(8);
            tab.setPadding(0, padding, 0, padding);

            TextView title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setText(titles.get(i));
            tab.addView(title);

            TextView subTitle = new TextView(context);
            subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            subTitle.setPadding(dp(6), dp(1), dp(6), dp(1));
            // Fewer subtitles than titles is allowed and the missing ones become empty text. Extra
            // subtitles are ignored.
            subTitle.setText(i < subTitles.size() ? subTitles.get(i) : "");
            LinearLayout.LayoutParams subParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            subParams.topMargin = dp(3);
            tab.addView(subTitle, subParams);

            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vp_container.setCurrentItem(index);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the strip.
            ll_container.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            mTitleViews.add(title);
            mSubTitleViews.add(subTitle);
            mCategoryViews.add(new CategoryView(context, i));
        }

        // Keeps every page alive: with 4 tabs the pager holds 3 off screen, so pages are re-added,
        // not rebuilt. Math.max keeps the limit at 1 or more even with one tab.
        vp_container.setOffscreenPageLimit(Math.max(1, mCategoryViews.size() - 1));
        vp_container.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mCategoryViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page is its CategoryView, so the key object and the view are the same.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                CategoryView view = mCategoryViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Only detaches the view; it stays in mCategoryViews and instantiateItem adds it
                // back.
                container.removeView((View) object);
            }
        });
        // The first page gets no onPageSelected here, so the lines below select tab 0 by hand.
        vp_container.addOnPageChangeListener(mPageChangeListener);
        mCurrent = 0;
        updateTabs();
        if (!mCategoryViews.isEmpty()) {
            mCategoryViews.get(0).onUserVisibleChange(true);
        }
    }

    /**
     * The list of the tab that is shown, or null before bindData.
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        if (mCategoryViews.isEmpty()) {
            return null;
        }
        // The pager's current item is also the index into mCategoryViews.
        return mCategoryViews.get(vp_container.getCurrentItem());
    }

    /**
     * Drops the tabs and lists; a later bindData builds them again.
     */
    public void destroy() {
        // Removed so that the next bindData, which adds it again, does not leave it registered
        // twice.
        vp_container.removeOnPageChangeListener(mPageChangeListener);
        for (CategoryView view : mCategoryViews) {
            // Halts any running fling in each list before the list is dropped.
            view.stopScroll();
        }
        vp_container.setAdapter(null);
        ll_container.removeAllViews();
        mCategoryViews.clear();
        mTitleViews.clear();
        mSubTitleViews.clear();
        // Reset so that binding the same bean again rebuilds instead of returning early.
        mBean = null;
    }

    /**
     * The feed passes true while its header is still on screen and false once this row is pinned
     * at the top; pinned, the strip is compact: subtitles are hidden.
     */
    public void toggleTabs(boolean isStick) {
        mStick = isStick;
        for (TextView subTitle : mSubTitleViews) {
            // Only visibility changes; the colours stay as updateTabs set them.
            subTitle.setVisibility(isStick ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The selected tab has a green bold title and a white subtitle on green.
     */
    private void updateTabs() {
        int green = itemView.getResources().getColor(R.color.main_green);
        int text3 = itemView.getResources().getColor(R.color.text_3);
        int text9 = itemView.getResources().getColor(R.color.text_9);
        for (int i = 0; i < mTitleViews.size(); i++) {
            // mCurrent alone decides which tab is highlighted.
            boolean selected = i == mCurrent;
            TextView title = mTitleViews.get(i);
            title.setTextColor(selected ? green : text3);
            title.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
            TextView subTitle = mSubTitleViews.get(i);
            subTitle.setTextColor(selected ? Color.WHITE : text9);
            if (selected) {
                subTitle.setBackgroundResource(R.drawable.shape_corner_solid_green);
            } else {
                subTitle.setBackgroundColor(Color.TRANSPARENT);
            }
            // Reapplies mStick so that a restyle after toggleTabs(false) keeps subtitles hidden.
            subTitle.setVisibility(mStick ? View.VISIBLE : View.GONE);
        }
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 1dp at density 2.75 gives 2.75 + 0.5 = 3.25, cast to 3.
        return (int) (value * itemView.getResources().getDisplayMetrics().density + 0.5f);
    }
}
