/*
 * Holds a flat set of private fields, each read by a get method and written by a set method that
 * stores the argument as given, with no checks, conversion or derived values. It is Serializable
 * but declares no serialVersionUID, so Java computes one from the class shape, and adding,
 * removing or retyping a field makes earlier serialized copies fail to read back.
 */
package sll.city.senlinlu.bean;

import java.io.Serializable;

public class AddXcBean implements Serializable {

    /**
     * The time is kept as unparsed text, and the name is the lowercase createtime rather than the
     * createTime used in BannerBean.
     */
    private String createtime;
    /**
     * An int field that is never set reads back as 0, so a 0 here cannot be told apart from a
     * value never assigned.
     */
    private int id;
    private int isOnsale;
    private int status;
    private String xcInfo;
    private String xcName;
    private int xcPid;
    private int xcSex;
    private int xcState;
    private String xcTel;
    private String xcTime2;
    private int xcUid;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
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
