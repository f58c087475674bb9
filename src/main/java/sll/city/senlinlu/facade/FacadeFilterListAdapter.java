/*
 * Shows each facade filter option as one row of the facade_filter_item layout. BaseQuickAdapter
 * owns the data list and row recycling.
 */
package sll.city.senlinlu.facade;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.FacadeFilterBean;

public class FacadeFilterListAdapter extends BaseQuickAdapter<FacadeFilterBean,BaseViewHolder> {
    public FacadeFilterListAdapter(@Nullable List<FacadeFilterBean> data) {
        super(R.layout.facade_filter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FacadeFilterBean item) {
        // The label is read straight from the bean's public name field, not through a getter.
        helper.setText(R.id.tv_brief,item.name);


    }
}
