/*
 * Wires MainAct's bottom bar: bind looks up each required view in source by id, casts it and
 * stores it in the matching MainAct field. It then attaches a click listener to each of the five
 * ll_ containers, which calls home, get, msg, appt or center on the target. The five clickable
 * views are kept on the returned InnerUnbinder, which holds the target until unbind. Calling
 * unbind nulls every bound field and removes the click listeners; a second call throws
 * IllegalStateException because the target reference has already been cleared.
 */
package sll.city.senlinlu.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

@SuppressWarnings("unchecked")
public class MainAct$$ViewBinder<T extends sll.city.senlinlu.act.MainAct> implements ViewBinder<T> {
	/**
	 * If any id is missing from source, findRequiredView throws and names the field or method from
	 * the description string. So all eleven fields and five click targets must exist in the layout
	 * before binding succeeds.
	 */
	public Unbinder bind(Finder finder, T target, Object source) {
		// The unbinder is created first so that each click view can be recorded on it as it is
		// found. A subclass can override createUnbinder to supply its own InnerUnbinder.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		target.tvHome = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_home, "field 'tvHome'"), R.id.tv_home, "field 'tvHome'");
		target.tvGet = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_get, "field 'tvGet'"), R.id.tv_get, "field 'tvGet'");
		target.tvMsg = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'"), R.id.tv_msg, "field 'tvMsg'");
		target.tvAppt = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_appt, "field 'tvAppt'"), R.id.tv_appt, "field 'tvAppt'");
		target.tvCenter = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'"), R.id.tv_center, "field 'tvCenter'");
		target.iv_home = finder.castView((ImageView) finder.findRequiredView(source, R.id.iv_home, "field 'iv_home'"), R.id.iv_home, "field 'iv_home'");
		target.iv_get = finder.castView((ImageView) finder.findRequiredView(source, R.id.iv_get, "field 'iv_get'"), R.id.iv_get, "field 'iv_get'");
		target.iv_msg = finder.castView((ImageView) finder.findRequiredView(source, R.id.iv_msg, "field 'iv_msg'"), R.id.iv_msg, "field 'iv_msg'");
		target.iv_appt = finder.castView((ImageView) finder.findRequiredView(source, R.id.iv_appt, "field 'iv_appt'"), R.id.iv_appt, "field 'iv_appt'");
		target.iv_center = finder.castView((ImageView) finder.findRequiredView(source, R.id.iv_center, "field 'iv_center'"), R.id.iv_center, "field 'iv_center'");
		target.mRoot = finder.castView((RelativeLayout) finder.findRequiredView(source, R.id.rl_root, "field 'mRoot'"), R.id.rl_root, "field 'mRoot'");
		// Click views are kept only on the unbinder, not on the target, because unbind needs them
		// to detach the listeners.
		unbinder.llHomeView = (View) finder.findRequiredView(source, R.id.ll_home, "method 'home'");
		// DebouncingOnClickListener forwards to doClick while filtering rapid repeat clicks; a tap
		// then runs MainAct.home with no arguments.
		unbinder.llHomeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
      	target.home(
        );
      }
    });
		unbinder.llGetView = (View) finder.findRequiredView(source, R.id.ll_get, "method 'get'");
		unbinder.llGetView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
      	target.get(
        );
      }
    });
		unbinder.llMsgView = (View) finder.findRequiredView(source, R.id.ll_msg, "method 'msg'");
		unbinder.llMsgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
      	target.msg(
        );
      }
    });
		unbinder.llApptView = (View) finder.findRequiredView(source, R.id.ll_appt, "method 'appt'");
		unbinder.llApptView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
      	target.appt(
        );
      }
    });
		unbinder.llCenterView = (View) finder.findRequiredView(source, R.id.ll_center, "method 'center'");
		unbinder.llCenterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
      	target.center(
        );
      }
    });
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<T>(target);
	}

	/**
	 * Owns the target reference between bind and unbind; whether target is null tells if the
	 * bindings are still live.
	 */
	protected static class InnerUnbinder<T extends sll.city.senlinlu.act.MainAct> implements Unbinder {
		private T target;

		View llHomeView;

		View llGetView;

		View llMsgView;

		View llApptView;

		View llCenterView;

		protected  InnerUnbinder(T target) {
			this.target = target;
		}

		public final void unbind() {
			// The target is nulled only after the protected unbind has cleared its fields, so an
			// overriding subclass still receives it.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		protected void unbind(T target) {
			target.tvHome = null;
			target.tvGet = null;
			target.tvMsg = null;
			target.tvAppt = null;
			target.tvCenter = null;
			target.iv_home = null;
			target.iv_get = null;
			target.iv_msg = null;
			target.iv_appt = null;
			target.iv_center = null;
			target.mRoot = null;
			// Setting null listeners releases the anonymous listeners, which capture the target
			// activity.
			llHomeView.setOnClickListener(null);
			llGetView.setOnClickListener(null);
			llMsgView.setOnClickListener(null);
			llApptView.setOnClickListener(null);
			llCenterView.setOnClickListener(null);
		}
	}
}
