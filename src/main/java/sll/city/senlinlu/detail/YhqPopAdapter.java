/*
 * Lists coupons in a popup and marks, through iv_select, the ones that apply to the chosen house
 * type. setHxsBean stores that house type and whether it is on special offer, then redraws every
 * row. Any row with non-empty hxIds reads mHxsBean's id, so setHxsBean must be called before such
 * rows bind.
 */
package sll.city.senlinlu.detail;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.DetailBean;
import sll.city.senlinlu.view.CustomViewHolder;

public class YhqPopAdapter extends BaseQuickAdapter<DetailBean.YhqListBean, CustomViewHolder> {

    boolean mOnsale;
    DetailBean.HxsBean mHxsBean;


    public YhqPopAdapter(@Nullable List<DetailBean.YhqListBean> data) {
        super(R.layout.adp_yhq_popitem, data);
    }


    @Override
    protected void convert(CustomViewHolder helper, DetailBean.YhqListBean item) {
        helper.setText(R.id.tv_name, item.getHxName());
        String hxIds = item.getHxIds();
        // A null or empty hxIds hides iv_select.
        if(!TextUtils.isEmpty(hxIds)){
            // Ids match only as whole strings: house type 5 matches "3,5" but not "15".
            List<String> ids = Arrays.asList(hxIds.split(","));
            if(mOnsale){
                // 特价时只选中可与特价同享的优惠券
                if(ids.contains(""+mHxsBean.getId()) && 1==item.getIsOnsale())
                    helper.setGone(R.id.iv_select, true);
                else helper.setGone(R.id.iv_select, false);
            }else{
                // Without a special offer, any coupon listing the house type's id is marked.
                if(ids.contains(""+mHxsBean.getId()))
                    helper.setGone(R.id.iv_select, true);
                else helper.setGone(R.id.iv_select, false);
            }
        }else{
            helper.setGone(R.id.iv_select, false);
        }
    }

    public void setHxsBean(DetailBean.HxsBean mHxsBean, boolean mOnsale) {
        this.mHxsBean = mHxsBean;
        this.mOnsale = mOnsale;
        // Redraws all rows, because each row's mark depends on these two values.
        notifyDataSetChanged();
    }
}
