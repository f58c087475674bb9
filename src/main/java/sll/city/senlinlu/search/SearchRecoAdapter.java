/*
 * Binds each recommended product entry into the same item_adp_search row layout as search results,
 * filling in the cover, title, price range, tag chips, district and area line, and subtitle. The
 * class-code-to-district map is loaded once per adapter in its field initializer and read on every
 * bind.
 */
package sll.city.senlinlu.search;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nex3z.flowlayout.FlowLayout;

import java.util.HashMap;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.SearchBean;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.view.CustomViewHolder;

public class SearchRecoAdapter extends BaseQuickAdapter<SearchBean.RecoListBean,CustomViewHolder> {
    /**
     * Keyed by the integer parsed from the entry's class code.
     */
    HashMap<Integer,String> map = FormatUtils.getDistMap();
    public SearchRecoAdapter(@Nullable List<SearchBean.RecoListBean> data) {
        super(R.layout.item_adp_search, data);
    }

    @Override
    protected void convert(CustomViewHolder helper, SearchBean.RecoListBean item) {
        helper.setGlideImage(R.id.rv_cover,FormatUtils.singleImage(item.getProductsCover()));
        helper.setText(R.id.tv_name,item.getProductsTitle());
        String price = FormatUtils.getPrice(Double.valueOf(item.getMinPrice()),Double.valueOf(item.getMaxPrice()),item.getPriceUnit());
        helper.setText(R.id.tv_price,price);

            String[] tags = FormatUtils.splitTags(item.getProductsTags());
        FlowLayout flowLayout = (FlowLayout) helper.getView(R.id.flow_container);
        // Recycled rows still hold the chips from their last item, so they are cleared before the
        // new tags go in.
        flowLayout.removeAllViews();
        for (String tag : tags) {
            // Skips empty pieces of the split, so no blank chip appears.
            if(!TextUtils.isEmpty(tag)){
                TextView textView = new TextView(mContext);
                textView.setBackgroundResource(R.drawable.shape_corner_cyan);
                textView.setPadding(3,1,3,1);
                textView.setTextColor(mContext.getResources().getColor(R.color.bg_grey_dark));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                textView.setText(tag);
                textView.getPaint().setFakeBoldText(true);
                flowLayout.addView(textView);
            }
        }
        // A class code with no entry in the map prints as "null" before the " • " separator,
        // followed by the area and its suffix.
        String district_square = map.get(Integer.valueOf(item.getProductsClass()))+" • "+ item.getProductsSq()+FormatUtils.splitIii(item.getProductsIii());
        helper.setText(R.id.tv_district_square,district_square);
        helper.setText(R.id.tv_label,item.getProductsStitle());
    }

}
