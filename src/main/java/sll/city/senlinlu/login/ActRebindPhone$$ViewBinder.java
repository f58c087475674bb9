/*
 * Binds ActRebindPhone's two input fields and two clickable text views to the views found in a
 * source, and routes clicks to the activity. bind casts each required view into its field, and
 * gives tv_getcode and tv_next debouncing listeners that call tv_getcode() and next(). It stores
 * those two views in the InnerUnbinder it returns. Calling unbind on that object once nulls the
 * four fields and detaches both listeners; calling it again throws IllegalStateException because
 * the saved target is already null.
 */
package sll.city.senlinlu.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

public class ActRebindPhone$$ViewBinder<T extends ActRebindPhone> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.et_phone = finder.castView(finder.<View>findRequiredView(source, R.id.et_phone, "field 'et_phone'"), R.id.et_phone, "field 'et_phone'");
    target.et_verifycode = finder.castView(finder.<View>findRequiredView(source, R.id.et_verifycode, "field 'et_verifycode'"), R.id.et_verifycode, "field 'et_verifycode'");
    View view;
    // The message covers both the field and the click method bound to this id, and it appears if
    // the view cannot be found.
    view = finder.findRequiredView(source, R.id.tv_getcode, "field 'tv_getcode' and method 'tv_getcode'");
    target.tv_getcode = finder.castView(view, R.id.tv_getcode, "field 'tv_getcode'");
    // Saved so that unbind can detach the listener from the view itself, since the activity's
    // field is cleared in the same step.
    unbinder.tvGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_getcode();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'next'");
    target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
    unbinder.tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    return unbinder;
  }

  /**
   * A factory method, so a subclass binder can supply an unbinder that releases more views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ActRebindPhone> implements Unbinder {
    private T target;

    View tvGetcodeView;

    View tvNextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already released, so this call fails instead of
      // running the release twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches listeners through the saved views and nulls each bound field, leaving the activity
     * with no references to the released views.
     */
    protected void unbind(T target) {
      target.et_phone = null;
      target.et_verifycode = null;
      tvGetcodeView.setOnClickListener(null);
      target.tv_getcode = null;
      tvNextView.setOnClickListener(null);
      target.tv_next = null;
    }
  }
}
