/*
 * Looks up HouseCollFrag's root layout, refresh layout and list in the inflated view and assigns
 * them to the fragment's fields. No listeners are attached here, so the unbinder only nulls those
 * three fields; a second unbind throws because the stored target is cleared after the first.
 */
package sll.city.senlinlu.collection;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import sll.city.senlinlu.R;

public class HouseCollFrag$$ViewBinder<T extends HouseCollFrag> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView does not return null for a missing id, so all three fields are set once
    // bind returns.
    target.rl_root = finder.castView(finder.findRequiredView(source, R.id.rl_root, "field 'rl_root'"), R.id.rl_root, "field 'rl_root'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.rv_buildings = finder.castView(finder.findRequiredView(source, R.id.rv_buildings, "field 'rv_buildings'"), R.id.rv_buildings, "field 'rv_buildings'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Simple unbinder that just calls through to {@link #unbind(HouseCollFrag)}.  Call that method
   * directly to avoid allocating to create an instance of this class.
   */
  protected static class InnerUnbinder<T extends HouseCollFrag> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the fields so the fragment no longer holds the views once they are unbound.
     */
    protected void unbind(T target) {
      target.rl_root = null;
      target.refreshLayout = null;
      target.rv_buildings = null;
    }
  }
}
