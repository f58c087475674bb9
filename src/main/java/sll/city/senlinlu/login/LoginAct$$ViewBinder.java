/*
 * Binds LoginAct's two input fields and three click handlers to views looked up in the source, and
 * returns an unbinder that later reverses those bindings. bind finds each view by id through the
 * Finder, which fails for a required view that is absent. Each clickable view is recorded on the
 * InnerUnbinder so that unbind can detach its listener. unbind can run only once after bind,
 * because a second call throws.
 */
package sll.city.senlinlu.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

public class LoginAct$$ViewBinder<T extends LoginAct> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any view is looked up, so each clickable view can be
        // stored on it as soon as it is wired.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        target.et_account = finder.castView(finder.findRequiredView(source, R.id.et_account, "field 'et_account'"), R.id.et_account, "field 'et_account'");
        target.et_pwd = finder.castView(finder.findRequiredView(source, R.id.et_pwd, "field 'et_pwd'"), R.id.et_pwd, "field 'et_pwd'");
        view = finder.findRequiredView(source, R.id.tv_login, "method 'login'");
        unbinder.loginView = view;
        // The debouncing listener filters rapid repeated taps and forwards each accepted click to
        // the activity's login method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.login();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_register, "method 'register'");
        unbinder.registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.register();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_repwd, "method 'repwd'");
        unbinder.repwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.repwd();
            }
        });
        return unbinder;
    }

    /**
     * This method is protected, so a subclass can supply its own InnerUnbinder, for example one
     * that clears extra bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the bound activity and the three clickable views, because those views need their
     * listeners removed later.
     */
    protected static class InnerUnbinder<T extends LoginAct> implements Unbinder {
        private T target;
        View loginView;
        View registerView;
        View repwdView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is cleared after the first unbind, so a second call fails here instead of
            // clearing the bindings twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        /**
         * Sets both input fields to null and removes the three click listeners. The stored view
         * references themselves are left in place.
         */
        protected void unbind(T target) {
            target.et_account = null;
            target.et_pwd = null;
            loginView.setOnClickListener(null);
            registerView.setOnClickListener(null);
            repwdView.setOnClickListener(null);
        }
    }
}
