/*
 * Wraps the list of visits to review. Each ListBean adds building, layout, label and review-state
 * fields to the record it inherits, and holds its reviews as WEvaluatesBean rows.
 */
package sll.city.senlinlu.bean;

import java.io.Serializable;
import java.util.List;

public class EvaluateItemBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A visit to evaluate: the xc record (id, xcInfo, xcName, createtime) plus the building, the
     * layout and the reviews written so far (wEvaluates[0] the first, [1] the follow-up).
     * Serializable through AddXcBean, since a row is passed to PjAddAct and PjDetailAct.
     */
    public static class ListBean extends AddXcBean {
        /**
         * productId, hxId and visitId are separate int keys beside the inherited record id.
         */
        private int productId;
        private int hxId;
        private int visitId;
        private String projname;
        private String hxImg;
        private String productsSq;
        private String className;
        private String gjName;
        private String decoName;
        /**
         * An int, so a missing value reads as 0.
         */
        private int isEvaluate;
        /**
         * Null when never filled, and it may hold fewer than two entries, so reading index [1]
         * needs a size check first.
         */
        private List<WEvaluatesBean> wEvaluates;

        public int getProductId() {
            return productId;
        }

        public int getHxId() {
            return hxId;
        }

        public int getVisitId() {
            return visitId;
        }

        public String getProjname() {
            return projname;
        }

        public String getHxImg() {
            return hxImg;
        }

        public String getProductsSq() {
            return productsSq;
        }

        public String getClassName() {
            return className;
        }

        public String getGjName() {
            return gjName;
        }

        public String getDecoName() {
            return decoName;
        }

        public int getIsEvaluate() {
            return isEvaluate;
        }

        public List<WEvaluatesBean> getWEvaluates() {
            return wEvaluates;
        }

        /**
         * Implements Serializable on its own because serializing a ListBean also writes the
         * wEvaluates list. Any element that is not serializable makes that write fail with
         * NotSerializableException.
         */
        public static class WEvaluatesBean implements Serializable {
            private int id;
            private String experience;
            private String evaluateImageUrl;
            private int addDay;

            public int getId() {
                return id;
            }

            public String getExperience() {
                return experience;
            }

            public String getEvaluateImageUrl() {
                return evaluateImageUrl;
            }

            public int getAddDay() {
                return addDay;
            }
        }
    }
}
