/*
 * Connects MsgFragment's msg_holder view to its msg method: bind requires that view to exist in
 * the source, stores it in the unbinder and forwards debounced clicks to target.msg. unbind
 * removes the listener and clears the target, so a second unbind call throws.
 */
package sll.city.senlinlu.msg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

public class MsgFragment$$ViewBinder<T extends MsgFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.msg_holder, "method 'msg'");
    unbinder.msgHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msg();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MsgFragment> implements Unbinder {
    private T target;

    View msgHolder;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target is what the null check above uses to detect a repeated unbind.
      target = null;
    }

    protected void unbind(T target) {
      msgHolder.setOnClickListener(null);
    }
  }
}
