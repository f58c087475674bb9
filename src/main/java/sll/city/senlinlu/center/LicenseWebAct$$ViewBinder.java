/*
 * Binds LicenseWebAct's single WebView field from the web_view id and returns an unbinder that
 * nulls it. No listeners are attached, so the unbinder holds only the target and throws if it is
 * used twice.
 */
package sll.city.senlinlu.center;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

public class LicenseWebAct$$ViewBinder<T extends LicenseWebAct> implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T act, Object source) {
		InnerUnbinder unbinder = createUnbinder(act);
		// Throws with the "field 'mWebview'" description if the id is missing or the view cannot
		// be cast to the field's type.
		act.mWebview = finder.castView(finder.<View>findRequiredView(source, R.id.web_view, "field 'mWebview'"), R.id.web_view, "field 'mWebview'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T act) {
		return new InnerUnbinder(act);
	}

	protected static class InnerUnbinder<T extends LicenseWebAct> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		protected void unbind(T act) {
			act.mWebview = null;
		}
	}
}
