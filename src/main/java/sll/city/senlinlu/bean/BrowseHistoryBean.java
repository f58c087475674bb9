package sll.city.senlinlu.bean;

import java.io.Serializable;

/**
 * Holds a wide, flat record of price, area, text and int flag fields plus a browsingTime, each
 * read by a get method and written by a set method that stores the argument unchanged. Nothing is
 * validated or derived, and no field depends on another, so a pairing such as a minimum and
 * maximum holds only if whoever fills the bean keeps it. The class does not override equals or
 * hashCode, so two instances with the same id are distinct objects to collections. It is
 * Serializable with no declared serialVersionUID, so altering the field list changes the computed
 * id and older serialized copies stop reading back.
 */
public class BrowseHistoryBean implements Serializable {
    /**
     * Prices are whole ints with no unit of their own; priceUnit holds the unit as separate text,
     * so any display must join the two.
     */
    private int avgPrice;
    /**
     * basementIds keeps its ids as one String, and nothing here splits it, so a caller that wants
     * individual ids must parse it in the format the data arrived in.
     */
    private String basementIds;
    /**
     * Like every int field ending in No from here down to zuijinNo, this reads 0 when never set,
     * so 0 and missing look the same.
     */
    private int bieshuNo;
    /**
     * browsingTime is text, not a date, so sorting records by it compares strings; text order
     * matches time order only when every value shares one fixed-width format.
     */
    private String browsingTime;
    /**
     * buildingDecoId and buildingDecoName are set separately, and nothing keeps the name in step
     * with the id.
     */
    private int buildingDecoId;
    private String buildingDecoName;
    private String buildingFeatureIds;
    private int changanNo;
    /**
     * createTime and createtime are two separate fields whose names differ only in letter case;
     * each has its own accessors, so setting one leaves the other untouched.
     */
    private String createTime;
    /**
     * Through the getters, getCreateTime yields the bean property createTime and getCreatetime
     * yields createtime, so tools that read bean properties list them as two entries.
     */
    private String createtime;
    private int disfNo;
    /**
     * Slogan fields are free text stored as given; both an empty string and null are accepted.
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
    /**
     * Because equals is not overridden, finding duplicate records means comparing getId values
     * explicitly; two beans that both carry id 7 are still unequal under equals.
     */
    private int id;
    /**
     * The is-prefixed fields are ints, not booleans, so any int is accepted, and nothing restricts
     * them to 0 and 1.
     */
    private int isHot;
    private int isNewly;
    /**
     * isOnsale is also an int in AddXcBean, so a value copied between the two needs no conversion.
     */
    private int isOnsale;
    private int isRecommend;
    private int isStop;
    private int isWellknown;
    private String isopenSlogan;
    private int jjkpNo;
    private int kaifaNo;
    private int luanchengNo;
    private int luquanNo;
    /**
     * The onsale price pair and the plain price pair are independent, and no setter checks that a
     * minimum is at most its maximum; a min of 9000 with a max of 8000 is stored as given.
     */
    private int maxOnsalePrice;
    private int maxPrice;
    /**
     * maxSquare and minSquare are whole ints, so fractional areas cannot be kept here.
     */
    private int maxSquare;
    private int minOnsalePrice;
    private int minPrice;
    private int minSquare;
    /**
     * parkingIds, like basementIds and buildingFeatureIds, is a single String left unparsed.
     */
    private String parkingIds;
    private int ppdpNo;
    private String priceUnit;
    private String productsAdd2;
    private int productsBms;
    private String productsBy;
    /**
     * productsClass, productsType and productsBms are ints whose values are not checked against
     * any set of allowed codes.
     */
    private int productsClass;
    private String productsClx;
    /**
     * productsCover, productsLink and videoUrl are plain Strings, and nothing here checks that
     * they hold valid addresses.
     */
    private String productsCover;
    private int productsCpp;
    private String productsDescr;
    private String productsEtime;
    private String productsFw;
    private String productsIii;
    /**
     * Only the numbered info fields 2 to 7, 10, 11 and 15 exist; this class has no productsInfo1,
     * 8, 9 or 12 to 14.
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
    private String productsJj;
    private String productsLink;
    /**
     * productsMaps and productsMaps1 are two separate Strings that are set independently.
     */
    private String productsMaps;
    private String productsMaps1;
    private int productsSTj;
    /**
     * productsScan and viewTimes are plain ints stored as given; neither setter adds to the old
     * value, so raising one takes a get, an add and a set.
     */
    private int productsScan;
    private String productsSf;
    /**
     * productsSort is an int that need not be unique, so ordering records by it needs a
     * tie-breaker such as id.
     */
    private int productsSort;
    private String productsSq;
    private String productsStitle;
    /**
     * productsTags is one String, and any separation into several tags is left to callers.
     */
    private String productsTags;
    private String productsTitle;
    private int productsTjf;
    private int productsType;
    /**
     * productsTypetime, productsEtime and the other time-like fields are Strings that are not
     * parsed here.
     */
    private String productsTypetime;
    private String productsYsz;
    private int qiaoxiNo;
    private int rexiao2No;
    private int rexiaoNo;
    private int shangpuNo;
    /**
     * shoufuPercent is a String, so a value such as 30 must be parsed before any arithmetic, and
     * parsing fails on text that is not a number.
     */
    private String shoufuPercent;
    private int sjz1No;
    private int sjz2No;
    private int sjz3No;
    /**
     * status is a bare int with no allowed range enforced.
     */
    private int status;
    private int stzjNo;
    private int tejiaNo;
    private String tejiaSlogan;
    private int tuangouNo;
    /**
     * updateTime is a String here while BannerBean keeps its updateTime as a long, so code that
     * handles both must convert one of them.
     */
    private String updateTime;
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

    public int getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(int avgPrice) {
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

    public String getBrowsingTime() {
        return browsingTime;
    }

    public void setBrowsingTime(String browsingTime) {
        this.browsingTime = browsingTime;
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

    /**
     * getCreateTime reads the camel-case createTime field, which is independent of createtime.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * getCreatetime reads the lowercase createtime field, not createTime, so choosing the wrong
     * getter of this pair can return null or a different value.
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

    /**
     * Returns the raw int; callers must decide which ints count as on sale, since no boolean form
     * is offered.
     */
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

    public int getMaxOnsalePrice() {
        return maxOnsalePrice;
    }

    public void setMaxOnsalePrice(int maxOnsalePrice) {
        this.maxOnsalePrice = maxOnsalePrice;
    }

    /**
     * getMaxPrice and getMaxOnsalePrice read different fields, so a record may carry 0 in one and
     * a set value in the other.
     */
    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getMaxSquare() {
        return maxSquare;
    }

    public void setMaxSquare(int maxSquare) {
        this.maxSquare = maxSquare;
    }

    public int getMinOnsalePrice() {
        return minOnsalePrice;
    }

    public void setMinOnsalePrice(int minOnsalePrice) {
        this.minOnsalePrice = minOnsalePrice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getMinSquare() {
        return minSquare;
    }

    public void setMinSquare(int minSquare) {
        this.minSquare = minSquare;
    }

    /**
     * Returns the raw parkingIds text, or null when it was never set.
     */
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

    /**
     * getPriceUnit returns only the unit text; no price getter applies it.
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
     * Each numbered info getter reads its own field, and there is no indexed access, so going
     * through all of them means calling each by name.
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

    /**
     * Returns shoufuPercent as stored text; if it holds 30, a caller must parse it to the int 30
     * before applying it, for example taking 30 percent of 1000000 to get 300000.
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

    /**
     * Returns status as set; no constant or enum in this class names its values.
     */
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

    /**
     * Returns updateTime as unparsed text, or null if it was never set.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Stores the given text even when it is empty or null, and no later step in the bean treats an
     * empty value differently from null.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Returns viewTimes as last set, or 0 when it was never set.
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

    /**
     * This int setter, like the others in the class, accepts negative values because there is no
     * range check.
     */
    public void setYzxqNo(int yzxqNo) {
        this.yzxqNo = yzxqNo;
    }

    public int getZhengdingNo() {
        return zhengdingNo;
    }

    public void setZhengdingNo(int zhengdingNo) {
        this.zhengdingNo = zhengdingNo;
    }

    /**
     * The last of the No fields; like the rest, it reads 0 both when set to 0 and when never set.
     */
    public int getZuijinNo() {
        return zuijinNo;
    }

    /**
     * The final setter, like all the others here, overwrites the field without returning the old
     * value or notifying anyone.
     */
    public void setZuijinNo(int zuijinNo) {
        this.zuijinNo = zuijinNo;
    }
}
