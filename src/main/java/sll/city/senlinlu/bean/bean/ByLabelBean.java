/*
 * Holds a list of labelled building rows; each row adds a slogan to the building fields it
 * inherits from DetailBean.ProductsBean.
 */
package sll.city.senlinlu.bean.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import sll.city.senlinlu.bean.DetailBean;

public class ByLabelBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A labelled building row, item type 1 (EightBlockBuildingAdapter.TYPE_LABEL).
     */
    public static class ListBean extends DetailBean.ProductsBean implements MultiItemEntity {
        private String slogan;

        public String getSlogan() {
            return slogan;
        }

        @Override
        public int getItemType() {
            // The type is a constant of the class, never taken from the row's data.
            return 1;
        }
    }
}
