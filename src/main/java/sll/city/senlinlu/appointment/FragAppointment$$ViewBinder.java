/*
 * Connects a FragAppointment's views to its fields and click handlers, and later undoes that. bind
 * looks up each required view by id in the source and casts it into the target field. Clickable
 * views get a DebouncingOnClickListener that calls the target's handler, and they are also
 * recorded on an InnerUnbinder. The returned unbinder is meant to be used once: unbind detaches
 * the listeners, nulls the target fields and then drops the target, so a second call throws.
 */
package sll.city.senlinlu.appointment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

public class FragAppointment$$ViewBinder<T extends FragAppointment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it as soon
    // as its listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and handler that need this id, so a missing view can
    // be reported against them.
    view = (View) finder.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'edit'");
    target.tv_edit = (TextView) finder.castView(view, R.id.tv_edit, "field 'tv_edit'");
    unbinder.editView = view;
    // Clicks go through the debouncing wrapper rather than straight to the target's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'all'");
    target.tv_all = (TextView) finder.castView(view, R.id.tv_all, "field 'tv_all'");
    unbinder.allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_pendding, "field 'tv_pendding' and method 'pendding'");
    target.tv_pendding = (TextView) finder.castView(view, R.id.tv_pendding, "field 'tv_pendding'");
    unbinder.penddingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pendding();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_finished, "field 'tv_finished' and method 'finish'");
    target.tv_finished = (TextView) finder.castView(view, R.id.tv_finished, "field 'tv_finished'");
    unbinder.finishedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_expired, "field 'tv_expired' and method 'expired'");
    target.tv_expired = (TextView) finder.castView(view, R.id.tv_expired, "field 'tv_expired'");
    unbinder.expiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expired();
      }
    });
    // v_anchor and rl_root only fill fields and get no listener, so the unbinder does not keep
    // them.
    target.v_anchor = (View) finder.findRequiredView(source, R.id.v_anchor, "field 'v_anchor'");
    target.mRelativeLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_root, "field 'mRelativeLayout'"), R.id.rl_root, "field 'mRelativeLayout'");
    // tv_pj and fl_scan have click handlers but no field on the target, so the unbinder's
    // references are the only place these views are held.
    view = (View) finder.findRequiredView(source, R.id.tv_pj, "method 'pj'");
    unbinder.pjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pj();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.fl_scan, "method 'scanSign'");
    unbinder.scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanSign();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target and every view given a listener, so unbind can detach them without looking
   * the views up again.
   */
  protected static class InnerUnbinder<T extends FragAppointment> implements Unbinder {
    private T target;

    View editView;

    View allView;

    View penddingView;

    View finishedView;

    View expiredView;

    View pjView;

    View scanView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks that unbind already ran; it is set to null only after the field
      // clearing succeeds.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Mirrors bind: each listener is removed and each bound field nulled, including the two fields
     * that never had a listener.
     */
    protected void unbind(T target) {
      editView.setOnClickListener(null);
      target.tv_edit = null;
      allView.setOnClickListener(null);
      target.tv_all = null;
      penddingView.setOnClickListener(null);
      target.tv_pendding = null;
      finishedView.setOnClickListener(null);
      target.tv_finished = null;
      expiredView.setOnClickListener(null);
      target.tv_expired = null;
      target.v_anchor = null;
      target.mRelativeLayout = null;
      pjView.setOnClickListener(null);
      scanView.setOnClickListener(null);
    }
  }
}
