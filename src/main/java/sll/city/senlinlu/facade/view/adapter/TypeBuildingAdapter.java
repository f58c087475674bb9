/*
 * Fills one building row per ListBean: cover image, title, price text, tag chips in a FlowLayout,
 * a district-and-area line, a subtitle and a visibility flag, each formatted through FormatUtils.
 * The district name comes from a map fetched once per adapter from FormatUtils.getDistMap and
 * keyed by the item's products class.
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
import sll.city.senlinlu.bean.BuildingItemBean;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.view.CustomViewHolder;

public class TypeBuildingAdapter extends BaseQuickAdapter<BuildingItemBean.ListBean, CustomViewHolder> {
    HashMap<Integer,String > map = FormatUtils.getDistMap();

    public TypeBuildingAdapter(@Nullable List<BuildingItemBean.ListBean> data) {
        super(R.layout.item_facade_rank_facade_building, data);
    }

    @Override
    protected void convert(CustomViewHolder helper, BuildingItemBean.ListBean item) {
        helper.setImage(R.id.rv_cover, FormatUtils.singleImage(item.getProductsCover()));
        helper.setText(R.id.tv_name, item.getProductsTitle());

        String  price= FormatUtils.getPrice(item.getMinPrice(),item.getMaxPrice(),item.getPriceUnit());
        // Type 0 items show "价格待定" when FormatUtils.getPrice yields null or empty text, and
        // otherwise the price prefixed with "预估价格 "; any other type shows the price as returned.
        if (item.getProductsType() == 0) {
            //预定
            if(TextUtils.isEmpty(price)){
                helper.setText(R.id.tv_price, "价格待定");
            }else {
                helper.setText(R.id.tv_price, "预估价格 "+price);
            }
        } else {
            helper.setText(R.id.tv_price, price);
        }

        //处理标签

        String[] split = FormatUtils.splitTags(item.getProductsTags());
        FlowLayout flowLayout = helper.getView(R.id.flow_container);
        // Rows are recycled, so the previous item's chips are removed before new ones are added;
        // empty pieces from splitTags are skipped.
        flowLayout.removeAllViews();

        for (String s:split
             ) {
            if(!TextUtils.isEmpty(s)){
                TextView tv = new TextView(mContext);
                tv.setBackgroundResource(R.drawable.shape_corner_cyan);
                tv.setPadding(3,1,3,1);
                tv.setTextColor(mContext.getResources().getColor(R.color.bg_grey_dark));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                tv.setText(s);
                tv.getPaint().setFakeBoldText(true);
                flowLayout.addView(tv);
            }

        }

        // A products class missing from the map prints as "null" at the start of this line.
        helper.setText(R.id.tv_district_square,map.get(item.getProductsClass())+" • "+item.getProductsSq()+ FormatUtils.splitIii(item.getProductsIii()));
        helper.setText(R.id.tv_label, item.getProductsStitle());
        // Passes true only for type 0 items.
        helper.setGone(R.id.tv_pendding, item.getProductsType()==0?true:false);
    }
}
