/*
 * Renders each group-buy entry into the shared item_groupby row: cover, title, price text,
 * district line, a two-part progress bar, discount details and a deadline. BaseQuickAdapter calls
 * convert for every bound row, reading from the list the fragment passed in. The state label is
 * registered for child clicks so the fragment can react to taps on it.
 */
package sll.city.senlinlu.group.ing;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.GroupBuyBean;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.view.CustomViewHolder;

public class IngAdapter extends BaseQuickAdapter<GroupBuyBean.ListBean, CustomViewHolder> {

    /**
     * Maps products_class codes to district names for the district line.
     */
    HashMap<Integer, String> map = FormatUtils.getDistMap();

    public IngAdapter(@Nullable List<GroupBuyBean.ListBean> data) {
        super(R.layout.item_groupby, data);
    }

    @Override
    protected void convert(CustomViewHolder helper, GroupBuyBean.ListBean item) {
        helper.setImage(R.id.rv_cover, FormatUtils.singleImage(item.getProducts_cover()));
        helper.setText(R.id.tv_name, item.getProducts_title());
        String price = FormatUtils.getPrice(item.getMin_price(), item.getMax_price(), item.getPrice_unit());
        // For type 0 the price gets an estimate prefix, or a pending label replaces it when
        // FormatUtils returns an empty string.
        if (item.getProducts_type() == 0) {
            //一造
            if (TextUtils.isEmpty(price)) {
                helper.setText(R.id.tv_price, "价格待定");
            } else {
                helper.setText(R.id.tv_price, "预估价格 " + price);
            }
        } else {
            helper.setText(R.id.tv_price, price);
        }
        helper.setText(R.id.tv_district_square, map.get(item.getProducts_class()) + " • " + item.getProducts_sq() + "|" + FormatUtils.splitIii(item.getProducts_iii()));
        helper.setGone(R.id.tv_pendding, item.getProducts_type() == 0);
        helper.setText(R.id.tv_already, item.getAlready_people()+"人已报名");
        // The left and right weights come from the percent string with its last character dropped:
        // "30%" gives 30 and 100 - 30 = 70. Fractions are truncated, so "12.9%" gives 12 and 88.
        // Zero registrants set no weights, only the lighter left background.
        if (item.getAlready_people() > 0) {
            //已有人报名 格式化进度条
            helper.setWeight(R.id.bg_left, (int) Float.parseFloat(item.getPercentrage().substring(0, item.getPercentrage().length() - 1)));
            helper.setWeight(R.id.bg_right, 100 - (int) Float.parseFloat(item.getPercentrage().substring(0, item.getPercentrage().length() - 1)));
            helper.setBackgroundRes(R.id.bg_left, R.drawable.bg_gb_leftcorner);
        } else {
            helper.setBackgroundRes(R.id.bg_left, R.drawable.bg_gb_leftcorner_light);
        }
        helper.setText(R.id.tv_num_percent, item.getPercentrage());
        helper.setText(R.id.tv_state, "已报名");
        helper.setText(R.id.tv_gb_name, item.getDiscount_msg());
        helper.setText(R.id.tv_gb_no, item.getDiscount_address());
        helper.setText(R.id.tv_endtime, "截止日期 " + TimeUtils.millis2String(item.getRegistered_time(),"yyyy-MM-dd"));
        helper.addOnClickListener(R.id.tv_state);
    }
}
