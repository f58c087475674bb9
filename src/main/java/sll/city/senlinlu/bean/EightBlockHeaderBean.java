/*
 * Holds a single name string, exposed read-only through its getter.
 */
package sll.city.senlinlu.bean;

public class EightBlockHeaderBean {
    private String name;

    public String getName() {
        return name;
    }
}
