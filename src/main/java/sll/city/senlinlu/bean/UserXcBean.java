/*
 * Pairs a productName with a list of WuserListBean entries, each a flat record of ids (id, xcUid,
 * xcPid, hxId), text fields (xcName, xcTel, xcInfo), int codes (xcSex, xcState, status, isOnsale)
 * and two time Strings. Every accessor only reads or writes one field, with no validation. Unset
 * ints read 0, and unset Strings or the list read null.
 */
package sll.city.senlinlu.bean;

import java.io.Serializable;
import java.util.List;

public class UserXcBean implements Serializable {

    private String productName;
    private List<WuserListBean> wuserList;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Returns the stored list reference, not a copy, so edits through it change this bean. It
     * returns null until setWuserList is called.
     */
    public List<WuserListBean> getWuserList() {
        return wuserList;
    }

    /**
     * Keeps the caller's list uncopied, so later changes to that list are visible here.
     */
    public void setWuserList(List<WuserListBean> wuserList) {
        this.wuserList = wuserList;
    }

    /**
     * Being static nested, an entry holds no reference to an enclosing UserXcBean and can be
     * created on its own.
     */
    public static class WuserListBean {

        private int hxId;
        /**
         * xcTime2 and createtime are independent Strings, stored without parsing or a format
         * check.
         */
        private String xcTime2;
        private String xcName;
        private int xcPid;
        private int isOnsale;
        private int id;
        private int xcUid;
        private int status;
        private int xcState;
        private String createtime;
        private String xcTel;
        /**
         * xcSex and xcState are plain ints. Any value is stored, and this class maps them to
         * nothing.
         */
        private int xcSex;
        private String xcInfo;

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getHxId() {
            return hxId;
        }

        public void setHxId(int hxId) {
            this.hxId = hxId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsOnsale() {
            return isOnsale;
        }

        public void setIsOnsale(int isOnsale) {
            this.isOnsale = isOnsale;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getXcInfo() {
            return xcInfo;
        }

        public void setXcInfo(String xcInfo) {
            this.xcInfo = xcInfo;
        }

        public String getXcName() {
            return xcName;
        }

        public void setXcName(String xcName) {
            this.xcName = xcName;
        }

        public int getXcPid() {
            return xcPid;
        }

        public void setXcPid(int xcPid) {
            this.xcPid = xcPid;
        }

        public int getXcSex() {
            return xcSex;
        }

        public void setXcSex(int xcSex) {
            this.xcSex = xcSex;
        }

        public int getXcState() {
            return xcState;
        }

        public void setXcState(int xcState) {
            this.xcState = xcState;
        }

        public String getXcTel() {
            return xcTel;
        }

        public void setXcTel(String xcTel) {
            this.xcTel = xcTel;
        }

        public String getXcTime2() {
            return xcTime2;
        }

        public void setXcTime2(String xcTime2) {
            this.xcTime2 = xcTime2;
        }

        public int getXcUid() {
            return xcUid;
        }

        public void setXcUid(int xcUid) {
            this.xcUid = xcUid;
        }
    }
}
