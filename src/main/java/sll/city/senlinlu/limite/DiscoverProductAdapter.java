/*
 * Binds SelectAttentionProductItem entries to discover_brand_item rows for the horizontal product
 * strip, setting the product name and loading the logo with Picasso into a round image. Entries
 * whose product id is -1 are shown as blank slots. The host supplies a click listener through
 * setListener, and each bound row reports its position back through that listener.
 */
package sll.city.senlinlu.limite;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.appl.Appl;
import sll.city.senlinlu.bean.SelectAttentionProductItem;
import sll.city.senlinlu.view.AutoLocateHorizontalView;

public class DiscoverProductAdapter extends RecyclerView.Adapter<DiscoverProductAdapter.AgeViewHolder>implements AutoLocateHorizontalView.IAutoLocateHorizontalView {

    private List<SelectAttentionProductItem> mItems;
    private Context context;
    private View view;
    /**
     * Optional; when it is null at bind time, the row gets no click handler.
     */
    OnItemClickListener mL;

    public DiscoverProductAdapter(Context c, List<SelectAttentionProductItem> data) {
        this.context=c;
        this.mItems = data;
    }

    @Override
    public AgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept so getItemView can hand the most recently inflated row to AutoLocateHorizontalView.
        // It is inflated without attaching because the RecyclerView adds it itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_brand_item, parent, false);
        return new AgeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AgeViewHolder holder, final int position) {

        final AgeViewHolder helper=holder;

        // placeholder entries (id -1) show no name and no real logo
        if(mItems.get(position).getProductId()==-1){
            helper.tv_brand_name.setText("");
            // Both branches use the same error drawable and no fade, so a placeholder looks like a
            // logo that failed to load.
            Picasso.with(Appl.INSTANCE)
                    .load("http")
                    .error(R.drawable.trant_)
                    .noFade()
                    .into(helper.civ_brand_avatar);
        }else {
            helper.tv_brand_name.setText(mItems.get(position).getProductName());
            Picasso.with(Appl.INSTANCE)
                    .load(mItems.get(position).getProductLogo())
                    .error(R.drawable.trant_)
                    .noFade()
                    .into(helper.civ_brand_avatar);
        }
        // The listener is read at bind time, so a row bound before setListener is called has no
        // handler until it is bound again. The captured position is the one passed to this bind:
        // row 2 keeps reporting 2 until it is rebound.
        if(mL!=null){
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mL.onClick(v,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        return mItems.size();
    }

    @Override
    public View getItemView() {
        // Returns the row last created in onCreateViewHolder, not the row at a given position.
        return view;
    }

    @Override
    public void onViewSelected(boolean isSelected, int position, RecyclerView.ViewHolder holder, int state) {

    }


    static class AgeViewHolder extends RecyclerView.ViewHolder {
        CircleImageView civ_brand_avatar;
        TextView tv_brand_name;

        AgeViewHolder(View view) {
            super(view);
            civ_brand_avatar=view.findViewById(R.id.civ_brand_avatar);
            tv_brand_name=view.findViewById(R.id.tv_brand_name);
        }
    }

    public void setListener(OnItemClickListener l) {
        this.mL = l;
    }

    interface OnItemClickListener{
        void onClick(View v, int position);
    }
}
