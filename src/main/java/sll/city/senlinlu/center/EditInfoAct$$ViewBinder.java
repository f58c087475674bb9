/*
 * Wires EditInfoAct's views and click handlers from a root source. bind looks up each required
 * view by id, assigns the four view fields directly on the activity, and attaches debounced
 * listeners that forward clicks on the sure, cancel and two option rows to the activity's methods.
 * The returned unbinder keeps the clicked views, so that unbind can null the fields and detach the
 * listeners. It can be used only once.
 */
package sll.city.senlinlu.center;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

public class EditInfoAct$$ViewBinder<T extends EditInfoAct> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Created first so that the click-only views can be recorded on it as they are found.
        InnerUnbinder innerUnbinder = createUnbinder(target);
        // findRequiredView fails with the given description if the id is absent, and castView
        // fails if the view is not the field's type.
        target.et_name = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'et_name'"), R.id.et_name, "field 'et_name'");
        target.et_phone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'"), R.id.et_phone, "field 'et_phone'");
        target.iv_gentle = finder.castView(finder.findRequiredView(source, R.id.iv_gentle, "field 'iv_gentle'"), R.id.iv_gentle, "field 'iv_gentle'");
        target.iv_lady = finder.castView(finder.findRequiredView(source, R.id.iv_lady, "field 'iv_lady'"), R.id.iv_lady, "field 'iv_lady'");
        // Click-only views are not stored on the activity; the unbinder keeps them so their
        // listeners can be cleared later.
        innerUnbinder.viewTvSure = finder.findRequiredView(source, R.id.tv_sure, "method 'tv_sure'");
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a double tap calls tv_sure once.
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
        innerUnbinder.viewLlGentle = finder.findRequiredView(source, R.id.ll_gentle, "method 'll_gentle'");
        innerUnbinder.viewLlGentle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_gentle();
            }
        });
        innerUnbinder.viewLlLady = finder.findRequiredView(source, R.id.ll_lady, "method 'll_lady'");
        innerUnbinder.viewLlLady.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_lady();
            }
        });
        return innerUnbinder;
    }

    /**
     * This factory is protected so that a subclass binder can supply its own unbinder subtype.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends EditInfoAct> implements Unbinder {
        private T target;

        View viewTvSure;

        View viewTvCancel;

        View viewLlGentle;

        View viewLlLady;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws instead of touching views that were already released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Only references are dropped: the fields are nulled and the listeners removed. The views
         * themselves are left as they are.
         */
        protected void unbind(T target) {
            target.et_name = null;
            target.et_phone = null;
            target.iv_gentle = null;
            target.iv_lady = null;

            viewTvSure.setOnClickListener(null);
            viewTvCancel.setOnClickListener(null);
            viewLlGentle.setOnClickListener(null);
            viewLlLady.setOnClickListener(null);
        }
    }
}
