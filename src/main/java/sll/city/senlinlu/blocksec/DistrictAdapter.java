/*
 * Binds a list of district categories to text rows and marks one row as chosen. The caller moves
 * the choice with setSelectPosition, which redraws the rows, and getView restyles every reused row
 * so no old highlight stays on a recycled view.
 */
package sll.city.senlinlu.blocksec;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.MoreFilterBean;

/**
 * District rows of ScreenDistrictPopWindow. The row at the selected position, 0 at first, is
 * shown green and bold.
 */
public class DistrictAdapter extends BaseAdapter {

    private final Activity mContext;
    private final List<MoreFilterBean.CategoriesBean> mList;
    /**
     * Not bounds-checked: a position past the end leaves every row plain.
     */
    private int mSelectPosition = 0;

    public DistrictAdapter(Activity context, List<MoreFilterBean.CategoriesBean> list) {
        mContext = context;
        mList = list;
    }

    public void setSelectPosition(int position) {
        mSelectPosition = position;
        // Needed because the highlight is worked out only in getView; without it, rows on screen
        // keep their old colours.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // mList must not be null; an empty list shows no rows.
        return mList.size();
    }

    @Override
    public MoreFilterBean.CategoriesBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adp_morefilter_cate_item, parent, false);
        }
        TextView tv_cate = (TextView) convertView.findViewById(R.id.tv_cate);
        tv_cate.setText(mList.get(position).getClassName());
        // Both branches set colour and typeface, because a recycled convertView may still be bold
        // and green from another row.
        if (position == mSelectPosition) {
            tv_cate.setTextColor(mContext.getResources().getColor(R.color.main_green));
            tv_cate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv_cate.setTextColor(mContext.getResources().getColor(R.color.text_3));
            tv_cate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        return convertView;
    }
}
