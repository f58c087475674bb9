/*
 * Binds SearchAct's search box, its two result lists and its history FlowLayout by id. It routes
 * clicks on the search button and the clear-history view to tv_search() and clear_record() through
 * debouncing listeners. The InnerUnbinder keeps both clickable views, so that a single unbind can
 * null the four fields and remove both listeners.
 */
package sll.city.senlinlu.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.nex3z.flowlayout.FlowLayout;

import sll.city.senlinlu.R;

public class SearchAct$$ViewBinder<T extends SearchAct> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.et_search = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'et_search'"), R.id.et_search, "field 'et_search'");
    target.rv_search = finder.castView(finder.findRequiredView(source, R.id.rv_search, "field 'rv_search'"), R.id.rv_search, "field 'rv_search'");
    target.rv_reco = finder.castView(finder.findRequiredView(source, R.id.rv_reco, "field 'rv_reco'"), R.id.rv_reco, "field 'rv_reco'");
    target.flow_searchrecord = finder.castView(finder.findRequiredView(source, R.id.flow_searchrecord, "field 'flow_searchrecord'"), R.id.flow_searchrecord, "field 'flow_searchrecord'");
    // The quoted text names the bound method in the error findRequiredView raises when the id is
    // missing from source.
    unbinder.searchView = finder.findRequiredView(source, R.id.tv_search, "method 'tv_search'");
    unbinder.searchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_search();
      }
    });
    // The clickable view is stored on the unbinder, because unbind must detach this listener too.
    unbinder.clearRecordView = finder.findRequiredView(source, R.id.tv_clear_record, "method 'clear_record'");
    unbinder.clearRecordView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear_record();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SearchAct> implements Unbinder {
    /**
     * Non-null until unbind; the null check in unbind() turns a second call into an
     * IllegalStateException.
     */
    private T target;

    View searchView;

    View clearRecordView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      target.et_search = null;
      target.rv_search = null;
      target.rv_reco = null;
      target.flow_searchrecord = null;
      // Listeners are removed so that a click after unbinding cannot reach a target whose fields
      // are null.
      searchView.setOnClickListener(null);
      clearRecordView.setOnClickListener(null);
    }
  }
}
