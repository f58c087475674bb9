/*
 * Carries one search result as two lists of plain property records: one under productsList and one
 * under recoList. Each element of a list is a static nested bean with private fields and matching
 * get/set pairs. No method computes anything: each getter returns its field and each setter
 * overwrites it, so the objects hold only what other code puts in. The outer type and both nested
 * types implement Serializable, so a whole result can be serialized together as long as the List
 * instances stored are serializable too. The two nested types share most field names, but neither
 * extends the other, so data moves between them only by copying fields one at a time.
 */
package sll.city.senlinlu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the Java runtime derives one from the class's shape. Adding,
 * removing or retyping any field here or in a nested class changes that value, and previously
 * serialized instances then fail to deserialize with InvalidClassException.
 */
public class SearchBean implements Serializable {
    /**
     * Null until setProductsList is called, because no constructor or initializer creates a list.
     * The bean keeps the caller's list object itself, so later edits to that list through any
     * other reference show up here too.
     */
    private List<ProductsListBean> productsList;
    /**
     * Holds RecoListBean elements, which are a different type from ProductsListBean even where
     * their field names match. A loop over both lists therefore needs separate code for each
     * element type. Like productsList, it stays null until it is set.
     */
    private List<RecoListBean> recoList;

    /**
     * Returns the stored reference directly, without copying or wrapping it. The result is null on
     * a fresh bean, so a caller must test for null before iterating. Adding or removing elements
     * through the returned list changes what this bean holds.
     */
    public List<ProductsListBean> getProductsList() {
        return productsList;
    }

    /**
     * Stores the argument as given, with no copy and no null check. Passing null clears the field.
     * Passing the same list to two beans makes them share it, so a change made through one bean is
     * seen by the other.
     */
    public void setProductsList(List<ProductsListBean> productsList) {
        this.productsList = productsList;
    }

    /**
     * Returns the live recoList, or null if nothing was set. It behaves the same way as
     * getProductsList.
     */
    public List<RecoListBean> getRecoList() {
        return recoList;
    }

    /**
     * Replaces the whole list reference and does not merge with the previous list. The list's
     * order is kept exactly as given, because nothing in this class sorts it.
     */
    public void setRecoList(List<RecoListBean> recoList) {
        this.recoList = recoList;
    }

    /**
     * Static nested, so an instance holds no hidden reference to an enclosing SearchBean and can
     * be created or serialized on its own. Its fields overlap ProductsListBean's but differ from
     * them. Only this type has productsJj, stzjSlogan, tuangouSlogan, disfSlogan, createtime,
     * isOnsale and updateTime. It lacks the productsInfo fields, xiezilouNo, isWellknown,
     * isRecommend, isHot and isNewly.
     */
    public static class RecoListBean implements Serializable {
        /**
         * Defaults to 0.0 when never set. Nothing here keeps it between minPrice and maxPrice. For
         * example, after setMinPrice(9000), setMaxPrice(8000) and setAvgPrice(12000), each getter
         * returns the value it was given.
         */
        private double avgPrice;
        /**
         * Kept as raw text, with no parsing or format check. Any date arithmetic or ordering has
         * to parse the string first. This field is separate from the createtime field declared
         * further down.
         */
        private String createTime;
        /**
         * creatorId and creatorName are independent fields. Setting one does not touch the other,
         * so the bean holds a matching pair only if both setters receive matching values.
         */
        private int creatorId;
        private String creatorName;
        /**
         * Like every int field here, this one defaults to 0. A value that was never set therefore
         * reads the same as an explicit 0, and callers cannot tell the two cases apart from the
         * getter alone.
         */
        private int disfNo;
        private int gaochengNo;
        private int xinhuaNo;
        private int zhengdingNo;
        private int xmjNo;
        private int tuangouNo;
        private int gongyuNo;
        /**
         * A plain int with no range check. Any int a setter receives is stored, including negative
         * values.
         */
        private int status;
        /**
         * Stored apart from gsmzNo. The text and the number are never linked by this class, so
         * either one can be set without the other.
         */
        private String gsmzSlogan;
        private String hxSlogan;
        /**
         * maxSquare and minSquare, like the price fields, are doubles that default to 0.0 and have
         * no ordering enforced between them.
         */
        private double maxPrice;
        private double maxSquare;
        private double minPrice;
        private double minSquare;
        private int ppdpNo;
        /**
         * A String kept separately from the double price fields. The price numbers themselves
         * carry no unit, so code that shows or compares prices has to read this field alongside
         * them.
         */
        private String priceUnit;
        private String productsAdd2;
        private int productsBms;
        private String productsBy;
        private int productsClass;
        private String productsClx;
        /**
         * Plain text. No format is checked, and the value is null until it is set.
         */
        private String productsCover;
        private int productsCpp;
        private String productsDescr;
        private String productsEtime;
        private String productsFw;
        private String productsIii;
        private String productsJj;
        private String productsLink;
        /**
         * productsMaps and productsMaps1 are two unrelated String fields. Setting one leaves the
         * other unchanged.
         */
        private String productsMaps;
        private String productsMaps1;
        private int productsSTj;
        /**
         * An int counter stored as given. This class never increments it, so it changes only when
         * the setter is called.
         */
        private int productsScan;
        private String productsSf;
        /**
         * Nothing in SearchBean reads this value. The order of recoList is the order of the list
         * passed to setRecoList, whatever productsSort holds.
         */
        private int productsSort;
        private String productsSq;
        private String productsStitle;
        private String productsTags;
        private String productsTitle;
        private int productsTjf;
        private int productsType;
        private String productsTypetime;
        private String productsYsz;
        private int rexiao2No;
        private int rexiaoNo;
        /**
         * Held as a String rather than a number. Any calculation with it must parse the text
         * first, and a null or non-numeric value has to be handled at that point.
         */
        private String shoufuPercent;
        private int sjz1No;
        private int sjz2No;
        private int sjz3No;
        private int stzjNo;
        private int tejiaNo;
        private String videoUrl;
        /**
         * An int, so its maximum is 2147483647. Zero is the default when the setter is never
         * called.
         */
        private int viewTimes;
        private int yangfangNo;
        private int yuhuaNo;
        private int yzxqNo;
        private int jjkpNo;
        private int qiaoxiNo;
        private String yzxqSlogan;
        private int zuijinNo;
        private int kaifaNo;
        private int hhxNo;
        private int haijing2No;
        private String hotSlogan;
        /**
         * buildingFeatureIds and basementIds each hold a single String, not a collection. Any
         * splitting into separate ids is left to the code that reads them.
         */
        private String buildingFeatureIds;
        private String basementIds;
        private int changanNo;
        /**
         * Stored as an int, not a boolean, so the value is not limited to two states. By JavaBeans
         * naming, the get/set pair below exposes a property named isStop, not stop.
         */
        private int isStop;
        private String isopenSlogan;
        private int bieshuNo;
        private int gsmzNo;
        private int luquanNo;
        private String stzjSlogan;
        private String tuangouSlogan;
        /**
         * A separate field from createTime. Its name differs only in letter case, and its
         * accessors are getCreatetime and setCreatetime. Each of the two fields is filled only
         * through its own setter, so they can hold different values.
         */
        private String createtime;
        /**
         * Neither nested class overrides equals or hashCode. Two beans with the same id are
         * therefore unequal, and a HashSet keeps both of them.
         */
        private int id;
        /**
         * An int flag kept like isStop, with 0 as the default. This field exists only in
         * RecoListBean.
         */
        private int isOnsale;
        private int haijingNo;
        private int shangpuNo;
        private int luanchengNo;
        /**
         * Text, like the other time fields. Only RecoListBean has this field.
         */
        private String updateTime;
        /**
         * A single String, stored and returned without any splitting or checking.
         */
        private String parkingIds;
        private String disfSlogan;

        /**
         * Returns 0.0 on a bean that was never filled.
         */
        public double getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(double avgPrice) {
            this.avgPrice = avgPrice;
        }

        /**
         * Reads createTime. For the lower-case createtime field, use getCreatetime instead.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public int getDisfNo() {
            return disfNo;
        }

        public void setDisfNo(int disfNo) {
            this.disfNo = disfNo;
        }

        public int getGaochengNo() {
            return gaochengNo;
        }

        public void setGaochengNo(int gaochengNo) {
            this.gaochengNo = gaochengNo;
        }

        public int getXinhuaNo() {
            return xinhuaNo;
        }

        public void setXinhuaNo(int xinhuaNo) {
            this.xinhuaNo = xinhuaNo;
        }

        public int getZhengdingNo() {
            return zhengdingNo;
        }

        public void setZhengdingNo(int zhengdingNo) {
            this.zhengdingNo = zhengdingNo;
        }

        public int getXmjNo() {
            return xmjNo;
        }

        public void setXmjNo(int xmjNo) {
            this.xmjNo = xmjNo;
        }

        public int getTuangouNo() {
            return tuangouNo;
        }

        public void setTuangouNo(int tuangouNo) {
            this.tuangouNo = tuangouNo;
        }

        public int getGongyuNo() {
            return gongyuNo;
        }

        public void setGongyuNo(int gongyuNo) {
            this.gongyuNo = gongyuNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getGsmzSlogan() {
            return gsmzSlogan;
        }

        public void setGsmzSlogan(String gsmzSlogan) {
            this.gsmzSlogan = gsmzSlogan;
        }

        public String getHxSlogan() {
            return hxSlogan;
        }

        public void setHxSlogan(String hxSlogan) {
            this.hxSlogan = hxSlogan;
        }

        public double getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(double maxPrice) {
            this.maxPrice = maxPrice;
        }

        public double getMaxSquare() {
            return maxSquare;
        }

        public void setMaxSquare(double maxSquare) {
            this.maxSquare = maxSquare;
        }

        public double getMinPrice() {
            return minPrice;
        }

        /**
         * Stores any double, including negative values or NaN. No comparison with maxPrice is
         * made.
         */
        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public double getMinSquare() {
            return minSquare;
        }

        public void setMinSquare(double minSquare) {
            this.minSquare = minSquare;
        }

        public int getPpdpNo() {
            return ppdpNo;
        }

        public void setPpdpNo(int ppdpNo) {
            this.ppdpNo = ppdpNo;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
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

        public String getProductsBy() {
            return productsBy;
        }

        public void setProductsBy(String productsBy) {
            this.productsBy = productsBy;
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

        public String getProductsCover() {
            return productsCover;
        }

        public void setProductsCover(String productsCover) {
            this.productsCover = productsCover;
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

        public String getProductsEtime() {
            return productsEtime;
        }

        public void setProductsEtime(String productsEtime) {
            this.productsEtime = productsEtime;
        }

        public String getProductsFw() {
            return productsFw;
        }

        public void setProductsFw(String productsFw) {
            this.productsFw = productsFw;
        }

        /**
         * Returns the productsIii field as stored; the string may be null.
         */
        public String getProductsIii() {
            return productsIii;
        }

        public void setProductsIii(String productsIii) {
            this.productsIii = productsIii;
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

        public int getProductsSTj() {
            return productsSTj;
        }

        public void setProductsSTj(int productsSTj) {
            this.productsSTj = productsSTj;
        }

        public int getProductsScan() {
            return productsScan;
        }

        public void setProductsScan(int productsScan) {
            this.productsScan = productsScan;
        }

        public String getProductsSf() {
            return productsSf;
        }

        public void setProductsSf(String productsSf) {
            this.productsSf = productsSf;
        }

        public int getProductsSort() {
            return productsSort;
        }

        public void setProductsSort(int productsSort) {
            this.productsSort = productsSort;
        }

        public String getProductsSq() {
            return productsSq;
        }

        public void setProductsSq(String productsSq) {
            this.productsSq = productsSq;
        }

        public String getProductsStitle() {
            return productsStitle;
        }

        public void setProductsStitle(String productsStitle) {
            this.productsStitle = productsStitle;
        }

        public String getProductsTags() {
            return productsTags;
        }

        public void setProductsTags(String productsTags) {
            this.productsTags = productsTags;
        }

        public String getProductsTitle() {
            return productsTitle;
        }

        public void setProductsTitle(String productsTitle) {
            this.productsTitle = productsTitle;
        }

        public int getProductsTjf() {
            return productsTjf;
        }

        public void setProductsTjf(int productsTjf) {
            this.productsTjf = productsTjf;
        }

        public int getProductsType() {
            return productsType;
        }

        public void setProductsType(int productsType) {
            this.productsType = productsType;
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

        public int getRexiao2No() {
            return rexiao2No;
        }

        public void setRexiao2No(int rexiao2No) {
            this.rexiao2No = rexiao2No;
        }

        public int getRexiaoNo() {
            return rexiaoNo;
        }

        public void setRexiaoNo(int rexiaoNo) {
            this.rexiaoNo = rexiaoNo;
        }

        public String getShoufuPercent() {
            return shoufuPercent;
        }

        public void setShoufuPercent(String shoufuPercent) {
            this.shoufuPercent = shoufuPercent;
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

        public int getStzjNo() {
            return stzjNo;
        }

        public void setStzjNo(int stzjNo) {
            this.stzjNo = stzjNo;
        }

        public int getTejiaNo() {
            return tejiaNo;
        }

        public void setTejiaNo(int tejiaNo) {
            this.tejiaNo = tejiaNo;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getViewTimes() {
            return viewTimes;
        }

        public void setViewTimes(int viewTimes) {
            this.viewTimes = viewTimes;
        }

        public int getYangfangNo() {
            return yangfangNo;
        }

        public void setYangfangNo(int yangfangNo) {
            this.yangfangNo = yangfangNo;
        }

        public int getYuhuaNo() {
            return yuhuaNo;
        }

        public void setYuhuaNo(int yuhuaNo) {
            this.yuhuaNo = yuhuaNo;
        }

        public int getYzxqNo() {
            return yzxqNo;
        }

        public void setYzxqNo(int yzxqNo) {
            this.yzxqNo = yzxqNo;
        }

        public int getJjkpNo() {
            return jjkpNo;
        }

        /**
         * Overwrites jjkpNo. No other field changes.
         */
        public void setJjkpNo(int jjkpNo) {
            this.jjkpNo = jjkpNo;
        }

        public int getQiaoxiNo() {
            return qiaoxiNo;
        }

        public void setQiaoxiNo(int qiaoxiNo) {
            this.qiaoxiNo = qiaoxiNo;
        }

        public String getYzxqSlogan() {
            return yzxqSlogan;
        }

        public void setYzxqSlogan(String yzxqSlogan) {
            this.yzxqSlogan = yzxqSlogan;
        }

        public int getZuijinNo() {
            return zuijinNo;
        }

        public void setZuijinNo(int zuijinNo) {
            this.zuijinNo = zuijinNo;
        }

        public int getKaifaNo() {
            return kaifaNo;
        }

        public void setKaifaNo(int kaifaNo) {
            this.kaifaNo = kaifaNo;
        }

        public int getHhxNo() {
            return hhxNo;
        }

        public void setHhxNo(int hhxNo) {
            this.hhxNo = hhxNo;
        }

        public int getHaijing2No() {
            return haijing2No;
        }

        public void setHaijing2No(int haijing2No) {
            this.haijing2No = haijing2No;
        }

        public String getHotSlogan() {
            return hotSlogan;
        }

        public void setHotSlogan(String hotSlogan) {
            this.hotSlogan = hotSlogan;
        }

        public String getBuildingFeatureIds() {
            return buildingFeatureIds;
        }

        public void setBuildingFeatureIds(String buildingFeatureIds) {
            this.buildingFeatureIds = buildingFeatureIds;
        }

        public String getBasementIds() {
            return basementIds;
        }

        public void setBasementIds(String basementIds) {
            this.basementIds = basementIds;
        }

        public int getChanganNo() {
            return changanNo;
        }

        public void setChanganNo(int changanNo) {
            this.changanNo = changanNo;
        }

        /**
         * Returns the raw int. A caller that wants a yes/no answer has to decide for itself which
         * int values count as which.
         */
        public int getIsStop() {
            return isStop;
        }

        public void setIsStop(int isStop) {
            this.isStop = isStop;
        }

        public String getIsopenSlogan() {
            return isopenSlogan;
        }

        public void setIsopenSlogan(String isopenSlogan) {
            this.isopenSlogan = isopenSlogan;
        }

        public int getBieshuNo() {
            return bieshuNo;
        }

        public void setBieshuNo(int bieshuNo) {
            this.bieshuNo = bieshuNo;
        }

        public int getGsmzNo() {
            return gsmzNo;
        }

        public void setGsmzNo(int gsmzNo) {
            this.gsmzNo = gsmzNo;
        }

        public int getLuquanNo() {
            return luquanNo;
        }

        public void setLuquanNo(int luquanNo) {
            this.luquanNo = luquanNo;
        }

        public String getStzjSlogan() {
            return stzjSlogan;
        }

        public void setStzjSlogan(String stzjSlogan) {
            this.stzjSlogan = stzjSlogan;
        }

        public String getTuangouSlogan() {
            return tuangouSlogan;
        }

        public void setTuangouSlogan(String tuangouSlogan) {
            this.tuangouSlogan = tuangouSlogan;
        }

        /**
         * The accessor for the lower-case createtime field, independent of getCreateTime.
         */
        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getId() {
            return id;
        }

        /**
         * Sets only the id. Because equals is not overridden, changing the id does not change how
         * two beans compare.
         */
        public void setId(int id) {
            this.id = id;
        }

        public int getIsOnsale() {
            return isOnsale;
        }

        /**
         * Writes the int as given. Only RecoListBean has this setter.
         */
        public void setIsOnsale(int isOnsale) {
            this.isOnsale = isOnsale;
        }

        public int getHaijingNo() {
            return haijingNo;
        }

        public void setHaijingNo(int haijingNo) {
            this.haijingNo = haijingNo;
        }

        public int getShangpuNo() {
            return shangpuNo;
        }

        public void setShangpuNo(int shangpuNo) {
            this.shangpuNo = shangpuNo;
        }

        public int getLuanchengNo() {
            return luanchengNo;
        }

        public void setLuanchengNo(int luanchengNo) {
            this.luanchengNo = luanchengNo;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getParkingIds() {
            return parkingIds;
        }

        public void setParkingIds(String parkingIds) {
            this.parkingIds = parkingIds;
        }

        public String getDisfSlogan() {
            return disfSlogan;
        }

        /**
         * Last accessor of RecoListBean. disfSlogan is stored apart from disfNo, and the two are
         * never synchronized.
         */
        public void setDisfSlogan(String disfSlogan) {
            this.disfSlogan = disfSlogan;
        }
    }

    /**
     * Also static nested and Serializable. A list of these can therefore be serialized without an
     * enclosing SearchBean. Fields shared with RecoListBean have the same names and types. This
     * type adds numbered productsInfo text fields and the flags xiezilouNo, isWellknown,
     * isRecommend, isHot and isNewly. It lacks productsJj, isOnsale, updateTime, createtime and
     * three slogan fields.
     */
    public static class ProductsListBean implements Serializable {
        /**
         * Defaults to 0.0 and is not checked against minPrice or maxPrice, as in RecoListBean.
         */
        private double avgPrice;
        private String createTime;
        private int creatorId;
        private String creatorName;
        private int disfNo;
        private int gaochengNo;
        private int xinhuaNo;
        private int zhengdingNo;
        private int xmjNo;
        private int tuangouNo;
        private int gongyuNo;
        /**
         * The int status is stored as given, with no range checking.
         */
        private int status;
        private String gsmzSlogan;
        private String hxSlogan;
        private double maxPrice;
        private double maxSquare;
        private double minPrice;
        private double minSquare;
        private int ppdpNo;
        private String priceUnit;
        private String productsAdd2;
        private int productsBms;
        private String productsBy;
        private int productsClass;
        private String productsClx;
        private String productsCover;
        private int productsCpp;
        private String productsDescr;
        private String productsEtime;
        private String productsFw;
        private String productsIii;
        private String productsLink;
        private String productsMaps;
        private String productsMaps1;
        private int productsSTj;
        private int productsScan;
        private String productsSf;
        private int productsSort;
        private String productsSq;
        private String productsStitle;
        private String productsTags;
        private String productsTitle;
        private int productsTjf;
        /**
         * A plain int. This class never reads it to choose any behavior.
         */
        private int productsType;
        private String productsTypetime;
        private String productsYsz;
        private int rexiao2No;
        private int rexiaoNo;
        private String shoufuPercent;
        private int sjz1No;
        private int sjz2No;
        private int sjz3No;
        private int stzjNo;
        private int tejiaNo;
        private String videoUrl;
        private int viewTimes;
        private int yangfangNo;
        private int yuhuaNo;
        private int yzxqNo;
        private int jjkpNo;
        private int qiaoxiNo;
        private String yzxqSlogan;
        private int zuijinNo;
        private int bieshuNo;
        private int gsmzNo;
        private int luquanNo;
        /**
         * No equals or hashCode is defined, so two elements of productsList with the same id still
         * count as different objects and both stay in the list.
         */
        private int id;
        /**
         * The numbered productsInfo fields are declared in the order 15, 10, 11, then 2 through 7.
         * Each one is a separate String with its own get/set pair. No array or indexed accessor
         * exists, so code cannot loop over them by number and must name each field.
         */
        private String productsInfo15;
        private String productsInfo10;
        private String productsInfo11;
        private String productsInfo2;
        private String productsInfo3;
        private String productsInfo4;
        private String productsInfo5;
        private String productsInfo6;
        private String productsInfo7;
        /**
         * An int, not a boolean. It defaults to 0 and has the same meaning rules as the
         * RecoListBean field of the same name.
         */
        private int isStop;
        private String isopenSlogan;
        private int haijing2No;
        private String hotSlogan;
        private String buildingFeatureIds;
        private String basementIds;
        private int changanNo;
        private int haijingNo;
        private int shangpuNo;
        private int luanchengNo;
        private int hhxNo;
        private int xiezilouNo;
        /**
         * isWellknown, isRecommend, isHot and isNewly are int fields found only in this type. Each
         * defaults to 0 and is accepted as any int.
         */
        private int isWellknown;
        private int kaifaNo;
        private int isRecommend;
        private int isHot;
        private int isNewly;
        /**
         * Stored as one String, as in RecoListBean.
         */
        private String parkingIds;

        public double getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(double avgPrice) {
            this.avgPrice = avgPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public int getDisfNo() {
            return disfNo;
        }

        public void setDisfNo(int disfNo) {
            this.disfNo = disfNo;
        }

        public int getGaochengNo() {
            return gaochengNo;
        }

        public void setGaochengNo(int gaochengNo) {
            this.gaochengNo = gaochengNo;
        }

        public int getXinhuaNo() {
            return xinhuaNo;
        }

        public void setXinhuaNo(int xinhuaNo) {
            this.xinhuaNo = xinhuaNo;
        }

        public int getZhengdingNo() {
            return zhengdingNo;
        }

        public void setZhengdingNo(int zhengdingNo) {
            this.zhengdingNo = zhengdingNo;
        }

        public int getXmjNo() {
            return xmjNo;
        }

        public void setXmjNo(int xmjNo) {
            this.xmjNo = xmjNo;
        }

        public int getTuangouNo() {
            return tuangouNo;
        }

        public void setTuangouNo(int tuangouNo) {
            this.tuangouNo = tuangouNo;
        }

        public int getGongyuNo() {
            return gongyuNo;
        }

        public void setGongyuNo(int gongyuNo) {
            this.gongyuNo = gongyuNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getGsmzSlogan() {
            return gsmzSlogan;
        }

        public void setGsmzSlogan(String gsmzSlogan) {
            this.gsmzSlogan = gsmzSlogan;
        }

        public String getHxSlogan() {
            return hxSlogan;
        }

        public void setHxSlogan(String hxSlogan) {
            this.hxSlogan = hxSlogan;
        }

        public double getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(double maxPrice) {
            this.maxPrice = maxPrice;
        }

        public double getMaxSquare() {
            return maxSquare;
        }

        public void setMaxSquare(double maxSquare) {
            this.maxSquare = maxSquare;
        }

        /**
         * Returns minPrice as set. No clamping or rounding is applied.
         */
        public double getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public double getMinSquare() {
            return minSquare;
        }

        public void setMinSquare(double minSquare) {
            this.minSquare = minSquare;
        }

        public int getPpdpNo() {
            return ppdpNo;
        }

        public void setPpdpNo(int ppdpNo) {
            this.ppdpNo = ppdpNo;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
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

        public String getProductsBy() {
            return productsBy;
        }

        public void setProductsBy(String productsBy) {
            this.productsBy = productsBy;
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

        public String getProductsCover() {
            return productsCover;
        }

        public void setProductsCover(String productsCover) {
            this.productsCover = productsCover;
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

        public String getProductsEtime() {
            return productsEtime;
        }

        public void setProductsEtime(String productsEtime) {
            this.productsEtime = productsEtime;
        }

        public String getProductsFw() {
            return productsFw;
        }

        public void setProductsFw(String productsFw) {
            this.productsFw = productsFw;
        }

        public String getProductsIii() {
            return productsIii;
        }

        public void setProductsIii(String productsIii) {
            this.productsIii = productsIii;
        }

        public String getProductsLink() {
            return productsLink;
        }

        public void setProductsLink(String productsLink) {
            this.productsLink = productsLink;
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

        public int getProductsSTj() {
            return productsSTj;
        }

        public void setProductsSTj(int productsSTj) {
            this.productsSTj = productsSTj;
        }

        public int getProductsScan() {
            return productsScan;
        }

        public void setProductsScan(int productsScan) {
            this.productsScan = productsScan;
        }

        public String getProductsSf() {
            return productsSf;
        }

        public void setProductsSf(String productsSf) {
            this.productsSf = productsSf;
        }

        public int getProductsSort() {
            return productsSort;
        }

        public void setProductsSort(int productsSort) {
            this.productsSort = productsSort;
        }

        public String getProductsSq() {
            return productsSq;
        }

        public void setProductsSq(String productsSq) {
            this.productsSq = productsSq;
        }

        public String getProductsStitle() {
            return productsStitle;
        }

        public void setProductsStitle(String productsStitle) {
            this.productsStitle = productsStitle;
        }

        public String getProductsTags() {
            return productsTags;
        }

        public void setProductsTags(String productsTags) {
            this.productsTags = productsTags;
        }

        public String getProductsTitle() {
            return productsTitle;
        }

        public void setProductsTitle(String productsTitle) {
            this.productsTitle = productsTitle;
        }

        public int getProductsTjf() {
            return productsTjf;
        }

        public void setProductsTjf(int productsTjf) {
            this.productsTjf = productsTjf;
        }

        public int getProductsType() {
            return productsType;
        }

        public void setProductsType(int productsType) {
            this.productsType = productsType;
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

        public int getRexiao2No() {
            return rexiao2No;
        }

        public void setRexiao2No(int rexiao2No) {
            this.rexiao2No = rexiao2No;
        }

        public int getRexiaoNo() {
            return rexiaoNo;
        }

        public void setRexiaoNo(int rexiaoNo) {
            this.rexiaoNo = rexiaoNo;
        }

        public String getShoufuPercent() {
            return shoufuPercent;
        }

        public void setShoufuPercent(String shoufuPercent) {
            this.shoufuPercent = shoufuPercent;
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

        public int getStzjNo() {
            return stzjNo;
        }

        public void setStzjNo(int stzjNo) {
            this.stzjNo = stzjNo;
        }

        public int getTejiaNo() {
            return tejiaNo;
        }

        public void setTejiaNo(int tejiaNo) {
            this.tejiaNo = tejiaNo;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getViewTimes() {
            return viewTimes;
        }

        public void setViewTimes(int viewTimes) {
            this.viewTimes = viewTimes;
        }

        public int getYangfangNo() {
            return yangfangNo;
        }

        public void setYangfangNo(int yangfangNo) {
            this.yangfangNo = yangfangNo;
        }

        public int getYuhuaNo() {
            return yuhuaNo;
        }

        public void setYuhuaNo(int yuhuaNo) {
            this.yuhuaNo = yuhuaNo;
        }

        public int getYzxqNo() {
            return yzxqNo;
        }

        public void setYzxqNo(int yzxqNo) {
            this.yzxqNo = yzxqNo;
        }

        public int getJjkpNo() {
            return jjkpNo;
        }

        public void setJjkpNo(int jjkpNo) {
            this.jjkpNo = jjkpNo;
        }

        public int getQiaoxiNo() {
            return qiaoxiNo;
        }

        public void setQiaoxiNo(int qiaoxiNo) {
            this.qiaoxiNo = qiaoxiNo;
        }

        public String getYzxqSlogan() {
            return yzxqSlogan;
        }

        public void setYzxqSlogan(String yzxqSlogan) {
            this.yzxqSlogan = yzxqSlogan;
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

        public int getGsmzNo() {
            return gsmzNo;
        }

        public void setGsmzNo(int gsmzNo) {
            this.gsmzNo = gsmzNo;
        }

        public int getLuquanNo() {
            return luquanNo;
        }

        public void setLuquanNo(int luquanNo) {
            this.luquanNo = luquanNo;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns productsInfo15 directly, or null if it was never set.
         */
        public String getProductsInfo15() {
            return productsInfo15;
        }

        public void setProductsInfo15(String productsInfo15) {
            this.productsInfo15 = productsInfo15;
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

        /**
         * Accessor for productsInfo7, the highest-numbered field in the run from 2 to 7.
         */
        public String getProductsInfo7() {
            return productsInfo7;
        }

        public void setProductsInfo7(String productsInfo7) {
            this.productsInfo7 = productsInfo7;
        }

        public int getIsStop() {
            return isStop;
        }

        public void setIsStop(int isStop) {
            this.isStop = isStop;
        }

        public String getIsopenSlogan() {
            return isopenSlogan;
        }

        public void setIsopenSlogan(String isopenSlogan) {
            this.isopenSlogan = isopenSlogan;
        }

        public int getHaijing2No() {
            return haijing2No;
        }

        public void setHaijing2No(int haijing2No) {
            this.haijing2No = haijing2No;
        }

        public String getHotSlogan() {
            return hotSlogan;
        }

        public void setHotSlogan(String hotSlogan) {
            this.hotSlogan = hotSlogan;
        }

        public String getBuildingFeatureIds() {
            return buildingFeatureIds;
        }

        public void setBuildingFeatureIds(String buildingFeatureIds) {
            this.buildingFeatureIds = buildingFeatureIds;
        }

        public String getBasementIds() {
            return basementIds;
        }

        public void setBasementIds(String basementIds) {
            this.basementIds = basementIds;
        }

        public int getChanganNo() {
            return changanNo;
        }

        public void setChanganNo(int changanNo) {
            this.changanNo = changanNo;
        }

        public int getHaijingNo() {
            return haijingNo;
        }

        public void setHaijingNo(int haijingNo) {
            this.haijingNo = haijingNo;
        }

        public int getShangpuNo() {
            return shangpuNo;
        }

        public void setShangpuNo(int shangpuNo) {
            this.shangpuNo = shangpuNo;
        }

        public int getLuanchengNo() {
            return luanchengNo;
        }

        public void setLuanchengNo(int luanchengNo) {
            this.luanchengNo = luanchengNo;
        }

        public int getHhxNo() {
            return hhxNo;
        }

        public void setHhxNo(int hhxNo) {
            this.hhxNo = hhxNo;
        }

        public String getParkingIds() {
            return parkingIds;
        }

        public void setParkingIds(String parkingIds) {
            this.parkingIds = parkingIds;
        }

        /**
         * Only ProductsListBean has xiezilouNo, so no copy from a RecoListBean can supply it. It
         * stays 0 unless it is set directly.
         */
        public int getXiezilouNo() {
            return xiezilouNo;
        }

        public void setXiezilouNo(int xiezilouNo) {
            this.xiezilouNo = xiezilouNo;
        }

        public int getIsWellknown() {
            return isWellknown;
        }

        public void setIsWellknown(int isWellknown) {
            this.isWellknown = isWellknown;
        }

        public int getKaifaNo() {
            return kaifaNo;
        }

        public void setKaifaNo(int kaifaNo) {
            this.kaifaNo = kaifaNo;
        }

        /**
         * Returns the int field isRecommend. Which values count as recommended is left to the
         * caller.
         */
        public int getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public int getIsHot() {
            return isHot;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        /**
         * Last getter of ProductsListBean. It returns isNewly, which is 0 on a fresh instance.
         */
        public int getIsNewly() {
            return isNewly;
        }

        /**
         * Overwrites isNewly. No other field changes, and nothing else is notified.
         */
        public void setIsNewly(int isNewly) {
            this.isNewly = isNewly;
        }
    }
}
