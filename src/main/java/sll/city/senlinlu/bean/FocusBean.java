/*
 * Wraps developer rows; each adds an int totalPerson to the developer id, name and logo it
 * inherits.
 */
package sll.city.senlinlu.bean;

import java.util.List;

public class FocusBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends SelectAttentionDeveloperItem {
        private int totalPerson;

        public int getTotalPerson() {
            return totalPerson;
        }
    }
}
