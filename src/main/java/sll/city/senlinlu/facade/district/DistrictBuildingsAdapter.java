/*
 * Fills each row of a building list from a bean: the cover image, the title, a price range built
 * from the min and max price and the unit, and tag chips rebuilt in a FlowLayout. The last two
 * text fields are a line made of the district name looked up by productsClass, the sq value and
 * the formatted Iii value, and the short title.
 */
package sll.city.senlinlu.facade.district;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nex3z.flowlayout.FlowLayout;

import java.util.HashMap;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.DistrictBuildingBean;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.view.CustomViewHolder;

public class DistrictBuildingsAdapter extends BaseQuickAdapter<DistrictBuildingBean.ListBean, CustomViewHolder> {

    /**
     * Lookup from integer class id to display name, built once per adapter and read in convert
     * with the parsed productsClass.
     */
    HashMap<Integer, String> map = FormatUtils.getDistMap();


    public DistrictBuildingsAdapter(@Nullable List<DistrictBuildingBean.ListBean> data) {
        super(R.layout.item_facade_rank_facade_building, data);
    }


    @Override
    protected void convert(CustomViewHolder helper, DistrictBuildingBean.ListBean bean) {
        helper.setImage(R.id.rv_cover, FormatUtils.singleImage(bean.getProductsCover()));
        //楼盘名
        helper.setText(R.id.tv_name, bean.getProductsTitle());
        //价格
        helper.setText(R.id.tv_price, FormatUtils.getPrice(Double.valueOf(bean.getMinPrice()), Double.valueOf(bean.getMaxPrice()), bean.getPriceUnit()));
        //标签
        String[] tags = FormatUtils.splitTags(bean.getProductsTags());
        FlowLayout flowLayout = (FlowLayout)helper. getView(R.id.flow_container);
        // Row views are recycled, so the chips of the row this view showed before are cleared
        // first; without this the tags would pile up across rows.
        flowLayout.removeAllViews();
        for (String s : tags) {
            // Empty pieces from splitTags are skipped, so no blank chip is drawn.
            if (!TextUtils.isEmpty(s)) {
                TextView tv = new TextView(mContext);
                tv.setBackgroundResource(R.drawable.shape_corner_cyan);
                // Padding is in pixels, while the text size just below is fixed at 10sp.
                tv.setPadding(3, 1, 3, 1);
                tv.setTextColor(mContext.getResources().getColor(R.color.bg_grey_dark));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tv.setText(s);
                tv.getPaint().setFakeBoldText(true);
                flowLayout.addView(tv);
            }
        }
        // Integer.valueOf parses productsClass before the lookup, and the district name is joined
        // to sq and the formatted Iii value with " • ".
        helper.setText(R.id.tv_district_square, map.get(Integer.valueOf(bean.getProductsClass())) + " • " + bean.getProductsSq() + FormatUtils.splitIii(bean.getProductsIii()));
        helper.setText(R.id.tv_label, bean.getProductsStitle());
    }

}
