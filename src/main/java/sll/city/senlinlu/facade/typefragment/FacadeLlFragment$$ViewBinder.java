/*
 * Implements ButterKnife binding for FacadeLlFragment: bind finds the required rv_container view
 * in the source and assigns it to the target's rvContainer. The returned unbinder later sets that
 * field back to null.
 */
package sll.city.senlinlu.facade.typefragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

public class FacadeLlFragment$$ViewBinder<T extends FacadeLlFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_container, "field 'rvContainer'");
    target.rvContainer = finder.castView(view, R.id.rv_container, "field 'rvContainer'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FacadeLlFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once: the target reference is dropped afterwards, so a second call throws
      // instead of touching the fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvContainer = null;
    }
  }
}
