/*
 * Binds each recommended building item to the shared building-row layout: cover, title, a min–max
 * price, tag chips, a district and size line, an optional short title and a pending badge. All
 * values are read from the item itself. Each bind rebuilds the tag chips of the recycled row.
 */
package sll.city.senlinlu.facade.view.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nex3z.flowlayout.FlowLayout;

import java.util.HashMap;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.RecommendListByTypeBean;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.view.CustomViewHolder;

/**
 * Building rows of the 热销楼盘 and 最近开盘 tabs, bound like TypeBuildingAdapter's rows.
 */
public class TypeBuildingRecoAdapter extends BaseQuickAdapter<RecommendListByTypeBean.ListBean, CustomViewHolder> {
    /**
     * Loaded once per adapter. A class missing from the map shows as the text null.
     */
    HashMap<Integer, String> map = FormatUtils.getDistMap();

    public TypeBuildingRecoAdapter(@Nullable List<RecommendListByTypeBean.ListBean> data) {
        super(R.layout.item_facade_rank_facade_building, data);
    }

    @Override
    protected void convert(CustomViewHolder helper, RecommendListByTypeBean.ListBean item) {
        helper.setImage(R.id.rv_cover, FormatUtils.singleImage(item.getProductsCover()));
        helper.setText(R.id.tv_name, item.getProductsTitle());

        // The range runs from minPrice to maxPrice in the item's price unit. Type 0 then turns an
        // empty result into 价格待定.
        String price = FormatUtils.getPrice(item.getMinPrice(), item.getMaxPrice(), item.getPriceUnit());
        if (item.getProductsType() == 0) {
            //预定
            if (TextUtils.isEmpty(price)) {
                helper.setText(R.id.tv_price, "价格待定");
            } else {
                helper.setText(R.id.tv_price, "预估价格 " + price);
            }
        } else {
            helper.setText(R.id.tv_price, price);
        }

        //处理标签
        String[] split = FormatUtils.splitTags(item.getProductsTags());
        FlowLayout flowLayout = helper.getView(R.id.flow_container);
        // Needed because rows are recycled; without it, chips from a previous item would stay.
        flowLayout.removeAllViews();
        for (String s : split) {
            // Empty pieces give no chip.
            if (!TextUtils.isEmpty(s)) {
                TextView tv = new TextView(mContext);
                tv.setBackgroundResource(R.drawable.shape_corner_cyan);
                tv.setPadding(3, 1, 3, 1);
                tv.setTextColor(mContext.getResources().getColor(R.color.bg_grey_dark));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tv.setText(s);
                tv.getPaint().setFakeBoldText(true);
                flowLayout.addView(tv);
            }
        }

        // The text from splitIii is appended right after the size, with no separator added here.
        helper.setText(R.id.tv_district_square, map.get(item.getProductsClass()) + " • " + item.getProductsSq() + FormatUtils.splitIii(item.getProductsIii()));
        // With no short title the label is hidden rather than left showing an old value.
        if (!TextUtils.isEmpty(item.getProductsStitle())) {
            helper.setGone(R.id.tv_label, true);
            helper.setText(R.id.tv_label, item.getProductsStitle());
        } else {
            helper.setGone(R.id.tv_label, false);
        }
        // True only for type 0, so the badge is hidden for every other type.
        helper.setGone(R.id.tv_pendding, item.getProductsType() == 0);
    }
}
