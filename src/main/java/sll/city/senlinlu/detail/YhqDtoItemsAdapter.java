/*
 * Renders the coupon popup list. Each entry is cast to the coupon ListBeanX and drawn as a header
 * with the house-type name or as a content row. A content row's middle line says who may use the
 * coupon, chosen by getYhqType(): 0 names one building type, 1 lists the layout names of house
 * types whose ids appear in getHxIds(), and 2 lists their areas. The house types come from mHxs,
 * given at construction. The bottom line shows the start and end times.
 */
package sll.city.senlinlu.detail;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.DetailBean;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.view.CustomViewHolder;

public class YhqDtoItemsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, CustomViewHolder> {


    public static final int TAG_CONTENT = 1;
    public static final int TAG_HEADER = 2;

    /**
     * House types matched against each coupon's comma-separated ids; the list is read on every
     * bind.
     */
    List<DetailBean.HxsBean> mHxs;

    public YhqDtoItemsAdapter(List<MultiItemEntity> data, List<DetailBean.HxsBean> mHxs) {
        super(data);
        addItemType(TAG_CONTENT, R.layout.item_yhq_pop_content);
        addItemType(TAG_HEADER, R.layout.item_onsale_pop_header);
        this.mHxs = mHxs;
    }

    @Override
    protected void convert(CustomViewHolder helper, MultiItemEntity item) {
        DetailBean.YhqDtoListBean.ListBeanX listBean = (DetailBean.YhqDtoListBean.ListBeanX) item;
        switch (helper.getItemViewType()) {
            case TAG_HEADER:
                helper.setText(R.id.tv_header, listBean.getHxName());
                break;
            case TAG_CONTENT:
                helper.setText(R.id.tv_top, listBean.getHxName());
                //优惠券类型：0 按楼栋类型限制，1 按户型格局限制，2 按户型面积限制
                String limitStr = "";
                // For types 1 and 2, limitStr collects entries each followed by "、", and the final
                // separator is trimmed before display.
                switch (listBean.getYhqType()) {
                    case 0://楼栋
                        // getBuildingTypeId() must be a numeric string, since Integer.parseInt
                        // throws on anything else, null included.
                        helper.setText(R.id.tv_mid, "仅限"+ FormatUtils.getTypeLbMap().get(Integer.parseInt(listBean.getBuildingTypeId()))+"参与");
                        break;
                    case 1://户型格局
                        String hxIds = listBean.getHxIds();
                        if(!TextUtils.isEmpty(hxIds)){
                            // Each id is compared as a string with each house type id, so all
                            // house types are scanned once per id.
                            String[] strings = hxIds.split(",");
                            for (String id : strings) {
                                for (DetailBean.HxsBean mHx : mHxs){
                                    if((mHx.getId()+"").equals(id)) {
                                        // Adds each layout name once, even when several matched
                                        // house types share it: ids 5 and 7 with the same layout
                                        // key give one name.
                                        if(!limitStr.contains(FormatUtils.getHxGjNameMap().get(mHx.getHxGj()+1)))
                                            limitStr += FormatUtils.getHxGjNameMap().get(mHx.getHxGj()+1)+"、";
                                    }
                                }
                            }
                        }
                        // Drops the trailing "、"; when nothing matched, the text is "仅限参与".
                        helper.setText(R.id.tv_mid, "仅限"+ (!TextUtils.isEmpty(limitStr) ?limitStr.substring(0, limitStr.length()-1):limitStr)+"参与");
                        break;
                    case 2://户型面积
                        String hxIds2 = listBean.getHxIds();
                        if(!TextUtils.isEmpty(hxIds2)){
                            String[] strings = hxIds2.split(",");
                            for (String id : strings) {
                                for (DetailBean.HxsBean mHx : mHxs){
                                    if((mHx.getId()+"").equals(id)) {
                                        // Duplicate areas are dropped by matching whole entries: 89, 89 and
                                        // 120 give "仅限89㎡、120㎡参与".
                                        if(!("、"+limitStr).contains("、"+mHx.getHxMj()+"㎡、"))
                                            limitStr += mHx.getHxMj()+"㎡、";
                                    }
                                }
                            }
                        }
                        helper.setText(R.id.tv_mid, "仅限"+ (!TextUtils.isEmpty(limitStr) ?limitStr.substring(0, limitStr.length()-1):limitStr)+"参与");
                        break;
                }
                // The times are printed as received, joined by " - ".
                helper.setText(R.id.tv_bottom, "活动日期"+ listBean.getStartTime()+" - "+listBean.getEndTime());
                break;
        }
    }

}
