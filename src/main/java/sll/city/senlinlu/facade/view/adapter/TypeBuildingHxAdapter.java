/*
 * Binds each unit item to a shared building-row layout: picture, building name, price text, tag
 * chips, a district and size line, an optional slogan label and a pending badge. The name, tags,
 * district and pending state come from the unit's wProducts, so getWProducts must not return null.
 * Price, orientation and area come from the unit itself. How the price reads depends on whether
 * the building's type is 0.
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
import sll.city.senlinlu.bean.JingxuanHxItem;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.view.CustomViewHolder;

/**
 * Unit (户型) rows of the 精选户型 tab: the unit's picture and price with its building's name and
 * tags, bound like the good-unit rows of EightBlockBuildingAdapter.
 */
public class TypeBuildingHxAdapter extends BaseQuickAdapter<JingxuanHxItem.ListBean, CustomViewHolder> {
    /**
     * Built once per adapter. A class with no entry prints as the text null in the district line.
     */
    HashMap<Integer, String> map = FormatUtils.getDistMap();

    public TypeBuildingHxAdapter(@Nullable List<JingxuanHxItem.ListBean> data) {
        super(R.layout.item_facade_rank_facade_building, data);
    }

    @Override
    protected void convert(CustomViewHolder helper, JingxuanHxItem.ListBean item) {
        helper.setImage(R.id.rv_cover, FormatUtils.singleImage(item.getHxImages()));
        helper.setText(R.id.tv_name, item.getWProducts().getProductsTitle());
        // A unit carries a single price, so hxJg is both the minimum and the maximum.
        String price = FormatUtils.getPriceStr(item.getHxJg(), item.getHxJg(), item.getPriceUnit());
        // For type 0, an empty price becomes 价格待定 and a non-empty one is prefixed with 预估价格. For
        // other types the price text is shown as is, even when empty.
        if (item.getWProducts().getProductsType() == 0) {
            if (TextUtils.isEmpty(price)) {
                helper.setText(R.id.tv_price, "价格待定");
            } else {
                helper.setText(R.id.tv_price, "预估价格 " + price);
            }
        } else {
            helper.setText(R.id.tv_price, price);
        }

        String[] split = FormatUtils.splitTags(item.getWProducts().getProductsTags());
        FlowLayout flowLayout = helper.getView(R.id.flow_container);
        // Clears the recycled row's chips first; otherwise tags from earlier items would pile up.
        flowLayout.removeAllViews();
        for (String s : split) {
            // Empty pieces are skipped so that no blank chip is drawn.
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

        // The orientation name is looked up with hxGj plus one, so an hxGj of 0 reads key 1 of
        // getHxGjNameMap.
        helper.setText(R.id.tv_district_square, map.get(item.getWProducts().getProductsClass()) + " • "
                + item.getWProducts().getProductsSq() + " | " +
                FormatUtils.getHxGjNameMap().get(item.getHxGj() + 1) + " " + item.getHxMj() + "㎡");
        // In setGone the second argument reads as visible: true shows the label and false hides
        // it.
        if (!TextUtils.isEmpty(item.getJingxuanSlogan())) {
            helper.setGone(R.id.tv_label, true);
            helper.setText(R.id.tv_label, item.getJingxuanSlogan());
        } else {
            helper.setGone(R.id.tv_label, false);
        }
        // The pending badge shows only for type 0 buildings.
        helper.setGone(R.id.tv_pendding, item.getWProducts().getProductsType() == 0);
    }
}
