/*
 * Connects FacadeFrag's search box and sub-container to its fields, and routes clicks on the
 * search row to its search method. bind returns an unbinder that nulls those fields and detaches
 * the click listener.
 */
package sll.city.senlinlu.facade;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

public class FacadeFrag$$ViewBinder<T extends FacadeFrag> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    // Both views are required, so a layout without these ids fails here rather than leaving a null
    // field.
    target.et_search = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'et_search'"), R.id.et_search, "field 'et_search'");
    target.fl_sub_container = finder.castView(finder.findRequiredView(source, R.id.fl_sub_container, "field 'fl_sub_container'"), R.id.fl_sub_container, "field 'fl_sub_container'");
    // The row view is stored on the unbinder because unbind needs it later to remove the listener.
    viewBinding.llSearch = finder.findRequiredView(source, R.id.ll_search, "method 'search'");
    // Butterknife's debouncing listener drops a rapid repeat click, so search is not launched
    // twice from one quick double tap.
    viewBinding.llSearch.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.search();
      }
    });
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends sll.city.senlinlu.facade.FacadeFrag> implements Unbinder {
    private T target;

    View llSearch;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws, because target was cleared by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target marks the bindings as released, so a repeated unbind is detected.
      target = null;
    }

    protected void unbind(T target) {
      target.et_search = null;
      target.fl_sub_container = null;
      llSearch.setOnClickListener(null);
    }
  }
}
