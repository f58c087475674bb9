/*
 * Wraps the collected layouts one level down, so a reader goes through getData() and then
 * getList(). Each record pairs its id with the building, typed as the detail's product fields, and
 * with the layout as DetailBean.HxsBean.
 */
package sll.city.senlinlu.bean;

import java.util.List;

public class HouseCollBean {
    private DataBean data;

    /**
     * Null when the response has no data object, before getList is ever reached.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A collection record (id) of the layout wHx of the building wProducts.
         */
        public static class ListBean {
            private int id;
            private WProductsBean wProducts;
            private DetailBean.HxsBean wHx;

            public int getId() {
                return id;
            }

            public WProductsBean getWProducts() {
                return wProducts;
            }

            public DetailBean.HxsBean getWHx() {
                return wHx;
            }

            public static class WProductsBean extends DetailBean.ProductsBean {
            }
        }
    }
}
