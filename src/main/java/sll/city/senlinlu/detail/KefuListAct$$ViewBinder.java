/*
 * Binds the two views KefuListAct needs, rv_box and ll_root, by finding each by id in the given
 * source and casting it into the target's field. It then returns an unbinder that later clears
 * both fields. bind must run before the activity touches either field, and a missing id makes
 * findRequiredView throw.
 */
package sll.city.senlinlu.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

// Generated code from Butter Knife. Do not modify!
public class KefuListAct$$ViewBinder<T extends sll.city.senlinlu.detail.KefuListAct> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_box, "field 'rv_box'");
    target.rv_box = finder.castView(view, R.id.rv_box, "field 'rv_box'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.ll_root = finder.castView(view, R.id.ll_root, "field 'll_root'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends sll.city.senlinlu.detail.KefuListAct> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The first unbind sets target to null, so a second call lands here and throws; each
      // unbinder clears its fields once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference frees the activity and marks this unbinder as used.
      target = null;
    }

    protected void unbind(T target) {
      target.rv_box = null;
      target.ll_root = null;
    }
  }
}
