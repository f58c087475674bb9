/*
 * Binds the views and click handlers of FacadeFrag_Bk's inflated layout, using the ButterKnife
 * library's ViewBinder contract. bind looks up each required view id in the source through the
 * Finder, casts it, and stores it in the matching fragment field. It also attaches debounced click
 * listeners that forward to the fragment's toTop, search and recommendation-slot methods. Each
 * view that gets a listener is also recorded in the returned InnerUnbinder. unbind later clears
 * the fields and detaches those listeners, and it may be called only once per bind.
 */
package sll.city.senlinlu.facade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

import sll.city.senlinlu.R;
import sll.city.senlinlu.view.ObservableScrollView;

public class FacadeFrag_Bk$$ViewBinder<T extends FacadeFrag_Bk> implements ViewBinder<T> {
  /**
   * Runs once per inflated layout. Every lookup goes through findRequiredView, so a layout missing
   * any of these ids fails here instead of leaving a null field. The description strings are what
   * the library reports when a lookup or cast fails.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first because the click-bearing views are stored on it as they are
    // found, so unbind can later remove their listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView finds the view, and castView checks that it is a Banner before the
    // assignment. The same pair is used for every typed field below.
    target.mBanner = (Banner) finder.castView(finder.findRequiredView(source, R.id.img_banner, "field 'mBanner'"), R.id.img_banner, "field 'mBanner'");
    target.mRelativeLayout = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_root, "field 'mRelativeLayout'"), R.id.rl_root, "field 'mRelativeLayout'");
    view = finder.findRequiredView(source, R.id.v_anchor, "field 'v_anchor'");
    target.v_anchor = view;
    // rl_top is both a field and a click target, so the found view is cast for the field and also
    // keeps its listener.
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rl_top' and method 'toTop'");
    target.rl_top = (RelativeLayout) finder.castView(view, R.id.rl_top, "field 'rl_top'");
    // This keeps a reference to the raw view, so unbind can clear the listener even after
    // target.rl_top has been nulled.
    unbinder.rlTopView = view;
    // ButterKnife's DebouncingOnClickListener is used, so rapid repeated taps do not each call
    // toTop.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTop();
      }
    });
    target.sc_container = (ObservableScrollView) finder.castView(finder.findRequiredView(source, R.id.sc_container, "field 'sc_container'"), R.id.sc_container, "field 'sc_container'");
    target.rl_search = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_search, "field 'rl_search'"), R.id.rl_search, "field 'rl_search'");
    target.riv_ad = (RoundedImageView) finder.castView(finder.findRequiredView(source, R.id.riv_ad, "field 'riv_ad'"), R.id.riv_ad, "field 'riv_ad'");
    target.tv_reco_lefttop = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_reco_lefttop, "field 'tv_reco_lefttop'"), R.id.tv_reco_lefttop, "field 'tv_reco_lefttop'");
    target.tv_reco_leftbottom = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_reco_leftbottom, "field 'tv_reco_leftbottom'"), R.id.tv_reco_leftbottom, "field 'tv_reco_leftbottom'");
    target.tv_reco_lefttop_m = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_reco_lefttop_m, "field 'tv_reco_lefttop_m'"), R.id.tv_reco_lefttop_m, "field 'tv_reco_lefttop_m'");
    target.tv_reco_leftbottom_m = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_reco_leftbottom_m, "field 'tv_reco_leftbottom_m'"), R.id.tv_reco_leftbottom_m, "field 'tv_reco_leftbottom_m'");
    target.tv_reco_righttop_m = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_reco_righttop_m, "field 'tv_reco_righttop_m'"), R.id.tv_reco_righttop_m, "field 'tv_reco_righttop_m'");
    target.tv_reco_rightbottom_m = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_reco_rightbottom_m, "field 'tv_reco_rightbottom_m'"), R.id.tv_reco_rightbottom_m, "field 'tv_reco_rightbottom_m'");
    target.tv_reco_righttop = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_reco_righttop, "field 'tv_reco_righttop'"), R.id.tv_reco_righttop, "field 'tv_reco_righttop'");
    target.tv_reco_rightbottom = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_reco_rightbottom, "field 'tv_reco_rightbottom'"), R.id.tv_reco_rightbottom, "field 'tv_reco_rightbottom'");
    target.rv_filter_labels = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_filter_labels, "field 'rv_filter_labels'"), R.id.rv_filter_labels, "field 'rv_filter_labels'");
    target.rv_label_map = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_label_map, "field 'rv_label_map'"), R.id.rv_label_map, "field 'rv_label_map'");
    // tv_search has no field in the fragment, so the view is held only by the unbinder for
    // detaching its listener later.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'search'");
    unbinder.tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    // The four recommendation slots follow the same pattern: record the view, then forward a
    // debounced click to the fragment method of the same name.
    view = finder.findRequiredView(source, R.id.ll_reco_left, "method 'll_reco_left'");
    unbinder.llRecoLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_reco_left();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_reco_left_m, "method 'll_reco_left_m'");
    unbinder.llRecoLeftMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_reco_left_m();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_reco_right_m, "method 'll_reco_right_m'");
    unbinder.llRecoRightMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_reco_right_m();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_reco_right, "method 'll_reco_right'");
    unbinder.llRecoRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_reco_right();
      }
    });
    // The caller must keep this Unbinder and call unbind when the fragment's views are destroyed.
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass binder can return its own InnerUnbinder subtype
   * that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the fragment and every view that received a click listener, so both can be released
   * together.
   */
  protected static class InnerUnbinder<T extends FacadeFrag_Bk> implements Unbinder {
    private T target;

    /**
     * These six views are filled in by bind before it returns. unbind dereferences them without
     * null checks, so they must be set.
     */
    View rlTopView;

    View tvSearchView;

    View llRecoLeftView;

    View llRecoLeftMView;

    View llRecoRightMView;

    View llRecoRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after the first call makes a second call fail instead of touching stale
     * fields.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every view field bound above and removes all six click listeners. Once this runs, the
     * fragment holds no references to the old view tree.
     */
    protected void unbind(T target) {
      target.mBanner = null;
      target.mRelativeLayout = null;
      target.v_anchor = null;
      rlTopView.setOnClickListener(null);
      target.rl_top = null;
      target.sc_container = null;
      target.rl_search = null;
      target.riv_ad = null;
      target.tv_reco_lefttop = null;
      target.tv_reco_leftbottom = null;
      target.tv_reco_lefttop_m = null;
      target.tv_reco_leftbottom_m = null;
      target.tv_reco_righttop_m = null;
      target.tv_reco_rightbottom_m = null;
      target.tv_reco_righttop = null;
      target.tv_reco_rightbottom = null;
      target.rv_filter_labels = null;
      target.rv_label_map = null;
      tvSearchView.setOnClickListener(null);
      llRecoLeftView.setOnClickListener(null);
      llRecoLeftMView.setOnClickListener(null);
      llRecoRightMView.setOnClickListener(null);
      llRecoRightView.setOnClickListener(null);
    }
  }
}
