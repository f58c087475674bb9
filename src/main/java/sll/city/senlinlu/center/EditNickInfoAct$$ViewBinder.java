/*
 * Binds EditNickInfoAct's two text fields and forwards debounced clicks on the sure and cancel
 * views to the activity. The returned unbinder holds those two click views, so a single unbind
 * call can null the fields and remove the listeners; calling it again throws.
 */
package sll.city.senlinlu.center;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

public class EditNickInfoAct$$ViewBinder<T extends EditNickInfoAct> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder innerUnbinder = createUnbinder(target);
        target.et_name = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'et_name'"), R.id.et_name, "field 'et_name'");
        target.et_phone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'"), R.id.et_phone, "field 'et_phone'");
        // Kept on the unbinder, not on the activity, because only the listener needs this view
        // later.
        innerUnbinder.viewTvSure = finder.findRequiredView(source, R.id.tv_sure, "method 'tv_sure'");
        innerUnbinder.viewTvSure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_sure();
            }
        });
        innerUnbinder.viewTvCancel = finder.findRequiredView(source, R.id.tv_cancel, "method 'tv_cancel'");
        innerUnbinder.viewTvCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_cancel();
            }
        });
        return innerUnbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends EditNickInfoAct> implements Unbinder {
        private T target;

        View viewTvSure;

        View viewTvCancel;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call finds the target already null and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Undoes exactly what bind set up: two fields and two listeners.
         */
        protected void unbind(T target) {
            target.et_name = null;
            target.et_phone = null;

            viewTvSure.setOnClickListener(null);
            viewTvCancel.setOnClickListener(null);
        }
    }
}
