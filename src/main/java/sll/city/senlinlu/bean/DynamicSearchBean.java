/*
 * Holds a single name string, readable only through its getter.
 */
package sll.city.senlinlu.bean;

public class DynamicSearchBean {
    private String name;

    public String getName() {
        return name;
    }
}
