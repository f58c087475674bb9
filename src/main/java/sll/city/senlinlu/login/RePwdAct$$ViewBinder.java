/*
 * Binds RePwdAct's five view fields and two click handlers, and returns an unbinder that clears
 * them again. The get-code view is both a field and a click target, so it is looked up once and
 * used for both. Both clickable views are kept on the InnerUnbinder so their listeners can be
 * removed. A second unbind throws.
 */
package sll.city.senlinlu.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

public class RePwdAct$$ViewBinder<T extends RePwdAct> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        target.et_account = finder.castView(finder.findRequiredView(source, R.id.et_account, "field 'et_account'"), R.id.et_account, "field 'et_account'");
        target.et_pwd = finder.castView(finder.findRequiredView(source, R.id.et_pwd, "field 'et_pwd'"), R.id.et_pwd, "field 'et_pwd'");
        target.et_repwd = finder.castView(finder.findRequiredView(source, R.id.et_repwd, "field 'et_repwd'"), R.id.et_repwd, "field 'et_repwd'");
        target.et_verifycode = finder.castView(finder.findRequiredView(source, R.id.et_verifycode, "field 'et_verifycode'"), R.id.et_verifycode, "field 'et_verifycode'");
        // A single required lookup serves both the tv_getcode field and its click handler. The
        // description names both, so a failure message covers either use.
        view = finder.findRequiredView(source, R.id.tv_getcode, "field 'tv_getcode' and method 'tv_getcode'");
        target.tv_getcode = finder.castView(view, R.id.tv_getcode, "field 'tv_getcode'");
        unbinder.getCodeView = view;
        // Each accepted click is forwarded to the activity's tv_getcode method, which starts the
        // countdown and requests an SMS.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_getcode();
            }
        });
        // The view with id tv_register triggers the activity's register method, which validates
        // the form and submits the password change.
        view = finder.findRequiredView(source, R.id.tv_register, "method 'register'");
        unbinder.registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.register();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Keeps the target and the two clickable views, because their listeners must be detached on
     * unbind.
     */
    protected static class InnerUnbinder<T extends RePwdAct> implements Unbinder {
        private T target;
        View getCodeView;
        View registerView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null after the first unbind, so calling unbind again throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        /**
         * Clears the four input fields and removes both click listeners. The get-code listener is
         * removed before its field is set to null.
         */
        protected void unbind(T target) {
            target.et_account = null;
            target.et_pwd = null;
            target.et_repwd = null;
            target.et_verifycode = null;
            getCodeView.setOnClickListener(null);
            target.tv_getcode = null;
            registerView.setOnClickListener(null);
        }
    }
}
