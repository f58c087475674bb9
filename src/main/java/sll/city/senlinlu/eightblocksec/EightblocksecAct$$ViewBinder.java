/*
 * Looks up four required views by id in the given source and stores them in the matching fields of
 * an EightblocksecAct. It returns an unbinder that later nulls those same fields.
 */
package sll.city.senlinlu.eightblocksec;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import sll.city.senlinlu.R;

public class EightblocksecAct$$ViewBinder<T extends EightblocksecAct> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that a subclass overriding createUnbinder can supply its
    // own clearing logic.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent, so binding stops before any later field is
    // assigned.
    view = finder.findRequiredView(source, R.id.ll_container, "field 'll_container'");
    target.ll_container = finder.castView(view, R.id.ll_container, "field 'll_container'");
    view = finder.findRequiredView(source, R.id.rv_filter_header, "field 'rv_filter_header'");
    target.rv_filter_header = finder.castView(view, R.id.rv_filter_header, "field 'rv_filter_header'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.rv_buildings, "field 'rv_buildings'");
    target.rv_buildings = finder.castView(view, R.id.rv_buildings, "field 'rv_buildings'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EightblocksecAct> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once: target is set to null after the fields are cleared, so a second
      // call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ll_container = null;
      target.rv_filter_header = null;
      target.refreshLayout = null;
      target.rv_buildings = null;
    }
  }
}
