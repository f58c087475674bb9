/*
 * Models one record as a tree of plain mutable objects. DetailBean sits at the root and holds an
 * int count, four single nested objects and nine lists; each nested static class holds its own
 * fields behind get/set pairs. No method computes, checks or converts anything: each getter
 * returns the stored field and each setter overwrites it, so objects and lists passed in are
 * shared by reference rather than copied. Every class in the tree implements Serializable, so the
 * whole graph can go through Java serialization, provided the two untyped lists also hold
 * serializable elements. ListBean and ListBeanX also implement MultiItemEntity and carry an
 * itemType that the caller has to set before any code reads it.
 */
package sll.city.senlinlu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The only constructor is the implicit public no-arg one. A fresh instance therefore has
 * evaluateCount 0 and every object and list field null until a setter fills it, so readers must
 * handle null before iterating. Because DetailBean is Serializable, each non-transient field's
 * runtime value must also be serializable, or writing it throws NotSerializableException. That is
 * why every nested bean below implements the interface as well.
 */
public class DetailBean implements Serializable {
    /**
     * Stored on its own and not derived from evaluate. Setting evaluate to a new EvaluateBean
     * leaves this count unchanged, and the reverse also holds, so callers that change one must
     * keep the other in step themselves.
     */
    private int evaluateCount;
    /**
     * A single EvaluateBean, not a list, even though evaluateCount sits beside it. Code that
     * expects several entries has only this one object to read here.
     */
    private EvaluateBean evaluate;
    /**
     * Null until set. Its endTime is a long, unlike the String endTime in the yhq beans, so code
     * that compares the two must convert one of them first.
     */
    private GroupBuyMsgBean groupBuyMsg;
    /**
     * Holds its own status and id, which are separate from the status and id inside products.
     * Updating one object does not touch the other.
     */
    private BrandinfoBean brandinfo;
    /**
     * The largest branch of the tree. Because every ProductsBean field is a primitive or a String,
     * an unset numeric field reads as 0 or 0.0 rather than null. A caller cannot tell from the
     * field alone whether a value such as minPrice was absent or really zero.
     */
    private ProductsBean products;


    /**
     * Elements carry a package-private viewState next to their data fields. Because the getter
     * hands back this same list, changing a viewState through an element is seen by every holder
     * of the list.
     */
    private List<HxgjsBean> hxgjs;
    /**
     * Flat list of HxsBean. hxByTypeDtoList below holds ListBean items that share most of these
     * fields under a separate class, so an entry here and an entry there are never the same object
     * type and cannot be cast into one another.
     */
    private List<HxsBean> hxs;
    /**
     * Declared with a wildcard, so the element type is not fixed by this class. Readers get each
     * element as Object and must check or cast it. Serializing the bean succeeds only if the list
     * and everything in it are serializable at runtime.
     */
    private List<?> buildingBasementList;
    /**
     * BuildingTypesBean elements carry an int id and an int sortNo. The yhq beans refer to
     * building types through String fields, so matching them needs a conversion: for example,
     * Integer.parseInt("4") == 4.
     */
    private List<BuildingTypesBean> buildingTypes;
    /**
     * Flat list of YhqListBean. yhqDtoList holds grouped ListBeanX items with the same seventeen
     * data fields. The two lists are set independently, so nothing here keeps them consistent.
     */
    private List<YhqListBean> yhqList;
    /**
     * Same wildcard treatment as buildingBasementList: elements come out as Object, and only null
     * can be added through the List<?> view.
     */
    private List<?> buildingParkingList;
    /**
     * Groups of ListBean items, each group carrying String lbId, name and sort. Group membership
     * is whatever was stored; this class does not check that an item's hxLb matches its group's
     * lbId.
     */
    private List<HxByTypeDtoListBean> hxByTypeDtoList;
    /**
     * Groups of ListBeanX items. The group's buildingTypeIds, buildingTypeNames and
     * buildingTypeSorts are single Strings, and nothing here splits them or ties them to the items
     * inside the list.
     */
    private List<YhqDtoListBean> yhqDtoList;
    /**
     * CustomersBean entries hold contact fields as Strings. The list order is whatever was stored;
     * customerSort is not applied by this class.
     */
    private List<CustomersBean> customers;

    public int getEvaluateCount() {
        return evaluateCount;
    }

    /**
     * No range check, so negative or huge values are stored as given. The value is never compared
     * with the list sizes or with evaluate.
     */
    public void setEvaluateCount(int evaluateCount) {
        this.evaluateCount = evaluateCount;
    }

    public EvaluateBean getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(EvaluateBean evaluate) {
        this.evaluate = evaluate;
    }

    public GroupBuyMsgBean getGroupBuyMsg() {
        return groupBuyMsg;
    }

    public void setGroupBuyMsg(GroupBuyMsgBean groupBuyMsg) {
        this.groupBuyMsg = groupBuyMsg;
    }

    public BrandinfoBean getBrandinfo() {
        return brandinfo;
    }

    public void setBrandinfo(BrandinfoBean brandinfo) {
        this.brandinfo = brandinfo;
    }

    public ProductsBean getProducts() {
        return products;
    }

    public void setProducts(ProductsBean products) {
        this.products = products;
    }

    /**
     * Returns the live list, not a copy. Adding or removing through the result changes this bean,
     * and a null result means the field was never set or was set to null.
     */
    public List<HxgjsBean> getHxgjs() {
        return hxgjs;
    }

    /**
     * Keeps the caller's reference. Later changes the caller makes to that list show up here, and
     * passing null clears the field.
     */
    public void setHxgjs(List<HxgjsBean> hxgjs) {
        this.hxgjs = hxgjs;
    }

    public List<HxsBean> getHxs() {
        return hxs;
    }

    public void setHxs(List<HxsBean> hxs) {
        this.hxs = hxs;
    }

    /**
     * The wildcard return type lets callers read elements only as Object. Adding through this view
     * is limited to null, so replacing the contents means calling the setter with a new list.
     */
    public List<?> getBuildingBasementList() {
        return buildingBasementList;
    }

    /**
     * Accepts a List of any element type, so the compiler cannot stop a list of non-serializable
     * objects from being stored here.
     */
    public void setBuildingBasementList(List<?> buildingBasementList) {
        this.buildingBasementList = buildingBasementList;
    }

    public List<BuildingTypesBean> getBuildingTypes() {
        return buildingTypes;
    }

    public void setBuildingTypes(List<BuildingTypesBean> buildingTypes) {
        this.buildingTypes = buildingTypes;
    }

    public List<YhqListBean> getYhqList() {
        return yhqList;
    }

    public void setYhqList(List<YhqListBean> yhqList) {
        this.yhqList = yhqList;
    }

    /**
     * Behaves like getBuildingBasementList: it is the same live reference under a wildcard, so
     * elements must be checked before being cast.
     */
    public List<?> getBuildingParkingList() {
        return buildingParkingList;
    }

    public void setBuildingParkingList(List<?> buildingParkingList) {
        this.buildingParkingList = buildingParkingList;
    }

    public List<HxByTypeDtoListBean> getHxByTypeDtoList() {
        return hxByTypeDtoList;
    }

    public void setHxByTypeDtoList(List<HxByTypeDtoListBean> hxByTypeDtoList) {
        this.hxByTypeDtoList = hxByTypeDtoList;
    }

    public List<YhqDtoListBean> getYhqDtoList() {
        return yhqDtoList;
    }

    public void setYhqDtoList(List<YhqDtoListBean> yhqDtoList) {
        this.yhqDtoList = yhqDtoList;
    }

    public List<CustomersBean> getCustomers() {
        return customers;
    }

    public void setCustomers(List<CustomersBean> customers) {
        this.customers = customers;
    }

    /**
     * One entry with counters, text and a single image String. All ints default to 0 and all
     * Strings to null when a field is not filled.
     */
    public static class EvaluateBean implements Serializable {
        private int id;
        private String userName;
        private int likeNum;
        private String experience;
        /**
         * An int rather than a boolean, so the class places no limit on its values. Callers must
         * compare against whatever numbers the data uses; this class fixes no meaning for them.
         */
        private int exist_img;
        private int type;
        private String productName;
        /**
         * Stored independently of products.id. Nothing here checks that the two match.
         */
        private int productId;
        /**
         * One String holds the whole value. If it contains several parts, splitting it is left to
         * the reader.
         */
        private String evaluate_image_url;
        /**
         * Kept as a String with no parsing or format check, so sorting entries by it compares
         * characters, not instants.
         */
        private String createTime;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        /**
         * The underscore carries through to the accessor names, so bean introspection reports the
         * property as exist_img. Code that looks the property up by name must use that exact
         * spelling.
         */
        public int getExist_img() {
            return exist_img;
        }

        public void setExist_img(int exist_img) {
            this.exist_img = exist_img;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getEvaluate_image_url() {
            return evaluate_image_url;
        }

        public void setEvaluate_image_url(String evaluate_image_url) {
            this.evaluate_image_url = evaluate_image_url;
        }

        /**
         * likeNum is an int, so it tops out at Integer.MAX_VALUE (2147483647). Incrementing past
         * that wraps to a negative number, and no guard here stops it.
         */
        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }
    }

    /**
     * Holds counters, text and an end time as a flat set of fields. Nothing relates alreadyPeople
     * to allowPeople or endTime to any clock; callers derive any state from these values
     * themselves.
     */
    public static class GroupBuyMsgBean implements Serializable {
        private int groupBuyId;
        private String discountAddress;
        private String discountMsg;
        /**
         * A String, not a number. Arithmetic needs parsing first, for example
         * Double.parseDouble("0.95") gives 0.95, and text that is not numeric throws
         * NumberFormatException.
         */
        private String percentage;
        /**
         * allowPeople and alreadyPeople are separate ints with no check between them.
         * alreadyPeople can exceed allowPeople, and a caller computing the difference, say 20
         * minus 7 giving 13, must handle results at or below zero.
         */
        private int allowPeople;
        private int alreadyPeople;
        /**
         * A long with no unit or epoch fixed by this class. It is the only time field in the tree
         * that is not a String.
         */
        private long endTime;
        /**
         * Plain int status with no constants defined here, so the code that reads it decides what
         * each value means.
         */
        private int registeredStatus;

        public int getAlreadyPeople() {
            return alreadyPeople;
        }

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
     * Flat record with one int id, one int status and Strings for everything else, including the
     * price.
     */
    public static class BrandinfoBean implements Serializable {
        private int id;
        private String developerName;
        /**
         * One String, even though the name is plural. Any splitting into several images happens
         * outside this class.
         */
        private String developerImages;
        private String projectNature;
        private String serviceLevel;
        private String developerPlace;
        /**
         * A String, whereas products holds its prices as doubles. Comparing the two needs a parse,
         * for example Double.parseDouble("12000") == 12000.0.
         */
        private String developerPrice;
        /**
         * A String id, so numeric comparison requires parsing. The field is not linked to any list
         * in DetailBean.
         */
        private String labelId;
        private String projectDesc;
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
     * Mixes Strings, ints and doubles. Unset ints read 0, unset doubles read 0.0 and unset Strings
     * read null, so numeric fields give no signal that a value is missing.
     */
    public static class ProductsBean implements Serializable {
        private String productsAdd2;
        private int productsBms;
        private String productsBy;
        private int productsClass;
        private String productsClx;
        private String productsCover;
        private int productsCpp;
        private String productsDescr;
        /**
         * Kept as a String with no date handling in this class.
         */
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
        /**
         * avgPrice, the onsale min and max, the plain min and max, and minSquare/maxSquare are
         * independent doubles. No code here enforces min <= max or places avgPrice between them,
         * so a caller formatting a range should not assume the order.
         */
        private double avgPrice;
        private double maxOnsalePrice;
        private double minOnsalePrice;
        private double maxPrice;
        private double minPrice;
        private double maxSquare;
        private double minSquare;
        private int id;
        /**
         * The run of int fields ending in No from here on are plain counters or markers with no
         * shared logic. Each is read and written only through its own getter and setter.
         */
        private int changanNo;
        private int gaochengNo;
        private int disfNo;
        private int sjz1No;
        private int sjz2No;
        private int sjz3No;


        private int bieshuNo;
        private int haijingNo;
        /**
         * A single String, not a list. It has no typed link to buildingParkingList in DetailBean,
         * so the two can disagree.
         */
        private String parkingIds;
        private int shangpuNo;
        private int xinhuaNo;
        private int gongyuNo;
        private int luanchengNo;
        /**
         * The slogan Strings (tejia, disf, isopen, hot, hx) are separate nullable fields with no
         * fallback between them.
         */
        private String tejiaSlogan;
        private int luquanNo;
        private int xmjNo;
        private int yzxqNo;
        private int zhengdingNo;
        private int ppdpNo;
        private int qiaoxiNo;
        private int hhxNo;
        private int rexiao2No;
        private int rexiaoNo;
        private int jjkpNo;
        private String disfSlogan;
        private int xiezilouNo;
        private int tuangouNo;
        private int zuijinNo;
        private int kaifaNo;
        private int gsmzNo;
        private String isopenSlogan;
        private int stzjNo;
        private int yangfangNo;
        private String hotSlogan;
        private String hxSlogan;
        private int yuhuaNo;
        private int haijing2No;
        private int buildingDecoId;
        private String buildingDecoName;
        private int tejiaNo;
        /**
         * Like parkingIds, this is an unparsed String that is not tied to buildingBasementList.
         */
        private String basementIds;
        /**
         * The is* flags are ints, not booleans, so any int can be stored. Code testing them should
         * compare against the values it expects rather than treat non-zero as true.
         */
        private int isWellknown;
        private String buildingFeatureIds;
        private int isHot;
        private int isRecommend;
        private int isOnsale;
        private int isNewly;
        private int status;
        private String videoUrl;
        /**
         * A String rather than a number, so any calculation with it needs a parse that can throw
         * on text that is not numeric.
         */
        private String shoufuPercent;
        private String salesAdd;
        private String salesMaps;
        private int isStop;
        /**
         * createTime and createtime are two distinct fields that differ only in case. Each has its
         * own accessor, and setting one never changes the other.
         */
        private String createTime;
        private String createtime;
        /**
         * Here priceUnit is a String, while HxsBean and ListBean declare priceUnit as an int. Code
         * moving the value between them must convert it, for example Integer.parseInt("1") gives
         * 1.
         */
        private String priceUnit;
        private String updateTime;
        /**
         * An int counter with no increment method here. Callers change it only through
         * setViewTimes.
         */
        private int viewTimes;

        public String getSalesAdd() {
            return salesAdd;
        }

        public void setSalesAdd(String salesAdd) {
            this.salesAdd = salesAdd;
        }

        public String getSalesMaps() {
            return salesMaps;
        }

        public void setSalesMaps(String salesMaps) {
            this.salesMaps = salesMaps;
        }

        public double getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(double avgPrice) {
            this.avgPrice = avgPrice;
        }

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
         * Bean introspection treats getCreatetime and getCreateTime as two separate properties, so
         * tools that work by property name see both.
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

        public int getIsOnsale() {
            return isOnsale;
        }

        public void setIsOnsale(int isOnsale) {
            this.isOnsale = isOnsale;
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

        public double getMaxOnsalePrice() {
            return maxOnsalePrice;
        }

        public void setMaxOnsalePrice(double maxOnsalePrice) {
            this.maxOnsalePrice = maxOnsalePrice;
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

        public double getMinOnsalePrice() {
            return minOnsalePrice;
        }

        public void setMinOnsalePrice(double minOnsalePrice) {
            this.minOnsalePrice = minOnsalePrice;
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

        public String getTejiaSlogan() {
            return tejiaSlogan;
        }

        public void setTejiaSlogan(String tejiaSlogan) {
            this.tejiaSlogan = tejiaSlogan;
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
     * Carries id, name and typeId from the data plus viewState, which no data field here feeds.
     */
    public static class HxgjsBean implements Serializable {
        private int id;
        private String name;
        private int typeId;
        /**
         * Package-private, so classes in the same package can read or write it without the
         * accessors. It starts at 0 for every new instance and is serialized with the other
         * fields.
         */
        int viewState;

        public int getViewState() {
            return viewState;
        }

        public void setViewState(int viewState) {
            this.viewState = viewState;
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

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }
    }

    /**
     * Flat record sharing most fields with HxByTypeDtoListBean.ListBean. It adds goodNo,
     * jingxuanNo, miniNo and viewState but has no itemType, so it cannot feed a MultiItemEntity
     * adapter directly.
     */
    public static class HxsBean implements Serializable {
        private int id;
        private int hxId;
        private int hxSort;
        private int hxType;
        private int hxLb;
        private int hxLbSort;
        private int hxDecoId;
        /**
         * hxJg and hxMj are Strings, so any numeric use needs parsing and sorting them compares
         * text.
         */
        private String hxJg;
        private String hxMj;
        private String hxImages;
        /**
         * An int here, while YhqListBean refers to these items through the String hxGjIds. Linking
         * the two needs a conversion.
         */
        private int hxGj;
        private String goodSlogan;
        private String miniSlogan;
        private int isMini;
        private String jingxuanSlogan;
        private int isRecommend;
        private int isGood;
        /**
         * An int, unlike the String priceUnit in ProductsBean.
         */
        private int priceUnit;
        private String onsaleDesc;
        /**
         * The sale price is a String while onsaleDesc is its separate text. Neither is tied to
         * isOnsale by this class.
         */
        private String onsalePrice;
        private int status;
        private int creatorId;
        private String creatorName;
        private int modifierId;
        private String createTime;
        private String updateTime;
        private int isOnsale;
        /**
         * goodNo, jingxuanNo and miniNo sit next to isGood, isMini and their slogans, but no code
         * here keeps a counter consistent with its flag.
         */
        private int goodNo;
        private int jingxuanNo;
        private int miniNo;

        public int getGoodNo() {
            return goodNo;
        }

        public void setGoodNo(int goodNo) {
            this.goodNo = goodNo;
        }

        public int getHxDecoId() {
            return hxDecoId;
        }

        public void setHxDecoId(int hxDecoId) {
            this.hxDecoId = hxDecoId;
        }

        public int getJingxuanNo() {
            return jingxuanNo;
        }

        public void setJingxuanNo(int jingxuanNo) {
            this.jingxuanNo = jingxuanNo;
        }

        public int getMiniNo() {
            return miniNo;
        }

        public void setMiniNo(int miniNo) {
            this.miniNo = miniNo;
        }

        public int getViewState() {
            return viewState;
        }

        public void setViewState(int viewState) {
            this.viewState = viewState;
        }

        /**
         * Declared after its accessors, which Java allows. It is package-private and starts at 0
         * just like the viewState fields in HxgjsBean and BuildingTypesBean.
         */
        int viewState;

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

        public int getIsMini() {
            return isMini;
        }

        public void setIsMini(int isMini) {
            this.isMini = isMini;
        }

        public int getIsOnsale() {
            return isOnsale;
        }

        public void setIsOnsale(int isOnsale) {
            this.isOnsale = isOnsale;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getJingxuanSlogan() {
            return jingxuanSlogan;
        }

        public void setJingxuanSlogan(String jingxuanSlogan) {
            this.jingxuanSlogan = jingxuanSlogan;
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

        public String getOnsaleDesc() {
            return onsaleDesc;
        }

        public void setOnsaleDesc(String onsaleDesc) {
            this.onsaleDesc = onsaleDesc;
        }

        public String getOnsalePrice() {
            return onsalePrice;
        }

        public void setOnsalePrice(String onsalePrice) {
            this.onsalePrice = onsalePrice;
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
     * Same shape as HxgjsBean plus sortNo. Because sortNo is an int, ordering by it is numeric, so
     * 9 comes before 10.
     */
    public static class BuildingTypesBean implements Serializable{
        private int id;
        private String name;
        private int sortNo;
        private int typeId;
        /**
         * Package-private, default 0, and not linked to any data field here. The other types with
         * the same field do not share a supertype with this one.
         */
        int viewState;

        public int getViewState() {
            return viewState;
        }

        public void setViewState(int viewState) {
            this.viewState = viewState;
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

        public int getSortNo() {
            return sortNo;
        }

        public void setSortNo(int sortNo) {
            this.sortNo = sortNo;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }
    }

    /**
     * A flat record with the same seventeen data fields as ListBeanX but no itemType and no
     * MultiItemEntity. Moving data between them means copying each field by hand.
     */
    public static class YhqListBean implements Serializable{
        private int id;
        private String startTime;
        /**
         * startTime and endTime are Strings here, unlike the long endTime in GroupBuyMsgBean, and
         * no method compares them with the current time.
         */
        private String endTime;
        private int hxId;
        /**
         * hxIds is a String next to the int hxId. This class does not parse it or relate the two.
         */
        private String hxIds;
        private String hxName;
        private String hxInfo;
        private int status;
        private int creatorId;
        private String creatorName;
        private String createTime;
        /**
         * A String, while BuildingTypesBean.id is an int. Matching an entry to a building type
         * needs a conversion, for example String.valueOf(4).equals("4").
         */
        private String buildingTypeId;
        private int buildingTypeSort;
        private int hxSort;
        private int isOnsale;
        private int yhqType;
        private String hxGjIds;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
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

        public String getHxName() {
            return hxName;
        }

        public void setHxName(String hxName) {
            this.hxName = hxName;
        }

        public String getHxInfo() {
            return hxInfo;
        }

        public void setHxInfo(String hxInfo) {
            this.hxInfo = hxInfo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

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

        public int getHxSort() {
            return hxSort;
        }

        public void setHxSort(int hxSort) {
            this.hxSort = hxSort;
        }

        public int getIsOnsale() {
            return isOnsale;
        }

        public void setIsOnsale(int isOnsale) {
            this.isOnsale = isOnsale;
        }

        public int getYhqType() {
            return yhqType;
        }

        public void setYhqType(int yhqType) {
            this.yhqType = yhqType;
        }

        public String getHxGjIds() {
            return hxGjIds;
        }

        public void setHxGjIds(String hxGjIds) {
            this.hxGjIds = hxGjIds;
        }
    }

    /**
     * A group header with String lbId, name and sort, plus the ListBean items inside the group.
     * All three header fields are Strings, so matching them with the int fields of the items needs
     * conversion.
     */
    public static class HxByTypeDtoListBean implements Serializable{
        /**
         * A String, while ListBean.hxLb is an int, so comparing them takes a parse. For example,
         * Integer.parseInt("3") == 3 pairs a group whose lbId is "3" with an item whose hxLb is 3.
         */
        private String lbId;
        private String name;
        /**
         * A String, so a plain string sort puts "10" before "9". Ordering the groups numerically
         * requires parsing each value first.
         */
        private String sort;
        /**
         * The live item list of this group. It is null until set, and changes made through getList
         * are visible to every holder of the group.
         */
        private List<ListBean> list;

        public String getLbId() {
            return lbId;
        }

        public void setLbId(String lbId) {
            this.lbId = lbId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Repeats most of HxsBean's fields and adds itemType for MultiItemEntity. The data fields
         * come from whatever fills the object, while itemType is only written through setItemType.
         */
        public static class ListBean implements MultiItemEntity, Serializable {
            private int id;
            private int hxId;
            private int hxSort;
            private String hxJg;
            private String hxMj;
            private String goodSlogan;
            private int status;
            private int hxType;
            private int hxLb;
            private String miniSlogan;
            private int isMini;
            private String jingxuanSlogan;
            private int isRecommend;
            private int priceUnit;
            private String onsaleDesc;
            private String onsalePrice;
            private int hxLbSort;
            private int isGood;
            private int hxDecoId;
            private int isOnsale;
            private String hxImages;
            private int hxGj;
            private int creatorId;
            private String creatorName;
            private int modifierId;
            private String createTime;
            private String updateTime;

            /**
             * The only writer of itemType. Until it is called, getItemType returns 0, so code that
             * gives items different types must call this on each item before any code reads the
             * type.
             */
            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            /**
             * Package-private and serialized along with the data, so a copy made by serialization
             * keeps the type that was last set.
             */
            int itemType;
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

            public String getGoodSlogan() {
                return goodSlogan;
            }

            public void setGoodSlogan(String goodSlogan) {
                this.goodSlogan = goodSlogan;
            }

            public int getHxDecoId() {
                return hxDecoId;
            }

            public void setHxDecoId(int hxDecoId) {
                this.hxDecoId = hxDecoId;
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

            public int getIsMini() {
                return isMini;
            }

            public void setIsMini(int isMini) {
                this.isMini = isMini;
            }

            public int getIsOnsale() {
                return isOnsale;
            }

            public void setIsOnsale(int isOnsale) {
                this.isOnsale = isOnsale;
            }

            public int getIsRecommend() {
                return isRecommend;
            }

            public void setIsRecommend(int isRecommend) {
                this.isRecommend = isRecommend;
            }

            public String getJingxuanSlogan() {
                return jingxuanSlogan;
            }

            public void setJingxuanSlogan(String jingxuanSlogan) {
                this.jingxuanSlogan = jingxuanSlogan;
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

            public String getOnsaleDesc() {
                return onsaleDesc;
            }

            public void setOnsaleDesc(String onsaleDesc) {
                this.onsaleDesc = onsaleDesc;
            }

            public String getOnsalePrice() {
                return onsalePrice;
            }

            public void setOnsalePrice(String onsalePrice) {
                this.onsalePrice = onsalePrice;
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

            /**
             * Satisfies MultiItemEntity by returning the stored value as is. The class keeps no
             * mapping from data fields to a type.
             */
            @Override
            public int getItemType() {
                return itemType;
            }
        }
    }

    /**
     * A group header whose building type ids, names and sorts are each one String, plus a list of
     * ListBeanX items. Nothing here parses those Strings or checks them against the items'
     * buildingTypeId values.
     */
    public static class YhqDtoListBean implements Serializable {
        /**
         * buildingTypeIds, buildingTypeNames and buildingTypeSorts are separate Strings. Keeping
         * them aligned with each other is up to whatever fills them.
         */
        private String buildingTypeIds;
        private String buildingTypeNames;
        private String buildingTypeSorts;
        /**
         * Live reference with no copy, null until set.
         */
        private List<ListBeanX> list;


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

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * YhqListBean's seventeen fields plus itemType for MultiItemEntity. It is a separate
         * class, so a YhqListBean cannot be stored in this list without copying each field into a
         * new ListBeanX.
         */
        public static class ListBeanX implements Serializable, MultiItemEntity {
            private int id;
            private String startTime;
            private String endTime;
            private int hxId;
            private String hxIds;
            private String hxName;
            private String hxInfo;
            private int status;
            private int creatorId;
            private String creatorName;
            private String createTime;
            private String buildingTypeId;
            private int buildingTypeSort;
            private int hxSort;
            private int isOnsale;
            private int yhqType;
            private String hxGjIds;

            /**
             * The only writer of itemType. Without a call, getItemType returns 0 for every
             * ListBeanX.
             */
            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            /**
             * Package-private and kept through serialization, like the itemType field in ListBean.
             */
            int itemType;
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

            /**
             * Returns the stored int unchanged, so its value depends entirely on earlier calls to
             * setItemType.
             */
            @Override
            public int getItemType() {
                return itemType;
            }
        }
    }

    /**
     * Contact fields kept as Strings, plus int ids, sort and status. It has no validation or
     * formatting of any kind.
     */
    public static class CustomersBean implements Serializable{
        private int id;
        /**
         * An int that is not checked against products.id or any other id in the tree.
         */
        private int buildId;
        private String createTime;
        private String customerName;
        private String customerPic;
        /**
         * A String with no enumerated values defined here.
         */
        private String customerSex;
        /**
         * An int, so ordering by it is numeric: 2 sorts before 10. The customers list itself is
         * not reordered by this class.
         */
        private int customerSort;
        /**
         * Kept as a String, so leading zeros and symbols such as + stay intact, which a numeric
         * type would drop. It is stored without any format check.
         */
        private String customerTelephone;
        private String customerWeixinCode;
        private String customerWeixinNum;
        private int status;

        public int getBuildId() {
            return buildId;
        }

        public void setBuildId(int buildId) {
            this.buildId = buildId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerPic() {
            return customerPic;
        }

        public void setCustomerPic(String customerPic) {
            this.customerPic = customerPic;
        }

        public String getCustomerSex() {
            return customerSex;
        }

        public void setCustomerSex(String customerSex) {
            this.customerSex = customerSex;
        }

        public int getCustomerSort() {
            return customerSort;
        }

        public void setCustomerSort(int customerSort) {
            this.customerSort = customerSort;
        }

        public String getCustomerTelephone() {
            return customerTelephone;
        }

        public void setCustomerTelephone(String customerTelephone) {
            this.customerTelephone = customerTelephone;
        }

        public String getCustomerWeixinCode() {
            return customerWeixinCode;
        }

        public void setCustomerWeixinCode(String customerWeixinCode) {
            this.customerWeixinCode = customerWeixinCode;
        }

        public String getCustomerWeixinNum() {
            return customerWeixinNum;
        }

        public void setCustomerWeixinNum(String customerWeixinNum) {
            this.customerWeixinNum = customerWeixinNum;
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
}
