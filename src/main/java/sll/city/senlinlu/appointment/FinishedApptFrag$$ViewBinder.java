/*
 * Fills the three view fields of FinishedApptFrag from its layout and returns an object that later
 * clears them. Each required id is found in the source, cast to the field's type and stored on the
 * target. InnerUnbinder holds the target until unbind, which nulls those fields and then rejects
 * any repeat call.
 */
package sll.city.senlinlu.appointment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import sll.city.senlinlu.R;

public class FinishedApptFrag$$ViewBinder<T extends FinishedApptFrag> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first and points at the target whose fields the lookups below fill.
    FinishedApptFrag$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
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
   * This protected hook lets a subclass supply its own InnerUnbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FinishedApptFrag> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind sets the target to null when it finishes, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
