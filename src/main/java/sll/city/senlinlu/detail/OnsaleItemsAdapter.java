/*
 * Renders the special-offer popup list. Each entry is cast to the detail's house-type ListBean and
 * drawn as a header or a content row by its item type. Headers show only the offer description.
 * Content rows show the offer price, the regular price, the description, and the layout name with
 * the area in square metres.
 */
package sll.city.senlinlu.detail;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.DetailBean;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.view.CustomViewHolder;

public class OnsaleItemsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, CustomViewHolder> {


    public static final int TAG_CONTENT = 1;
    public static final int TAG_HEADER = 2;


    public OnsaleItemsAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TAG_CONTENT, R.layout.item_onsale_pop_content);
        addItemType(TAG_HEADER, R.layout.item_onsale_pop_header);
    }

    @Override
    protected void convert(CustomViewHolder helper, MultiItemEntity item) {
        // The cast expects every entry to be a ListBean; any other MultiItemEntity throws
        // ClassCastException here.
        DetailBean.HxByTypeDtoListBean.ListBean listBean = (DetailBean.HxByTypeDtoListBean.ListBean) item;
        switch (helper.getItemViewType()) {
            case TAG_HEADER:
                helper.setText(R.id.tv_header, listBean.getOnsaleDesc());
                break;
            case TAG_CONTENT:
                helper.setText(R.id.tv_top, "特价 "+ FormatUtils.getPriceStr(listBean.getOnsalePrice(), listBean.getOnsalePrice(), listBean.getPriceUnit()));
                helper.setText(R.id.tv_top_right, ""+ FormatUtils.getPriceStr(listBean.getHxJg(), listBean.getHxJg(), listBean.getPriceUnit()));
                helper.setText(R.id.tv_mid, listBean.getOnsaleDesc());
                // The layout value is shifted by one before the name lookup, so a getHxGj() of 2
                // reads key 3. A key not in the map prints as "null".
                helper.setText(R.id.tv_bottom, FormatUtils.getHxGjNameMap().get(listBean.getHxGj()+1)+" "+listBean.getHxMj()+"平方米");
                break;
        }
    }
}
