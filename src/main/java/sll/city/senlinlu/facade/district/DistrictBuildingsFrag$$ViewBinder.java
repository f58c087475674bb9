/*
 * Binds DistrictBuildingsFrag's views the ButterKnife way. bind finds three required views by id,
 * casts them into the fragment's fields, and attaches a debounced click listener to
 * ll_more_district that calls the fragment's ll_more_district(). It returns an InnerUnbinder that
 * keeps that clicked view, so unbind can detach the listener and null the three fields. Unbinding
 * is allowed once, and a second call throws.
 */
package sll.city.senlinlu.facade.district;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import sll.city.senlinlu.R;

public class DistrictBuildingsFrag$$ViewBinder<T extends DistrictBuildingsFrag> implements ViewBinder<T> {
  /**
   * Each findRequiredView fails with an exception naming the field or method when the id is absent
   * from source, so the layout must contain all four ids.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.rv_district_header_container = finder.castView(finder.findRequiredView(source, R.id.rv_district_header_container, "field 'rv_district_header_container'"), R.id.rv_district_header_container, "field 'rv_district_header_container'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.rv_buildings = finder.castView(finder.findRequiredView(source, R.id.rv_buildings, "field 'rv_buildings'"), R.id.rv_buildings, "field 'rv_buildings'");
    View view;
    view = finder.findRequiredView(source, R.id.ll_more_district, "method 'll_more_district'");
    unbinder.llMoreDistrict = view;
    // The debouncing listener drops clicks that come in quick succession before they reach the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_more_district();
      }
    });
    return unbinder;
  }

  /**
   * Kept as an overridable factory so a subclass can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DistrictBuildingsFrag> implements Unbinder {
    private T target;

    /**
     * Held so that unbind can remove the click listener from this exact view.
     */
    View llMoreDistrict;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is set to null after the first unbind, so this check rejects a repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rv_district_header_container = null;
      target.refreshLayout = null;
      target.rv_buildings = null;

      // Removing the listener drops the anonymous class, which holds the fragment as target.
      llMoreDistrict.setOnClickListener(null);
    }
  }
}
