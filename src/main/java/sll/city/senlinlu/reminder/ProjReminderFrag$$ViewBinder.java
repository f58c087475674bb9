/*
 * Wires a ProjReminderFrag to its layout: bind looks up both required delete views and assigns
 * them to the fragment's fields, then attaches a debounced click on the item view that calls the
 * fragment's detail method. The returned unbinder holds the item view so unbind can drop its
 * listener and null the fields, and it can be used once.
 */
package sll.city.senlinlu.reminder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

public class ProjReminderFrag$$ViewBinder<T extends ProjReminderFrag> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ProjReminderFrag$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.ll_delete = finder.castView((View) finder.findRequiredView(source, R.id.ll_delete, "field 'll_delete'"), R.id.ll_delete, "field 'll_delete'");
    target.ll_delete1 = finder.castView((View) finder.findRequiredView(source, R.id.ll_delete1, "field 'll_delete1'"), R.id.ll_delete1, "field 'll_delete1'");
    // The fragment has no field for this view, so the unbinder keeps it to remove the click
    // listener later.
    view = (View) finder.findRequiredView(source, R.id.ll_item, "method 'detail'");
    unbinder.viewItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detail();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ProjReminderFrag> implements Unbinder {
    private T target;

    View viewItem;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that are already released, so a second call fails instead of
      // running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ll_delete = null;
      target.ll_delete1 = null;

      // Clearing the listener stops a later tap from calling detail on a fragment whose fields are
      // null.
      viewItem.setOnClickListener(null);
    }
  }
}
