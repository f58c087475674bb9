/*
 * Wires the views of a BuildingPjAct screen into the activity's fields and click handlers, and
 * returns an unbinder that later undoes that wiring. bind looks up each view by id through the
 * Finder and casts it into the target's field. For clickable views it also attaches a debouncing
 * listener that forwards to a target method. The unbinder keeps its own references to the four
 * clickable views, so unbind can detach their listeners after the target's fields are cleared, and
 * unbind may be called only once.
 */
package sll.city.senlinlu.pj;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import sll.city.senlinlu.R;

public class BuildingPjAct$$ViewBinder<T extends sll.city.senlinlu.pj.BuildingPjAct> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each clickable view can be recorded on it as it is found; subclasses
    // can supply their own unbinder through createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.rv_buildings, "field 'rv_buildings'");
    target.rv_buildings = finder.castView(view, R.id.rv_buildings, "field 'rv_buildings'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.ll_root = finder.castView(view, R.id.ll_root, "field 'll_root'");
    // This view is both stored in a field and given a click handler, so it is also kept on the
    // unbinder.
    view = finder.findRequiredView(source, R.id.ll_p_sc, "field 'll_p_sc' and method 'll_p_sc'");
    target.ll_p_sc = finder.castView(view, R.id.ll_p_sc, "field 'll_p_sc'");
    unbinder.llPSc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_p_sc();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_proj_sc, "field 'tv_proj_sc'");
    target.tv_proj_sc = finder.castView(view, R.id.tv_proj_sc, "field 'tv_proj_sc'");
    view = finder.findRequiredView(source, R.id.iv_proj_sc, "field 'iv_proj_sc'");
    target.iv_proj_sc = finder.castView(view, R.id.iv_proj_sc, "field 'iv_proj_sc'");
    // Views bound only for clicks get no target field, so the unbinder reference is the only
    // handle left for clearing their listener.
    view = finder.findRequiredView(source, R.id.ll_p_kefu, "method 'll_p_kefu'");
    unbinder.llPKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_p_kefu();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone, "method 'phone'");
    unbinder.tvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phone();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reg, "method 'tv_reg' and method 'pop_discount'");
    unbinder.tvReg = view;
    // One click runs both target methods, tv_reg first and then pop_discount.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_reg();
        target.pop_discount();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BuildingPjAct> implements Unbinder {
    private T target;

    View llPSc;

    View llPKefu;

    View tvPhone;

    View tvReg;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so the bindings are released exactly
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.refreshLayout = null;
      target.rv_buildings = null;
      target.ll_root = null;
      llPSc.setOnClickListener(null);
      target.ll_p_sc = null;
      target.tv_proj_sc = null;
      target.iv_proj_sc = null;
      llPKefu.setOnClickListener(null);
      tvPhone.setOnClickListener(null);
      tvReg.setOnClickListener(null);
    }
  }
}
