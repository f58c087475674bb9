/*
 * Binds BlockSecAct to its inflated layout: bind finds each required view by resource id and
 * stores it in the activity's fields. It also attaches debounced click handlers to five filter-bar
 * rows, and each handler calls the activity's matching show method. The returned InnerUnbinder
 * keeps those five clickable views so that unbind can later null every bound field and detach the
 * listeners. Butter Knife's findRequiredView throws when an id is absent from the source, and the
 * quoted description names the field or method in that error. Each bind allows exactly one unbind,
 * and a second call throws.
 */
package sll.city.senlinlu.blocksec;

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

public class BlockSecAct$$ViewBinder<T extends sll.city.senlinlu.blocksec.BlockSecAct> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the click rows found below can be stored on it;
    // unbind needs them to remove the listeners.
    InnerUnbinder unbinder = createUnbinder(target);
    target.ll_container = (LinearLayout) finder.castView(finder.<View>findRequiredView(source, R.id.ll_container, "field 'll_container'"), R.id.ll_container, "field 'll_container'");
    target.ll_filterbox = (LinearLayout) finder.castView(finder.<View>findRequiredView(source, R.id.ll_filterbox, "field 'll_filterbox'"), R.id.ll_filterbox, "field 'll_filterbox'");
    target.rv_filter_header = (RecyclerView) finder.castView(finder.<View>findRequiredView(source, R.id.rv_filter_header, "field 'rv_filter_header'"), R.id.rv_filter_header, "field 'rv_filter_header'");
    target.tv_district = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_district, "field 'tv_district'"), R.id.tv_district, "field 'tv_district'");
    target.iv_district = (ImageView) finder.castView(finder.<View>findRequiredView(source, R.id.iv_district, "field 'iv_district'"), R.id.iv_district, "field 'iv_district'");
    target.iv_price = (ImageView) finder.castView(finder.<View>findRequiredView(source, R.id.iv_price, "field 'iv_price'"), R.id.iv_price, "field 'iv_price'");
    target.tv_price = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_price, "field 'tv_price'"), R.id.tv_price, "field 'tv_price'");
    target.iv_hx = (ImageView) finder.castView(finder.<View>findRequiredView(source, R.id.iv_hx, "field 'iv_hx'"), R.id.iv_hx, "field 'iv_hx'");
    target.tv_hx = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_hx, "field 'tv_hx'"), R.id.tv_hx, "field 'tv_hx'");
    target.iv_square = (ImageView) finder.castView(finder.<View>findRequiredView(source, R.id.iv_square, "field 'iv_square'"), R.id.iv_square, "field 'iv_square'");
    target.tv_square = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_square, "field 'tv_square'"), R.id.tv_square, "field 'tv_square'");
    target.iv_more = (ImageView) finder.castView(finder.<View>findRequiredView(source, R.id.iv_more, "field 'iv_more'"), R.id.iv_more, "field 'iv_more'");
    target.tv_more = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_more, "field 'tv_more'"), R.id.tv_more, "field 'tv_more'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView(finder.<View>findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.rv_buildings = (RecyclerView) finder.castView(finder.<View>findRequiredView(source, R.id.rv_buildings, "field 'rv_buildings'"), R.id.rv_buildings, "field 'rv_buildings'");
    // The click rows have no field on the activity, so the unbinder is the only holder of these
    // references.
    unbinder.llDistrict = finder.findRequiredView(source, R.id.ll_district, "method 'showDistrict'");
    // Butter Knife's debouncing listener drops rapid repeated clicks, so a double tap does not run
    // showDistrict twice in a row.
    unbinder.llDistrict.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target, so the activity stays reachable from
        // the view until unbind clears the listener.
        target.showDistrict();
      }
    });
    unbinder.llPrice = finder.findRequiredView(source, R.id.ll_price, "method 'showPrice'");
    unbinder.llPrice.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPrice();
      }
    });
    unbinder.llHx = finder.findRequiredView(source, R.id.ll_hx, "method 'showHx'");
    unbinder.llHx.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHx();
      }
    });
    unbinder.llSquare = finder.findRequiredView(source, R.id.ll_square, "method 'showSquare'");
    unbinder.llSquare.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSquare();
      }
    });
    unbinder.llMore = finder.findRequiredView(source, R.id.ll_more, "method 'showMore'");
    unbinder.llMore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMore();
      }
    });
    return unbinder;
  }

  /**
   * Protected factory hook, so a subclass of this binder can return its own InnerUnbinder
   * subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the five clickable rows, and undoes every assignment and listener that
   * bind made.
   */
  protected static class InnerUnbinder<T extends sll.city.senlinlu.blocksec.BlockSecAct> implements Unbinder {
    /**
     * Null after the first unbind, which marks the bindings as already cleared.
     */
    private T target;

    View llDistrict;

    View llPrice;

    View llHx;

    View llSquare;

    View llMore;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind reaches this guard because target was nulled on the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference stops the unbinder from keeping the activity alive after unbinding.
      target = null;
    }

    /**
     * Fields are nulled first and listeners are removed second; removing the listeners releases
     * the captured target from the view tree.
     */
    protected void unbind(T target) {
      target.ll_container = null;
      target.ll_filterbox = null;
      target.rv_filter_header = null;
      target.tv_district = null;
      target.iv_district = null;
      target.iv_price = null;
      target.tv_price = null;
      target.iv_hx = null;
      target.tv_hx = null;
      target.iv_square = null;
      target.tv_square = null;
      target.iv_more = null;
      target.tv_more = null;
      target.refreshLayout = null;
      target.rv_buildings = null;
      llDistrict.setOnClickListener(null);
      llPrice.setOnClickListener(null);
      llHx.setOnClickListener(null);
      llSquare.setOnClickListener(null);
      llMore.setOnClickListener(null);
    }
  }
}
