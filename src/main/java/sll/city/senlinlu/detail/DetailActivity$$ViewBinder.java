/*
 * Wires a DetailActivity to the views of its inflated layout and back again. bind looks up each
 * required view by resource id in the given source, casts it to the type of the matching activity
 * field and stores it there. For clickable views it also installs a debouncing click listener that
 * calls a no-argument method on the activity, and records that view on an InnerUnbinder. bind
 * returns that InnerUnbinder, and one call to its unbind() nulls every field bind assigned and
 * removes every listener bind installed; a second call throws. So bind must run before any of
 * these activity fields are read, and unbind only after bind.
 */
package sll.city.senlinlu.detail;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zhpan.bannerview.BannerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import sll.city.senlinlu.R;
import sll.city.senlinlu.view.ObservableScrollView;

/**
 * Bound to DetailActivity or a subclass of it, because every assignment below writes straight into
 * fields and calls methods declared on that activity.
 */
public class DetailActivity$$ViewBinder<T extends DetailActivity> implements ViewBinder<T> {
  /**
   * Every lookup goes through the Finder, so source can be whatever that Finder searches. Each
   * view is required: a missing id or a view of the wrong type ends bind with an error whose
   * message carries the quoted description, and fields assigned before that point stay set.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so that each clickable view can be recorded on it as soon as it is
    // found; the unbinder is also what the caller gets back.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The usual pattern for a field-only binding: findRequiredView fetches the view by id,
    // castView checks it against the declared field type, and both receive the same description
    // string for the error message.
    target.rl_wrapper = finder.<RelativeLayout>castView(finder.<View>findRequiredView(source, R.id.rl_wrapper, "field 'rl_wrapper'"), R.id.rl_wrapper, "field 'rl_wrapper'");
    target.tv_p_price = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_p_price, "field 'tv_p_price'"), R.id.tv_p_price, "field 'tv_p_price'");
    target.tv_p_name = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_p_name, "field 'tv_p_name'"), R.id.tv_p_name, "field 'tv_p_name'");
    target.tv_p_productsSf = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_p_productsSf, "field 'tv_p_productsSf'"), R.id.tv_p_productsSf, "field 'tv_p_productsSf'");
    target.tv_p_youhui = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_p_youhui, "field 'tv_p_youhui'"), R.id.tv_p_youhui, "field 'tv_p_youhui'");
    target.tv_p_fuwu = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_p_fuwu, "field 'tv_p_fuwu'"), R.id.tv_p_fuwu, "field 'tv_p_fuwu'");
    target.tv_p_huxing = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_p_huxing, "field 'tv_p_huxing'"), R.id.tv_p_huxing, "field 'tv_p_huxing'");
    target.tv_p_address = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_p_address, "field 'tv_p_address'"), R.id.tv_p_address, "field 'tv_p_address'");
    target.tv_p_city = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_p_city, "field 'tv_p_city'"), R.id.tv_p_city, "field 'tv_p_city'");
    target.tv_yszh_holder = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_yszh_holder, "field 'tv_yszh_holder'"), R.id.tv_yszh_holder, "field 'tv_yszh_holder'");
    target.tv_p_yszh = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_p_yszh, "field 'tv_p_yszh'"), R.id.tv_p_yszh, "field 'tv_p_yszh'");
    target.iv_p_dlogo = finder.<ImageView>castView(finder.<View>findRequiredView(source, R.id.iv_p_dlogo, "field 'iv_p_dlogo'"), R.id.iv_p_dlogo, "field 'iv_p_dlogo'");
    target.tv_p_dname = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_p_dname, "field 'tv_p_dname'"), R.id.tv_p_dname, "field 'tv_p_dname'");
    // A view that is both a field and a click target is looked up once. The same reference feeds
    // the cast, the unbinder and the listener, and the description names both the field and the
    // method.
    View view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'phone'");
    target.tv_phone = finder.<TextView>castView(view, R.id.tv_phone, "field 'tv_phone'");
    // Kept on the unbinder because unbind() removes this listener through the stored view, not
    // through target.tv_phone.
    unbinder.tvPhoneView = view;
    // Each click is forwarded through doClick to the activity. The debouncing base class drops a
    // repeat click that arrives before it re-enables itself, so a fast double tap runs phone()
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        // The listener holds the captured target, so the activity stays reachable from this view
        // until unbind() sets the listener back to null.
        target.phone();
      }
    });
    target.tv_projectDesc = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_projectDesc, "field 'tv_projectDesc'"), R.id.tv_projectDesc, "field 'tv_projectDesc'");
    target.tv_projectNature = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_projectNature, "field 'tv_projectNature'"), R.id.tv_projectNature, "field 'tv_projectNature'");
    target.tv_serviceLevel = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_serviceLevel, "field 'tv_serviceLevel'"), R.id.tv_serviceLevel, "field 'tv_serviceLevel'");
    // The local view variable is reused for each clickable view. Each reuse must be followed by
    // its unbinder assignment before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.tv_reg, "field 'tv_reg' and method 'pop_discount'");
    target.tv_reg = finder.<TextView>castView(view, R.id.tv_reg, "field 'tv_reg'");
    unbinder.tvRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.pop_discount();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_p_share, "field 'll_p_share' and method 'share'");
    target.ll_p_share = finder.<LinearLayout>castView(view, R.id.ll_p_share, "field 'll_p_share'");
    unbinder.llPShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.share();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_p_kefu, "field 'll_p_kefu' and method 'll_p_kefu'");
    target.ll_p_kefu = finder.<LinearLayout>castView(view, R.id.ll_p_kefu, "field 'll_p_kefu'");
    unbinder.llPKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.ll_p_kefu();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_p_sc, "field 'll_p_sc' and method 'll_p_sc'");
    target.ll_p_sc = finder.<LinearLayout>castView(view, R.id.ll_p_sc, "field 'll_p_sc'");
    unbinder.llPScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.ll_p_sc();
      }
    });
    // The field name and the id differ here (x5web_view is read from R.id.web_view). Renaming
    // either one means changing both the lookup id and the description.
    target.x5web_view = finder.<WebView>castView(finder.<View>findRequiredView(source, R.id.web_view, "field 'x5web_view'"), R.id.web_view, "field 'x5web_view'");
    view = finder.findRequiredView(source, R.id.tv_focus, "field 'tv_focus' and method 'focus'");
    target.tv_focus = finder.<TextView>castView(view, R.id.tv_focus, "field 'tv_focus'");
    unbinder.tvFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.focus();
      }
    });
    target.ll_cap_zone = finder.<LinearLayout>castView(finder.<View>findRequiredView(source, R.id.ll_cap_zone, "field 'll_cap_zone'"), R.id.ll_cap_zone, "field 'll_cap_zone'");
    // No cast is applied, because the field is a plain View; any view type under this id is
    // accepted.
    target.v_anchor = finder.findRequiredView(source, R.id.v_anchor, "field 'v_anchor'");
    // Another field whose name does not follow its id: mRelativeLayout comes from rl_root and
    // mPager from vp_container.
    target.mRelativeLayout = finder.<RelativeLayout>castView(finder.<View>findRequiredView(source, R.id.rl_root, "field 'mRelativeLayout'"), R.id.rl_root, "field 'mRelativeLayout'");
    target.mPager = finder.<ViewPager>castView(finder.<View>findRequiredView(source, R.id.vp_container, "field 'mPager'"), R.id.vp_container, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rl_top' and method 'toTop'");
    target.rl_top = finder.<RelativeLayout>castView(view, R.id.rl_top, "field 'rl_top'");
    unbinder.rlTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.toTop();
      }
    });
    // The view under sc_container must be the project's ObservableScrollView, not just any
    // ScrollView, or the cast fails.
    target.sc_container = finder.<ObservableScrollView>castView(finder.<View>findRequiredView(source, R.id.sc_container, "field 'sc_container'"), R.id.sc_container, "field 'sc_container'");
    target.rl_onsale = finder.<RelativeLayout>castView(finder.<View>findRequiredView(source, R.id.rl_onsale, "field 'rl_onsale'"), R.id.rl_onsale, "field 'rl_onsale'");
    // The declared type decides the cast: whatever sits under rl_groupbuy in the layout must be a
    // LinearLayout, despite the prefix.
    target.rl_groupbuy = finder.<LinearLayout>castView(finder.<View>findRequiredView(source, R.id.rl_groupbuy, "field 'rl_groupbuy'"), R.id.rl_groupbuy, "field 'rl_groupbuy'");
    target.gb_name = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.gb_name, "field 'gb_name'"), R.id.gb_name, "field 'gb_name'");
    target.gb_no = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.gb_no, "field 'gb_no'"), R.id.gb_no, "field 'gb_no'");
    target.bg_left = finder.findRequiredView(source, R.id.bg_left, "field 'bg_left'");
    target.bg_right = finder.findRequiredView(source, R.id.bg_right, "field 'bg_right'");
    target.tv_gb_already = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_gb_already, "field 'tv_gb_already'"), R.id.tv_gb_already, "field 'tv_gb_already'");
    target.tv_gb_state = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_gb_state, "field 'tv_gb_state'"), R.id.tv_gb_state, "field 'tv_gb_state'");
    target.tv_proj_sc = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_proj_sc, "field 'tv_proj_sc'"), R.id.tv_proj_sc, "field 'tv_proj_sc'");
    target.iv_proj_sc = finder.<ImageView>castView(finder.<View>findRequiredView(source, R.id.iv_proj_sc, "field 'iv_proj_sc'"), R.id.iv_proj_sc, "field 'iv_proj_sc'");
    target.ll_coming_box = finder.<LinearLayout>castView(finder.<View>findRequiredView(source, R.id.ll_coming_box, "field 'll_coming_box'"), R.id.ll_coming_box, "field 'll_coming_box'");
    target.tv_coming_time = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_coming_time, "field 'tv_coming_time'"), R.id.tv_coming_time, "field 'tv_coming_time'");
    // Binds the field and registers popSettingComming, the same way as the other field-plus-click
    // views above.
    view = finder.findRequiredView(source, R.id.tv_set_comming, "field 'tv_set_comming' and method 'popSettingComming'");
    target.tv_set_comming = finder.<TextView>castView(view, R.id.tv_set_comming, "field 'tv_set_comming'");
    unbinder.tvSetCommingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.popSettingComming();
      }
    });
    target.v_comming = finder.findRequiredView(source, R.id.v_comming, "field 'v_comming'");
    target.v_groupbuy = finder.findRequiredView(source, R.id.v_groupbuy, "field 'v_groupbuy'");
    target.tv_pj_num = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_pj_num, "field 'tv_pj_num'"), R.id.tv_pj_num, "field 'tv_pj_num'");
    target.pj_avatar = finder.<CircleImageView>castView(finder.<View>findRequiredView(source, R.id.pj_avatar, "field 'pj_avatar'"), R.id.pj_avatar, "field 'pj_avatar'");
    target.pj_nickname = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.pj_nickname, "field 'pj_nickname'"), R.id.pj_nickname, "field 'pj_nickname'");
    target.pj_time = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.pj_time, "field 'pj_time'"), R.id.pj_time, "field 'pj_time'");
    target.pj_content = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.pj_content, "field 'pj_content'"), R.id.pj_content, "field 'pj_content'");
    target.rv_pj_imgs = finder.<RecyclerView>castView(finder.<View>findRequiredView(source, R.id.rv_pj_imgs, "field 'rv_pj_imgs'"), R.id.rv_pj_imgs, "field 'rv_pj_imgs'");
    target.rl_rv_img_box = finder.<RelativeLayout>castView(finder.<View>findRequiredView(source, R.id.rl_rv_img_box, "field 'rl_rv_img_box'"), R.id.rl_rv_img_box, "field 'rl_rv_img_box'");
    target.v_pj_divi = finder.findRequiredView(source, R.id.v_pj_divi, "field 'v_pj_divi'");
    target.ll_pj_content = finder.<LinearLayout>castView(finder.<View>findRequiredView(source, R.id.ll_pj_content, "field 'll_pj_content'"), R.id.ll_pj_content, "field 'll_pj_content'");
    view = finder.findRequiredView(source, R.id.fl_share, "field 'fl_share' and method 'fl_share'");
    target.fl_share = finder.<FrameLayout>castView(view, R.id.fl_share, "field 'fl_share'");
    unbinder.flShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.fl_share();
      }
    });
    // The banner field bm is bound from R.id.banner_view, a third-party BannerViewPager that must
    // match that class.
    target.bm = finder.<BannerViewPager>castView(finder.<View>findRequiredView(source, R.id.banner_view, "field 'bm'"), R.id.banner_view, "field 'bm'");
    // From here on the views are click targets only. No activity field receives them, so the
    // unbinder's reference is the only thing bind keeps, and the description names only the
    // method.
    view = finder.findRequiredView(source, R.id.ll_shoufu, "method 'shoufu'");
    unbinder.llShoufuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.shoufu();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fuwu, "method 'fuwu'");
    unbinder.llFuwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.fuwu();
      }
    });
    // The id and the method differ here: a click on rl_shape calls huxing().
    view = finder.findRequiredView(source, R.id.rl_shape, "method 'huxing'");
    unbinder.rlShapeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.huxing();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_canshu, "method 'canshu'");
    unbinder.llCanshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.canshu();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_quanbu, "method 'quanbu'");
    unbinder.ivQuanbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.quanbu();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_yszh, "method 'rl_yszh'");
    unbinder.rlYszhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.rl_yszh();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_navi, "method 'navi'");
    unbinder.ivNaviView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.navi();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_all_proj, "method 'll_all_proj'");
    unbinder.llAllProjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.ll_all_proj();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_discount, "method 'rl_discount'");
    unbinder.rlDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.rl_discount();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_proj, "method 'tv_all_proj'");
    unbinder.tvAllProjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.tv_all_proj();
      }
    });
    // A click on fl_viewall_pj calls viewall_pj(), so renaming either side needs this line
    // updated.
    view = finder.findRequiredView(source, R.id.fl_viewall_pj, "method 'viewall_pj'");
    unbinder.flViewallPjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.viewall_pj();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_friends, "method 'll_friends'");
    unbinder.llFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.ll_friends();
      }
    });
    // This is the last binding, so the return below means every field is set and all 22 recorded
    // listeners are attached.
    view = finder.findRequiredView(source, R.id.ll_to_moment, "method 'll_to_moment'");
    unbinder.llToMomentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.ll_to_moment();
      }
    });
    // The caller must keep this object to release the bindings later; dropping it leaves every
    // listener, and with it the activity, attached to its view.
    return unbinder;
  }

  /**
   * An overridable hook, so a subclass binder can return its own InnerUnbinder that clears extra
   * state in unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the activity plus one reference for each view that got a listener in bind, 22 in all.
   * These are needed because nine of them are also activity fields that get nulled, and thirteen
   * never had a field at all.
   */
  protected static class InnerUnbinder<T extends DetailActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind(); null afterwards is the marker that the
     * bindings are already cleared.
     */
    private T target;

    /**
     * Package-private so the enclosing binder's bind can assign each listener view directly.
     */
    View tvPhoneView;

    View tvRegView;

    View llPShareView;

    View llPKefuView;

    View llPScView;

    View tvFocusView;

    View rlTopView;

    View tvSetCommingView;

    View flShareView;

    View llShoufuView;

    View llFuwuView;

    View rlShapeView;

    View llCanshuView;

    View ivQuanbuView;

    View rlYszhView;

    View ivNaviView;

    View llAllProjView;

    View rlDiscountView;

    View tvAllProjView;

    View flViewallPjView;

    View llFriendsView;

    View llToMomentView;

    /**
     * Protected so that only the binder or its subclasses create it, always with the target that
     * bind is about to fill.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the one-shot guard cannot be skipped by subclasses. Calling it twice throws
     * IllegalStateException on the second call instead of touching the views again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The cleanup runs while target is still set, because unbind(T) needs the activity to null
      // its fields; only then is the reference dropped.
      unbind(target);
      target = null;
    }

    /**
     * Undoes bind in the same order it ran. For a view that is both a field and a click target,
     * the listener is removed before the field is nulled. Subclasses overriding this should call
     * super so that none of these steps is skipped.
     */
    protected void unbind(T target) {
      target.rl_wrapper = null;
      target.tv_p_price = null;
      target.tv_p_name = null;
      target.tv_p_productsSf = null;
      target.tv_p_youhui = null;
      target.tv_p_fuwu = null;
      target.tv_p_huxing = null;
      target.tv_p_address = null;
      target.tv_p_city = null;
      target.tv_yszh_holder = null;
      target.tv_p_yszh = null;
      target.iv_p_dlogo = null;
      target.tv_p_dname = null;
      // Removed through the stored reference, so it works no matter what the activity has put in
      // tv_phone since bind.
      tvPhoneView.setOnClickListener(null);
      target.tv_phone = null;
      target.tv_projectDesc = null;
      target.tv_projectNature = null;
      target.tv_serviceLevel = null;
      tvRegView.setOnClickListener(null);
      target.tv_reg = null;
      llPShareView.setOnClickListener(null);
      target.ll_p_share = null;
      llPKefuView.setOnClickListener(null);
      target.ll_p_kefu = null;
      llPScView.setOnClickListener(null);
      target.ll_p_sc = null;
      // Only the field is nulled here; nothing in this method calls methods on the WebView itself,
      // so anything it still holds is left to the activity.
      target.x5web_view = null;
      tvFocusView.setOnClickListener(null);
      target.tv_focus = null;
      target.ll_cap_zone = null;
      target.v_anchor = null;
      target.mRelativeLayout = null;
      target.mPager = null;
      rlTopView.setOnClickListener(null);
      target.rl_top = null;
      target.sc_container = null;
      target.rl_onsale = null;
      target.rl_groupbuy = null;
      target.gb_name = null;
      target.gb_no = null;
      target.bg_left = null;
      target.bg_right = null;
      target.tv_gb_already = null;
      target.tv_gb_state = null;
      target.tv_proj_sc = null;
      target.iv_proj_sc = null;
      target.ll_coming_box = null;
      target.tv_coming_time = null;
      tvSetCommingView.setOnClickListener(null);
      target.tv_set_comming = null;
      target.v_comming = null;
      target.v_groupbuy = null;
      target.tv_pj_num = null;
      target.pj_avatar = null;
      target.pj_nickname = null;
      target.pj_time = null;
      target.pj_content = null;
      target.rv_pj_imgs = null;
      target.rl_rv_img_box = null;
      target.v_pj_divi = null;
      target.ll_pj_content = null;
      flShareView.setOnClickListener(null);
      target.fl_share = null;
      target.bm = null;
      // These thirteen views had listeners only and no target field, so removing the listener is
      // all there is to clear for each of them.
      llShoufuView.setOnClickListener(null);
      llFuwuView.setOnClickListener(null);
      rlShapeView.setOnClickListener(null);
      llCanshuView.setOnClickListener(null);
      ivQuanbuView.setOnClickListener(null);
      rlYszhView.setOnClickListener(null);
      ivNaviView.setOnClickListener(null);
      llAllProjView.setOnClickListener(null);
      rlDiscountView.setOnClickListener(null);
      tvAllProjView.setOnClickListener(null);
      flViewallPjView.setOnClickListener(null);
      llFriendsView.setOnClickListener(null);
      // After the last listener is removed, no view refers to the activity through these bindings
      // any more. The unbinder's own view fields stay set until it is discarded.
      llToMomentView.setOnClickListener(null);
    }
  }
}
