/*
 * Wires the views of PjAddAct's layout into its fields, and routes taps on the upload area and the
 * submit area to its ll_upload and fl_go methods. bind looks up each required id in the source,
 * casts it to the field's type and assigns it. It also records the two clickable views in an
 * InnerUnbinder. Calling unbind on that object later nulls every field and detaches both click
 * listeners. It may be called only once per bind, because a second call finds the target already
 * cleared and throws.
 */
package sll.city.senlinlu.pj;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

public class PjAddAct$$ViewBinder<T extends PjAddAct> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description when the id is absent, so every id listed
    // here must exist in the inflated layout.
    target.ll_imgbox = finder.castView(finder.findRequiredView(source, R.id.ll_imgbox, "field 'll_imgbox'"), R.id.ll_imgbox, "field 'll_imgbox'");
    View view;
    view = finder.findRequiredView(source, R.id.ll_upload, "field 'll_upload' and method 'll_upload'");
    target.ll_upload = finder.castView(view, R.id.ll_upload, "field 'll_upload'");
    // The view is kept in the unbinder so unbind can still reach it to remove the listener after
    // the target's field has been nulled.
    unbinder.llUploadView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // dispatched, so a quick double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_upload();
      }
    });
    target.rv_up_imgs = finder.castView(finder.findRequiredView(source, R.id.rv_up_imgs, "field 'rv_up_imgs'"), R.id.rv_up_imgs, "field 'rv_up_imgs'");
    target.tv_tip_text = finder.castView(finder.findRequiredView(source, R.id.tv_tip_text, "field 'tv_tip_text'"), R.id.tv_tip_text, "field 'tv_tip_text'");
    target.bar_t = finder.castView(finder.findRequiredView(source, R.id.bar_t, "field 'bar_t'"), R.id.bar_t, "field 'bar_t'");
    target.bar_m = finder.castView(finder.findRequiredView(source, R.id.bar_m, "field 'bar_m'"), R.id.bar_m, "field 'bar_m'");
    target.bar_b = finder.castView(finder.findRequiredView(source, R.id.bar_b, "field 'bar_b'"), R.id.bar_b, "field 'bar_b'");
    target.et_productDesc = finder.castView(finder.findRequiredView(source, R.id.et_productDesc, "field 'et_productDesc'"), R.id.et_productDesc, "field 'et_productDesc'");
    target.rv_icon = finder.castView(finder.findRequiredView(source, R.id.rv_icon, "field 'rv_icon'"), R.id.rv_icon, "field 'rv_icon'");
    target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
    target.tv_ypj = finder.castView(finder.findRequiredView(source, R.id.tv_ypj, "field 'tv_ypj'"), R.id.tv_ypj, "field 'tv_ypj'");
    target.tv_subname = finder.castView(finder.findRequiredView(source, R.id.tv_subname, "field 'tv_subname'"), R.id.tv_subname, "field 'tv_subname'");
    target.ll_holder = finder.castView(finder.findRequiredView(source, R.id.ll_holder, "field 'll_holder'"), R.id.ll_holder, "field 'll_holder'");
    // fl_go has no matching field, so the view is looked up only to attach the submit click.
    view = finder.findRequiredView(source, R.id.fl_go, "method 'fl_go'");
    unbinder.flGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.fl_go();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PjAddAct> implements Unbinder {
    private T target;

    View llUploadView;

    View flGoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target doubles as the bound flag: null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the saved views because ll_upload's field is nulled here and
     * fl_go never had a field.
     */
    protected void unbind(T target) {
      target.ll_imgbox = null;
      llUploadView.setOnClickListener(null);
      target.ll_upload = null;
      target.rv_up_imgs = null;
      target.tv_tip_text = null;
      target.bar_t = null;
      target.bar_m = null;
      target.bar_b = null;
      target.et_productDesc = null;
      target.rv_icon = null;
      target.tv_name = null;
      target.tv_ypj = null;
      target.tv_subname = null;
      target.ll_holder = null;
      flGoView.setOnClickListener(null);
    }
  }
}
