/*
 * Shows category names as a single-choice list: the row whose adapter position equals mPosition
 * gets green bold text on the divider color, and every other row gets normal text on the blank
 * background. setSelectPosition moves that highlight and redraws all rows.
 */
package sll.city.senlinlu.morefilter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.MoreFilterBean;
import sll.city.senlinlu.view.CustomViewHolder;

public class MoreFilterDistrictAdapter extends BaseQuickAdapter<MoreFilterBean.CategoriesBean, CustomViewHolder> {

    /**
     * Selected adapter position; starting at 0 highlights the first row until a caller picks
     * another.
     */
    int mPosition = 0;

    public MoreFilterDistrictAdapter(@Nullable List<MoreFilterBean.CategoriesBean> data) {
        super(R.layout.adp_morefilter_cate_item, data);
    }

    @Override
    protected void convert(CustomViewHolder helper, MoreFilterBean.CategoriesBean item) {
        helper.setText(R.id.tv_cate, item.getClassName());
        // Both branches set color, weight and background because recycled rows would otherwise
        // keep the highlighted style.
        if (helper.getAdapterPosition() == mPosition) {
            ((TextView) helper.getView(R.id.tv_cate)).setTextColor(mContext.getResources().getColor(R.color.main_green));
            ((TextView) helper.getView(R.id.tv_cate)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            helper.setBackgroundColor(R.id.ll_bg, mContext.getResources().getColor(R.color.divider));
        } else {
            ((TextView) helper.getView(R.id.tv_cate)).setTextColor(mContext.getResources().getColor(R.color.text_3));
            ((TextView) helper.getView(R.id.tv_cate)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            helper.setBackgroundColor(R.id.ll_bg, mContext.getResources().getColor(R.color.bg_blank));
        }
    }

    public void setSelectPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }
}
