/*
 * Connects FocusAct's view fields to the inflated layout and wires the edit label's click, then
 * undoes both on request. bind looks up the three required views by id and casts them into the
 * target's fields. It keeps the tv_edit view in an InnerUnbinder so its listener can be removed
 * later, and unbind clears that listener and nulls the fields.
 */
package sll.city.senlinlu.focus;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import sll.city.senlinlu.R;

public class FocusAct$$ViewBinder<T extends FocusAct> implements ViewBinder<T> {

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;

    // findRequiredView fails if the layout has no tv_edit, and the description string names the
    // field and method being bound so that failure points at them.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'edit'");
    target.tv_edit = finder.castView(view, R.id.tv_edit, "field 'tv_edit'");
    unbinder.tvEditView = view;
    // The debouncing listener forwards taps to FocusAct.edit and ignores taps that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.edit();
      }
    });

    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.rv_buildings = finder.castView(finder.findRequiredView(source, R.id.rv_buildings, "field 'rv_buildings'"), R.id.rv_buildings, "field 'rv_buildings'");

    return unbinder;
  }

  protected static class InnerUnbinder<T extends FocusAct> implements Unbinder {
    private T target;

    View tvEditView;

    @SuppressWarnings("ConstantConditions") protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws, because target is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      tvEditView.setOnClickListener(null);
      target.tv_edit = null;
      target.refreshLayout = null;
      target.rv_buildings = null;
    }
  }
}
