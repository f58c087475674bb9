/*
 * Looks up CollectionAct's fragment container and its three TextViews in the inflated layout,
 * assigns them to the activity's fields, and makes the two tab labels and the edit label call
 * their handler methods on the activity when clicked. The returned InnerUnbinder keeps each
 * clicked view so it can later detach the listeners and null every field. The fields are null
 * until bind runs, and unbind may be called only once.
 */
package sll.city.senlinlu.collection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

public class CollectionAct$$ViewBinder<T extends CollectionAct> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView does not return null for a missing id; the quoted description names the
    // field in the error it raises, so every field is set once bind returns.
    target.fl_container = finder.castView(finder.findRequiredView(source, R.id.fl_container, "field 'fl_container'"), R.id.fl_container, "field 'fl_container'");
    view = finder.findRequiredView(source, R.id.tv_house_coll, "field 'tv_house_coll' and method 'tv_house_coll'");
    target.tv_house_coll = finder.castView(view, R.id.tv_house_coll, "field 'tv_house_coll'");
    // The raw view is kept here so unbind can clear its listener without going through the
    // activity's field, which unbind nulls.
    unbinder.houseCollView = view;
    // ButterKnife's debouncing listener drops a tap that arrives before the previous tap has been
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_house_coll();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_proj_coll, "field 'tv_proj_coll' and method 'tv_proj_coll'");
    target.tv_proj_coll = finder.castView(view, R.id.tv_proj_coll, "field 'tv_proj_coll'");
    unbinder.projCollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_proj_coll();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'edit'");
    target.tv_edit = finder.castView(view, R.id.tv_edit, "field 'tv_edit'");
    unbinder.editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Simple unbinder that just calls through to {@link #unbind(CollectionAct)}.  Call that method
   * directly to avoid allocating to create an instance of this class.
   */
  protected static class InnerUnbinder<T extends CollectionAct> implements Unbinder {
    private T target;

    View houseCollView;

    View projCollView;

    View editView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind throws instead of clearing the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches all three click listeners so the views stop calling into the activity, then drops
     * the activity's references to the bound views.
     */
    protected void unbind(T target) {
      target.fl_container = null;

      houseCollView.setOnClickListener(null);
      target.tv_house_coll = null;

      projCollView.setOnClickListener(null);
      target.tv_proj_coll = null;

      editView.setOnClickListener(null);
      target.tv_edit = null;
    }
  }
}
