/*
 * Each response fills only its own part, and the other stays at its default: beforeDays 0 or list
 * null. A reader must know which call produced the instance.
 */
package sll.city.senlinlu.bean;

import java.util.List;

/**
 * reminder/selectReminderMsg fills beforeDays, reminder/getRemindMsgList fills list.
 */
public class ReminderBean {
    private int beforeDays;
    private List<ListBean> list;

    public int getBeforeDays() {
        return beforeDays;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int products_id;
        private String products_title;
        private String products_cover;
        /**
         * products_typetime and create_time are plain strings, not parsed times.
         */
        private String products_typetime;
        private String create_time;
        /**
         * Each row carries its own before_days, separate from the top-level beforeDays.
         */
        private int before_days;

        public int getProducts_id() {
            return products_id;
        }

        public String getProducts_title() {
            return products_title;
        }

        public String getProducts_cover() {
            return products_cover;
        }

        public String getProducts_typetime() {
            return products_typetime;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getBefore_days() {
            return before_days;
        }
    }
}
