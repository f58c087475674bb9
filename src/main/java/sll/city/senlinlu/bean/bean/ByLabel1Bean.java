/*
 * Wraps a list of building rows for a multi-type adapter. Each ListBean adds a group-buy id, a
 * sign-up status and count, an allowNumber string and a percentage string to the detail's product
 * fields.
 */
package sll.city.senlinlu.bean.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import sll.city.senlinlu.bean.DetailBean;

public class ByLabel1Bean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A group-buy building row, item type 0 (EightBlockBuildingAdapter.TYPE_LABEL1). id is the
     * building, group_buy_id the group buy; registered_status 1 means this user signed up.
     */
    public static class ListBean extends DetailBean.ProductsBean implements MultiItemEntity {
        private int group_buy_id;
        private int registered_status;
        private int already_people_num;
        /**
         * allowNumber is a string with no setter, unlike the count beside it.
         */
        private String allowNumber;
        private String percentage;

        public int getGroup_buy_id() {
            return group_buy_id;
        }

        public int getRegistered_status() {
            return registered_status;
        }

        /**
         * This setter and the two below let a row's sign-up state, count and percentage be changed
         * in place, for example registered_status set to 1.
         */
        public void setRegistered_status(int registered_status) {
            this.registered_status = registered_status;
        }

        public int getAlready_people_num() {
            return already_people_num;
        }

        public void setAlready_people_num(int already_people_num) {
            this.already_people_num = already_people_num;
        }

        public String getAllowNumber() {
            return allowNumber;
        }

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        @Override
        public int getItemType() {
            // Fixed at 0 for every row, whatever the data holds.
            return 0;
        }
    }
}
