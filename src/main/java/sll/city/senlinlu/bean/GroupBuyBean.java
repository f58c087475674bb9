/*
 * Wraps a list of group-buy rows. Each ListBean is a flat, read-only record with no setters. It
 * holds ids, a building cover and title, a price range with its unit, type and class codes, a
 * sign-up count and percentage, discount text and a sign-up time.
 */
package sll.city.senlinlu.bean;

import java.util.List;

public class GroupBuyBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A group-buy sign-up (id) for the building product_id. percentrage is a percentage text ending
     * in "%"; registered_time is in milliseconds.
     */
    public static class ListBean {
        private int id;
        private int product_id;
        private String products_cover;
        private String products_title;
        /**
         * Both bounds are doubles, so a missing bound reads 0.0 rather than null.
         */
        private double min_price;
        private double max_price;
        private String price_unit;
        private int products_type;
        private int products_class;
        private String products_sq;
        private String products_iii;
        /**
         * An int count, read as 0 when absent.
         */
        private int already_people;
        /**
         * Kept as text, so the trailing "%" must be removed before using it as a number; for
         * example, "45%" gives 45.
         */
        private String percentrage;
        private String discount_msg;
        private String discount_address;
        /**
         * Held as a long because milliseconds overflow an int quickly: int stops at 2,147,483,647
         * ms, which is under 25 days.
         */
        private long registered_time;

        public int getId() {
            return id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public String getProducts_cover() {
            return products_cover;
        }

        public String getProducts_title() {
            return products_title;
        }

        public double getMin_price() {
            return min_price;
        }

        public double getMax_price() {
            return max_price;
        }

        public String getPrice_unit() {
            return price_unit;
        }

        public int getProducts_type() {
            return products_type;
        }

        public int getProducts_class() {
            return products_class;
        }

        public String getProducts_sq() {
            return products_sq;
        }

        public String getProducts_iii() {
            return products_iii;
        }

        public int getAlready_people() {
            return already_people;
        }

        public String getPercentrage() {
            return percentrage;
        }

        public String getDiscount_msg() {
            return discount_msg;
        }

        public String getDiscount_address() {
            return discount_address;
        }

        public long getRegistered_time() {
            return registered_time;
        }
    }
}
