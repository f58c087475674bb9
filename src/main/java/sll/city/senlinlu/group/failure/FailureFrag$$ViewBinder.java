/*
 * Attaches FailureFrag's three view fields to views found by id in a layout source, and clears
 * them again on unbind. bind looks each view up as required, casts it to the field's type and
 * returns an unbinder holding the target.
 */
package sll.city.senlinlu.group.failure;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import sll.city.senlinlu.R;

public class FailureFrag$$ViewBinder<T extends FailureFrag> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rl_root'");
    target.rl_root = finder.castView(view, R.id.rl_root, "field 'rl_root'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.rv_buildings, "field 'rv_buildings'");
    target.rv_buildings = finder.castView(view, R.id.rv_buildings, "field 'rv_buildings'");
    return unbinder;
  }

  /**
   * Overridable so a subclass can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FailureFrag> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Usable once: the target is dropped after clearing, so a second call throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the fields so the fragment no longer refers to the views after unbinding.
     */
    protected void unbind(T target) {
      target.rl_root = null;
      target.refreshLayout = null;
      target.rv_buildings = null;
    }
  }
}
