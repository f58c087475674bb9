/*
 * Wraps one name in a public field set by the constructor.
 */
package sll.city.senlinlu.bean;

public class FacadeFilterBean {
    public String name;

    public FacadeFilterBean(String name) {
        this.name = name;
    }
}
