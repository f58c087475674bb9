/*
 * Adapts a list of SelectAttentionDeveloperItem to rows inflated from discover_brand_item for an
 * AutoLocateHorizontalView, which asks the adapter for a row through getItemView. Binding writes
 * nothing into the row's views; convert only records which row was bound.
 */
package sll.city.senlinlu.limite;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.SelectAttentionDeveloperItem;
import sll.city.senlinlu.view.AutoLocateHorizontalView;

public class DiscoverBrandQuickAdapter extends BaseQuickAdapter<SelectAttentionDeveloperItem, DiscoverBrandQuickAdapter.AgeViewHolder>implements AutoLocateHorizontalView.IAutoLocateHorizontalView {

    private List<SelectAttentionDeveloperItem> mItems;
    private Context context;
    private View view;

    public DiscoverBrandQuickAdapter(@Nullable List<SelectAttentionDeveloperItem> data) {
        super(R.layout.discover_brand_item, data);
    }

    @Override
    protected void convert(AgeViewHolder helper, SelectAttentionDeveloperItem item) {
        // Each bind overwrites the stored row, so getItemView returns whichever row was bound most
        // recently, not the row at any particular position.
        view=helper.itemView;
    }

    @Override
    public View getItemView() {
        return view;
    }

    @Override
    public void onViewSelected(boolean isSelected, int position, RecyclerView.ViewHolder holder, int state) {

    }

    static class AgeViewHolder extends BaseViewHolder {
        CircleImageView civ_brand_avatar;
        TextView tv_brand_name;

        AgeViewHolder(View view) {
            super(view);
            // Both views are looked up once per holder. They are null if discover_brand_item lacks
            // either id.
            civ_brand_avatar=view.findViewById(R.id.civ_brand_avatar);
            tv_brand_name=view.findViewById(R.id.tv_brand_name);
        }
    }
}
