/*
 * Holds a single int id, which reads 0 unless set.
 */
package sll.city.senlinlu.bean;

public class ExsitScProjBean {
    private int id;

    public int getId() {
        return id;
    }
}
