/*
 * Binds the views of PjDetailAct's layout to the activity's fields and wires its click handlers.
 * bind looks up each required view in the source through the Finder, casts it to the field's type
 * and assigns it to the target. Four views (rv_icon, tv_pj, ll_good, ll_hx_detail) also get a
 * click listener that calls the target method of the same name. Those four views are kept in an
 * InnerUnbinder, which bind returns. A later unbind() detaches the listeners and nulls the fields,
 * and may run only once.
 */
package sll.city.senlinlu.pj;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import sll.city.senlinlu.R;

/**
 * The type bound lets one binder serve PjDetailAct and any subclass, since every field and method
 * it touches is declared there.
 */
public class PjDetailAct$$ViewBinder<T extends PjDetailAct> implements ViewBinder<T> {
  /**
   * Each findRequiredView fails at once if the id is missing from the layout, so a partly bound
   * activity is never returned. The description string names the field or method in that error.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // One lookup serves both the field and the click method, so the same View instance is cast,
    // stored and given the listener.
    view = finder.findRequiredView(source, R.id.rv_icon, "field 'rv_icon' and method 'rv_icon'");
    target.rv_icon = finder.castView(view, R.id.rv_icon, "field 'rv_icon'");
    // Kept in the unbinder because unbind must reach this view again to remove its listener after
    // the field is nulled.
    unbinder.rvIconView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one is handled,
    // so a fast double tap calls rv_icon() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_icon();
      }
    });
    target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
    target.tv_ypj = finder.castView(finder.findRequiredView(source, R.id.tv_ypj, "field 'tv_ypj'"), R.id.tv_ypj, "field 'tv_ypj'");
    target.tv_subname = finder.castView(finder.findRequiredView(source, R.id.tv_subname, "field 'tv_subname'"), R.id.tv_subname, "field 'tv_subname'");
    target.iv_like = finder.castView(finder.findRequiredView(source, R.id.iv_like, "field 'iv_like'"), R.id.iv_like, "field 'iv_like'");
    target.pj_user_avatar = finder.castView(finder.findRequiredView(source, R.id.pj_user_avatar, "field 'pj_user_avatar'"), R.id.pj_user_avatar, "field 'pj_user_avatar'");
    target.pj_user_name = finder.castView(finder.findRequiredView(source, R.id.pj_user_name, "field 'pj_user_name'"), R.id.pj_user_name, "field 'pj_user_name'");
    target.pj_time = finder.castView(finder.findRequiredView(source, R.id.pj_time, "field 'pj_time'"), R.id.pj_time, "field 'pj_time'");
    target.tv_pj_hxinfo = finder.castView(finder.findRequiredView(source, R.id.tv_pj_hxinfo, "field 'tv_pj_hxinfo'"), R.id.tv_pj_hxinfo, "field 'tv_pj_hxinfo'");
    target.tv_pj_content = finder.castView(finder.findRequiredView(source, R.id.tv_pj_content, "field 'tv_pj_content'"), R.id.tv_pj_content, "field 'tv_pj_content'");
    target.rv_pj_imgs = finder.castView(finder.findRequiredView(source, R.id.rv_pj_imgs, "field 'rv_pj_imgs'"), R.id.rv_pj_imgs, "field 'rv_pj_imgs'");
    target.rv_zjpj_imgs = finder.castView(finder.findRequiredView(source, R.id.rv_zjpj_imgs, "field 'rv_zjpj_imgs'"), R.id.rv_zjpj_imgs, "field 'rv_zjpj_imgs'");
    target.ll_zj = finder.castView(finder.findRequiredView(source, R.id.ll_zj, "field 'll_zj'"), R.id.ll_zj, "field 'll_zj'");
    // No castView here because v_divi is declared as a plain View.
    target.v_divi = finder.findRequiredView(source, R.id.v_divi, "field 'v_divi'");
    view = finder.findRequiredView(source, R.id.tv_pj, "field 'tv_pj' and method 'tv_pj'");
    target.tv_pj = finder.castView(view, R.id.tv_pj, "field 'tv_pj'");
    unbinder.tvPjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_pj();
      }
    });
    target.tv_yytext = finder.castView(finder.findRequiredView(source, R.id.tv_yytext, "field 'tv_yytext'"), R.id.tv_yytext, "field 'tv_yytext'");
    target.tv_zjpj_content = finder.castView(finder.findRequiredView(source, R.id.tv_zjpj_content, "field 'tv_zjpj_content'"), R.id.tv_zjpj_content, "field 'tv_zjpj_content'");
    target.tv_zj = finder.castView(finder.findRequiredView(source, R.id.tv_zj, "field 'tv_zj'"), R.id.tv_zj, "field 'tv_zj'");
    // ll_good has a click method but no field on the activity, so the unbinder is the only holder
    // of this view.
    view = finder.findRequiredView(source, R.id.ll_good, "method 'll_good'");
    unbinder.llGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_good();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_hx_detail, "method 'll_hx_detail'");
    unbinder.llHxDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_hx_detail();
      }
    });
    // The caller must keep this unbinder to release the bindings, for example when the activity is
    // destroyed.
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PjDetailAct> implements Unbinder {
    /**
     * Set to null after the first unbind. That is how the second call is detected.
     */
    private T target;

    View rvIconView;

    View tvPjView;

    View llGoodView;

    View llHxDetailView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind() throws instead of silently touching an already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears in the same order bind assigned. Listener removal uses the stored views because the
     * target's fields are being nulled around it.
     */
    protected void unbind(T target) {
      rvIconView.setOnClickListener(null);
      target.rv_icon = null;
      target.tv_name = null;
      target.tv_ypj = null;
      target.tv_subname = null;
      target.iv_like = null;
      target.pj_user_avatar = null;
      target.pj_user_name = null;
      target.pj_time = null;
      target.tv_pj_hxinfo = null;
      target.tv_pj_content = null;
      target.rv_pj_imgs = null;
      target.rv_zjpj_imgs = null;
      target.ll_zj = null;
      target.v_divi = null;
      tvPjView.setOnClickListener(null);
      target.tv_pj = null;
      target.tv_yytext = null;
      target.tv_zjpj_content = null;
      target.tv_zj = null;
      llGoodView.setOnClickListener(null);
      // ll_good and ll_hx_detail have no target field, so only their listeners need clearing.
      llHxDetailView.setOnClickListener(null);
    }
  }
}
