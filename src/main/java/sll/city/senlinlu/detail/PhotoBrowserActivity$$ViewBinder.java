/*
 * Finds tv_number in the source by id and casts it into the PhotoBrowserActivity target's field.
 * It returns an unbinder that later sets the field back to null. A missing view makes
 * findRequiredView throw before the field is assigned.
 */
package sll.city.senlinlu.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

// Generated code from Butter Knife. Do not modify!
public class PhotoBrowserActivity$$ViewBinder<T extends sll.city.senlinlu.detail.PhotoBrowserActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends sll.city.senlinlu.detail.PhotoBrowserActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The first unbind nulls target, so unbinding twice throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // After this tv_number is null, so activity code must not use it once unbound.
      target.tv_number = null;
    }
  }
}
