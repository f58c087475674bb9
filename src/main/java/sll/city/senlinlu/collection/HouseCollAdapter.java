/*
 * Binds each collected floor plan into an item_sc_building row: cover, title, a single price, tag
 * chips, a district, type and area line, and a delete strip that appears only in edit mode.
 * showDelete switches the mode and rebinds every row.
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
import sll.city.senlinlu.bean.HouseCollBean;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.view.CustomViewHolder;

public class HouseCollAdapter extends BaseQuickAdapter<HouseCollBean.DataBean.ListBean, CustomViewHolder>
{
    /**
     * District names keyed by productsClass; a key missing from the map is printed as "null" by
     * the string concatenation.
     */
    HashMap<Integer, String> map = FormatUtils.getDistMap();
    boolean                  mShowDelete;

    public HouseCollAdapter(@Nullable List<HouseCollBean.DataBean.ListBean> data)
    {
        super(R.layout.item_sc_building, data);
    }

    @Override
    protected void convert(CustomViewHolder helper, HouseCollBean.DataBean.ListBean item)
    {
        HouseCollBean.DataBean.ListBean.WProductsBean wProducts = item.getWProducts();
        helper.setImage(R.id.rv_cover, item.getWHx().getHxImages());
        helper.setText(R.id.tv_name, wProducts.getProductsTitle());
        // The plan price hxJg is passed as both the lower and the upper bound, so one price is
        // shown; priceUnit must parse as an int, or parseInt throws NumberFormatException.
        helper.setText(R.id.tv_price, FormatUtils.getPriceStr(item.getWHx().getHxJg() + "", item.getWHx().getHxJg() + "", Integer.parseInt(wProducts.getPriceUnit())));
        // setGone's flag means visible, so this mark shows only when productsType is 0.
        helper.setGone(R.id.tv_pendding, wProducts.getProductsType() == 0);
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
                // Padding is in raw pixels, not dp.
                textView.setPadding(3, 1, 3, 1);
                textView.setTextColor(mContext.getResources().getColor(R.color.bg_grey_dark));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                textView.setText(s);
                textView.getPaint().setFakeBoldText(true);
                flowLayout.addView(textView);
            }
        }
        // hxGj is shifted up by one before the lookup in the plan-type name map.
        helper.setText(R.id.tv_district_square, map.get(wProducts.getProductsClass()) + " • " + FormatUtils.getHxGjNameMap().get(item.getWHx().getHxGj()+1) + item.getWHx().getHxMj() + "㎡");
        // Building rows hide the subtitle label that project rows fill in.
        helper.setGone(R.id.tv_label, false);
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
        mShowDelete = b;
        notifyDataSetChanged();
    }
}
