/*
 * Holds a list of on-sale building rows, which carry only the building fields inherited from
 * DetailBean.ProductsBean.
 */
package sll.city.senlinlu.bean.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import sll.city.senlinlu.bean.DetailBean;

public class OnSaleItemBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * An on-sale building row, item type 4 (EightBlockBuildingAdapter.TYPE_ONSALE).
     */
    public static class ListBean extends DetailBean.ProductsBean implements MultiItemEntity {
        @Override
        public int getItemType() {
            // The type comes from the class alone, whatever the row holds.
            return 4;
        }
    }
}
