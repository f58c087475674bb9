/*
 * Holds a userName and a userSex string, both read-only here.
 */
package sll.city.senlinlu.bean;

public class EditInfoBean {
    private String userName;
    private String userSex;

    public String getUserName() {
        return userName;
    }

    public String getUserSex() {
        return userSex;
    }
}
