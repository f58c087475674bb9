/*
 * Caches eight child views of one inflated list item so a RecyclerView adapter can bind data to
 * them without repeated lookups. All lookups run once, in the constructor, and outside code then
 * reads the public fields when binding.
 */
package sll.city.senlinlu.facade.view.viewholder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

import sll.city.senlinlu.R;

/**
 * The holder binds nothing itself. RecyclerView reuses it for other positions, so any value set on
 * these views stays until the next binding resets it.
 */
public class SimpleTextViewHolder extends RecyclerView.ViewHolder {
    public EditText et_search;
    public TextView tv_search;
    public RecyclerView rv_district;
    public LinearLayout ll_more_district;
    public Banner img_banner;
    public RecyclerView rv_filter_labels;
    public RoundedImageView riv_ad;
    public RecyclerView rv_label_map;
    public SimpleTextViewHolder(@NonNull View itemView) {
        super(itemView);
        // findViewById returns null when the id is absent from this item's layout, and casting
        // null succeeds. One holder can therefore serve a layout holding only some of these views,
        // and callers must null-check a field before using it.
        et_search = (EditText) itemView.findViewById(R.id.et_search);
        tv_search = (TextView) itemView.findViewById(R.id.tv_search);
        rv_district = (RecyclerView) itemView.findViewById(R.id.rv_district);
        ll_more_district = (LinearLayout) itemView.findViewById(R.id.ll_more_district);
        img_banner = (Banner) itemView.findViewById(R.id.img_banner);
        rv_filter_labels = (RecyclerView) itemView.findViewById(R.id.rv_filter_labels);
        riv_ad = (RoundedImageView) itemView.findViewById(R.id.riv_ad);
        rv_label_map = (RecyclerView) itemView.findViewById(R.id.rv_label_map);
    }
}
