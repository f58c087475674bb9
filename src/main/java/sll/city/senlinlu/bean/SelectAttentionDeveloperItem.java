/*
 * A read-only developer record with an int id plus name and logo strings, which FocusBean.ListBean
 * extends.
 */
package sll.city.senlinlu.bean;

public class SelectAttentionDeveloperItem {
    private int developerId;
    private String developerName;
    private String developerLogo;

    public int getDeveloperId() {
        return developerId;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public String getDeveloperLogo() {
        return developerLogo;
    }
}
