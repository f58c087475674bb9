/*
 * Holds one list entry as a mutable record of String fields and boxed Integer fields, each reached
 * through a getter that returns it and a setter that overwrites it with no checks. Because the
 * numbers are Integer rather than int, a field never set reads as null, so a missing value stays
 * distinct from 0. Fields are independent and accessors can be called in any order.
 */
package sll.city.senlinlu.bean;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so changing its fields or non-private methods
 * alters the derived id and breaks reading bytes written earlier.
 */
public class LabelMapItemListItemBean implements Serializable {
    /**
     * No access modifier, so any class in the same package can read or write these fields
     * directly, bypassing the accessors; hxImages is a single String that nothing here splits.
     */
    String createTime, creatorName, goodSlogan, hxImages, hxJg, hxMj, miniSlogan, jingxuanSlogan, updateTime;
    /**
     * Boxed values: assigning getStatus() to an int on a fresh object throws NullPointerException,
     * and == between two getters compares identity, so equal values like 1000 may compare unequal;
     * use equals.
     */
    Integer creatorId, goodNo, hxGj, hxId, hxLb, hxLbSort, hxSort, hxType, id, isGood, isRecommend, jingxuanNo, miniNo, modifierId, priceUnit, status;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Integer creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public Integer getGoodNo() {
        return goodNo;
    }

    public void setGoodNo(Integer goodNo) {
        this.goodNo = goodNo;
    }

    public String getGoodSlogan() {
        return goodSlogan;
    }

    public void setGoodSlogan(String goodSlogan) {
        this.goodSlogan = goodSlogan;
    }

    public Integer getHxGj() {
        return hxGj;
    }

    public void setHxGj(Integer hxGj) {
        this.hxGj = hxGj;
    }

    public Integer getHxId() {
        return hxId;
    }

    public void setHxId(Integer hxId) {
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

    public Integer getHxLb() {
        return hxLb;
    }

    public void setHxLb(Integer hxLb) {
        this.hxLb = hxLb;
    }

    public Integer getHxLbSort() {
        return hxLbSort;
    }

    public void setHxLbSort(Integer hxLbSort) {
        this.hxLbSort = hxLbSort;
    }

    public String getHxMj() {
        return hxMj;
    }

    public void setHxMj(String hxMj) {
        this.hxMj = hxMj;
    }

    public Integer getHxSort() {
        return hxSort;
    }

    public void setHxSort(Integer hxSort) {
        this.hxSort = hxSort;
    }

    public Integer getHxType() {
        return hxType;
    }

    public void setHxType(Integer hxType) {
        this.hxType = hxType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIsGood() {
        return isGood;
    }

    /**
     * An Integer flag with three possible states, null, 0 or another number; nothing limits it to
     * 0 and 1.
     */
    public void setIsGood(Integer isGood) {
        this.isGood = isGood;
    }

    public Integer getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(Integer isRecommend) {
        this.isRecommend = isRecommend;
    }

    public Integer getJingxuanNo() {
        return jingxuanNo;
    }

    public void setJingxuanNo(Integer jingxuanNo) {
        this.jingxuanNo = jingxuanNo;
    }

    public String getJingxuanSlogan() {
        return jingxuanSlogan;
    }

    public void setJingxuanSlogan(String jingxuanSlogan) {
        this.jingxuanSlogan = jingxuanSlogan;
    }

    public Integer getMiniNo() {
        return miniNo;
    }

    public void setMiniNo(Integer miniNo) {
        this.miniNo = miniNo;
    }

    public String getMiniSlogan() {
        return miniSlogan;
    }

    public void setMiniSlogan(String miniSlogan) {
        this.miniSlogan = miniSlogan;
    }

    public Integer getModifierId() {
        return modifierId;
    }

    public void setModifierId(Integer modifierId) {
        this.modifierId = modifierId;
    }

    /**
     * An Integer here, while HolderBuilding keeps priceUnit as a String, so copying between the
     * two needs an explicit conversion.
     */
    public Integer getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(Integer priceUnit) {
        this.priceUnit = priceUnit;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Nothing in this class sets updateTime or modifierId when other fields change; callers set
     * them explicitly.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
