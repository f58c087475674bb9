package sll.city.senlinlu.bean;

import java.util.List;

public class DistrictBuildingBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A building row: the same fields as the detail's products.
     */
    public static class ListBean extends DetailBean.ProductsBean {
    }
}
