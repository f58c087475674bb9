package sll.city.senlinlu.bean;

import java.util.List;

public class AppointmentBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * An appointment: the xc record (id, xcPid, xcInfo, xcName, xcTel, xcTime2, xcState) plus the
     * building and layout it is for. Serializable through AddXcBean, since a row is passed to
     * AppointmentDetailAct as an extra.
     */
    public static class ListBean extends AddXcBean {
        private int productId;
        private int hxId;
        private String projname;
        private String projaddr;
        private String productsCover;
        private String hxImg;
        private String statusStr;
        private String updatetime;
        private String priceUnit;
        private String latlng;
        private String salesMaps;
        private String salesAdd;

        public int getProductId() {
            return productId;
        }

        public int getHxId() {
            return hxId;
        }

        public String getProjname() {
            return projname;
        }

        public String getProjaddr() {
            return projaddr;
        }

        public String getProductsCover() {
            return productsCover;
        }

        public String getHxImg() {
            return hxImg;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public String getLatlng() {
            return latlng;
        }

        public String getSalesMaps() {
            return salesMaps;
        }

        public String getSalesAdd() {
            return salesAdd;
        }
    }
}
