/*
 * Holds one page of records: a page count plus a list of DataBean entries, each a flat set of int,
 * double and String properties with one getter and one setter per field. Nothing is computed here.
 * Every accessor only reads or writes its own field, so values come back exactly as they were
 * stored, and unset fields keep the Java defaults (0, 0.0 or null). Both classes implement
 * Serializable, so a filled RecordBean can go through Java serialization as long as the List it
 * holds is itself serializable. No method depends on another being called first.
 */
package sll.city.senlinlu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * pageCount and data are set independently, and nothing ties pageCount to data.size(): a page
 * count of 5 with a 10-element list is stored as given. No serialVersionUID is declared, so the
 * serialization runtime derives one from the class structure. Adding, removing or retyping a field
 * therefore makes forms serialized before the change unreadable.
 */
public class RecordBean implements Serializable {

    /**
     * Defaults to 0 until setPageCount is called. No range check is made, so zero or negative
     * values are kept as passed.
     */
    private int pageCount;
    /**
     * Stays null until setData is called. The bean holds whatever List reference it is handed,
     * including an empty one.
     */
    private List<DataBean> data;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * Returns the stored reference itself, not a copy, so adding or removing elements through it
     * changes this bean. It returns null if setData was never called.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's List without copying it, so later changes the caller makes to that list
     * show up through getData. Passing null clears the field.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Being a static nested class, DataBean holds no hidden reference to an enclosing RecordBean.
     * An entry can therefore be built, kept and serialized on its own. Like the outer class, it
     * declares no serialVersionUID, so any field change alters its serialized form.
     */
    public static class DataBean implements Serializable {

        /**
         * Defaults to 0, so an entry whose id was never set cannot be told apart from one set to 0
         * by reading getId alone.
         */
        private int id;
        private int productsType;
        private String productsFw;
        private String productsTitle;
        private String productsSq;
        private String productsAdd2;
        private int productsBms;
        private String productsSf;
        /**
         * avgPrice, minPrice and maxPrice are independent doubles, and none is derived from the
         * others. Setting minPrice to 12000 and maxPrice to 9000 stores both exactly as given,
         * because no setter compares them.
         */
        private double avgPrice;
        private String productsCover;
        private String hxSlogan;
        /**
         * This and the following int fields ending in No each default to 0 and have their own
         * accessor pair. No accessor reads or writes any field other than its own.
         */
        private int tejiaNo;
        private int gaochengNo;
        private int kaifaNo;
        /**
         * haijing2No is a separate field from haijingNo further down. Setting one leaves the other
         * at whatever it held.
         */
        private int haijing2No;
        private int qiaoxiNo;
        private int luquanNo;
        private int jjkpNo;
        private int zuijinNo;
        private int bieshuNo;
        private int ppdpNo;
        private int luanchengNo;
        private int haijingNo;
        private int tuangouNo;
        private int hhxNo;
        /**
         * rexiao2No is distinct from rexiaoNo declared near the end of the field list, and the two
         * are never synchronised.
         */
        private int rexiao2No;
        private int xmjNo;
        private int yzxqNo;
        /**
         * Slogan fields are Strings that stay null until set. Although names pair them with No
         * fields (hotSlogan, gsmzSlogan, tejiaSlogan, stzjSlogan, disfSlogan, tuangouSlogan),
         * nothing in the class links a slogan to its number. For example, setGsmzNo leaves
         * gsmzSlogan untouched.
         */
        private String hotSlogan;
        private int gsmzNo;
        private String gsmzSlogan;
        private double minPrice;
        private double maxPrice;
        private String tejiaSlogan;
        private String productsBy;
        private int viewTimes;
        /**
         * Held as text, not as a number. The class does no parsing, so whatever string is set is
         * returned unchanged, and null if never set.
         */
        private String shoufuPercent;
        /**
         * Time-like values in this class are kept as plain Strings with no format check or
         * conversion, so ordering or comparing them is left to the reader of the value.
         */
        private String productsEtime;
        /**
         * Stored as given, with no URL validation.
         */
        private String videoUrl;
        private int stzjNo;
        private String stzjSlogan;
        private int disfNo;
        private String disfSlogan;
        private String isopenSlogan;
        private int yuhuaNo;
        private int changanNo;
        private int zhengdingNo;
        private int xinhuaNo;
        /**
         * createtime differs from createTime only in letter case. They are two separate fields
         * with separate accessors, getCreatetime and getCreateTime, so setting one leaves the
         * other null.
         */
        private String createtime;
        /**
         * productsScan and viewTimes are separate counters. Neither is incremented by this class;
         * each changes only through its own setter.
         */
        private int productsScan;
        private String productsStitle;
        private int xiezilouNo;
        private int shangpuNo;
        private int yangfangNo;

        /**
         * The numbered productsInfo fields (2 to 7, 9 to 11 and 15) are individual Strings, not an
         * array, so there is no index-based access and the missing numbers have no fields.
         */
        private String productsInfo15;
        /**
         * productsMaps and productsMaps1 are independent Strings, and one is never filled from the
         * other.
         */
        private String productsMaps;
        private String productsMaps1;

        /**
         * These flags are ints, not booleans, so any int value is stored as passed. An unset flag
         * reads 0.
         */
        private int isOnsale;
        private int isNewly;
        private int isHot;
        private int isWellknown;

        /**
         * isRecommend follows the same int-flag pattern as the fields above, with no restriction
         * on the value.
         */
        private int isRecommend;

        /**
         * creatorName and creatorId are set separately and never cross-checked against each other.
         */
        private String creatorName;
        private int creatorId;

        /**
         * status and isStop are independent ints, and setting one does not change the other.
         */
        private int status;
        private int isStop;

        /**
         * updateTime, browsingTime and createTime are Strings held as given, with no timestamp
         * parsing.
         */
        private String updateTime;
        private String browsingTime;
        private String createTime;

        /**
         * basementIds, buildingFeatureIds and parkingIds each hold one String. The class does no
         * splitting, so any multi-value content stays packed in that single string.
         */
        private String basementIds;
        /**
         * buildingDecoId and buildingDecoName are stored independently, so an id can be set
         * without a matching name and the reverse.
         */
        private int buildingDecoId;
        private String buildingDecoName;
        private String buildingFeatureIds;
        private int gongyuNo;
        /**
         * The on-sale price pair and the square pair (minOnsalePrice/maxOnsalePrice,
         * minSquare/maxSquare) are independent doubles, separate from minPrice/maxPrice. No
         * ordering between min and max is enforced.
         */
        private double maxOnsalePrice;
        private double maxSquare;
        private double minOnsalePrice;
        private double minSquare;
        private String parkingIds;
        /**
         * priceUnit is plain text that no method in this class applies to any of the double price
         * fields.
         */
        private String priceUnit;
        /**
         * productsClass and productsType are independent ints, and neither constrains the other.
         */
        private int productsClass;
        private String productsClx;
        private int productsCpp;
        private String productsDescr;
        private String productsIii;
        private String productsInfo10;
        private String productsInfo11;
        private String productsInfo2;
        private String productsInfo3;
        private String productsInfo4;
        private String productsInfo5;
        private String productsInfo6;
        private String productsInfo7;
        private String productsInfo9;
        private String productsJj;
        private String productsLink;
        /**
         * The capitalisation of productsSTj is carried into its accessors as getProductsSTj and
         * setProductsSTj. Renaming the field without the accessors would break that pairing.
         */
        private int productsSTj;
        /**
         * Only a stored int. This class does no sorting itself.
         */
        private int productsSort;
        private String productsTags;
        private int productsTjf;
        private String productsTypetime;
        private String productsYsz;
        private int rexiaoNo;
        /**
         * sjz1No, sjz2No and sjz3No are three separate ints, each defaulting to 0.
         */
        private int sjz1No;
        private int sjz2No;
        private int sjz3No;
        /**
         * tuangouSlogan is independent of tuangouNo, and neither setter touches the other field.
         */
        private String tuangouSlogan;

        /**
         * Returns the stored count as is, with no increment on read.
         */
        public int getProductsScan() {
            return productsScan;
        }

        public void setProductsScan(int productsScan) {
            this.productsScan = productsScan;
        }

        public String getProductsInfo15() {
            return productsInfo15;
        }

        public void setProductsInfo15(String productsInfo15) {
            this.productsInfo15 = productsInfo15;
        }

        public String getProductsMaps() {
            return productsMaps;
        }

        public void setProductsMaps(String productsMaps) {
            this.productsMaps = productsMaps;
        }

        public String getProductsMaps1() {
            return productsMaps1;
        }

        public void setProductsMaps1(String productsMaps1) {
            this.productsMaps1 = productsMaps1;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProductsType() {
            return productsType;
        }

        public void setProductsType(int productsType) {
            this.productsType = productsType;
        }

        public String getProductsFw() {
            return productsFw;
        }

        public void setProductsFw(String productsFw) {
            this.productsFw = productsFw;
        }

        public String getProductsTitle() {
            return productsTitle;
        }

        public void setProductsTitle(String productsTitle) {
            this.productsTitle = productsTitle;
        }

        public String getProductsSq() {
            return productsSq;
        }

        public void setProductsSq(String productsSq) {
            this.productsSq = productsSq;
        }

        public String getProductsAdd2() {
            return productsAdd2;
        }

        public void setProductsAdd2(String productsAdd2) {
            this.productsAdd2 = productsAdd2;
        }

        public int getProductsBms() {
            return productsBms;
        }

        public void setProductsBms(int productsBms) {
            this.productsBms = productsBms;
        }

        public String getProductsSf() {
            return productsSf;
        }

        public void setProductsSf(String productsSf) {
            this.productsSf = productsSf;
        }

        public double getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(double avgPrice) {
            this.avgPrice = avgPrice;
        }

        public String getProductsCover() {
            return productsCover;
        }

        public void setProductsCover(String productsCover) {
            this.productsCover = productsCover;
        }

        public String getHxSlogan() {
            return hxSlogan;
        }

        public void setHxSlogan(String hxSlogan) {
            this.hxSlogan = hxSlogan;
        }

        public int getTejiaNo() {
            return tejiaNo;
        }

        public void setTejiaNo(int tejiaNo) {
            this.tejiaNo = tejiaNo;
        }

        public int getGaochengNo() {
            return gaochengNo;
        }

        public void setGaochengNo(int gaochengNo) {
            this.gaochengNo = gaochengNo;
        }

        public int getKaifaNo() {
            return kaifaNo;
        }

        public void setKaifaNo(int kaifaNo) {
            this.kaifaNo = kaifaNo;
        }

        public int getHaijing2No() {
            return haijing2No;
        }

        public void setHaijing2No(int haijing2No) {
            this.haijing2No = haijing2No;
        }

        public int getQiaoxiNo() {
            return qiaoxiNo;
        }

        public void setQiaoxiNo(int qiaoxiNo) {
            this.qiaoxiNo = qiaoxiNo;
        }

        public int getLuquanNo() {
            return luquanNo;
        }

        public void setLuquanNo(int luquanNo) {
            this.luquanNo = luquanNo;
        }

        public int getJjkpNo() {
            return jjkpNo;
        }

        public void setJjkpNo(int jjkpNo) {
            this.jjkpNo = jjkpNo;
        }

        public int getZuijinNo() {
            return zuijinNo;
        }

        public void setZuijinNo(int zuijinNo) {
            this.zuijinNo = zuijinNo;
        }

        public int getBieshuNo() {
            return bieshuNo;
        }

        public void setBieshuNo(int bieshuNo) {
            this.bieshuNo = bieshuNo;
        }

        public int getPpdpNo() {
            return ppdpNo;
        }

        public void setPpdpNo(int ppdpNo) {
            this.ppdpNo = ppdpNo;
        }

        public int getLuanchengNo() {
            return luanchengNo;
        }

        public void setLuanchengNo(int luanchengNo) {
            this.luanchengNo = luanchengNo;
        }

        public int getHaijingNo() {
            return haijingNo;
        }

        public void setHaijingNo(int haijingNo) {
            this.haijingNo = haijingNo;
        }

        public int getTuangouNo() {
            return tuangouNo;
        }

        public void setTuangouNo(int tuangouNo) {
            this.tuangouNo = tuangouNo;
        }

        public int getHhxNo() {
            return hhxNo;
        }

        public void setHhxNo(int hhxNo) {
            this.hhxNo = hhxNo;
        }

        public int getRexiao2No() {
            return rexiao2No;
        }

        public void setRexiao2No(int rexiao2No) {
            this.rexiao2No = rexiao2No;
        }

        public int getXmjNo() {
            return xmjNo;
        }

        public void setXmjNo(int xmjNo) {
            this.xmjNo = xmjNo;
        }

        public int getYzxqNo() {
            return yzxqNo;
        }

        public void setYzxqNo(int yzxqNo) {
            this.yzxqNo = yzxqNo;
        }

        public String getHotSlogan() {
            return hotSlogan;
        }

        public void setHotSlogan(String hotSlogan) {
            this.hotSlogan = hotSlogan;
        }

        public int getGsmzNo() {
            return gsmzNo;
        }

        public void setGsmzNo(int gsmzNo) {
            this.gsmzNo = gsmzNo;
        }

        public String getGsmzSlogan() {
            return gsmzSlogan;
        }

        public void setGsmzSlogan(String gsmzSlogan) {
            this.gsmzSlogan = gsmzSlogan;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public double getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(double maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getTejiaSlogan() {
            return tejiaSlogan;
        }

        public void setTejiaSlogan(String tejiaSlogan) {
            this.tejiaSlogan = tejiaSlogan;
        }

        public String getProductsBy() {
            return productsBy;
        }

        public void setProductsBy(String productsBy) {
            this.productsBy = productsBy;
        }

        public int getViewTimes() {
            return viewTimes;
        }

        public void setViewTimes(int viewTimes) {
            this.viewTimes = viewTimes;
        }

        public String getShoufuPercent() {
            return shoufuPercent;
        }

        public void setShoufuPercent(String shoufuPercent) {
            this.shoufuPercent = shoufuPercent;
        }

        public String getProductsEtime() {
            return productsEtime;
        }

        public void setProductsEtime(String productsEtime) {
            this.productsEtime = productsEtime;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getStzjNo() {
            return stzjNo;
        }

        public void setStzjNo(int stzjNo) {
            this.stzjNo = stzjNo;
        }

        public String getStzjSlogan() {
            return stzjSlogan;
        }

        public void setStzjSlogan(String stzjSlogan) {
            this.stzjSlogan = stzjSlogan;
        }

        public int getDisfNo() {
            return disfNo;
        }

        public void setDisfNo(int disfNo) {
            this.disfNo = disfNo;
        }

        public String getDisfSlogan() {
            return disfSlogan;
        }

        public void setDisfSlogan(String disfSlogan) {
            this.disfSlogan = disfSlogan;
        }

        public String getIsopenSlogan() {
            return isopenSlogan;
        }

        public void setIsopenSlogan(String isopenSlogan) {
            this.isopenSlogan = isopenSlogan;
        }

        public int getYuhuaNo() {
            return yuhuaNo;
        }

        public void setYuhuaNo(int yuhuaNo) {
            this.yuhuaNo = yuhuaNo;
        }

        public int getChanganNo() {
            return changanNo;
        }

        public void setChanganNo(int changanNo) {
            this.changanNo = changanNo;
        }

        public int getZhengdingNo() {
            return zhengdingNo;
        }

        public void setZhengdingNo(int zhengdingNo) {
            this.zhengdingNo = zhengdingNo;
        }

        public int getXinhuaNo() {
            return xinhuaNo;
        }

        public void setXinhuaNo(int xinhuaNo) {
            this.xinhuaNo = xinhuaNo;
        }

        /**
         * Reads the lower-case createtime field, not createTime. Mixing up this accessor with
         * getCreateTime returns a different value.
         */
        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getProductsStitle() {
            return productsStitle;
        }

        public void setProductsStitle(String productsStitle) {
            this.productsStitle = productsStitle;
        }

        public int getXiezilouNo() {
            return xiezilouNo;
        }

        public void setXiezilouNo(int xiezilouNo) {
            this.xiezilouNo = xiezilouNo;
        }

        public int getShangpuNo() {
            return shangpuNo;
        }

        public void setShangpuNo(int shangpuNo) {
            this.shangpuNo = shangpuNo;
        }

        public int getYangfangNo() {
            return yangfangNo;
        }

        public void setYangfangNo(int yangfangNo) {
            this.yangfangNo = yangfangNo;
        }

        public int getIsOnsale() {
            return isOnsale;
        }

        public void setIsOnsale(int isOnsale) {
            this.isOnsale = isOnsale;
        }

        public int getIsNewly() {
            return isNewly;
        }

        public void setIsNewly(int isNewly) {
            this.isNewly = isNewly;
        }

        public int getIsHot() {
            return isHot;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public int getIsWellknown() {
            return isWellknown;
        }

        public void setIsWellknown(int isWellknown) {
            this.isWellknown = isWellknown;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsStop() {
            return isStop;
        }

        public void setIsStop(int isStop) {
            this.isStop = isStop;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getBrowsingTime() {
            return browsingTime;
        }

        public void setBrowsingTime(String browsingTime) {
            this.browsingTime = browsingTime;
        }

        /**
         * Reads createTime, which is distinct from createtime. It stays null unless setCreateTime
         * was called.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public String getBasementIds() {
            return basementIds;
        }

        public void setBasementIds(String basementIds) {
            this.basementIds = basementIds;
        }

        public int getBuildingDecoId() {
            return buildingDecoId;
        }

        public void setBuildingDecoId(int buildingDecoId) {
            this.buildingDecoId = buildingDecoId;
        }

        public String getBuildingDecoName() {
            return buildingDecoName;
        }

        public void setBuildingDecoName(String buildingDecoName) {
            this.buildingDecoName = buildingDecoName;
        }

        public String getBuildingFeatureIds() {
            return buildingFeatureIds;
        }

        public void setBuildingFeatureIds(String buildingFeatureIds) {
            this.buildingFeatureIds = buildingFeatureIds;
        }

        public int getGongyuNo() {
            return gongyuNo;
        }

        public void setGongyuNo(int gongyuNo) {
            this.gongyuNo = gongyuNo;
        }

        public double getMaxOnsalePrice() {
            return maxOnsalePrice;
        }

        public void setMaxOnsalePrice(double maxOnsalePrice) {
            this.maxOnsalePrice = maxOnsalePrice;
        }

        public double getMaxSquare() {
            return maxSquare;
        }

        public void setMaxSquare(double maxSquare) {
            this.maxSquare = maxSquare;
        }

        public double getMinOnsalePrice() {
            return minOnsalePrice;
        }

        public void setMinOnsalePrice(double minOnsalePrice) {
            this.minOnsalePrice = minOnsalePrice;
        }

        public double getMinSquare() {
            return minSquare;
        }

        public void setMinSquare(double minSquare) {
            this.minSquare = minSquare;
        }

        public String getParkingIds() {
            return parkingIds;
        }

        public void setParkingIds(String parkingIds) {
            this.parkingIds = parkingIds;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public int getProductsClass() {
            return productsClass;
        }

        public void setProductsClass(int productsClass) {
            this.productsClass = productsClass;
        }

        public String getProductsClx() {
            return productsClx;
        }

        public void setProductsClx(String productsClx) {
            this.productsClx = productsClx;
        }

        public int getProductsCpp() {
            return productsCpp;
        }

        public void setProductsCpp(int productsCpp) {
            this.productsCpp = productsCpp;
        }

        public String getProductsDescr() {
            return productsDescr;
        }

        public void setProductsDescr(String productsDescr) {
            this.productsDescr = productsDescr;
        }

        public String getProductsIii() {
            return productsIii;
        }

        public void setProductsIii(String productsIii) {
            this.productsIii = productsIii;
        }

        public String getProductsInfo10() {
            return productsInfo10;
        }

        public void setProductsInfo10(String productsInfo10) {
            this.productsInfo10 = productsInfo10;
        }

        public String getProductsInfo11() {
            return productsInfo11;
        }

        public void setProductsInfo11(String productsInfo11) {
            this.productsInfo11 = productsInfo11;
        }

        public String getProductsInfo2() {
            return productsInfo2;
        }

        public void setProductsInfo2(String productsInfo2) {
            this.productsInfo2 = productsInfo2;
        }

        public String getProductsInfo3() {
            return productsInfo3;
        }

        public void setProductsInfo3(String productsInfo3) {
            this.productsInfo3 = productsInfo3;
        }

        public String getProductsInfo4() {
            return productsInfo4;
        }

        public void setProductsInfo4(String productsInfo4) {
            this.productsInfo4 = productsInfo4;
        }

        public String getProductsInfo5() {
            return productsInfo5;
        }

        public void setProductsInfo5(String productsInfo5) {
            this.productsInfo5 = productsInfo5;
        }

        public String getProductsInfo6() {
            return productsInfo6;
        }

        public void setProductsInfo6(String productsInfo6) {
            this.productsInfo6 = productsInfo6;
        }

        public String getProductsInfo7() {
            return productsInfo7;
        }

        public void setProductsInfo7(String productsInfo7) {
            this.productsInfo7 = productsInfo7;
        }

        public String getProductsInfo9() {
            return productsInfo9;
        }

        public void setProductsInfo9(String productsInfo9) {
            this.productsInfo9 = productsInfo9;
        }

        public String getProductsJj() {
            return productsJj;
        }

        public void setProductsJj(String productsJj) {
            this.productsJj = productsJj;
        }

        public String getProductsLink() {
            return productsLink;
        }

        public void setProductsLink(String productsLink) {
            this.productsLink = productsLink;
        }

        /**
         * Returns productsSTj unchanged, and 0 if it was never set.
         */
        public int getProductsSTj() {
            return productsSTj;
        }

        public void setProductsSTj(int productsSTj) {
            this.productsSTj = productsSTj;
        }

        public int getProductsSort() {
            return productsSort;
        }

        public void setProductsSort(int productsSort) {
            this.productsSort = productsSort;
        }

        public String getProductsTags() {
            return productsTags;
        }

        public void setProductsTags(String productsTags) {
            this.productsTags = productsTags;
        }

        public int getProductsTjf() {
            return productsTjf;
        }

        public void setProductsTjf(int productsTjf) {
            this.productsTjf = productsTjf;
        }

        public String getProductsTypetime() {
            return productsTypetime;
        }

        public void setProductsTypetime(String productsTypetime) {
            this.productsTypetime = productsTypetime;
        }

        public String getProductsYsz() {
            return productsYsz;
        }

        public void setProductsYsz(String productsYsz) {
            this.productsYsz = productsYsz;
        }

        public int getRexiaoNo() {
            return rexiaoNo;
        }

        public void setRexiaoNo(int rexiaoNo) {
            this.rexiaoNo = rexiaoNo;
        }

        public int getSjz1No() {
            return sjz1No;
        }

        public void setSjz1No(int sjz1No) {
            this.sjz1No = sjz1No;
        }

        public int getSjz2No() {
            return sjz2No;
        }

        public void setSjz2No(int sjz2No) {
            this.sjz2No = sjz2No;
        }

        public int getSjz3No() {
            return sjz3No;
        }

        public void setSjz3No(int sjz3No) {
            this.sjz3No = sjz3No;
        }

        public String getTuangouSlogan() {
            return tuangouSlogan;
        }

        /**
         * Overwrites the slogan with the given value, null included, and does not change
         * tuangouNo.
         */
        public void setTuangouSlogan(String tuangouSlogan) {
            this.tuangouSlogan = tuangouSlogan;
        }
    }
}
