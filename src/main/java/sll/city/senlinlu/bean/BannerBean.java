/*
 * Carries banner data as private fields behind plain get and set methods; every setter stores its
 * argument unchanged, and no field is computed from another. It is Serializable with no declared
 * serialVersionUID, so changing its fields changes the computed id and stops older serialized
 * copies from reading back.
 */
package sll.city.senlinlu.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {

    private String bannerClass;
    /**
     * Images are kept as one String; if it holds several entries, splitting them is left to
     * callers, because nothing in this class parses it.
     */
    private String bannerImages;
    private String bannerName;
    /**
     * The sort value is a plain int, and ties and gaps are not prevented, so any ordering by it
     * needs its own tie-breaker.
     */
    private int bannerSort;
    private String content;
    private String createTime;
    private int id;
    /**
     * The jump ids are Strings while id is an int, so comparing a jump id with another bean's id
     * needs a conversion first.
     */
    private String jumpDeveloperId;
    private String jumpDeveloperName;
    private String jumpProductId;
    private String jumpProductName;
    private int status;
    /**
     * updateTime is a long while createTime is a String, so the two times cannot be compared
     * without parsing createTime.
     */
    private long updateTime;

    public String getBannerClass() {
        return bannerClass;
    }

    public void setBannerClass(String bannerClass) {
        this.bannerClass = bannerClass;
    }

    public String getBannerImages() {
        return bannerImages;
    }

    public void setBannerImages(String bannerImages) {
        this.bannerImages = bannerImages;
    }

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public int getBannerSort() {
        return bannerSort;
    }

    public void setBannerSort(int bannerSort) {
        this.bannerSort = bannerSort;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getJumpDeveloperId() {
        return jumpDeveloperId;
    }

    public void setJumpDeveloperId(String jumpDeveloperId) {
        this.jumpDeveloperId = jumpDeveloperId;
    }

    public String getJumpDeveloperName() {
        return jumpDeveloperName;
    }

    public void setJumpDeveloperName(String jumpDeveloperName) {
        this.jumpDeveloperName = jumpDeveloperName;
    }

    public String getJumpProductId() {
        return jumpProductId;
    }

    public void setJumpProductId(String jumpProductId) {
        this.jumpProductId = jumpProductId;
    }

    public String getJumpProductName() {
        return jumpProductName;
    }

    public void setJumpProductName(String jumpProductName) {
        this.jumpProductName = jumpProductName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
