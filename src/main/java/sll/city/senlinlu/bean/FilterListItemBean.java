/*
 * Holds one filter-list item as a tree of plain mutable data: a countdown number, two single
 * product records, and lists of building labels, districts, label groups and recommend types. Each
 * value sits in a private field behind a public getter and setter that store or return the
 * reference as given, with no validation, copying or derived values. Nested static classes give
 * each record and list element its own shape, and LabelMapListBean goes one level deeper by
 * pairing a LabelBean with a list of ListBean product records. Fields that are never set keep Java
 * defaults (0 for numbers, null for strings, records and lists), so readers must check for null.
 */
package sll.city.senlinlu.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, but among the nested types only DistrictListBean does too. Default Java
 * serialization of an instance therefore throws NotSerializableException once it reaches a
 * non-null FirstCountdownProductsBean or FirstLowPayProductsBean, or any element in the
 * building-label, label-map or recommend-type lists. With those null or empty, the object
 * serializes. No serialVersionUID is declared, so the runtime derives one from the class
 * structure, and adding, removing or retyping a field changes it.
 */
public class FilterListItemBean implements Serializable {


    /**
     * Primitive int, so it is never null and reads 0 until set. A stored 0 cannot be told apart
     * from a value that was never supplied, and negative values are kept as they are.
     */
    private int countdownDay;
    /**
     * Holds a single record, not a list. It stays null until setFirstCountdownProducts is called,
     * so code that goes straight to its getters must guard against null first.
     */
    private FirstCountdownProductsBean firstCountdownProducts;
    /**
     * Separate from firstCountdownProducts, with a different field set. Assigning one leaves the
     * other untouched, so both, one or neither may be null at a given time.
     */
    private FirstLowPayProductsBean firstLowPayProducts;
    /**
     * Declared as the List interface, so any List implementation can be stored, including
     * fixed-size or unmodifiable ones. Adding to the list through getBuildingLabelList would then
     * throw. Null and an empty list are different states, and this class turns neither into the
     * other.
     */
    private List<BuildingLabelListBean> buildingLabelList;
    /**
     * Unlike the other collections here, this field is typed as the concrete ArrayList, and its
     * getter and setter use that type too. Changing it to List would change both public signatures
     * and break callers that depend on the ArrayList type.
     */
    private ArrayList<DistrictListBean> districtList;
    /**
     * Each element pairs one label with its own product list, so the data nests two levels below
     * this field. A null here, a null element list and an empty element list are three separate
     * cases for a reader.
     */
    private List<LabelMapListBean> labelMapList;
    /**
     * Elements are stored in whatever order the caller supplies. Their sortNo values are kept but
     * never used to reorder anything inside this class.
     */
    private List<RecommendTypeListBean> recommendTypeList;

    /**
     * Returns the stored value directly, with no computation.
     */
    public int getCountdownDay() {
        return countdownDay;
    }

    /**
     * Accepts any int, including 0 and negative numbers, and overwrites the previous value without
     * a check.
     */
    public void setCountdownDay(int countdownDay) {
        this.countdownDay = countdownDay;
    }

    /**
     * Returns the same object that is held in the field, so calling its setters changes what this
     * bean exposes afterwards. Null is returned until a record has been assigned.
     */
    public FirstCountdownProductsBean getFirstCountdownProducts() {
        return firstCountdownProducts;
    }

    /**
     * Passing null clears the record. No copy is made, so the caller and this bean share the
     * instance from here on.
     */
    public void setFirstCountdownProducts(FirstCountdownProductsBean firstCountdownProducts) {
        this.firstCountdownProducts = firstCountdownProducts;
    }

    public FirstLowPayProductsBean getFirstLowPayProducts() {
        return firstLowPayProducts;
    }

    public void setFirstLowPayProducts(FirstLowPayProductsBean firstLowPayProducts) {
        this.firstLowPayProducts = firstLowPayProducts;
    }

    /**
     * Returns the live list reference, not a copy, so adding or removing elements through the
     * result changes this bean's contents directly.
     */
    public List<BuildingLabelListBean> getBuildingLabelList() {
        return buildingLabelList;
    }

    /**
     * Stores the caller's list reference as is. If the caller edits that list later, the edits
     * show up here as well. Null is accepted and replaces any earlier list.
     */
    public void setBuildingLabelList(List<BuildingLabelListBean> buildingLabelList) {
        this.buildingLabelList = buildingLabelList;
    }

    /**
     * Because the return type is ArrayList, callers can use ArrayList-only methods such as
     * ensureCapacity or trimToSize without a cast. They also get the same instance held by this
     * bean.
     */
    public ArrayList<DistrictListBean> getDistrictList() {
        return districtList;
    }

    /**
     * Only an ArrayList, or a subclass of it, can be passed. A List built by List.of or
     * Arrays.asList has to be wrapped first, for example new ArrayList<>(List.of(a, b)), which
     * produces a two-element ArrayList. Null is still accepted.
     */
    public void setDistrictList(ArrayList<DistrictListBean> districtList) {
        this.districtList = districtList;
    }

    /**
     * Returns the outer list as stored. Neither the outer list nor each element's inner list is
     * copied.
     */
    public List<LabelMapListBean> getLabelMapList() {
        return labelMapList;
    }

    /**
     * Replaces the whole outer list in one step. Inner lists that belong to the earlier elements
     * are not touched or cleared.
     */
    public void setLabelMapList(List<LabelMapListBean> labelMapList) {
        this.labelMapList = labelMapList;
    }

    /**
     * Returns the stored list or null. No default empty list is created.
     */
    public List<RecommendTypeListBean> getRecommendTypeList() {
        return recommendTypeList;
    }

    /**
     * Stores the reference without copying it or checking its elements for null.
     */
    public void setRecommendTypeList(List<RecommendTypeListBean> recommendTypeList) {
        this.recommendTypeList = recommendTypeList;
    }

    /**
     * One product record with more than seventy independent fields. It does not implement
     * Serializable and shares no base class with FirstLowPayProductsBean or ListBean, even though
     * many field names match. A change made to one of these three shapes does nothing to the other
     * two. Compared with FirstLowPayProductsBean it adds basementIds, creatorId, creatorName,
     * parkingIds and updateTime, and it has none of the price, square, priceUnit, disfSlogan,
     * createtime, productsIii, productsJj or productsInfo fields.
     */
    public static class FirstCountdownProductsBean {
        /**
         * A single String even though the name is plural. This class neither splits nor parses it.
         */
        private String basementIds;
        /**
         * The first of many int fields whose names end in No. Each one is an independent primitive
         * with a default of 0, and no method here reads, sums or compares them.
         */
        private int bieshuNo;
        private String buildingFeatureIds;
        private int changanNo;
        /**
         * Kept as text and never parsed. Comparing two values as strings follows character order,
         * which matches time order only if every value uses the same fixed-width layout.
         */
        private String createTime;
        /**
         * The creator's numeric id and the creatorName string below are set separately, so nothing
         * keeps the two consistent.
         */
        private int creatorId;
        private String creatorName;
        private int disfNo;
        private int gaochengNo;
        private int gongyuNo;
        private int gsmzNo;
        private int haijing2No;
        private int haijingNo;
        private int hhxNo;
        /**
         * Free-text String. It may be null, empty or any length, because the setter checks
         * nothing.
         */
        private String hotSlogan;
        private String hxSlogan;
        /**
         * Primitive int, so an unset record reads id 0, the same as a record whose id really is 0.
         */
        private int id;
        /**
         * isHot and the other is-prefixed fields are ints, not booleans, and accept any value. The
         * two common tests disagree on values other than 0 and 1: for a stored 2, isHot == 1 is
         * false while isHot != 0 is true.
         */
        private int isHot;
        private int isNewly;
        private int isRecommend;
        private int isStop;
        private int isWellknown;
        private String isopenSlogan;
        private int jjkpNo;
        private int kaifaNo;
        private int luanchengNo;
        private int luquanNo;
        /**
         * Like basementIds, a single String that this class does not split.
         */
        private String parkingIds;
        private int ppdpNo;
        /**
         * From here on, fields named with the products prefix are a mix of String and int. Their
         * Java types differ, so the getters and setters are not interchangeable even when the
         * names look alike.
         */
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
        private String productsLink;
        /**
         * productsMaps and productsMaps1 are two unrelated String fields. Setting one leaves the
         * other unchanged.
         */
        private String productsMaps;
        private String productsMaps1;
        /**
         * productsSTj and productsTjf are both ints but separate fields, and productsScan is
         * separate from both of them.
         */
        private int productsSTj;
        private int productsScan;
        private String productsSf;
        /**
         * Stored only. Nothing in this file sorts products by this value.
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
        private int qiaoxiNo;
        private int rexiao2No;
        private int rexiaoNo;
        private int shangpuNo;
        /**
         * Stored as a String, not a number, so any arithmetic on it needs parsing by the caller. A
         * null or non-numeric value would make such a parse fail.
         */
        private String shoufuPercent;
        private int sjz1No;
        private int sjz2No;
        private int sjz3No;
        /**
         * Any int is accepted. No status constants or checks exist in this class.
         */
        private int status;
        private int stzjNo;
        private int tejiaNo;
        private int tuangouNo;
        /**
         * Appears in this record and in ListBean but not in FirstLowPayProductsBean, so code that
         * is shared across the three product shapes cannot rely on it being present.
         */
        private String updateTime;
        /**
         * Kept as an opaque String. The setter does not check whether it forms a valid URL.
         */
        private String videoUrl;
        /**
         * A primitive int, so it tops out at 2147483647. Any incrementing is done outside this
         * class.
         */
        private int viewTimes;
        private int xiezilouNo;
        private int xinhuaNo;
        private int xmjNo;
        private int yangfangNo;
        private int yuhuaNo;
        private int yzxqNo;
        private int zhengdingNo;
        private int zuijinNo;

        /**
         * Returns the raw String. A null here means the value was never set or was explicitly set
         * to null.
         */
        public String getBasementIds() {
            return basementIds;
        }

        public void setBasementIds(String basementIds) {
            this.basementIds = basementIds;
        }

        public int getBieshuNo() {
            return bieshuNo;
        }

        public void setBieshuNo(int bieshuNo) {
            this.bieshuNo = bieshuNo;
        }

        public String getBuildingFeatureIds() {
            return buildingFeatureIds;
        }

        public void setBuildingFeatureIds(String buildingFeatureIds) {
            this.buildingFeatureIds = buildingFeatureIds;
        }

        public int getChanganNo() {
            return changanNo;
        }

        public void setChanganNo(int changanNo) {
            this.changanNo = changanNo;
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

        public int getGongyuNo() {
            return gongyuNo;
        }

        public void setGongyuNo(int gongyuNo) {
            this.gongyuNo = gongyuNo;
        }

        public int getGsmzNo() {
            return gsmzNo;
        }

        public void setGsmzNo(int gsmzNo) {
            this.gsmzNo = gsmzNo;
        }

        public int getHaijing2No() {
            return haijing2No;
        }

        public void setHaijing2No(int haijing2No) {
            this.haijing2No = haijing2No;
        }

        public int getHaijingNo() {
            return haijingNo;
        }

        public void setHaijingNo(int haijingNo) {
            this.haijingNo = haijingNo;
        }

        public int getHhxNo() {
            return hhxNo;
        }

        public void setHhxNo(int hhxNo) {
            this.hhxNo = hhxNo;
        }

        public String getHotSlogan() {
            return hotSlogan;
        }

        public void setHotSlogan(String hotSlogan) {
            this.hotSlogan = hotSlogan;
        }

        public String getHxSlogan() {
            return hxSlogan;
        }

        public void setHxSlogan(String hxSlogan) {
            this.hxSlogan = hxSlogan;
        }

        /**
         * The default of 0 stands for an unset id, so callers that key maps by this value can
         * collide on 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the stored int unchanged. Its true/false reading is left to the caller, as
         * described at the field.
         */
        public int getIsHot() {
            return isHot;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public int getIsNewly() {
            return isNewly;
        }

        public void setIsNewly(int isNewly) {
            this.isNewly = isNewly;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public int getIsStop() {
            return isStop;
        }

        public void setIsStop(int isStop) {
            this.isStop = isStop;
        }

        public int getIsWellknown() {
            return isWellknown;
        }

        public void setIsWellknown(int isWellknown) {
            this.isWellknown = isWellknown;
        }

        public String getIsopenSlogan() {
            return isopenSlogan;
        }

        public void setIsopenSlogan(String isopenSlogan) {
            this.isopenSlogan = isopenSlogan;
        }

        public int getJjkpNo() {
            return jjkpNo;
        }

        public void setJjkpNo(int jjkpNo) {
            this.jjkpNo = jjkpNo;
        }

        public int getKaifaNo() {
            return kaifaNo;
        }

        public void setKaifaNo(int kaifaNo) {
            this.kaifaNo = kaifaNo;
        }

        public int getLuanchengNo() {
            return luanchengNo;
        }

        public void setLuanchengNo(int luanchengNo) {
            this.luanchengNo = luanchengNo;
        }

        public int getLuquanNo() {
            return luquanNo;
        }

        public void setLuquanNo(int luquanNo) {
            this.luquanNo = luquanNo;
        }

        public String getParkingIds() {
            return parkingIds;
        }

        public void setParkingIds(String parkingIds) {
            this.parkingIds = parkingIds;
        }

        public int getPpdpNo() {
            return ppdpNo;
        }

        public void setPpdpNo(int ppdpNo) {
            this.ppdpNo = ppdpNo;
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

        public int getQiaoxiNo() {
            return qiaoxiNo;
        }

        public void setQiaoxiNo(int qiaoxiNo) {
            this.qiaoxiNo = qiaoxiNo;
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

        public int getShangpuNo() {
            return shangpuNo;
        }

        public void setShangpuNo(int shangpuNo) {
            this.shangpuNo = shangpuNo;
        }

        /**
         * Returns text. A reader should parse it defensively rather than assume a numeric form.
         */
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public int getTuangouNo() {
            return tuangouNo;
        }

        public void setTuangouNo(int tuangouNo) {
            this.tuangouNo = tuangouNo;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        /**
         * Returns the count as stored. The bean never changes it by itself.
         */
        public int getViewTimes() {
            return viewTimes;
        }

        public void setViewTimes(int viewTimes) {
            this.viewTimes = viewTimes;
        }

        public int getXiezilouNo() {
            return xiezilouNo;
        }

        public void setXiezilouNo(int xiezilouNo) {
            this.xiezilouNo = xiezilouNo;
        }

        public int getXinhuaNo() {
            return xinhuaNo;
        }

        public void setXinhuaNo(int xinhuaNo) {
            this.xinhuaNo = xinhuaNo;
        }

        public int getXmjNo() {
            return xmjNo;
        }

        public void setXmjNo(int xmjNo) {
            this.xmjNo = xmjNo;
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

        public int getZhengdingNo() {
            return zhengdingNo;
        }

        public void setZhengdingNo(int zhengdingNo) {
            this.zhengdingNo = zhengdingNo;
        }

        public int getZuijinNo() {
            return zuijinNo;
        }

        public void setZuijinNo(int zuijinNo) {
            // Like every setter in this file, it overwrites the field with no side effects on any
            // other field.
            this.zuijinNo = zuijinNo;
        }
    }

    /**
     * Another independent product record. It does not implement Serializable, so a non-null
     * instance blocks serialization of the enclosing bean. On top of the shared fields it adds
     * price and square ranges, priceUnit, disfSlogan, a second time field named createtime,
     * productsIii, productsJj and a set of productsInfo fields.
     */
    public static class FirstLowPayProductsBean {
        /**
         * A float keeps about seven significant decimal digits. For example, 12345678.9 is stored
         * as 12345679.0, because floats between 2^23 and 2^24 are spaced 1.0 apart.
         */
        private float avgPrice;
        private int bieshuNo;
        private String buildingFeatureIds;
        private int changanNo;
        private String createTime;
        /**
         * A separate field from createTime. The names differ only in letter case, and so do the
         * accessors getCreateTime and getCreatetime. Setting one never fills in the other, so both
         * must be checked when the source is unknown.
         */
        private String createtime;
        private int disfNo;
        /**
         * Paired by name with the int disfNo, yet the two are set independently and can disagree.
         */
        private String disfSlogan;
        private int gaochengNo;
        private int gongyuNo;
        private int gsmzNo;
        private int haijing2No;
        private int haijingNo;
        private int hhxNo;
        private String hotSlogan;
        private String hxSlogan;
        private int id;
        private int isHot;
        private int isNewly;
        private int isRecommend;
        private int isStop;
        private int isWellknown;
        private String isopenSlogan;
        private int jjkpNo;
        private int kaifaNo;
        private int luanchengNo;
        private int luquanNo;
        /**
         * maxPrice and minPrice are ints while maxSquare and minSquare are floats. None of the
         * setters checks that the minimum is at or below the maximum, so a record can hold
         * minPrice 500 together with maxPrice 300.
         */
        private int maxPrice;
        private float maxSquare;
        private int minPrice;
        private float minSquare;
        private int ppdpNo;
        /**
         * Text stored next to the numeric prices. No conversion between units happens here.
         */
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
        /**
         * One more independent String. Its getter and setter are the only code that touches it.
         */
        private String productsIii;
        /**
         * The numbered info fields are exactly 2 to 7, 9, 10, 11 and 15. Each is an unrelated
         * String, so a loop over consecutive numbers would not line up with these names.
         */
        private String productsInfo10;
        private String productsInfo11;
        private String productsInfo15;
        private String productsInfo2;
        private String productsInfo3;
        private String productsInfo4;
        private String productsInfo5;
        private String productsInfo6;
        private String productsInfo7;
        private String productsInfo9;
        /**
         * A free String, null until set.
         */
        private String productsJj;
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
        private int productsType;
        private String productsTypetime;
        private String productsYsz;
        private int qiaoxiNo;
        private int rexiao2No;
        private int rexiaoNo;
        private int shangpuNo;
        private String shoufuPercent;
        private int sjz1No;
        private int sjz2No;
        private int sjz3No;
        private int status;
        private int stzjNo;
        private int tejiaNo;
        private int tuangouNo;
        private String videoUrl;
        private int viewTimes;
        private int xiezilouNo;
        private int xinhuaNo;
        private int xmjNo;
        private int yangfangNo;
        private int yuhuaNo;
        private int yzxqNo;
        private int zhengdingNo;
        private int zuijinNo;

        /**
         * Returns the float as stored. A value that was never set reads 0.0f, which looks like a
         * real average of zero.
         */
        public float getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(float avgPrice) {
            this.avgPrice = avgPrice;
        }

        public int getBieshuNo() {
            return bieshuNo;
        }

        public void setBieshuNo(int bieshuNo) {
            this.bieshuNo = bieshuNo;
        }

        public String getBuildingFeatureIds() {
            return buildingFeatureIds;
        }

        public void setBuildingFeatureIds(String buildingFeatureIds) {
            this.buildingFeatureIds = buildingFeatureIds;
        }

        public int getChanganNo() {
            return changanNo;
        }

        public void setChanganNo(int changanNo) {
            this.changanNo = changanNo;
        }

        /**
         * Reads the camel-case field only. The lower-case createtime stays separate and is exposed
         * through getCreatetime below.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Differs from getCreateTime only in case, so a rename tool that ignores case could merge
         * the two accessors.
         */
        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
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

        public int getGaochengNo() {
            return gaochengNo;
        }

        public void setGaochengNo(int gaochengNo) {
            this.gaochengNo = gaochengNo;
        }

        public int getGongyuNo() {
            return gongyuNo;
        }

        public void setGongyuNo(int gongyuNo) {
            this.gongyuNo = gongyuNo;
        }

        public int getGsmzNo() {
            return gsmzNo;
        }

        public void setGsmzNo(int gsmzNo) {
            this.gsmzNo = gsmzNo;
        }

        public int getHaijing2No() {
            return haijing2No;
        }

        public void setHaijing2No(int haijing2No) {
            this.haijing2No = haijing2No;
        }

        public int getHaijingNo() {
            return haijingNo;
        }

        public void setHaijingNo(int haijingNo) {
            this.haijingNo = haijingNo;
        }

        public int getHhxNo() {
            return hhxNo;
        }

        public void setHhxNo(int hhxNo) {
            this.hhxNo = hhxNo;
        }

        public String getHotSlogan() {
            return hotSlogan;
        }

        public void setHotSlogan(String hotSlogan) {
            this.hotSlogan = hotSlogan;
        }

        public String getHxSlogan() {
            return hxSlogan;
        }

        public void setHxSlogan(String hxSlogan) {
            this.hxSlogan = hxSlogan;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsHot() {
            return isHot;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public int getIsNewly() {
            return isNewly;
        }

        public void setIsNewly(int isNewly) {
            this.isNewly = isNewly;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public int getIsStop() {
            return isStop;
        }

        public void setIsStop(int isStop) {
            this.isStop = isStop;
        }

        public int getIsWellknown() {
            return isWellknown;
        }

        public void setIsWellknown(int isWellknown) {
            this.isWellknown = isWellknown;
        }

        public String getIsopenSlogan() {
            return isopenSlogan;
        }

        public void setIsopenSlogan(String isopenSlogan) {
            this.isopenSlogan = isopenSlogan;
        }

        public int getJjkpNo() {
            return jjkpNo;
        }

        public void setJjkpNo(int jjkpNo) {
            this.jjkpNo = jjkpNo;
        }

        public int getKaifaNo() {
            return kaifaNo;
        }

        public void setKaifaNo(int kaifaNo) {
            this.kaifaNo = kaifaNo;
        }

        public int getLuanchengNo() {
            return luanchengNo;
        }

        public void setLuanchengNo(int luanchengNo) {
            this.luanchengNo = luanchengNo;
        }

        public int getLuquanNo() {
            return luquanNo;
        }

        public void setLuquanNo(int luquanNo) {
            this.luquanNo = luquanNo;
        }

        /**
         * An int getter. Overflow is impossible here, but any value beyond the int range has to be
         * dealt with before it reaches the setter.
         */
        public int getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(int maxPrice) {
            this.maxPrice = maxPrice;
        }

        /**
         * Returns a float. Comparing it with == against a decimal literal can fail because of
         * rounding, as in the avgPrice example.
         */
        public float getMaxSquare() {
            return maxSquare;
        }

        public void setMaxSquare(float maxSquare) {
            this.maxSquare = maxSquare;
        }

        public int getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(int minPrice) {
            this.minPrice = minPrice;
        }

        public float getMinSquare() {
            return minSquare;
        }

        public void setMinSquare(float minSquare) {
            this.minSquare = minSquare;
        }

        public int getPpdpNo() {
            return ppdpNo;
        }

        public void setPpdpNo(int ppdpNo) {
            this.ppdpNo = ppdpNo;
        }

        /**
         * Returns the unit text unchanged. It may be null even when the price fields hold non-zero
         * numbers.
         */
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

        /**
         * Each numbered info getter reads only its own field. None of them falls back to a
         * neighbouring number when its own value is null.
         */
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

        public String getProductsInfo15() {
            return productsInfo15;
        }

        public void setProductsInfo15(String productsInfo15) {
            this.productsInfo15 = productsInfo15;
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

        public int getQiaoxiNo() {
            return qiaoxiNo;
        }

        public void setQiaoxiNo(int qiaoxiNo) {
            this.qiaoxiNo = qiaoxiNo;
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

        public int getShangpuNo() {
            return shangpuNo;
        }

        public void setShangpuNo(int shangpuNo) {
            this.shangpuNo = shangpuNo;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public int getTuangouNo() {
            return tuangouNo;
        }

        public void setTuangouNo(int tuangouNo) {
            this.tuangouNo = tuangouNo;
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

        public int getXiezilouNo() {
            return xiezilouNo;
        }

        public void setXiezilouNo(int xiezilouNo) {
            this.xiezilouNo = xiezilouNo;
        }

        public int getXinhuaNo() {
            return xinhuaNo;
        }

        public void setXinhuaNo(int xinhuaNo) {
            this.xinhuaNo = xinhuaNo;
        }

        public int getXmjNo() {
            return xmjNo;
        }

        public void setXmjNo(int xmjNo) {
            this.xmjNo = xmjNo;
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

        public int getZhengdingNo() {
            return zhengdingNo;
        }

        public void setZhengdingNo(int zhengdingNo) {
            this.zhengdingNo = zhengdingNo;
        }

        public int getZuijinNo() {
            return zuijinNo;
        }

        public void setZuijinNo(int zuijinNo) {
            // The last setter of this record. As with the others, nothing notifies the enclosing
            // bean of the change.
            this.zuijinNo = zuijinNo;
        }
    }

    /**
     * Label element with id, labelId, name and sortNo. Its fields match LabelMapListBean.LabelBean
     * one for one, but the two are distinct types, so one cannot be assigned to a variable of the
     * other. This class also does not implement Serializable.
     */
    public static class BuildingLabelListBean {
        /**
         * id and labelId are two independent ints. Both read 0 until set, and no rule ties them
         * together.
         */
        private int id;
        private int labelId;
        private String name;
        /**
         * Stored only. The list that holds these elements keeps its insertion order no matter what
         * this value is.
         */
        private int sortNo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLabelId() {
            return labelId;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSortNo() {
            return sortNo;
        }

        public void setSortNo(int sortNo) {
            this.sortNo = sortNo;
        }
    }

    /**
     * The only nested type that implements Serializable. Its fields are all String or int, so a
     * populated districtList can go through default Java serialization, while the other lists
     * cannot once they have elements.
     */
    public static class DistrictListBean implements Serializable {
        /**
         * classA1, classA2 and classA3 are three independent Strings with no ordering or
         * dependency between them.
         */
        private String classA1;
        private String classA2;
        private String classA3;
        /**
         * A single String. This class does not split it into several images.
         */
        private String classImages;
        private String className;
        /**
         * An int that defaults to 0. The class itself draws no parent or child links between
         * DistrictListBean instances.
         */
        private int classParent;
        /**
         * Stored text. It is never parsed or checked against classParent.
         */
        private String classPath;
        /**
         * A String, not a number, so numeric comparison or sorting on it requires parsing first.
         */
        private String classPrice;
        /**
         * Kept for callers to use. districtList is not reordered by it here.
         */
        private int classSort;
        private int id;
        /**
         * An int that accepts any value, with no status constants defined in this class.
         */
        private int status;

        public String getClassA1() {
            return classA1;
        }

        public void setClassA1(String classA1) {
            this.classA1 = classA1;
        }

        public String getClassA2() {
            return classA2;
        }

        public void setClassA2(String classA2) {
            this.classA2 = classA2;
        }

        public String getClassA3() {
            return classA3;
        }

        public void setClassA3(String classA3) {
            this.classA3 = classA3;
        }

        public String getClassImages() {
            return classImages;
        }

        public void setClassImages(String classImages) {
            this.classImages = classImages;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public int getClassParent() {
            return classParent;
        }

        public void setClassParent(int classParent) {
            this.classParent = classParent;
        }

        public String getClassPath() {
            return classPath;
        }

        public void setClassPath(String classPath) {
            this.classPath = classPath;
        }

        public String getClassPrice() {
            return classPrice;
        }

        public void setClassPrice(String classPrice) {
            this.classPrice = classPrice;
        }

        public int getClassSort() {
            return classSort;
        }

        /**
         * Any int is accepted, including negatives and duplicates across districts.
         */
        public void setClassSort(int classSort) {
            this.classSort = classSort;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Groups one label with a list of product records. Both fields start null, so an element can
     * have a label with no list or a list with no label. The class does not implement
     * Serializable.
     */
    public static class LabelMapListBean {
        /**
         * A single LabelBean instance, shared by reference with whoever passed it to setLabel.
         */
        private LabelBean label;
        /**
         * The inner product list, kept per label group. Two groups can hold the same List instance
         * if a caller passes it to both.
         */
        private List<ListBean> list;

        public LabelBean getLabel() {
            return label;
        }

        public void setLabel(LabelBean label) {
            this.label = label;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Same four fields as BuildingLabelListBean, but nested here. Code that handles both
         * shapes has to copy the fields across one at a time.
         */
        public static class LabelBean {
            private int id;
            private int labelId;
            private String name;
            private int sortNo;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLabelId() {
                return labelId;
            }

            public void setLabelId(int labelId) {
                this.labelId = labelId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSortNo() {
                return sortNo;
            }

            public void setSortNo(int sortNo) {
                this.sortNo = sortNo;
            }
        }

        /**
         * Product record used as an element of LabelMapListBean's list. Compared with
         * FirstLowPayProductsBean it has no isHot, isNewly, isRecommend, isWellknown, xiezilouNo
         * or productsInfo fields. It adds several Slogan strings, creator and parking fields,
         * hxGj, hxId, hxImages, isOnsale and updateTime. Some of its fields are declared after the
         * methods, and the full field set is spread across the class body.
         */
        public static class ListBean {
            /**
             * The same float precision limits apply as in FirstLowPayProductsBean. The two fields
             * are separate, and nothing copies values between them.
             */
            private float avgPrice;
            private int bieshuNo;
            private String buildingFeatureIds;
            private int changanNo;
            private String createTime;
            /**
             * As in FirstLowPayProductsBean, this sits next to createTime as an independent field
             * whose name differs only in letter case.
             */
            private String createtime;
            private int disfNo;
            private String disfSlogan;
            private int gaochengNo;
            private int gongyuNo;
            private int gsmzNo;
            private int haijing2No;
            private int haijingNo;
            private int hhxNo;
            private String hotSlogan;
            private String hxSlogan;
            private int id;
            /**
             * Besides isOnsale further down, isStop is the only is-prefixed flag in this shape.
             * Code written against FirstLowPayProductsBean's isHot or isRecommend has no
             * counterpart here.
             */
            private int isStop;
            private String isopenSlogan;
            private int jjkpNo;
            private int kaifaNo;
            private int luanchengNo;
            private int luquanNo;
            /**
             * min and max values are stored without any check of their order, so a reader must not
             * assume minPrice <= maxPrice or minSquare <= maxSquare.
             */
            private int maxPrice;
            private float maxSquare;
            private int minPrice;
            private float minSquare;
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
            private String productsJj;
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
            private int productsType;
            private String productsTypetime;
            private String productsYsz;
            private int qiaoxiNo;
            private int rexiao2No;
            private int rexiaoNo;
            private int shangpuNo;
            private String shoufuPercent;
            private int sjz1No;
            private int sjz2No;
            private int sjz3No;
            private int status;
            private int stzjNo;
            private int tejiaNo;
            private int tuangouNo;
            private String videoUrl;
            private int viewTimes;
            /**
             * This shape goes from xinhuaNo to zuijinNo without an xiezilouNo field, so code that
             * reads that value from the other two records cannot reuse the same accessor here.
             */
            private int xinhuaNo;
            private int xmjNo;
            private int yangfangNo;
            private int yuhuaNo;
            private int yzxqNo;
            private int zhengdingNo;
            private int zuijinNo;


            /**
             * Four String slogans whose prefixes match the int fields gsmzNo, stzjNo, tejiaNo and
             * tuangouNo. Each pair is set separately, and nothing keeps a slogan and its number in
             * step.
             */
            private String gsmzSlogan;
            private String stzjSlogan;
            private String tejiaSlogan;
            private String tuangouSlogan;
            /**
             * basementIds is one String, while creatorId is an int and creatorName a String. All
             * three are set on their own, just as in FirstCountdownProductsBean.
             */
            private String basementIds;
            private int creatorId;
            private String creatorName;


            /**
             * parkingIds is one String. hxGj, hxId and hxImages are Strings too, so hxId, unlike
             * the int id, can be null or non-numeric.
             */
            private String parkingIds;
            private String hxGj;
            private String hxId;
            private String hxImages;


            /**
             * Accessors here are not in field order. The hx accessors come first, and those for
             * later-declared fields appear near the end of the class.
             */
            public String getHxGj() {
                return hxGj;
            }

            public void setHxGj(String hxGj) {
                this.hxGj = hxGj;
            }

            public String getHxId() {
                return hxId;
            }

            /**
             * Stores the String as given. It is not converted to a number or checked against id.
             */
            public void setHxId(String hxId) {
                this.hxId = hxId;
            }

            public String getHxImages() {
                return hxImages;
            }

            public void setHxImages(String hxImages) {
                this.hxImages = hxImages;
            }

            /**
             * Returns the float as stored, which is 0.0f before the first set.
             */
            public float getAvgPrice() {
                return avgPrice;
            }

            public void setAvgPrice(float avgPrice) {
                this.avgPrice = avgPrice;
            }

            public int getBieshuNo() {
                return bieshuNo;
            }

            public void setBieshuNo(int bieshuNo) {
                this.bieshuNo = bieshuNo;
            }

            public String getBuildingFeatureIds() {
                return buildingFeatureIds;
            }

            public void setBuildingFeatureIds(String buildingFeatureIds) {
                this.buildingFeatureIds = buildingFeatureIds;
            }

            public int getChanganNo() {
                return changanNo;
            }

            public void setChanganNo(int changanNo) {
                this.changanNo = changanNo;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Reads the lower-case field. getCreateTime just above reads the other one.
             */
            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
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

            public int getGaochengNo() {
                return gaochengNo;
            }

            public void setGaochengNo(int gaochengNo) {
                this.gaochengNo = gaochengNo;
            }

            public int getGongyuNo() {
                return gongyuNo;
            }

            public void setGongyuNo(int gongyuNo) {
                this.gongyuNo = gongyuNo;
            }

            public int getGsmzNo() {
                return gsmzNo;
            }

            public void setGsmzNo(int gsmzNo) {
                this.gsmzNo = gsmzNo;
            }

            public int getHaijing2No() {
                return haijing2No;
            }

            public void setHaijing2No(int haijing2No) {
                this.haijing2No = haijing2No;
            }

            public int getHaijingNo() {
                return haijingNo;
            }

            public void setHaijingNo(int haijingNo) {
                this.haijingNo = haijingNo;
            }

            public int getHhxNo() {
                return hhxNo;
            }

            public void setHhxNo(int hhxNo) {
                this.hhxNo = hhxNo;
            }

            public String getHotSlogan() {
                return hotSlogan;
            }

            public void setHotSlogan(String hotSlogan) {
                this.hotSlogan = hotSlogan;
            }

            public String getHxSlogan() {
                return hxSlogan;
            }

            public void setHxSlogan(String hxSlogan) {
                this.hxSlogan = hxSlogan;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns the raw int flag. Any non-zero or non-one value passes through unchanged.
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

            public int getJjkpNo() {
                return jjkpNo;
            }

            public void setJjkpNo(int jjkpNo) {
                this.jjkpNo = jjkpNo;
            }

            public int getKaifaNo() {
                return kaifaNo;
            }

            public void setKaifaNo(int kaifaNo) {
                this.kaifaNo = kaifaNo;
            }

            public int getLuanchengNo() {
                return luanchengNo;
            }

            public void setLuanchengNo(int luanchengNo) {
                this.luanchengNo = luanchengNo;
            }

            public int getLuquanNo() {
                return luquanNo;
            }

            public void setLuquanNo(int luquanNo) {
                this.luquanNo = luquanNo;
            }

            /**
             * Reads the int as stored. A value that was never set is 0, the same as a free item.
             */
            public int getMaxPrice() {
                return maxPrice;
            }

            public void setMaxPrice(int maxPrice) {
                this.maxPrice = maxPrice;
            }

            public float getMaxSquare() {
                return maxSquare;
            }

            public void setMaxSquare(float maxSquare) {
                this.maxSquare = maxSquare;
            }

            public int getMinPrice() {
                return minPrice;
            }

            public void setMinPrice(int minPrice) {
                this.minPrice = minPrice;
            }

            public float getMinSquare() {
                return minSquare;
            }

            public void setMinSquare(float minSquare) {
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

            public int getQiaoxiNo() {
                return qiaoxiNo;
            }

            public void setQiaoxiNo(int qiaoxiNo) {
                this.qiaoxiNo = qiaoxiNo;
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

            public int getShangpuNo() {
                return shangpuNo;
            }

            public void setShangpuNo(int shangpuNo) {
                this.shangpuNo = shangpuNo;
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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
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

            public int getTuangouNo() {
                return tuangouNo;
            }

            public void setTuangouNo(int tuangouNo) {
                this.tuangouNo = tuangouNo;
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

            public int getXinhuaNo() {
                return xinhuaNo;
            }

            public void setXinhuaNo(int xinhuaNo) {
                this.xinhuaNo = xinhuaNo;
            }

            public int getXmjNo() {
                return xmjNo;
            }

            public void setXmjNo(int xmjNo) {
                this.xmjNo = xmjNo;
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

            public int getZhengdingNo() {
                return zhengdingNo;
            }

            public void setZhengdingNo(int zhengdingNo) {
                this.zhengdingNo = zhengdingNo;
            }

            public int getZuijinNo() {
                return zuijinNo;
            }

            public void setZuijinNo(int zuijinNo) {
                this.zuijinNo = zuijinNo;
            }

            /**
             * Reads one of the fields declared just before the accessor block. It starts as null.
             */
            public String getBasementIds() {
                return basementIds;
            }

            public void setBasementIds(String basementIds) {
                this.basementIds = basementIds;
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

            public String getParkingIds() {
                return parkingIds;
            }

            public void setParkingIds(String parkingIds) {
                this.parkingIds = parkingIds;
            }

            /**
             * Returns the slogan only. The matching count is read through getGsmzNo.
             */
            public String getGsmzSlogan() {
                return gsmzSlogan;
            }

            public void setGsmzSlogan(String gsmzSlogan) {
                this.gsmzSlogan = gsmzSlogan;
            }

            public String getStzjSlogan() {
                return stzjSlogan;
            }

            public void setStzjSlogan(String stzjSlogan) {
                this.stzjSlogan = stzjSlogan;
            }

            public String getTejiaSlogan() {
                return tejiaSlogan;
            }

            public void setTejiaSlogan(String tejiaSlogan) {
                this.tejiaSlogan = tejiaSlogan;
            }

            public String getTuangouSlogan() {
                return tuangouSlogan;
            }

            public void setTuangouSlogan(String tuangouSlogan) {
                this.tuangouSlogan = tuangouSlogan;
            }

            /**
             * Reads isOnsale, which is declared further down in the class body. That is legal
             * because a Java field's scope covers the whole class body. Before setIsOnsale is
             * called it returns 0.
             */
            public int getIsOnsale() {
                return isOnsale;
            }

            public void setIsOnsale(int isOnsale) {
                this.isOnsale = isOnsale;
            }

            /**
             * Declared after its accessors, and updateTime further down is placed the same way.
             * Moving these lines up changes nothing at runtime, because instance fields have no
             * dependency on declaration order here.
             */
            private int isOnsale;
            private String yzxqSlogan;

            /**
             * Like the other time fields, it holds plain text that is never parsed. It is
             * independent of createTime and createtime.
             */
            private String updateTime;

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Its accessor sits after updateTime's even though the field is declared first, which
             * is one more sign that accessor order here does not follow field order.
             */
            public String getYzxqSlogan() {
                return yzxqSlogan;
            }

            public void setYzxqSlogan(String yzxqSlogan) {
                this.yzxqSlogan = yzxqSlogan;
            }
        }

    }

    /**
     * Recommend-type element with two int ids, a name, extra text and a sort number. It does not
     * implement Serializable, so a non-empty recommendTypeList stops Java serialization of the
     * enclosing bean.
     */
    public static class RecommendTypeListBean {
        /**
         * A free String that may be null or empty. Nothing combines it with name.
         */
        private String additionText;
        private int id;
        private String name;
        /**
         * Independent of id. Both are ints that default to 0, so an unset value and a real 0 look
         * the same.
         */
        private int recoId;
        /**
         * Kept for callers only. recommendTypeList keeps whatever order it was given.
         */
        private int sortNo;

        public String getAdditionText() {
            return additionText;
        }

        public void setAdditionText(String additionText) {
            this.additionText = additionText;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRecoId() {
            return recoId;
        }

        /**
         * Overwrites recoId with any int and does not touch id.
         */
        public void setRecoId(int recoId) {
            this.recoId = recoId;
        }

        public int getSortNo() {
            return sortNo;
        }

        /**
         * Accepts duplicates and negatives. Ties between elements are left for the caller to
         * resolve.
         */
        public void setSortNo(int sortNo) {
            this.sortNo = sortNo;
        }
    }
}
