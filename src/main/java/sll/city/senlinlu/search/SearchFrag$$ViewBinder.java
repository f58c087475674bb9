/*
 * Connects SearchFrag's view fields and click handlers to the views found in source. Four views
 * are assigned to fields, and six row views get debounced click listeners that call the fragment's
 * matching handler methods. The returned InnerUnbinder keeps those six views so that unbind can
 * later detach their listeners and clear the field references. Unbinding works only once; a second
 * call throws IllegalStateException.
 */
package sll.city.senlinlu.search;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

public class SearchFrag$$ViewBinder<T extends SearchFrag> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as its
    // listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field in that error message.
    view = finder.findRequiredView(source, R.id.tv_search_content, "field 'tv_search_content'");
    target.tv_search_content = finder.castView(view, R.id.tv_search_content, "field 'tv_search_content'");
    view = finder.findRequiredView(source, R.id.rl_root, "field 'mRelativeLayout'");
    target.mRelativeLayout = finder.castView(view, R.id.rl_root, "field 'mRelativeLayout'");
    view = finder.findRequiredView(source, R.id.v_anchor, "field 'v_anchor'");
    // Stored as a plain View, so no cast is needed.
    target.v_anchor = view;
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rl_search'");
    target.rl_search = finder.castView(view, R.id.rl_search, "field 'rl_search'");
    view = finder.findRequiredView(source, R.id.ll_zone, "method 'zone'");
    unbinder.zoneView = view;
    // The debouncing listener filters rapid repeat taps, so one quick double tap does not open two
    // popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zone();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_price, "method 'price'");
    unbinder.priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.price();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_type, "method 'type'");
    unbinder.typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.type();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_brand, "method 'brand'");
    unbinder.brandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.brand();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_status, "method 'status'");
    unbinder.statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.status();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_detail, "method 'detail'");
    unbinder.detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detail();
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own unbinder that keeps extra views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every view whose listener must be removed later.
   */
  protected static class InnerUnbinder<T extends SearchFrag> implements Unbinder {
    @Override
    public final void unbind() {
      // A null target marks bindings that were already cleared, so a repeated unbind fails fast.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the fragment be collected and arms the guard above.
      target = null;
    }

    private T target;

    View zoneView;

    View priceView;

    View typeView;

    View brandView;

    View statusView;

    View detailView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Field references are nulled so the fragment stops holding views after they are destroyed,
     * and listeners are removed because each one captures the target.
     */
    protected void unbind(T target) {
      target.tv_search_content = null;
      target.mRelativeLayout = null;
      target.v_anchor = null;
      target.rl_search = null;

      zoneView.setOnClickListener(null);

      priceView.setOnClickListener(null);

      typeView.setOnClickListener(null);

      brandView.setOnClickListener(null);

      statusView.setOnClickListener(null);

      detailView.setOnClickListener(null);

    }
  }
}
