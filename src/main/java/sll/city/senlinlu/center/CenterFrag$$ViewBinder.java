/*
 * Wires a CenterFrag's views and click handlers to its layout through ButterKnife's ViewBinder
 * contract. bind looks up four views and stores them in the fragment's fields. It then finds
 * fourteen clickable views, gives each a debouncing listener that calls one fragment method, and
 * records each of those views in an InnerUnbinder. The returned unbinder is the only holder of the
 * clickable views, so its unbind is what later nulls the fragment's fields and removes every
 * listener. bind must run before unbind, and unbind may run only once.
 */
package sll.city.senlinlu.center;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

public class CenterFrag$$ViewBinder<T extends CenterFrag> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an IllegalStateException that names the description string when the
    // ID is not found in source. castView fails when the view is not the field's type, so a layout
    // mismatch shows up here at bind time rather than later.
    target.tv_phone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'"), R.id.tv_phone, "field 'tv_phone'");
    target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
    target.mLinearLayout = finder.castView(finder.findRequiredView(source, R.id.ll_root, "field 'mLinearLayout'"), R.id.ll_root, "field 'mLinearLayout'");
    // v_anchor is a plain View, so it needs no cast.
    target.v_anchor = finder.findRequiredView(source, R.id.v_anchor, "field 'v_anchor'");
    // Each clickable view is stored on the unbinder before its listener is set, because unbind
    // needs these references to remove the listeners.
    view = finder.findRequiredView(source, R.id.ll_collection, "method 'll_collection'");
    unbinder.llCollection = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After a click on any of these views, further clicks are ignored until the flag is re-enabled
    // on the main thread, so a quick double tap triggers only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_collection();
      }
    });
    view = finder.findRequiredView(source, R.id.lljl, "method 'lljl'");
    unbinder.lljl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lljl();
      }
    });
    view = finder.findRequiredView(source, R.id.kaipan_reminder, "method 'kaipan_reminder'");
    unbinder.kaipanReminder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kaipan_reminder();
      }
    });
    view = finder.findRequiredView(source, R.id.group, "method 'group'");
    unbinder.group = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.group();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_focus, "method 'focus'");
    unbinder.llFocus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focus();
      }
    });
    // Here the view ID and the called method differ: wyzf calls ll_find. The same holds for wzls,
    // jfzn, wyzn, htwq and gfzc below; the description string always names the method.
    view = finder.findRequiredView(source, R.id.wyzf, "method 'll_find'");
    unbinder.wyzf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_find();
      }
    });
    view = finder.findRequiredView(source, R.id.xsbd, "method 'xsbd'");
    unbinder.xsbd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xsbd();
      }
    });
    view = finder.findRequiredView(source, R.id.wzls, "method 'll_file'");
    unbinder.wzls = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_file();
      }
    });
    view = finder.findRequiredView(source, R.id.jfzn, "method 'll_guide'");
    unbinder.jfzn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_guide();
      }
    });
    view = finder.findRequiredView(source, R.id.wyzn, "method 'll_manage'");
    unbinder.wyzn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_manage();
      }
    });
    view = finder.findRequiredView(source, R.id.htwq, "method 'll_agreement'");
    unbinder.htwq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_agreement();
      }
    });
    view = finder.findRequiredView(source, R.id.gfzc, "method 'll_policy'");
    unbinder.gfzc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_policy();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_setting, "method 'setting'");
    unbinder.ivSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_info, "method 'll_info'");
    unbinder.llInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_info();
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook so that a subclass binder can supply its own InnerUnbinder subclass with
   * extra fields to clear.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound fragment and the fourteen clickable views so that their listeners can be
   * removed later.
   */
  protected static class InnerUnbinder<T extends CenterFrag> implements Unbinder {
    private T target;

    View llCollection;

    View lljl;

    View kaipanReminder;

    View group;

    View llFocus;

    View wyzf;

    View xsbd;

    View wzls;

    View jfzn;

    View wyzn;

    View htwq;

    View gfzc;

    View ivSetting;

    View llInfo;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * This method is final so subclasses cannot skip the guard. A second call finds target null
     * and throws, and the reference is dropped only after the clearing in unbind(target) has
     * finished.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses override this to clear extra bindings. It relies on bind having set every view
     * field, since each one is dereferenced without a null check.
     */
    protected void unbind(final T target) {
      target.tv_phone = null;
      target.tv_name = null;
      target.mLinearLayout = null;
      target.v_anchor = null;

      llCollection.setOnClickListener(null);
      lljl.setOnClickListener(null);
      kaipanReminder.setOnClickListener(null);
      group.setOnClickListener(null);
      llFocus.setOnClickListener(null);
      wyzf.setOnClickListener(null);
      xsbd.setOnClickListener(null);
      wzls.setOnClickListener(null);
      jfzn.setOnClickListener(null);
      wyzn.setOnClickListener(null);
      htwq.setOnClickListener(null);
      gfzc.setOnClickListener(null);
      ivSetting.setOnClickListener(null);
      llInfo.setOnClickListener(null);
    }
  }
}
