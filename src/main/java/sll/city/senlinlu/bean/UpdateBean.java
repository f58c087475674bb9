/*
 * Holds two strings, url and cdsec, readable only through getters.
 */
package sll.city.senlinlu.bean;

public class UpdateBean {
    private String url;
    private String cdsec;

    public String getUrl() {
        return url;
    }

    public String getCdsec() {
        return cdsec;
    }
}
