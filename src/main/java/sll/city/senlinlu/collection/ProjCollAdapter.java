/*
 * Binds each collected project into the same item_sc_building row used for floor plans, with every
 * value read from the project: cover, title, a price range, tag chips, a district and area line,
 * and a subtitle label. showDelete switches edit mode on or off and rebinds every row so the
 * delete strip follows it.
 */
package sll.city.senlinlu.collection;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nex3z.flowlayout.FlowLayout;

import java.util.HashMap;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.ProjCollBean;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.view.CustomViewHolder;

public class ProjCollAdapter extends BaseQuickAdapter<ProjCollBean.DataBean.ListBean, CustomViewHolder>
{
    /**
     * District names keyed by productsClass; a key missing from the map is printed as "null" by
     * the string concatenation.
     */
    HashMap<Integer, String> map = FormatUtils.getDistMap();
    boolean mShowDelete;

    public ProjCollAdapter(@Nullable List<ProjCollBean.DataBean.ListBean> data)
    {
        super(R.layout.item_sc_building, data);
    }

    @Override
    protected void convert(CustomViewHolder helper, ProjCollBean.DataBean.ListBean item)
    {
        ProjCollBean.DataBean.ListBean.WProductsBean wProducts = item.getWProducts();
        helper.setImage(R.id.rv_cover, FormatUtils.singleImage(wProducts.getProductsCover()));
        helper.setText(R.id.tv_name, wProducts.getProductsTitle());
        // Unlike the floor plan rows, the price spans minPrice to maxPrice, and the unit is passed
        // on without parsing.
        helper.setText(R.id.tv_price, FormatUtils.getPrice(wProducts.getMinPrice(), wProducts.getMaxPrice(), wProducts.getPriceUnit()));
        String[] tag = FormatUtils.splitTags(wProducts.getProductsTags());
        FlowLayout flowLayout = helper.getView(R.id.flow_container);
        // Rows are recycled, so chips left from the previous item are removed before this item's
        // tags are added.
        flowLayout.removeAllViews();
        for (String s : tag)
        {
            // Empty strings from the split are skipped, so no blank chip appears.
            if (!TextUtils.isEmpty(s))
            {
                TextView textView = new TextView(mContext);
                textView.setBackgroundResource(R.drawable.shape_corner_cyan);
                textView.setPadding(3, 1, 3, 1);
                textView.setTextColor(mContext.getResources().getColor(R.color.bg_grey_dark));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                textView.setText(s);
                textView.getPaint().setFakeBoldText(true);
                flowLayout.addView(textView);
            }
        }
        helper.setText(R.id.tv_district_square, map.get(wProducts.getProductsClass()) + " • " + wProducts.getProductsSq() + FormatUtils.splitIii(wProducts.getProductsIii()));
        // Project rows show their subtitle in the label that floor plan rows hide.
        helper.setText(R.id.tv_label,wProducts.getProductsStitle());
        if (mShowDelete)
        {
            helper.setGone(R.id.ll_delete, true);
            helper.setGone(R.id.v_divi, true);
            // Registering the delete view routes its taps to the fragment's item-child listener.
            helper.addOnClickListener(R.id.tv_delete);
        }
        else
        {
            helper.setGone(R.id.ll_delete, false);
            helper.setGone(R.id.v_divi, false);
        }
    }

    public void showDelete(boolean b)
    {
        // notifyDataSetChanged rebinds every row, so convert applies the new flag to each delete
        // strip.
        mShowDelete = b;
        notifyDataSetChanged();
    }
}
