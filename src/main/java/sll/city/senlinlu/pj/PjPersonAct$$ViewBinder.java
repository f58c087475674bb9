/*
 * Wires PjPersonAct's views and click handlers. bind looks up each view by id in source, stores it
 * in the activity's fields, and attaches debounced click listeners that call yp, dp and rule. It
 * returns an InnerUnbinder that keeps the three clickable views, so unbind can later detach their
 * listeners and null the activity fields. createUnbinder is the hook a subclass can override to
 * supply its own unbinder.
 */
package sll.city.senlinlu.pj;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

public class PjPersonAct$$ViewBinder<T extends PjPersonAct>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description if ll_yp is absent from source. This view
    // both fills a field and triggers yp, so it is cast into the field and also kept in the
    // unbinder.
    view = finder.findRequiredView(source, R.id.ll_yp, "field 'll_yp' and method 'yp'");
    target.ll_yp = finder.castView(view, R.id.ll_yp, "field 'll_yp'");
    // Kept here because unbind nulls the activity field but still needs this view to remove its
    // listener.
    unbinder.ypView = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled, so a rapid double tap does not switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yp();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yp, "field 'tv_yp'");
    target.tv_yp = finder.castView(view, R.id.tv_yp, "field 'tv_yp'");
    view = finder.findRequiredView(source, R.id.v_yp, "field 'v_yp'");
    // v_yp is declared as a plain View, so no cast is needed.
    target.v_yp = view;
    view = finder.findRequiredView(source, R.id.ll_dp, "field 'll_dp' and method 'dp'");
    target.ll_dp = finder.castView(view, R.id.ll_dp, "field 'll_dp'");
    unbinder.dpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dp();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dp, "field 'tv_dp'");
    target.tv_dp = finder.castView(view, R.id.tv_dp, "field 'tv_dp'");
    view = finder.findRequiredView(source, R.id.v_dp, "field 'v_dp'");
    target.v_dp = view;
    // fl_rule only triggers rule and has no activity field, so the unbinder's reference is the
    // only one kept.
    view = finder.findRequiredView(source, R.id.fl_rule, "method 'rule'");
    unbinder.ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rule();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PjPersonAct> implements Unbinder {
    private T target;

    View ypView;

    View dpView;

    View ruleView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws instead of clearing the fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Clears each listener set in bind and each field it assigned. ruleView had no field, so
      // only its listener is cleared.
      ypView.setOnClickListener(null);
      target.ll_yp = null;
      target.tv_yp = null;
      target.v_yp = null;
      dpView.setOnClickListener(null);
      target.ll_dp = null;
      target.tv_dp = null;
      target.v_dp = null;
      ruleView.setOnClickListener(null);
    }
  }
}
