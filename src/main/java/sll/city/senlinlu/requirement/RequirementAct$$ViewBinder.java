/*
 * Connects a RequirementAct to its layout. bind looks up each required view by resource id and
 * casts it into the matching field on the target. It also wires the submit button to target.btn()
 * through a debouncing click listener. The returned InnerUnbinder keeps the button view so that
 * unbind can later null every bound field and detach the listener. bind must run before unbind,
 * and unbind may succeed only once.
 */
package sll.city.senlinlu.requirement;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

public class RequirementAct$$ViewBinder<T extends RequirementAct> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the button view found below can be stored on it for later
    // detaching.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is not in source, and castView fails when the view is not
    // of the field's type; the quoted text names the field in that error.
    target.et_name = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'et_name'"), R.id.et_name, "field 'et_name'");
    target.et_phone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'"), R.id.et_phone, "field 'et_phone'");
    target.sex = finder.castView(finder.findRequiredView(source, R.id.sex, "field 'sex'"), R.id.sex, "field 'sex'");
    target.xiansheng = finder.castView(finder.findRequiredView(source, R.id.xiansheng, "field 'xiansheng'"), R.id.xiansheng, "field 'xiansheng'");
    target.expectedPrice = finder.castView(finder.findRequiredView(source, R.id.expectedPrice, "field 'expectedPrice'"), R.id.expectedPrice, "field 'expectedPrice'");
    target.priceUnit = finder.castView(finder.findRequiredView(source, R.id.priceUnit, "field 'priceUnit'"), R.id.priceUnit, "field 'priceUnit'");
    target.et_squre = finder.castView(finder.findRequiredView(source, R.id.et_squre, "field 'et_squre'"), R.id.et_squre, "field 'et_squre'");
    target.et_shi = finder.castView(finder.findRequiredView(source, R.id.et_shi, "field 'et_shi'"), R.id.et_shi, "field 'et_shi'");
    target.et_ting = finder.castView(finder.findRequiredView(source, R.id.et_ting, "field 'et_ting'"), R.id.et_ting, "field 'et_ting'");
    target.et_wei = finder.castView(finder.findRequiredView(source, R.id.et_wei, "field 'et_wei'"), R.id.et_wei, "field 'et_wei'");
    target.message_name = finder.castView(finder.findRequiredView(source, R.id.message_name, "field 'message_name'"), R.id.message_name, "field 'message_name'");
    target.message_info = finder.castView(finder.findRequiredView(source, R.id.message_info, "field 'message_info'"), R.id.message_info, "field 'message_info'");
    // The button view is kept on the unbinder rather than on the target because the activity has
    // no field for it, and unbind needs it to clear the listener.
    unbinder.btnView = finder.findRequiredView(source, R.id.btn, "method 'btn'");
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // is released, so a quick double tap reaches btn() once.
    unbinder.btnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn();
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass can supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target until unbinding; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends RequirementAct> implements Unbinder {
    private T target;

    View btnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of clearing fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the activity and arms the check above for any later call.
      target = null;
    }

    protected void unbind(final T target) {
      target.et_name = null;
      target.et_phone = null;
      target.sex = null;
      target.xiansheng = null;
      target.expectedPrice = null;
      target.priceUnit = null;
      target.et_squre = null;
      target.et_shi = null;
      target.et_ting = null;
      target.et_wei = null;
      target.message_name = null;
      target.message_info = null;
      // Removing the listener stops a late click from calling btn() on an activity whose fields
      // are now null.
      btnView.setOnClickListener(null);
    }
  }
}
