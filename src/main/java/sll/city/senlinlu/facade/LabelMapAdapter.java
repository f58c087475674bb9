/*
 * Binds one row per label-map entry. Each row shows the label name, plus a flag view and subtitle
 * chosen by matching that name against a fixed set. Two images come from the first two items of
 * the entry's list. All texts are fixed per name except one subtitle, which comes from the
 * FirstLowPayProductsBean passed to the constructor. On every bind the image views are cleared and
 * their pending Picasso requests cancelled before new loads start, because rows are recycled.
 */
package sll.city.senlinlu.facade;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.appl.Appl;
import sll.city.senlinlu.bean.FilterListItemBean;
import sll.city.senlinlu.view.CustomViewHolder;

public class LabelMapAdapter extends BaseQuickAdapter<FilterListItemBean.LabelMapListBean, CustomViewHolder> {


    /**
     * May be null; then the 低首付 row keeps whatever subtitle its view already had.
     */
    FilterListItemBean.FirstLowPayProductsBean mFLowPay;

    public LabelMapAdapter(@Nullable List<FilterListItemBean.LabelMapListBean> data, FilterListItemBean.FirstLowPayProductsBean fLowPay) {
        super(R.layout.adp_labelmap_item, data);
        this.mFLowPay = fLowPay;
    }

    @Override
    protected void convert(CustomViewHolder helper, FilterListItemBean.LabelMapListBean item) {
        helper.setText(R.id.tv_label_name, item.getLabel().getName());
        String name = item.getLabel().getName();

        // A name that matches no case changes neither flag nor subtitle, so a recycled row keeps
        // the earlier row's values. The first case sets no flag text, and it passes false to
        // setGone where every other case passes true.
        switch (name) {

            case "今日特价":
                helper.setBackgroundRes(R.id.tv_label_flag, R.drawable.adp_labelmap_item_0_bg);
                helper.setGone(R.id.tv_label_flag, false);
                helper.setText(R.id.tv_sub_label_name, "折上折");
                break;

            case "低首付":
                helper.setBackgroundRes(R.id.tv_label_flag, R.drawable.adp_labelmap_item_1_bg);
                helper.setText(R.id.tv_label_flag, "我要抢");
                if (mFLowPay != null) {
                    helper.setText(R.id.tv_sub_label_name, mFLowPay.getDisfSlogan());
                }
                helper.setGone(R.id.tv_label_flag, true);
                break;

            case "团购":
                helper.setBackgroundRes(R.id.tv_label_flag, R.drawable.adp_labelmap_item_2_bg);
                helper.setText(R.id.tv_label_flag, "品牌折扣");
                helper.setText(R.id.tv_sub_label_name, "每日优惠");
                helper.setGone(R.id.tv_label_flag, true);
                break;

            case "好户型":
                helper.setBackgroundRes(R.id.tv_label_flag, R.drawable.adp_labelmap_item_3_bg);
                helper.setText(R.id.tv_label_flag, "优选");
                helper.setText(R.id.tv_sub_label_name, "品质高于生活");
                helper.setGone(R.id.tv_label_flag, true);
                break;

            case "小面积":
                helper.setBackgroundRes(R.id.tv_label_flag, R.drawable.adp_labelmap_item_4_bg);
                helper.setText(R.id.tv_label_flag, "精致");
                helper.setText(R.id.tv_sub_label_name, "享受小而美的生活");
                helper.setGone(R.id.tv_label_flag, true);
                break;
            case "优质学区":
                helper.setBackgroundRes(R.id.tv_label_flag, R.drawable.adp_labelmap_item_5_bg);
                helper.setText(R.id.tv_label_flag, "教育");
                helper.setText(R.id.tv_sub_label_name, "只为更好的未来");
                helper.setGone(R.id.tv_label_flag, true);
                break;
            case "改善美宅":
                helper.setBackgroundRes(R.id.tv_label_flag, R.drawable.adp_labelmap_item_6_bg);
                helper.setText(R.id.tv_label_flag, "品质生活");
                helper.setText(R.id.tv_sub_label_name, "让居住更美好");
                helper.setGone(R.id.tv_label_flag, true);
                break;
            case "生态之家":
                helper.setBackgroundRes(R.id.tv_label_flag, R.drawable.adp_labelmap_item_7_bg);
                helper.setText(R.id.tv_label_flag, "绿色健康");
                helper.setText(R.id.tv_sub_label_name, "让生活更纯真");
                helper.setGone(R.id.tv_label_flag, true);
                break;
        }

        List<FilterListItemBean.LabelMapListBean.ListBean> list = item.getList();
        // Cancelling before clearing stops a slow load started for an earlier row from landing in
        // this recycled view after the new images are set.
        Picasso.with(Appl.INSTANCE).cancelRequest((ImageView) helper.getView(R.id.riv_left));
        Picasso.with(Appl.INSTANCE).cancelRequest((ImageView) helper.getView(R.id.riv_right));
        ((ImageView) helper.getView(R.id.riv_left)).setImageDrawable(null);
        ((ImageView) helper.getView(R.id.riv_right)).setImageDrawable(null);
        // Label ids 4 and 5 read getHxImages; every other id reads getProductsCover under the same
        // rules: skip an empty string and take only the first ';'-separated URL.
        if (item.getLabel().getLabelId() == 5 || item.getLabel().getLabelId() == 4) {
            // these labels show floor-plan images instead of product covers
            if (list.size() > 0) {
                String hxImages = list.get(0).getHxImages();
                // An empty string skips the load, so the ImageView stays blank. Only
                // the first ';'-separated URL is used; "a.jpg;b.jpg" loads "a.jpg".
                if (!TextUtils.isEmpty(hxImages)) {
                    // If the load fails, R.drawable.trant is shown in its place.
                    Picasso.with(Appl.INSTANCE).load(hxImages.split(";")[0]).error(R.drawable.trant).into((ImageView) helper.getView(R.id.riv_left));
                }
            }
            // The right image comes from the second item; with a one-item list it stays blank,
            // because it was cleared above.
            if (list.size() > 1) {
                String hxImages = list.get(1).getHxImages();
                if (!TextUtils.isEmpty(hxImages)) {
                    Picasso.with(Appl.INSTANCE).load(hxImages.split(";")[0]).error(R.drawable.trant).into((ImageView) helper.getView(R.id.riv_right));
                }
            }
        } else {
            if (list.size() > 0) {
                String covers = list.get(0).getProductsCover();
                if (!TextUtils.isEmpty(covers)) {
                    Picasso.with(Appl.INSTANCE).load(covers.split(";")[0]).error(R.drawable.trant).into((ImageView) helper.getView(R.id.riv_left));
                }
            }
            // Same as the floor-plan branch: a one-item list leaves the right image cleared.
            if (list.size() > 1) {
                String covers = list.get(1).getProductsCover();
                if (!TextUtils.isEmpty(covers)) {
                    Picasso.with(Appl.INSTANCE).load(covers.split(";")[0]).error(R.drawable.trant).into((ImageView) helper.getView(R.id.riv_right));
                }
            }
        }
    }
}
