/*
 * Wraps a list of building reviews. Each ListBean adds label names, a like state and follow-up
 * reviews to the DetailBean.EvaluateBean fields it inherits. Each follow-up SecondBean is itself
 * an EvaluateBean with an int addDay.
 */
package sll.city.senlinlu.bean;

import java.util.List;

public class PjBuildingItemBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A review of the building, with the follow-up reviews in second. likeState "1" means this
     * user liked it.
     */
    public static class ListBean extends DetailBean.EvaluateBean {
        private String className;
        private String gjName;
        private String decoName;
        private String likeState;
        private List<SecondBean> second;

        public String getClassName() {
            return className;
        }

        public String getGjName() {
            return gjName;
        }

        public String getDecoName() {
            return decoName;
        }

        public String getLikeState() {
            return likeState;
        }

        /**
         * The only setter in this file; it lets a row's like state be changed in place, for
         * example to "1".
         */
        public void setLikeState(String likeState) {
            this.likeState = likeState;
        }

        public List<SecondBean> getSecond() {
            return second;
        }

        public static class SecondBean extends DetailBean.EvaluateBean {
            private int addDay;

            public int getAddDay() {
                return addDay;
            }
        }
    }
}
