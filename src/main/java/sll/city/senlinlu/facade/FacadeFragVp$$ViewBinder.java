/*
 * Binds a FacadeFragVp to its views and returns an unbinder that undoes it. bind looks up rl_root
 * and rl_top in the source and assigns them to the target. It also puts a debounced click listener
 * on rl_top that calls toTop. The unbinder keeps the rl_top view so it can detach that listener
 * and null both fields later.
 */
package sll.city.senlinlu.facade;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

public class FacadeFragVp$$ViewBinder<T extends FacadeFragVp> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.rl_root = finder.castView(finder.findRequiredView(source, R.id.rl_root, "field 'rl_root'"), R.id.rl_root, "field 'rl_root'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rl_top' and method 'toTop'");
    target.rl_top = finder.castView(view, R.id.rl_top, "field 'rl_top'");
    // The view is kept here because the target field is nulled on unbind, and the listener still
    // has to be removed from the view itself.
    unbinder.rlTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toTop(
        );
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FacadeFragVp> implements Unbinder {
    private T target;

    View rlTopView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since the first sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rl_root = null;
      rlTopView.setOnClickListener(null);
      target.rl_top = null;
    }
  }
}
