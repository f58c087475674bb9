/*
 * Binds each FilterLabelBean into the adp_filter_label layout, putting its title in the text view
 * and using the value of getIndex() as the drawable resource for the icon.
 */
package sll.city.senlinlu.facade;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.FilterLabelBean;

public class FilterLabelAdapter extends BaseQuickAdapter<FilterLabelBean, BaseViewHolder> {

    public FilterLabelAdapter(List<FilterLabelBean> filterLabelBeanList) {
        super(R.layout.adp_filter_label, filterLabelBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterLabelBean item) {
        helper.setText(R.id.tv_text, item.getTitle());
        helper.setImageResource(R.id.iv_icon, item.getIndex());
    }
}
