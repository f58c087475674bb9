/*
 * Binds DynamicRichDetailAct's title text, button and web view into its fields by id, and forwards
 * debounced clicks on tv_to to the activity's tv_to method. The returned InnerUnbinder keeps the
 * tv_to view so unbind can remove its listener and null the three fields. A second unbind throws
 * IllegalStateException.
 */
package sll.city.senlinlu.dynamic;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

public class DynamicRichDetailAct$$ViewBinder<T extends DynamicRichDetailAct> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tv_ptitle = finder.castView(finder.findRequiredView(source, R.id.tv_ptitle, "field 'tv_ptitle'"), R.id.tv_ptitle, "field 'tv_ptitle'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_to, "field 'tv_to' and method 'tv_to'");
    target.tv_to = finder.castView(view, R.id.tv_to, "field 'tv_to'");
    // Kept on the unbinder because the click listener must be removed from this view at unbind,
    // before the activity's field is cleared.
    unbinder.tv_to = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_to();
      }
    });
    target.wv_rich = finder.castView(finder.findRequiredView(source, R.id.wv_rich, "field 'wv_rich'"), R.id.wv_rich, "field 'wv_rich'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DynamicRichDetailAct> implements Unbinder {
    private T target;

    View tv_to;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_ptitle = null;

      tv_to.setOnClickListener(null);
      target.tv_to = null;
      target.wv_rich = null;
    }
  }
}
