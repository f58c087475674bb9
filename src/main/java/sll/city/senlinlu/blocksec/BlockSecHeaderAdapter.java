/*
 * Binds each header bean's title into a row and highlights one row, whose index is kept in
 * mPosition. setSelectPosition stores a new index and redraws every row, so convert gives only the
 * matching row the main green and every other row text_3. Padding depends on the row's place in
 * the list, which gives the first and last rows a wider outer edge.
 */
package sll.city.senlinlu.blocksec;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.BlockSecHeaderBean;

public class BlockSecHeaderAdapter extends BaseQuickAdapter<BlockSecHeaderBean, BaseViewHolder> {

    /**
     * Index of the highlighted row; it starts at 0, so the first title is highlighted before any
     * selection is made.
     */
    int mPosition = 0;

    public BlockSecHeaderAdapter(@Nullable List<BlockSecHeaderBean> data) {
        super(R.layout.adp_blocksecheader_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlockSecHeaderBean item) {

        helper.setText(R.id.tv_title, item.getTitle());

        // Both branches set bold and 14sp, so only the colour differs. All three are set on every
        // bind so that a recycled holder cannot keep the look of the row it showed before.
        if (mPosition == helper.getAdapterPosition()) {
            ((TextView) helper.getView(R.id.tv_title)).setTextColor(mContext.getResources().getColor(R.color.main_green));
            ((TextView) helper.getView(R.id.tv_title)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ((TextView) helper.getView(R.id.tv_title)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            ((TextView) helper.getView(R.id.tv_title)).setTextColor(mContext.getResources().getColor(R.color.text_3));
            ((TextView) helper.getView(R.id.tv_title)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ((TextView) helper.getView(R.id.tv_title)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        // Outer edges get 20dp and inner edges 10dp; with three items, row 0 gets 20/10, row 1
        // gets 10/10 and row 2 gets 10/20. A one-item list matches only the first branch, so that
        // row gets 20 on the left and 10 on the right.
        if ((helper.getAdapterPosition()) == 0) {
            ((TextView) helper.getView(R.id.tv_title)).setPadding(ConvertUtils.dp2px(20), 0, ConvertUtils.dp2px(10), 0);
        } else if (mData.size() - 1 == helper.getAdapterPosition()) {
            ((TextView) helper.getView(R.id.tv_title)).setPadding(ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(20), 0);
        } else {
            ((TextView) helper.getView(R.id.tv_title)).setPadding(ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(10), 0);
        }

    }

    /**
     * The whole list is redrawn because the previous index is overwritten and not kept, so the old
     * row cannot be refreshed on its own.
     */
    public void setSelectPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }
}
