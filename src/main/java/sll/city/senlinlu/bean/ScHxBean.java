/*
 * Flat serializable record of six ints (id, scUid, scPid, hxId, status, isOnsale) and two Strings
 * (createtime, scInfo). Each getter returns its field unchanged and each setter overwrites it
 * without checks, so unset ints read 0 and unset Strings read null.
 */
package sll.city.senlinlu.bean;

import java.io.Serializable;

public class ScHxBean implements Serializable {

    private int status;
    private String createtime;
    /**
     * id is separate from scUid, scPid and hxId, and none of them is derived from another.
     */
    private int id;
    private int scUid;
    private int scPid;
    private String scInfo;
    private int isOnsale;
    private int hxId;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getHxId() {
        return hxId;
    }

    public void setHxId(int hxId) {
        this.hxId = hxId;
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

    public String getScInfo() {
        return scInfo;
    }

    public void setScInfo(String scInfo) {
        this.scInfo = scInfo;
    }

    public int getScPid() {
        return scPid;
    }

    public void setScPid(int scPid) {
        this.scPid = scPid;
    }

    public int getScUid() {
        return scUid;
    }

    public void setScUid(int scUid) {
        this.scUid = scUid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
