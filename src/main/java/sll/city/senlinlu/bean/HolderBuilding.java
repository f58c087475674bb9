/*
 * Holds one property listing as a flat, mutable record: ids and creator details, many int counters
 * and flags, price and area bounds, and free-text descriptions. Each field is private and reached
 * only through a getter that returns it and a setter that overwrites it, with no validation,
 * derivation or link between fields. Objects are filled by setter calls in any order and read back
 * through getters, and nothing is shared between instances. Being Serializable with no transient
 * fields, a whole instance, every field included, can be written and read by Java serialization.
 */
package sll.city.senlinlu.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a field or a non-private method changes it, and bytes serialized before
 * such a change then fail to deserialize with InvalidClassException.
 */
public class HolderBuilding implements Serializable {
    /**
     * Primitive int, so a new object reads 0 here until setId runs, and 0 cannot be told apart
     * from an unset id; any int, negatives included, is accepted.
     */
    private int id;
    /**
     * This and every other int field whose name ends in No start at 0 and are stored exactly as
     * set, with no range check; a value left out by whatever fills the object is indistinguishable
     * from a real 0.
     */
    private int bieshuNo;
    /**
     * One String, not a list: nothing in this class splits or parses it, so callers needing
     * separate ids do that themselves and must handle null when it was never set.
     */
    private String buildingFeatureIds;
    private int changanNo;
    /**
     * Held as text rather than a date type and never parsed here, so sorting by it uses string
     * order, which matches time order only if every value shares one fixed-width format.
     */
    private String createTime;
    /**
     * creatorId and creatorName are independent fields; setting one leaves the other unchanged, so
     * keeping them consistent is up to the caller.
     */
    private int creatorId;
    private String creatorName;
    private int disfNo;
    /**
     * Slogan fields such as this one are null until set, so display code must check for null
     * before using them.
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
     * Flags are plain ints, not booleans, and nothing limits them to 0 and 1: setIsHot(2) stores
     * 2, which a check for == 1 treats as off but a check for != 0 treats as on, so every reader
     * must use the same test.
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
    private int ppdpNo;
    /**
     * Text kept apart from the numeric price fields; nothing here applies it to minPrice, maxPrice
     * or avgPrice or converts between units.
     */
    private String priceUnit;
    private int qiaoxiNo;
    private int rexiao2No;
    private int rexiaoNo;
    private int shangpuNo;
    /**
     * A String, not a number: any arithmetic needs parsing by the caller, and a null or malformed
     * value only fails at that point, never when it is set.
     */
    private String shoufuPercent;
    private int sjz1No;
    private int sjz2No;
    private int sjz3No;
    /**
     * Starts at 0 like the other ints, so a fresh object already reports status 0 before anything
     * is set.
     */
    private int status;
    private int stzjNo;
    private int tejiaNo;
    private int tuangouNo;
    /**
     * Stored as given; nothing here checks that it holds a well-formed URL.
     */
    private String videoUrl;
    /**
     * Changed only through setViewTimes; nothing in this class increments it.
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
     * Bounds are separate doubles with no check that min is not above max: setMinPrice(12000)
     * followed by setMaxPrice(8000) keeps both values as given, and all four start at 0.0.
     */
    private double maxPrice;
    private double maxSquare;
    private double minPrice;
    private double minSquare;
    /**
     * Stored, not computed: with minPrice 8000 and maxPrice 12000, getAvgPrice still returns 0.0
     * until setAvgPrice is called, rather than 10000.
     */
    private double avgPrice;

    private String productsSq;// 所在地区
    private String productsTitle;// 楼盘名称
    private String productsStitle;// 楼盘简称(别名)
    private String productsAdd2;// 项目地址
    private String productsBy;// 项目类别
    private String productsCover;// 封面图片
    /**
     * Defaults to 0, as does productsCpp; both are stored exactly as set.
     */
    private int productsClass;
    private String productsClx;// 楼盘特性
    private int productsCpp;
    /**
     * Defaults to 0, so every listing never given a sort value ties at 0 in any ordering by this
     * field.
     */
    private int productsSort;// 排序
    /**
     * Separate from shoufuPercent; setting either leaves the other untouched, so the two can hold
     * different text.
     */
    private String productsSf; // 首付比例
    private String productsTypetime;// 最新开盘
    private String productsLink; // 项目简介
    private String productsEtime; // 优惠信息
    private String productsDescr;// 项目简述
    private String productsIii; // 楼层展示
    private String productsTags;// 楼盘标签
    private String productsYsz; // 佣金比例

    /**
     * The numeric suffixes run 2 to 7, then 10, 11 and 15, so code that builds accessor names from
     * a counter must use exactly these numbers or its reflective lookups fail with
     * NoSuchMethodException.
     */
    private String productsInfo2; // 楼盘简介
    private String productsInfo3;// 项目亮点
    private String productsInfo4;// 交通位置
    private String productsInfo5;// 周边配套
    private String productsInfo6;// 户型格局
    private String productsInfo7;// 销售部地址
    private String productsInfo10; // 楼盘介绍
    private String productsInfo11;// 推荐原因
    private String productsInfo15;// 项目介绍

    /**
     * Held apart from isRecommend; neither setter touches the other field, so the two can disagree
     * unless callers set both.
     */
    private int productsSTj;// 是否推荐
    private int productsType;// 产品类型
    /**
     * Both coordinate fields are plain Strings that nothing here parses or converts between, so
     * each must be filled on its own.
     */
    private String productsMaps;// 高德地图坐标
    private String productsMaps1;// 百度地图坐标
    /**
     * Kept as text, so any numeric use requires the caller to parse it.
     */
    private String productsFw;// 楼盘赋分

    /**
     * Accessors follow the alphabetical order of the property names, not the order the fields are
     * declared in, so look them up by name.
     */
    public double getAvgPrice() {
        return avgPrice;
    }

    /**
     * Stores the argument as is, so a NaN or negative average is kept and returned unchanged.
     */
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

    /**
     * Returns 0 for an object whose id was never set.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * For this int flag, JavaBeans introspection sees a property named isHot through getIsHot and
     * setIsHot; renaming either method changes the property name that bean-based mapping reads or
     * writes.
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

    /**
     * Returns the stored upper bound even when it is below minPrice; no reconciling happens on
     * read.
     */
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

    /**
     * Returns the reference held; Strings are immutable, so sharing it with callers cannot change
     * this object.
     */
    public String getProductsAdd2() {
        return productsAdd2;
    }

    public void setProductsAdd2(String productsAdd2) {
        this.productsAdd2 = productsAdd2;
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

    /**
     * Returns the int as stored; a caller that computes getViewTimes() + 1 at 2147483647 wraps to
     * -2147483648 before setViewTimes stores it.
     */
    public int getViewTimes() {
        return viewTimes;
    }

    /**
     * Replaces the count outright, so two threads sharing one instance that each read 5 and store
     * 6 leave 6, losing one view.
     */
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
