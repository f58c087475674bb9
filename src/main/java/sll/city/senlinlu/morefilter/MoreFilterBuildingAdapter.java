/*
 * Binds each building listing bean to one row of the item_facade_rank_facade_building_s layout:
 * cover, title, price text, tag chips, a district and area line, an optional label and a pending
 * marker. District names come from a map filled once in the constructor by FormatUtils.getDistMap
 * and looked up by the item's class code. The label's source depends on mHeaderIndex, which
 * callers change through setCurrHeaderP; that call redraws every row so the label switches at
 * once.
 */
package sll.city.senlinlu.morefilter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nex3z.flowlayout.FlowLayout;

import java.util.HashMap;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.MoreFilterBuildingBean;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.view.CustomViewHolder;

public class MoreFilterBuildingAdapter extends
        BaseQuickAdapter<MoreFilterBuildingBean.ListBean, CustomViewHolder> {

    /**
     * Keyed by products class code; a code missing from the map makes get return null, which the
     * concatenation in convert prints as the text null.
     */
    HashMap<Integer, String> map;     //区域方位

    /**
     * Picks the label source in convert: 1 uses the hot slogan, 2 the opening slogan, any other
     * value, including the default 0, the subtitle.
     */
    int mHeaderIndex;

    public MoreFilterBuildingAdapter(@Nullable List<MoreFilterBuildingBean.ListBean> data) {
        super(R.layout.item_facade_rank_facade_building_s, data);
        map = FormatUtils.getDistMap();
    }

    @Override
    protected void convert(CustomViewHolder helper, MoreFilterBuildingBean.ListBean item) {
        helper.setImage(R.id.rv_cover, FormatUtils.singleImage(item.getProductsCover()));
        helper.setText(R.id.tv_name, item.getProductsTitle());
        // For products type 0 an empty price text is replaced by a fixed placeholder and a
        // non-empty one gets a prefix; any other type shows the getPrice result unchanged, even
        // when empty.
        String pr = FormatUtils.getPrice(item.getMinPrice(), item.getMaxPrice(), item.getPriceUnit());
        if (item.getProductsType() == 0) {
            if (TextUtils.isEmpty(pr))
                helper.setText(R.id.tv_price, "价格待定");
            else
                helper.setText(R.id.tv_price, "预估价格 " + pr);
        } else
            helper.setText(R.id.tv_price, pr);

        String[] tags = FormatUtils.splitTags(item.getProductsTags());
        FlowLayout flowLayout = helper.getView(R.id.flow_container);
        // Holders are recycled, so chips from the item this view showed before must be removed
        // first or tags would pile up across rows.
        flowLayout.removeAllViews();
        for (String s : tags) {
            // Empty entries from splitTags are skipped so no blank chip is drawn.
            if (!TextUtils.isEmpty(s)) {
                TextView tv = new TextView(mContext);
                tv.setBackgroundResource(R.drawable.shape_corner_cyan);
                // Padding is given in raw pixels while the text size below is in sp.
                tv.setPadding(3, 1, 3, 1);
                tv.setTextColor(mContext.getResources().getColor(R.color.bg_grey_dark));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tv.setText(s);
                tv.getPaint().setFakeBoldText(true);
                flowLayout.addView(tv);
            }
        }

        helper.setText(R.id.tv_district_square, map.get(item.getProductsClass()) + " • " +
                item.getProductsSq() + FormatUtils.splitIii(item.getProductsIii()));

        // Every branch sets label visibility because a recycled holder keeps the previous row's
        // state; setGone with true shows the view.
        if (mHeaderIndex == 1) {
            if (!TextUtils.isEmpty(item.getHotSlogan())) {
                helper.setText(R.id.tv_label, item.getHotSlogan());
                helper.setGone(R.id.tv_label, true);
            } else {
                helper.setText(R.id.tv_label, "");
                helper.setGone(R.id.tv_label, false);
            }
        } else if (mHeaderIndex == 2) {
            if (!TextUtils.isEmpty(item.getIsopenSlogan())) {
                helper.setGone(R.id.tv_label, true);
                helper.setText(R.id.tv_label, item.getIsopenSlogan());
            } else {
                helper.setGone(R.id.tv_label, false);
            }
        } else {
            if (!TextUtils.isEmpty(item.getProductsStitle())) {
                helper.setGone(R.id.tv_label, true);
                helper.setText(R.id.tv_label, item.getProductsStitle());
            } else {
                helper.setGone(R.id.tv_label, false);
            }
        }

        // The pending marker appears only for products type 0, the same case that gets the price
        // placeholder or prefix.
        helper.setGone(R.id.tv_pendding, item.getProductsType() == 0);
    }

    /**
     * Redraws all rows, since convert reads mHeaderIndex for every item.
     */
    public void setCurrHeaderP(int position) {
        mHeaderIndex = position;
        notifyDataSetChanged();
    }

}
