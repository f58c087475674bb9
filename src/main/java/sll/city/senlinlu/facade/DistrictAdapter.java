/*
 * Fills each row of a district list with the entry's class name. BaseQuickAdapter manages the list
 * and the view holders; convert only writes the tv_text label of the adp_facade_district row
 * layout.
 */
package sll.city.senlinlu.facade;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.FilterListItemBean;

public class DistrictAdapter extends BaseQuickAdapter<FilterListItemBean.DistrictListBean, BaseViewHolder> {
    public DistrictAdapter(@Nullable List<FilterListItemBean.DistrictListBean> data) {
        super(R.layout.adp_facade_district, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterListItemBean.DistrictListBean item) {

        helper.setText(R.id.tv_text, item.getClassName());
    }
}
