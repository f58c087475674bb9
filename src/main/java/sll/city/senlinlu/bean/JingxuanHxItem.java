/*
 * Wraps picked layout rows. Each row extends DetailBean.HxsBean with its building and a list of
 * HxGjsBean name entries.
 */
package sll.city.senlinlu.bean;

import java.util.List;

public class JingxuanHxItem {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A picked layout row. wProducts is the building it belongs to; hxGjs is the layout-name list.
     */
    public static class ListBean extends DetailBean.HxsBean {
        private DetailBean.ProductsBean wProducts;
        private List<HxGjsBean> hxGjs;

        public DetailBean.ProductsBean getWProducts() {
            return wProducts;
        }

        public List<HxGjsBean> getHxGjs() {
            return hxGjs;
        }

        public static class HxGjsBean extends DetailBean.HxgjsBean {
            /**
             * Declared because adding the three-argument constructor removes the implicit
             * no-argument one.
             */
            public HxGjsBean() {
            }

            /**
             * Fills id, name and typeId through the inherited setters.
             */
            public HxGjsBean(int id, String name, int typeId) {
                setId(id);
                setName(name);
                setTypeId(typeId);
            }
        }
    }
}
