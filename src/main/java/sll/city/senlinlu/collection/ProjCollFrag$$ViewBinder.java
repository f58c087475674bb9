/*
 * Binds three views from a layout into a ProjCollFrag and hands back an unbinder that clears them
 * again. bind looks up each required view by id, casts it to the field's type and stores it on the
 * target. unbind then sets the same fields to null, and only one unbind call is allowed per bind.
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

public class ProjCollFrag$$ViewBinder<T extends ProjCollFrag> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any field is set, so it already holds the target the views
    // are written to.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // In ButterKnife, findRequiredView throws if the layout has no view with this id, and castView
    // throws if the view is not a RelativeLayout.
    target.rl_root = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_root, "field 'rl_root'"), R.id.rl_root, "field 'rl_root'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.rv_buildings = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_buildings, "field 'rv_buildings'"), R.id.rv_buildings, "field 'rv_buildings'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ProjCollFrag> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after the first unbind, so a second call on the same unbinder
      // fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The fields cleared here are the same three that bind sets.
     */
    protected void unbind(T target) {
      target.rl_root = null;
      target.refreshLayout = null;
      target.rv_buildings = null;
    }
  }
}
