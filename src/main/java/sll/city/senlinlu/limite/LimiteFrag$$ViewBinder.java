/*
 * Wires the view fields of a LimiteFrag from a layout source. Each of the eight fields is found by
 * id with findRequiredView, cast to the field's type and assigned. The returned unbinder later
 * sets the same eight fields back to null. The description strings name the field in the error
 * raised when a required view is absent.
 */
package sll.city.senlinlu.limite;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import sll.city.senlinlu.R;

public class LimiteFrag$$ViewBinder<T extends LimiteFrag> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and holds the same target whose fields are filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.ll_root = finder.castView(finder.findRequiredView(source, R.id.ll_root, "field 'll_root'"), R.id.ll_root, "field 'll_root'");
    target.ll_rv_root = finder.castView(finder.findRequiredView(source, R.id.ll_rv_root, "field 'll_rv_root'"), R.id.ll_rv_root, "field 'll_rv_root'");
    target.ll_brandbox = finder.castView(finder.findRequiredView(source, R.id.ll_brandbox, "field 'll_brandbox'"), R.id.ll_brandbox, "field 'll_brandbox'");
    // The field name differs from its id here: mBrandBox is bound to R.id.recyleview.
    target.mBrandBox = finder.castView(finder.findRequiredView(source, R.id.recyleview, "field 'mBrandBox'"), R.id.recyleview, "field 'mBrandBox'");
    target.nestedScrollView = finder.castView(finder.findRequiredView(source, R.id.ns_box, "field 'nestedScrollView'"), R.id.ns_box, "field 'nestedScrollView'");
    target.tv_empty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.rv_buildings = finder.castView(finder.findRequiredView(source, R.id.rv_buildings, "field 'rv_buildings'"), R.id.rv_buildings, "field 'rv_buildings'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LimiteFrag> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once. The first call clears the fields and drops the target, so a
      // second call finds null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ll_root = null;
      target.ll_rv_root = null;
      target.ll_brandbox = null;
      target.mBrandBox = null;
      target.nestedScrollView = null;
      target.tv_empty = null;
      target.refreshLayout = null;
      target.rv_buildings = null;
    }
  }
}
