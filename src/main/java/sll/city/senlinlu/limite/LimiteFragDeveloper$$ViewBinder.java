/*
 * Looks up each view that LimiteFragDeveloper needs in the inflated layout by resource id, writes
 * it into the fragment's field, and returns an unbinder that later sets those same fields back to
 * null. bind creates the InnerUnbinder first and then assigns the fields one by one. If an id is
 * missing, findRequiredView throws an exception whose message uses the "field '...'" description.
 * If the view has another type, castView fails with that same description. The unbinder keeps the
 * target only until unbind is called once. The 27 fields assigned in bind and the 27 cleared in
 * unbind must stay in step, so any view added to one method must also be added to the other.
 */
package sll.city.senlinlu.limite;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.lemon.multi.MultiView;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import sll.city.senlinlu.R;
import sll.city.senlinlu.view.AutoLocateHorizontalView;

/**
 * T is bounded by LimiteFragDeveloper, so this binder also serves subclasses of the fragment. It
 * can write the fields directly because they are package-private and this class is in the same
 * package.
 */
public class LimiteFragDeveloper$$ViewBinder<T extends LimiteFragDeveloper> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, but it only reaches the caller if every lookup
    // and cast below succeeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each line does the same thing: it finds the view by id in source, checks that the view has
    // the declared type, and stores it. The description string only appears in the error message.
    target.ll_brandbox = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_brandbox, "field 'll_brandbox'"), R.id.ll_brandbox, "field 'll_brandbox'");
    // The field name and the layout id differ here: mBrandBox is read from R.id.recyleview.
    // Renaming that id in the layout means changing both references on this line.
    target.mBrandBox = (AutoLocateHorizontalView) finder.castView((View) finder.findRequiredView(source, R.id.recyleview, "field 'mBrandBox'"), R.id.recyleview, "field 'mBrandBox'");
    target.rv_arrow = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rv_arrow, "field 'rv_arrow'"), R.id.rv_arrow, "field 'rv_arrow'");
    target.tv_reco = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reco, "field 'tv_reco'"), R.id.tv_reco, "field 'tv_reco'");
    target.ll_tele_content = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_tele_content, "field 'll_tele_content'"), R.id.ll_tele_content, "field 'll_tele_content'");
    target.tv_tele_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tele_title, "field 'tv_tele_title'"), R.id.tv_tele_title, "field 'tv_tele_title'");
    target.tv_tele_content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tele_content, "field 'tv_tele_content'"), R.id.tv_tele_content, "field 'tv_tele_content'");
    target.tele_multi_view = (MultiView) finder.castView((View) finder.findRequiredView(source, R.id.tele_multi_view, "field 'tele_multi_view'"), R.id.tele_multi_view, "field 'tele_multi_view'");
    target.tv_reco_tele_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reco_tele_time, "field 'tv_reco_tele_time'"), R.id.tv_reco_tele_time, "field 'tv_reco_tele_time'");
    target.tele_ll_more = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tele_ll_more, "field 'tele_ll_more'"), R.id.tele_ll_more, "field 'tele_ll_more'");
    target.ll_puretext_content = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_puretext_content, "field 'll_puretext_content'"), R.id.ll_puretext_content, "field 'll_puretext_content'");
    target.tv_puretext_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_puretext_title, "field 'tv_puretext_title'"), R.id.tv_puretext_title, "field 'tv_puretext_title'");
    target.tv_puretext_content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_puretext_content, "field 'tv_puretext_content'"), R.id.tv_puretext_content, "field 'tv_puretext_content'");
    target.tv_reco_pt_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reco_pt_time, "field 'tv_reco_pt_time'"), R.id.tv_reco_pt_time, "field 'tv_reco_pt_time'");
    // The three avatar fields share the CircleImageView type but use separate ids. Each one needs
    // its own entry in the layout.
    target.civ_pt_avatar = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.civ_pt_avatar, "field 'civ_pt_avatar'"), R.id.civ_pt_avatar, "field 'civ_pt_avatar'");
    target.civ_tele_avatar = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.civ_tele_avatar, "field 'civ_tele_avatar'"), R.id.civ_tele_avatar, "field 'civ_tele_avatar'");
    target.civ_rich_avatar = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.civ_rich_avatar, "field 'civ_rich_avatar'"), R.id.civ_rich_avatar, "field 'civ_rich_avatar'");
    target.ll_pt_more = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_pt_more, "field 'll_pt_more'"), R.id.ll_pt_more, "field 'll_pt_more'");
    target.ll_rich_content = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_rich_content, "field 'll_rich_content'"), R.id.ll_rich_content, "field 'll_rich_content'");
    target.riv_rich_cover = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.riv_rich_cover, "field 'riv_rich_cover'"), R.id.riv_rich_cover, "field 'riv_rich_cover'");
    target.tv_rich_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rich_title, "field 'tv_rich_title'"), R.id.tv_rich_title, "field 'tv_rich_title'");
    target.tv_rich_linktitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rich_linktitle, "field 'tv_rich_linktitle'"), R.id.tv_rich_linktitle, "field 'tv_rich_linktitle'");
    target.tv_reco_rich_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reco_rich_time, "field 'tv_reco_rich_time'"), R.id.tv_reco_rich_time, "field 'tv_reco_rich_time'");
    target.tv_reco_rich_more = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reco_rich_more, "field 'tv_reco_rich_more'"), R.id.tv_reco_rich_more, "field 'tv_reco_rich_more'");
    target.ll_more = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_more, "field 'll_more'"), R.id.ll_more, "field 'll_more'");
    // The two RecyclerViews are the views that receive adapters in the fragment (rv_holderbuilding
    // in getHolderBuildings, rv_reco_articles in initRecoBox). Those methods dereference these
    // fields without null checks.
    target.rv_holderbuilding = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_holderbuilding, "field 'rv_holderbuilding'"), R.id.rv_holderbuilding, "field 'rv_holderbuilding'");
    target.rv_reco_articles = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_reco_articles, "field 'rv_reco_articles'"), R.id.rv_reco_articles, "field 'rv_reco_articles'");
    // The caller keeps this handle and calls unbind when the fragment's views go away.
    return unbinder;
  }

  /**
   * This method is protected so that a subclass binder can return its own InnerUnbinder subclass,
   * which can then clear extra fields as well.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound fragment between bind and unbind. It is static, so it carries no reference to
   * the binder itself.
   */
  protected static class InnerUnbinder<T extends LimiteFragDeveloper> implements Unbinder {
    /**
     * This field is not final because unbind sets it to null. A null value marks the bindings as
     * already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails immediately, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The view fields are cleared first, and only then is the reference to the fragment dropped.
      // Reversing the order would lose the target before its fields were nulled.
      unbind(target);
      target = null;
    }

    /**
     * Subclass overrides must call this version so that the fields listed here still get cleared.
     */
    protected void unbind(T target) {
      // Every field assigned in bind is nulled here, so the fragment keeps no references into the
      // old view tree after unbinding.
      target.ll_brandbox = null;
      target.mBrandBox = null;
      target.rv_arrow = null;
      target.tv_reco = null;
      target.ll_tele_content = null;
      target.tv_tele_title = null;
      target.tv_tele_content = null;
      target.tele_multi_view = null;
      target.tv_reco_tele_time = null;
      target.tele_ll_more = null;
      target.ll_puretext_content = null;
      target.tv_puretext_title = null;
      target.tv_puretext_content = null;
      target.tv_reco_pt_time = null;
      target.civ_pt_avatar = null;
      target.civ_tele_avatar = null;
      target.civ_rich_avatar = null;
      target.ll_pt_more = null;
      target.ll_rich_content = null;
      target.riv_rich_cover = null;
      target.tv_rich_title = null;
      target.tv_rich_linktitle = null;
      target.tv_reco_rich_time = null;
      target.tv_reco_rich_more = null;
      target.ll_more = null;
      target.rv_holderbuilding = null;
      target.rv_reco_articles = null;
    }
  }
}
