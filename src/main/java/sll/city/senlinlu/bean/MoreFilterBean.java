/*
 * Carries eight option lists for a filter panel in one object. Five of the item types add nothing
 * and only subclass an existing type, so they share that type's fields. Two subclass
 * FilterListItemBean.DistrictListBean, two DetailBean.HxgjsBean and one BuildingLabelListBean.
 * PriceListBean, SquareListBean and DecoListBean declare their own fields.
 */
package sll.city.senlinlu.bean;

import java.util.List;

public class MoreFilterBean {
    private List<CategoriesBean> categories;
    private List<PriceListBean> priceList;
    private List<HxListBean> hxList;
    private List<SquareListBean> squareList;
    private List<WuyeListBean> wuyeList;
    private List<XsztListBean> xsztList;
    private List<DecoListBean> decoList;
    private List<FeatureListBean> featureList;

    /**
     * Each getter returns its field as is, which is null for any list the response left out.
     */
    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public List<PriceListBean> getPriceList() {
        return priceList;
    }

    public List<HxListBean> getHxList() {
        return hxList;
    }

    public List<SquareListBean> getSquareList() {
        return squareList;
    }

    public List<WuyeListBean> getWuyeList() {
        return wuyeList;
    }

    public List<XsztListBean> getXsztList() {
        return xsztList;
    }

    public List<DecoListBean> getDecoList() {
        return decoList;
    }

    public List<FeatureListBean> getFeatureList() {
        return featureList;
    }

    public static class CategoriesBean extends FilterListItemBean.DistrictListBean {
    }

    /**
     * id is sent as the price filter as it is; an empty id means any price.
     */
    public static class PriceListBean {
        private String id;
        private String className;

        public String getId() {
            return id;
        }

        public String getClassName() {
            return className;
        }
    }

    public static class HxListBean extends DetailBean.HxgjsBean {
    }

    public static class SquareListBean {
        /**
         * SquareListBean keeps a String id, while DecoListBean below uses an int decoId, so code
         * reading both must treat the keys differently.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class WuyeListBean extends DetailBean.HxgjsBean {
    }

    public static class XsztListBean extends FilterListItemBean.DistrictListBean {
    }

    public static class DecoListBean {
        /**
         * An int, so a missing id reads as 0.
         */
        private int decoId;
        private String decoName;

        public int getDecoId() {
            return decoId;
        }

        public String getDecoName() {
            return decoName;
        }
    }

    public static class FeatureListBean extends FilterListItemBean.BuildingLabelListBean {
    }
}
