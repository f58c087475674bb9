/*
 * Connects GroupBuyAct's three tab labels and its fragment container to the layout, and routes
 * each label's click to the activity method of the same name. bind finds each required view by id,
 * casts it into the target field and stores each clickable label in InnerUnbinder. unbind removes
 * the three listeners and nulls the four fields, after which a second unbind throws.
 */
package sll.city.senlinlu.group;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

public class GroupBuyAct$$ViewBinder<T extends GroupBuyAct> implements ViewBinder<T> {

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;

    // Each label goes through the same three steps: store the view in the field, remember it for
    // unbinding, and attach a debouncing listener that ignores taps in quick succession.
    view = finder.findRequiredView(source, R.id.tv_ing, "field 'tv_ing' and method 'tv_ing'");
    target.tv_ing = finder.castView(view, R.id.tv_ing, "field 'tv_ing'");
    unbinder.tvIngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.tv_ing();
      }
    });

    view = finder.findRequiredView(source, R.id.tv_success, "field 'tv_success' and method 'tv_success'");
    target.tv_success = finder.castView(view, R.id.tv_success, "field 'tv_success'");
    unbinder.tvSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.tv_success();
      }
    });

    view = finder.findRequiredView(source, R.id.tv_failure, "field 'tv_failure' and method 'tv_failure'");
    target.tv_failure = finder.castView(view, R.id.tv_failure, "field 'tv_failure'");
    unbinder.tvFailureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.tv_failure();
      }
    });

    // The container has no click handler, so only the cast field is set and the unbinder keeps no
    // reference to it.
    target.fl_container = finder.castView(finder.findRequiredView(source, R.id.fl_container, "field 'fl_container'"), R.id.fl_container, "field 'fl_container'");

    return unbinder;
  }

  protected static class InnerUnbinder<T extends GroupBuyAct> implements Unbinder {
    private T target;

    View tvIngView;
    View tvSuccessView;
    View tvFailureView;

    @SuppressWarnings("ConstantConditions") protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Listeners are removed through the views kept at bind time, because the target's own fields
     * are nulled in the same pass.
     */
    protected void unbind(T target) {
      tvIngView.setOnClickListener(null);
      target.tv_ing = null;
      tvSuccessView.setOnClickListener(null);
      target.tv_success = null;
      tvFailureView.setOnClickListener(null);
      target.tv_failure = null;
      target.fl_container = null;
    }
  }
}
