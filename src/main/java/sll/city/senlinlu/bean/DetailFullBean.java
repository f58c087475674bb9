/*
 * Holds one detail record as a tree of mutable value objects: a top-level holder with three single
 * sub-records and eight lists, plus the static nested record types those slots use, one of which
 * nests a further entry type. No method computes anything; each getter returns its field and each
 * setter overwrites it, so data enters only through setters or reflective field access and leaves
 * through getters, in any call order. Every class in the tree implements Serializable, so the
 * graph can go through standard Java serialization provided the runtime list objects and their
 * elements are serializable too. There is no static state, so instances share nothing.
 */
package sll.city.senlinlu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Neither equals nor hashCode is overridden here or in any nested type, so two instances filled
 * with identical values compare unequal and both stay in a HashSet; removing duplicate records
 * needs the caller to compare chosen fields. No serialVersionUID is declared, so Java
 * serialization computes one from the class structure; adding, removing or retyping a field
 * changes it, and reading bytes written under the earlier shape then fails with
 * InvalidClassException.
 */
public class DetailFullBean implements Serializable {

    /**
     * Starts null, as do groupBuyMsg and products, until a setter fills it; a chained call such as
     * getBrandinfo().getDeveloperName() throws NullPointerException on a record where this slot
     * was never set.
     */
    private BrandinfoBean brandinfo;
    private GroupBuyMsgBean groupBuyMsg;
    private ProductsBean products;
    /**
     * The three wildcard lists give elements back only as Object: reading needs a cast, and
     * through a List<?> reference the compiler allows adding nothing but null.
     */
    private List<?> buildingBasementList;
    /**
     * The field type is the List interface, which is not itself Serializable; serializing this
     * bean works only if the list actually stored is, as ArrayList is, while a view returned by
     * ArrayList.subList is not and causes NotSerializableException.
     */
    private List<?> buildingParkingList;
    private List<?> hxByTypeDtoList;
    /**
     * Typed lists start null rather than empty, so an absent list and an empty one are distinct
     * states, and iterating getHxgjs() or its siblings needs a null check first.
     */
    private List<HxgjsBean> hxgjs;
    private List<HxsBean> hxs;
    /**
     * Filled independently of yhqList: this slot wraps its entries in YhqDtoListBean groups that
     * each hold an inner list, while yhqList holds YhqListBean entries directly, and no code here
     * keeps the two in step.
     */
    private List<YhqDtoListBean> yhqDtoList;
    private List<YhqListBean> yhqList;
    /**
     * Element order is whatever the stored list holds; BuildingTypesBean.sortNo is only carried
     * along and is never applied to this list by this class.
     */
    private List<BuildingTypesBean> buildingTypes;

    /**
     * Returns the held object itself, not a copy, so setter calls made on the returned
     * BrandinfoBean change what this holder returns afterwards.
     */
    public BrandinfoBean getBrandinfo() {
        return brandinfo;
    }

    /**
     * Replaces any earlier value without validation; null is accepted and empties the slot.
     */
    public void setBrandinfo(BrandinfoBean brandinfo) {
        this.brandinfo = brandinfo;
    }

    /**
     * Yields null until setGroupBuyMsg has stored a value, so callers reading endTime or the
     * counts through it must check for null first.
     */
    public GroupBuyMsgBean getGroupBuyMsg() {
        return groupBuyMsg;
    }

    public void setGroupBuyMsg(GroupBuyMsgBean groupBuyMsg) {
        this.groupBuyMsg = groupBuyMsg;
    }

    /**
     * The returned ProductsBean is live: later setter calls on it are seen by every holder of the
     * same reference, this one included.
     */
    public ProductsBean getProducts() {
        return products;
    }

    public void setProducts(ProductsBean products) {
        this.products = products;
    }

    /**
     * Hands out the field's own list, so add or remove calls on the result change this bean; a
     * private snapshot needs a copy, e.g. new ArrayList<>(list) after a null check.
     */
    public List<HxgjsBean> getHxgjs() {
        return hxgjs;
    }

    /**
     * Keeps the caller's list instance, so edits the caller makes to it afterwards show up here;
     * if that list is unmodifiable, mutating it through getHxgjs throws
     * UnsupportedOperationException.
     */
    public void setHxgjs(List<HxgjsBean> hxgjs) {
        this.hxgjs = hxgjs;
    }

    /**
     * Same live-reference behaviour as getHxgjs; an HxsBean changed through this list is changed
     * for every other holder of that entry.
     */
    public List<HxsBean> getHxs() {
        return hxs;
    }

    public void setHxs(List<HxsBean> hxs) {
        this.hxs = hxs;
    }

    /**
     * The element type is lost to the compiler: even when a List<String> was stored, the result is
     * List<?> and get(0) returns Object.
     */
    public List<?> getBuildingBasementList() {
        return buildingBasementList;
    }

    /**
     * Accepts a list of any element type, a raw List included, because the parameter is List<?>;
     * the setter has no way to check what the elements are.
     */
    public void setBuildingBasementList(List<?> buildingBasementList) {
        this.buildingBasementList = buildingBasementList;
    }

    /**
     * Returns null until setBuildingTypes runs; an empty list, once stored, comes back as the same
     * empty list.
     */
    public List<BuildingTypesBean> getBuildingTypes() {
        return buildingTypes;
    }

    /**
     * Stores the list as given, duplicates and entries sharing an id included; nothing here
     * detects or removes them.
     */
    public void setBuildingTypes(List<BuildingTypesBean> buildingTypes) {
        this.buildingTypes = buildingTypes;
    }

    public List<YhqListBean> getYhqList() {
        return yhqList;
    }

    public void setYhqList(List<YhqListBean> yhqList) {
        this.yhqList = yhqList;
    }

    public List<?> getBuildingParkingList() {
        return buildingParkingList;
    }

    public void setBuildingParkingList(List<?> buildingParkingList) {
        this.buildingParkingList = buildingParkingList;
    }

    /**
     * Like the other wildcard lists, its elements are plain Object to the compiler; code expecting
     * one element type must cast each element and gets ClassCastException if a different type was
     * stored.
     */
    public List<?> getHxByTypeDtoList() {
        return hxByTypeDtoList;
    }

    public void setHxByTypeDtoList(List<?> hxByTypeDtoList) {
        this.hxByTypeDtoList = hxByTypeDtoList;
    }

    /**
     * Each YhqDtoListBean in the result carries its own inner list, which can itself be null, so a
     * full walk needs null checks at both levels.
     */
    public List<YhqDtoListBean> getYhqDtoList() {
        return yhqDtoList;
    }

    /**
     * Stores the outer list only; each element's inner list is kept by whatever reference that
     * YhqDtoListBean already holds.
     */
    public void setYhqDtoList(List<YhqDtoListBean> yhqDtoList) {
        this.yhqDtoList = yhqDtoList;
    }

    /**
     * Static, so it can be created as new DetailFullBean.BrandinfoBean() without an outer
     * instance, and serializing one on its own writes only its own fields, not a DetailFullBean.
     */
    public static class BrandinfoBean implements Serializable {

        /**
         * Held as a single String; this class neither parses nor splits it.
         */
        private String developerImages;
        private String developerName;
        private String developerPlace;
        /**
         * Held as text, not a number: arithmetic needs the caller to parse it, and
         * Double.parseDouble throws NullPointerException on null and NumberFormatException on text
         * such as "abc".
         */
        private String developerPrice;
        /**
         * Primitive, so it reads 0 when never set; an id of 0 cannot be told apart from a missing
         * one using this class alone.
         */
        private int id;
        /**
         * A String, while the id beside it is an int; the class converts between neither.
         */
        private String labelId;
        private String projectDesc;
        /**
         * Stored as given; no set of allowed values is checked here.
         */
        private String projectNature;
        private String serviceLevel;
        /**
         * Any int is accepted, negatives included; what each status value means is decided outside
         * this class, and the field reads 0 if never set.
         */
        private int status;

        public String getDeveloperImages() {
            return developerImages;
        }

        public void setDeveloperImages(String developerImages) {
            this.developerImages = developerImages;
        }

        public String getDeveloperName() {
            return developerName;
        }

        public void setDeveloperName(String developerName) {
            this.developerName = developerName;
        }

        public String getDeveloperPlace() {
            return developerPlace;
        }

        public void setDeveloperPlace(String developerPlace) {
            this.developerPlace = developerPlace;
        }

        public String getDeveloperPrice() {
            return developerPrice;
        }

        public void setDeveloperPrice(String developerPrice) {
            this.developerPrice = developerPrice;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLabelId() {
            return labelId;
        }

        public void setLabelId(String labelId) {
            this.labelId = labelId;
        }

        public String getProjectDesc() {
            return projectDesc;
        }

        public void setProjectDesc(String projectDesc) {
            this.projectDesc = projectDesc;
        }

        public String getProjectNature() {
            return projectNature;
        }

        public void setProjectNature(String projectNature) {
            this.projectNature = projectNature;
        }

        public String getServiceLevel() {
            return serviceLevel;
        }

        public void setServiceLevel(String serviceLevel) {
            this.serviceLevel = serviceLevel;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Holds independent scalars only; no field is computed from another, and it refers to no other
     * bean type.
     */
    public static class GroupBuyMsgBean implements Serializable {

        /**
         * Kept apart from allowPeople: both setters take any int, so a count above the other, or a
         * negative value, is stored unchanged.
         */
        private int alreadyPeople;

        /**
         * A String rather than a number, so it is not recomputed from alreadyPeople and
         * allowPeople; whatever text was set is what getPercentage returns.
         */
        private String percentage;
        private String discountAddress;
        private String discountMsg;
        /**
         * A 64-bit number, unlike the String endTime in ListBean and YhqListBean, so moving a
         * value between them needs parsing or formatting by the caller; the unit is not stated in
         * this class, and 0 is returned when unset.
         */
        private long endTime;
        /**
         * An int status with no checked range; it reads 0 if never set.
         */
        private int registeredStatus;
        private int allowPeople;
        /**
         * An int, so it holds at most 2147483647; a long id passed in with an (int) cast is
         * silently narrowed, e.g. (int) 2147483648L becomes -2147483648.
         */
        private int groupBuyId;
        public int getAlreadyPeople() {
            return alreadyPeople;
        }

        /**
         * Stores the value as given; a caller doing setAlreadyPeople(getAlreadyPeople() + 1) at
         * 2147483647 stores -2147483648, because int addition wraps without error.
         */
        public void setAlreadyPeople(int alreadyPeople) {
            this.alreadyPeople = alreadyPeople;
        }

        public String getDiscountAddress() {
            return discountAddress;
        }

        public void setDiscountAddress(String discountAddress) {
            this.discountAddress = discountAddress;
        }

        public String getDiscountMsg() {
            return discountMsg;
        }

        public void setDiscountMsg(String discountMsg) {
            this.discountMsg = discountMsg;
        }

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public int getAllowPeople() {
            return allowPeople;
        }

        /**
         * No check against alreadyPeople happens here, so the order in which the two setters are
         * called does not matter.
         */
        public void setAllowPeople(int allowPeople) {
            this.allowPeople = allowPeople;
        }

        public int getGroupBuyId() {
            return groupBuyId;
        }

        public void setGroupBuyId(int groupBuyId) {
            this.groupBuyId = groupBuyId;
        }

        public long getEndTime() {
            return endTime;
        }

        /**
         * Takes any long, negatives included; no conversion or range check is applied.
         */
        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getRegisteredStatus() {
            return registeredStatus;
        }

        public void setRegisteredStatus(int registeredStatus) {
            this.registeredStatus = registeredStatus;
        }
    }

    /**
     * Holds 92 fields with plain accessor pairs and no derived values; an unset int or double
     * reads as 0 and an unset String as null, so a zero can mean either an explicit zero or no
     * data.
     */
    public static class ProductsBean implements Serializable {

        /**
         * Set separately from minPrice and maxPrice, not derived from them, so it can lie outside
         * that range if it was stored that way.
         */
        private double avgPrice;
        private int bieshuNo;
        private String buildingFeatureIds;
        private int changanNo;
        /**
         * Distinct from createtime below, whose name differs only in letter case: each has its own
         * getter and setter, and setting one leaves the other unchanged, so readers must use
         * whichever was filled.
         */
        private String createTime;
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
         * The is-prefixed fields here are ints, not booleans, so any value, not just two, can be
         * stored; what the values mean is defined outside this class.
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
         * No setter checks minPrice <= maxPrice or minSquare <= maxSquare; each bound is stored
         * exactly as supplied.
         */
        private double maxPrice;
        private double maxSquare;
        private double minPrice;
        private double minSquare;
        private int ppdpNo;
        /**
         * A String here, but HxsBean.priceUnit is an int; copying between them needs a conversion
         * such as Integer.parseInt, which throws NumberFormatException on text that is not an
         * integer.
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
        private String productsIii;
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
        /**
         * Stored as text; any ratio arithmetic needs parsing first, and the class keeps no numeric
         * copy.
         */
        private String shoufuPercent;
        private int sjz1No;
        private int sjz2No;
        private int sjz3No;
        private int status;
        private int stzjNo;
        private int tejiaNo;
        private int tuangouNo;
        private String videoUrl;
        /**
         * An int, so it holds at most 2147483647; the class never adds to it, and any counting
         * happens in callers.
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
         * Returns the stored double exactly; because doubles are binary, 0.1 + 0.2 evaluates to
         * 0.30000000000000004, so comparing computed prices against this value with == can fail
         * where a tolerance or BigDecimal would not.
         */
        public double getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(double avgPrice) {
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
         * JavaBeans introspection derives the property name createTime from this getter and
         * createtime from getCreatetime, so tools using that convention see two separate
         * properties.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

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

        /**
         * Named getIsStop because the field is an int; JavaBeans introspection therefore reports a
         * property named isStop, and the same holds for getIsHot, getIsNewly, getIsRecommend and
         * getIsWellknown.
         */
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
            this.zuijinNo = zuijinNo;
        }
    }

    /**
     * Pairs three String fields with a list of ListBean entries; the Strings are stored whole and
     * are neither built from nor checked against the entries in list.
     */
    public static class YhqDtoListBean implements Serializable {

        /**
         * Held as one String that this class does not split; it is independent of the
         * buildingTypeId String inside each ListBean.
         */
        private String buildingTypeIds;
        private String buildingTypeNames;
        private String buildingTypeSorts;
        /**
         * Null until setList runs; serializing the wrapper also serializes this list and every
         * ListBean in it.
         */
        private List<ListBean> list;

        public String getBuildingTypeIds() {
            return buildingTypeIds;
        }

        public void setBuildingTypeIds(String buildingTypeIds) {
            this.buildingTypeIds = buildingTypeIds;
        }

        public String getBuildingTypeNames() {
            return buildingTypeNames;
        }

        public void setBuildingTypeNames(String buildingTypeNames) {
            this.buildingTypeNames = buildingTypeNames;
        }

        public String getBuildingTypeSorts() {
            return buildingTypeSorts;
        }

        public void setBuildingTypeSorts(String buildingTypeSorts) {
            this.buildingTypeSorts = buildingTypeSorts;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static nested inside YhqDtoListBean, so its full name is
         * DetailFullBean.YhqDtoListBean.ListBean. Its fields match YhqListBean one for one, yet
         * the two types are unrelated: neither can be assigned or cast to the other, and moving
         * data between them means copying field by field.
         */
        public static class ListBean implements Serializable {

            /**
             * A String id, while buildingTypeSort beside it and BuildingTypesBean.id are ints;
             * matching them needs a conversion, e.g.
             * String.valueOf(type.getId()).equals(entry.getBuildingTypeId()).
             */
            private String buildingTypeId;
            private int buildingTypeSort;
            private String createTime;
            private int creatorId;
            private String creatorName;
            /**
             * Start and end are both text; comparing them as Strings follows character order, so
             * "9:00".compareTo("10:00") is positive because '9' sorts after '1', and text order
             * matches time order only when both share one fixed-width format.
             */
            private String endTime;
            /**
             * hxGjIds and hxIds are single Strings while hxId is an int; the class keeps no link
             * between hxId and the content of hxIds.
             */
            private String hxGjIds;
            private int hxId;
            private String hxIds;
            private String hxInfo;
            private String hxName;
            private int hxSort;
            private int id;
            /**
             * An int flag, not a boolean, so values beyond two are storable; it reads 0 when never
             * set.
             */
            private int isOnsale;
            private String startTime;
            private int status;
            private int yhqType;

            public String getBuildingTypeId() {
                return buildingTypeId;
            }

            public void setBuildingTypeId(String buildingTypeId) {
                this.buildingTypeId = buildingTypeId;
            }

            public int getBuildingTypeSort() {
                return buildingTypeSort;
            }

            public void setBuildingTypeSort(int buildingTypeSort) {
                this.buildingTypeSort = buildingTypeSort;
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

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getHxGjIds() {
                return hxGjIds;
            }

            public void setHxGjIds(String hxGjIds) {
                this.hxGjIds = hxGjIds;
            }

            public int getHxId() {
                return hxId;
            }

            public void setHxId(int hxId) {
                this.hxId = hxId;
            }

            public String getHxIds() {
                return hxIds;
            }

            public void setHxIds(String hxIds) {
                this.hxIds = hxIds;
            }

            public String getHxInfo() {
                return hxInfo;
            }

            public void setHxInfo(String hxInfo) {
                this.hxInfo = hxInfo;
            }

            public String getHxName() {
                return hxName;
            }

            public void setHxName(String hxName) {
                this.hxName = hxName;
            }

            public int getHxSort() {
                return hxSort;
            }

            public void setHxSort(int hxSort) {
                this.hxSort = hxSort;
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

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getYhqType() {
                return yhqType;
            }

            public void setYhqType(int yhqType) {
                this.yhqType = yhqType;
            }
        }
    }

    /**
     * Same fields and accessors as YhqDtoListBean.ListBean but a separate nested type, used by the
     * yhqList slot; a field added to one class does not appear in the other.
     */
    public static class YhqListBean implements Serializable {

        private String buildingTypeId;
        private int buildingTypeSort;
        private String createTime;
        private int creatorId;
        private String creatorName;
        private String endTime;
        private String hxGjIds;
        private int hxId;
        private String hxIds;
        private String hxInfo;
        private String hxName;
        private int hxSort;
        private int id;
        private int isOnsale;
        private String startTime;
        private int status;
        private int yhqType;

        public String getBuildingTypeId() {
            return buildingTypeId;
        }

        public void setBuildingTypeId(String buildingTypeId) {
            this.buildingTypeId = buildingTypeId;
        }

        public int getBuildingTypeSort() {
            return buildingTypeSort;
        }

        public void setBuildingTypeSort(int buildingTypeSort) {
            this.buildingTypeSort = buildingTypeSort;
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

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getHxGjIds() {
            return hxGjIds;
        }

        public void setHxGjIds(String hxGjIds) {
            this.hxGjIds = hxGjIds;
        }

        public int getHxId() {
            return hxId;
        }

        public void setHxId(int hxId) {
            this.hxId = hxId;
        }

        public String getHxIds() {
            return hxIds;
        }

        public void setHxIds(String hxIds) {
            this.hxIds = hxIds;
        }

        public String getHxInfo() {
            return hxInfo;
        }

        public void setHxInfo(String hxInfo) {
            this.hxInfo = hxInfo;
        }

        public String getHxName() {
            return hxName;
        }

        public void setHxName(String hxName) {
            this.hxName = hxName;
        }

        public int getHxSort() {
            return hxSort;
        }

        public void setHxSort(int hxSort) {
            this.hxSort = hxSort;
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

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getYhqType() {
            return yhqType;
        }

        public void setYhqType(int yhqType) {
            this.yhqType = yhqType;
        }
    }

    /**
     * Carries id, name and typeId, the same three fields BuildingTypesBean starts with, but lacks
     * sortNo; the two share no supertype besides Object and the Serializable interface.
     */
    public static class HxgjsBean implements Serializable {

        private int id;
        private String name;
        /**
         * Stored next to id with no check that it refers to anything; both read 0 when unset.
         */
        private int typeId;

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

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }
    }

    /**
     * The widest list entry type, with 25 fields and accessor pairs only.
     */
    public static class HxsBean implements Serializable {

        private String createTime;
        private int creatorId;
        private String creatorName;
        /**
         * goodNo and goodSlogan, like jingxuanNo and jingxuanSlogan or miniNo and miniSlogan
         * below, are set independently, so the int may be nonzero while its slogan is null, or the
         * reverse.
         */
        private int goodNo;
        private String goodSlogan;
        /**
         * An int here, while YhqListBean and ListBean hold hxGjIds as a String; matching the two
         * needs conversion by the caller.
         */
        private int hxGj;
        private int hxId;
        private String hxImages;
        /**
         * hxJg and hxMj are kept as Strings, so this class neither parses nor validates them.
         */
        private String hxJg;
        private int hxLb;
        private int hxLbSort;
        private String hxMj;
        private int hxSort;
        private int hxType;
        private int id;
        private int isGood;
        private int isRecommend;
        private int jingxuanNo;
        private String jingxuanSlogan;
        private int miniNo;
        private String miniSlogan;
        private int modifierId;
        /**
         * An int, unlike the String priceUnit in ProductsBean.
         */
        private int priceUnit;
        private int status;
        /**
         * A String like createTime; no other setter touches it, so it changes only when
         * setUpdateTime is called.
         */
        private String updateTime;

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

        public int getGoodNo() {
            return goodNo;
        }

        public void setGoodNo(int goodNo) {
            this.goodNo = goodNo;
        }

        public String getGoodSlogan() {
            return goodSlogan;
        }

        public void setGoodSlogan(String goodSlogan) {
            this.goodSlogan = goodSlogan;
        }

        public int getHxGj() {
            return hxGj;
        }

        public void setHxGj(int hxGj) {
            this.hxGj = hxGj;
        }

        public int getHxId() {
            return hxId;
        }

        public void setHxId(int hxId) {
            this.hxId = hxId;
        }

        public String getHxImages() {
            return hxImages;
        }

        public void setHxImages(String hxImages) {
            this.hxImages = hxImages;
        }

        public String getHxJg() {
            return hxJg;
        }

        public void setHxJg(String hxJg) {
            this.hxJg = hxJg;
        }

        public int getHxLb() {
            return hxLb;
        }

        public void setHxLb(int hxLb) {
            this.hxLb = hxLb;
        }

        public int getHxLbSort() {
            return hxLbSort;
        }

        public void setHxLbSort(int hxLbSort) {
            this.hxLbSort = hxLbSort;
        }

        public String getHxMj() {
            return hxMj;
        }

        public void setHxMj(String hxMj) {
            this.hxMj = hxMj;
        }

        public int getHxSort() {
            return hxSort;
        }

        public void setHxSort(int hxSort) {
            this.hxSort = hxSort;
        }

        public int getHxType() {
            return hxType;
        }

        public void setHxType(int hxType) {
            this.hxType = hxType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsGood() {
            return isGood;
        }

        public void setIsGood(int isGood) {
            this.isGood = isGood;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public int getJingxuanNo() {
            return jingxuanNo;
        }

        public void setJingxuanNo(int jingxuanNo) {
            this.jingxuanNo = jingxuanNo;
        }

        public String getJingxuanSlogan() {
            return jingxuanSlogan;
        }

        public void setJingxuanSlogan(String jingxuanSlogan) {
            this.jingxuanSlogan = jingxuanSlogan;
        }

        public int getMiniNo() {
            return miniNo;
        }

        public void setMiniNo(int miniNo) {
            this.miniNo = miniNo;
        }

        public String getMiniSlogan() {
            return miniSlogan;
        }

        public void setMiniSlogan(String miniSlogan) {
            this.miniSlogan = miniSlogan;
        }

        public int getModifierId() {
            return modifierId;
        }

        public void setModifierId(int modifierId) {
            this.modifierId = modifierId;
        }

        public int getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(int priceUnit) {
            this.priceUnit = priceUnit;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Differs from HxgjsBean only by sortNo; ordering the buildingTypes list by that value is left
     * to callers.
     */
    public static class BuildingTypesBean implements Serializable {
        private int id;
        private String name;
        private int typeId;
        /**
         * Stored as given; two entries may share a sortNo, and nothing here breaks such ties.
         */
        private int sortNo;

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

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }
        /**
         * Returns 0 when never set, so in an ascending order by this value an unset entry comes
         * before any entry with a positive sortNo.
         */
        public int getSortNo() {
            return sortNo;
        }

        public void setSortNo(int sortNo) {
            this.sortNo = sortNo;
        }
    }
}
