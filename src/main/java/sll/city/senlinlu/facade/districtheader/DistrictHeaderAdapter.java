/*
 * Shows district names as rows and highlights the one whose id matches the selected id string:
 * that row gets main_green, fake-bold text and every other row gets text_3, regular text.
 * setSelectId swaps the selection and redraws all rows.
 */
package sll.city.senlinlu.facade.districtheader;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.FilterListItemBean;

public class DistrictHeaderAdapter extends BaseQuickAdapter<FilterListItemBean.DistrictListBean, BaseViewHolder> {

    String selectId;

    public DistrictHeaderAdapter(@Nullable List<FilterListItemBean.DistrictListBean> data,String selectId) {
        super(R.layout.adp_districtheader_item, data);
        this.selectId = selectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterListItemBean.DistrictListBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        helper.setText(R.id.tv_title,item.getClassName());
        // Ids are compared as strings, so the "-1" that MultiTypeAdapter passes matches no row
        // unless an item's id is -1. Both branches set colour and boldness because recycled views
        // keep their old styling.
        if (String.valueOf(item.getId()).equals(selectId)){
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.main_green));
            tv_title.getPaint().setFakeBoldText(true);
        }else {
            tv_title.getPaint().setFakeBoldText(false);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.text_3));
        }
    }

    public void setSelectId(String selectId){
        this.selectId = selectId;
        notifyDataSetChanged();
    }
}
