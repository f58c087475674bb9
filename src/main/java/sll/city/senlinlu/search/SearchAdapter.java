/*
 * Binds each product entry of a search result list into an item_adp_search row: a cover image, a
 * title, a price range text, a row of tag chips, a district and area line, and a subtitle. The
 * constructor loads a map from integer class codes to district names once, and convert reads it
 * for every row it binds.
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

public class SearchAdapter extends BaseQuickAdapter<SearchBean.ProductsListBean,CustomViewHolder> {
    /**
     * Replaced in the constructor, so the empty map created here is never read.
     */
    HashMap<Integer,String> map = new HashMap<>();
    public SearchAdapter(@Nullable List<SearchBean.ProductsListBean> data) {
        super(R.layout.item_adp_search, data);
        map = FormatUtils.getDistMap();
    }

    @Override
    protected void convert(CustomViewHolder helper, SearchBean.ProductsListBean item) {
        helper.setGlideImage(R.id.rv_cover,FormatUtils.singleImage(item.getProductsCover()));
        helper.setText(R.id.tv_name,item.getProductsTitle());
        String price = FormatUtils.getPrice(Double.valueOf(item.getMinPrice()),Double.valueOf(item.getMaxPrice()),item.getPriceUnit());
        helper.setText(R.id.tv_price,price);

            String[] tags = FormatUtils.splitTags(item.getProductsTags());
        FlowLayout flowLayout = (FlowLayout) helper.getView(R.id.flow_container);
        // Rows are recycled, so chips from the previously bound item must be removed before this
        // item's tags are added.
        flowLayout.removeAllViews();
        for (String tag : tags) {
            // Empty pieces from the tag split are skipped, so no blank chip is added.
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
        // Gives text in the form "<district> • <area><suffix>"; a class code missing from the map
        // shows as "null" because string concatenation prints a null lookup that way.
        String district_square = map.get(Integer.valueOf(item.getProductsClass()))+" • "+ item.getProductsSq()+FormatUtils.splitIii(item.getProductsIii());
        helper.setText(R.id.tv_district_square,district_square);
        helper.setText(R.id.tv_label,item.getProductsStitle());
    }

}
