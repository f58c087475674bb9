/*
 * Shows a horizontal strip of header tabs, each tab displaying one bean's name. The tab at the
 * stored selected index is drawn in the main green colour and all others in a grey text colour.
 * Calling setSelectPosition stores a new index and rebinds every row, so the highlight moves. The
 * first and last tabs get wider outer padding.
 */
package sll.city.senlinlu.eightblocksec;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.EightBlockHeaderBean;

public class EightBlockSecHeaderAdapter extends BaseQuickAdapter<EightBlockHeaderBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first tab is highlighted before any selection is made.
     */
    int mPosition = 0;
    @Nullable
    List<EightBlockHeaderBean> mData;

    public EightBlockSecHeaderAdapter(@Nullable List<EightBlockHeaderBean> data) {
        super(R.layout.adp_blocksecheader_item, data);
        this.mData = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, EightBlockHeaderBean item) {


        helper.setText(R.id.tv_title, item.getName());
        // Both branches set bold and 14sp, so the selected tab differs from the others only in
        // colour.
        if (mPosition == helper.getAdapterPosition()) {
            ((TextView) helper.getView(R.id.tv_title)).setTextColor(mContext.getResources().getColor(R.color.main_green));
            ((TextView) helper.getView(R.id.tv_title)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ((TextView) helper.getView(R.id.tv_title)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            ((TextView) helper.getView(R.id.tv_title)).setTextColor(mContext.getResources().getColor(R.color.text_3));
            ((TextView) helper.getView(R.id.tv_title)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ((TextView) helper.getView(R.id.tv_title)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        // The first tab gets 20dp on the left, the last tab 20dp on the right, and the rest 10dp
        // each side. A one-item list matches the first case, giving 20dp left and 10dp right.
        if (helper.getAdapterPosition() == 0) {
            ((TextView) helper.getView(R.id.tv_title)).setPadding((int) ConvertUtils.dp2px(20), 0, (int) ConvertUtils.dp2px(10), 0);
        } else if (mData.size() - 1 == helper.getAdapterPosition()) {
            ((TextView) helper.getView(R.id.tv_title)).setPadding((int) ConvertUtils.dp2px(10), 0, (int) ConvertUtils.dp2px(20), 0);
        } else {
            ((TextView) helper.getView(R.id.tv_title)).setPadding((int) ConvertUtils.dp2px(10), 0, (int) ConvertUtils.dp2px(10), 0);
        }

    }

    public void setSelectPosition(int position) {
        mPosition = position;
        // Rebinding every row is what clears the colour from the previously selected tab.
        notifyDataSetChanged();
    }

}
