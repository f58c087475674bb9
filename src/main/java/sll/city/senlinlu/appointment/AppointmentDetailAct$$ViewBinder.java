/*
 * Wires an AppointmentDetailAct to its layout. bind looks up each required view in source, stores
 * the text, image and layout views in the activity's fields, and attaches debounced click
 * listeners that call the activity's handler methods. The clickable views are kept in an
 * InnerUnbinder so that a later unbind can null the activity's fields and detach each listener.
 * bind must run before the activity reads its view fields, and each unbinder can be unbound only
 * once.
 */
package sll.city.senlinlu.appointment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.makeramen.roundedimageview.RoundedImageView;

import sll.city.senlinlu.R;

/**
 * Generic over T, bounded by AppointmentDetailAct, so the same binding serves that activity or a
 * subclass of it.
 */
public class AppointmentDetailAct$$ViewBinder<T extends sll.city.senlinlu.appointment.AppointmentDetailAct> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from source, and castView casts to the field's
    // declared type, so a layout that lacks tv_last_time or holds another view class fails here
    // rather than later when the view is used.
    target.tv_last_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_last_time, "field 'tv_last_time'"), R.id.tv_last_time, "field 'tv_last_time'");
    target.tv_state = finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'"), R.id.tv_state, "field 'tv_state'");
    target.tv_addr = finder.castView((View) finder.findRequiredView(source, R.id.tv_addr, "field 'tv_addr'"), R.id.tv_addr, "field 'tv_addr'");
    target.tv_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
    target.tv_phone = finder.castView((View) finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'"), R.id.tv_phone, "field 'tv_phone'");
    target.tv_viewtime = finder.castView((View) finder.findRequiredView(source, R.id.tv_viewtime, "field 'tv_viewtime'"), R.id.tv_viewtime, "field 'tv_viewtime'");
    target.tv_regtime = finder.castView((View) finder.findRequiredView(source, R.id.tv_regtime, "field 'tv_regtime'"), R.id.tv_regtime, "field 'tv_regtime'");
    target.tv_info = finder.castView((View) finder.findRequiredView(source, R.id.tv_info, "field 'tv_info'"), R.id.tv_info, "field 'tv_info'");
    target.tv_secinfo = finder.castView((View) finder.findRequiredView(source, R.id.tv_secinfo, "field 'tv_secinfo'"), R.id.tv_secinfo, "field 'tv_secinfo'");
    target.riv_cover = finder.castView((View) finder.findRequiredView(source, R.id.riv_cover, "field 'riv_cover'"), R.id.riv_cover, "field 'riv_cover'");
    target.ll_view_time = finder.castView((View) finder.findRequiredView(source, R.id.ll_view_time, "field 'll_view_time'"), R.id.ll_view_time, "field 'll_view_time'");
    target.ll_reg_time = finder.castView((View) finder.findRequiredView(source, R.id.ll_reg_time, "field 'll_reg_time'"), R.id.ll_reg_time, "field 'll_reg_time'");
    // The view is kept on the unbinder, not on the activity, because unbind needs it to clear the
    // listener; the string names the handler for the error message.
    unbinder.view2131230981 = (View) finder.findRequiredView(source, R.id.iv_chat, "method 'iv_chat'");
    // DebouncingOnClickListener drops a click that arrives while a prior one is still being
    // handled, so a fast double tap calls iv_chat once.
    unbinder.view2131230981.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_chat();
      }
    });
    // Same pattern as above: a tap on iv_phone is routed to phone().
    unbinder.view2131231009 = (View) finder.findRequiredView(source, R.id.iv_phone, "method 'phone'");
    unbinder.view2131231009.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phone();
      }
    });
    unbinder.view2131231550 = (View) finder.findRequiredView(source, R.id.tv_navi, "method 'navi'");
    unbinder.view2131231550.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navi();
      }
    });
    unbinder.view2131231127 = (View) finder.findRequiredView(source, R.id.ll_navi, "method 'll_navi'");
    unbinder.view2131231127.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_navi();
      }
    });
    unbinder.view2131231086 = (View) finder.findRequiredView(source, R.id.ll_detail, "method 'll_detail'");
    unbinder.view2131231086.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_detail();
      }
    });
    return unbinder;
  }

  /**
   * Protected factory so a subclass can return its own subclass of InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity and the five clickable views; the activity reference is dropped once
   * unbinding has run.
   */
  protected static class InnerUnbinder<T extends sll.city.senlinlu.appointment.AppointmentDetailAct> implements Unbinder {
    private T target;

    View view2131230981;

    View view2131231009;

    View view2131231550;

    View view2131231127;

    View view2131231086;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second call throws instead of
      // touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target after unbind(target) is what makes the check above work, and it releases
      // the activity.
      target = null;
    }

    protected void unbind(T target) {
      // The fields are nulled so the activity keeps no references into the old layout; reading
      // them after unbind yields null.
      target.tv_last_time = null;
      target.tv_state = null;
      target.tv_addr = null;
      target.tv_name = null;
      target.tv_phone = null;
      target.tv_viewtime = null;
      target.tv_regtime = null;
      target.tv_info = null;
      target.tv_secinfo = null;
      target.riv_cover = null;
      target.ll_view_time = null;
      target.ll_reg_time = null;

      // The listeners are removed so the views no longer hold the anonymous listeners, which
      // capture target.
      view2131230981.setOnClickListener(null);
      view2131231009.setOnClickListener(null);
      view2131231550.setOnClickListener(null);
      view2131231127.setOnClickListener(null);
      view2131231086.setOnClickListener(null);
    }
  }
}
