/*
 * Binds a ReminderAct to its layout. bind finds tv_edit once and uses it both for the activity's
 * field and for a debounced click that calls edit, then casts and assigns the refresh layout, root
 * layout and list views. Every lookup is required, so a missing id fails during bind rather than
 * later. The unbinder keeps tv_edit to clear its listener, then nulls all four fields; a second
 * unbind throws.
 */
package sll.city.senlinlu.reminder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import sll.city.senlinlu.R;

public class ReminderAct$$ViewBinder<T extends ReminderAct> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ReminderAct$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // One lookup serves both the field and the click method, and the description names both for
    // the error message.
    view = (View) finder.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'edit'");
    target.tv_edit = finder.castView(view, R.id.tv_edit, "field 'tv_edit'");
    // Stored on the unbinder so unbind can reach the view without going through the activity's
    // field.
    unbinder.viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    target.refreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.rl_root = finder.castView((View) finder.findRequiredView(source, R.id.rl_root, "field 'rl_root'"), R.id.rl_root, "field 'rl_root'");
    target.rv_buildings = finder.castView((View) finder.findRequiredView(source, R.id.rv_buildings, "field 'rv_buildings'"), R.id.rv_buildings, "field 'rv_buildings'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ReminderAct> implements Unbinder {
    private T target;

    View viewEdit;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means bindings were already cleared, so this path runs only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listener goes first so a late tap cannot reach edit, which reads tv_edit, after the fields
      // are nulled.
      viewEdit.setOnClickListener(null);
      target.tv_edit = null;
      target.refreshLayout = null;
      target.rl_root = null;
      target.rv_buildings = null;
    }
  }
}
