package sll.city.senlinlu.bean.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import sll.city.senlinlu.bean.DetailBean;

public class MiniHxBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A small layout row, item type 3 (EightBlockBuildingAdapter.TYPE_MINIHX). wProducts is the
     * building it belongs to.
     */
    public static class ListBean extends DetailBean.HxsBean implements MultiItemEntity {
        private DetailBean.ProductsBean wProducts;

        public DetailBean.ProductsBean getWProducts() {
            return wProducts;
        }

        @Override
        public int getItemType() {
            return 3;
        }
    }
}
