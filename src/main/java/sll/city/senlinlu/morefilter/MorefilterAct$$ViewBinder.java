/*
 * Binds the views of a filter screen to its fields and click handlers, and later undoes that
 * binding. bind looks up each required view by id in the source, casts it and stores it on the
 * target. It then puts debounced click listeners on four container views, which call the target's
 * showPrice, showHx, showSquare and showMore. Those four clicked views are kept on the returned
 * InnerUnbinder, because the target has no fields for them and unbind needs them to detach the
 * listeners. An unbinder works only once: after unbind it holds no target, and a second call
 * throws.
 */
package sll.city.senlinlu.morefilter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import sll.city.senlinlu.R;

public class MorefilterAct$$ViewBinder<T extends MorefilterAct> implements ViewBinder<T> {
    /**
     * Each findRequiredView call fails, naming its description string, when the id is absent from
     * source, so the layout must contain all sixteen ids used here.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.ll_container = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'll_container'"), R.id.ll_container, "field 'll_container'");
        target.rv_categories = finder.castView(finder.findRequiredView(source, R.id.rv_categories, "field 'rv_categories'"), R.id.rv_categories, "field 'rv_categories'");
        target.tv_price = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'"), R.id.tv_price, "field 'tv_price'");
        target.iv_price = finder.castView(finder.findRequiredView(source, R.id.iv_price, "field 'iv_price'"), R.id.iv_price, "field 'iv_price'");
        target.tv_hx = finder.castView(finder.findRequiredView(source, R.id.tv_hx, "field 'tv_hx'"), R.id.tv_hx, "field 'tv_hx'");
        target.iv_hx = finder.castView(finder.findRequiredView(source, R.id.iv_hx, "field 'iv_hx'"), R.id.iv_hx, "field 'iv_hx'");
        target.tv_mj = finder.castView(finder.findRequiredView(source, R.id.tv_mj, "field 'tv_mj'"), R.id.tv_mj, "field 'tv_mj'");
        target.iv_square = finder.castView(finder.findRequiredView(source, R.id.iv_square, "field 'iv_square'"), R.id.iv_square, "field 'iv_square'");
        target.tv_more = finder.castView(finder.findRequiredView(source, R.id.tv_more, "field 'tv_more'"), R.id.tv_more, "field 'tv_more'");
        target.iv_more = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'iv_more'"), R.id.iv_more, "field 'iv_more'");
        target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.rv_buildings = finder.castView(finder.findRequiredView(source, R.id.rv_buildings, "field 'rv_buildings'"), R.id.rv_buildings, "field 'rv_buildings'");
        unbinder.viewPrice = finder.findRequiredView(source, R.id.ll_price, "method 'showPrice'");
        // DebouncingOnClickListener drops extra taps that arrive in quick succession, so one fast
        // double tap calls showPrice only once.
        unbinder.viewPrice.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.showPrice();
            }
        });
        unbinder.viewHx = finder.findRequiredView(source, R.id.ll_hx, "method 'showHx'");
        unbinder.viewHx.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.showHx();
            }
        });
        unbinder.viewSquare = finder.findRequiredView(source, R.id.ll_square, "method 'showSquare'");
        unbinder.viewSquare.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.showSquare();
            }
        });
        unbinder.viewMore = finder.findRequiredView(source, R.id.ll_more, "method 'showMore'");
        unbinder.viewMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.showMore();
            }
        });
        return unbinder;
    }

    /**
     * A subclass binder can override this to return its own InnerUnbinder subclass, whose
     * unbind(T) can then clear further bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends MorefilterAct> implements Unbinder {
        /**
         * Non-null from construction until the first unbind; null marks the bindings as already
         * cleared.
         */
        private T target;

        /**
         * These four are held here so unbind can remove their click listeners; bind assigns all
         * four before it returns, so none is null when unbind runs.
         */
        View viewPrice;
        View viewHx;
        View viewSquare;
        View viewMore;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Being final, this once-only check and the clearing of target cannot be skipped by a
         * subclass, which extends cleanup through unbind(T) instead.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls every view field that bind set on the target and removes the four click listeners,
         * so those views no longer hold callbacks into the target.
         */
        protected void unbind(T target) {
            target.ll_container = null;
            target.rv_categories = null;
            target.tv_price = null;
            target.iv_price = null;
            target.tv_hx = null;
            target.iv_hx = null;
            target.tv_mj = null;
            target.iv_square = null;
            target.tv_more = null;
            target.iv_more = null;
            target.refreshLayout = null;
            target.rv_buildings = null;

            viewPrice.setOnClickListener(null);
            viewHx.setOnClickListener(null);
            viewSquare.setOnClickListener(null);
            viewMore.setOnClickListener(null);
        }
    }
}
