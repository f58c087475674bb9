/*
 * Binds PjPenddingFrag's refreshLayout, rv_buildings and rl_root from a view source by id, and
 * returns an InnerUnbinder that holds the fragment until unbind nulls those same fields.
 */
package sll.city.senlinlu.pj;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import sll.city.senlinlu.R;

public class PjPenddingFrag$$ViewBinder<T extends PjPenddingFrag> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from source, and castView checks the view's
    // type. A layout lacking refreshLayout stops binding here, before the other two fields are
    // set.
    target.refreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.rv_buildings = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_buildings, "field 'rv_buildings'"), R.id.rv_buildings, "field 'rv_buildings'");
    target.rl_root = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_root, "field 'rl_root'"), R.id.rl_root, "field 'rl_root'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can supply its own InnerUnbinder; bind calls it before any lookup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PjPenddingFrag> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.refreshLayout = null;
      target.rv_buildings = null;
      target.rl_root = null;
    }
  }
}
