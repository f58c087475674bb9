/*
 * Binds the views of DynamicDetailAct's layout into its fields and routes clicks on tv_to to its
 * tv_to method. bind looks up each required view by id, casts it to the field's type and assigns
 * it. It returns an InnerUnbinder that keeps the tv_to view so that listener can be removed later.
 * unbind clears every bound field and the listener, and works only once.
 */
package sll.city.senlinlu.dynamic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.lemon.multi.MultiView;

import sll.city.senlinlu.R;

public class DynamicDetailAct$$ViewBinder<T extends DynamicDetailAct> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
    target.tv_content = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
    target.tele_reco_multi_view = finder.castView(finder.findRequiredView(source, R.id.tele_reco_multi_view, "field 'tele_reco_multi_view'"), R.id.tele_reco_multi_view, "field 'tele_reco_multi_view'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_to, "field 'tv_to' and method 'tv_to'");
    target.tv_to = finder.castView(view, R.id.tv_to, "field 'tv_to'");
    unbinder.tv_to = view;
    // The debouncing listener filters rapid repeat clicks, so one tap starts at most one
    // navigation in target.tv_to.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_to();
      }
    });
    return unbinder;
  }

  /**
   * Protected and overridable, so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DynamicDetailAct> implements Unbinder {
    private T target;

    View tv_to;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of touching the cleared activity;
      // target is nulled only after unbind(target) has run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_name = null;
      target.tv_content = null;
      target.tele_reco_multi_view = null;

      tv_to.setOnClickListener(null);
      target.tv_to = null;
    }
  }
}
