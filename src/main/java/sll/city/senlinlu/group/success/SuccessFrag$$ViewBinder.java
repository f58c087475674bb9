/*
 * Binds SuccessFrag's views. bind looks up three required views by id in the source, casts them
 * and stores them in the fragment's fields. It returns an unbinder that later clears those same
 * fields.
 */
package sll.city.senlinlu.group.success;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import sll.city.senlinlu.R;

public class SuccessFrag$$ViewBinder<T extends SuccessFrag> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent, so the fragment's layout must contain all
    // three views.
    target.rl_root = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_root, "field 'rl_root'"), R.id.rl_root, "field 'rl_root'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.rv_buildings = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_buildings, "field 'rv_buildings'"), R.id.rv_buildings, "field 'rv_buildings'");
    return unbinder;
  }

  /**
   * Builds the unbinder that bind returns; protected so a subclass can supply its own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SuccessFrag> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, since the first one nulls target after clearing the fields.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rl_root = null;
      target.refreshLayout = null;
      target.rv_buildings = null;
    }
  }
}
