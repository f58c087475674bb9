/*
 * Supplies the rows of a horizontal brand strip driven by AutoLocateHorizontalView, each showing a
 * developer logo and name from a SelectAttentionDeveloperItem. Items with id -1 become blank rows
 * that show only the fallback image. Taps are passed on by position to an OnItemClickListener.
 * That listener must be set before rows are bound, since binding attaches a click handler only
 * when a listener exists.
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
import sll.city.senlinlu.bean.SelectAttentionDeveloperItem;
import sll.city.senlinlu.view.AutoLocateHorizontalView;

public class DiscoverBrandAdapter extends RecyclerView.Adapter<DiscoverBrandAdapter.AgeViewHolder> implements AutoLocateHorizontalView.IAutoLocateHorizontalView {
    OnItemClickListener mListener;
    private List<SelectAttentionDeveloperItem> mItems;
    /**
     * Holds the most recently inflated row, which getItemView hands to the strip, and stays null
     * until the first row is created.
     */
    private View view;
    private Context context;


    // 对外提供公共构造器
    public DiscoverBrandAdapter(Context context, List<SelectAttentionDeveloperItem> data) {
        this.context = context;
        // The list is kept by reference, so getItemCount and binding always read its current
        // contents.
        mItems = data;
    }

    //进入每一项视图，创建对应的ViewHolder对象（必须实现的）
    @Override
    public AgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.discover_brand_item, parent, false);
        return new AgeViewHolder(view);
    }

    //（必须实现的）
    @Override
    public void onBindViewHolder(AgeViewHolder holder, final int position) {

        //developerId为-1的条目不显示名称，只显示默认图片
        if (mItems.get(position).getDeveloperId() == -1) {
            holder.tv_brand_name.setText("");
            // The "http" address does not point to a logo, so the row shows the trant_ error
            // drawable in place of one.
            Picasso.with(Appl.INSTANCE).load("http").error(R.drawable.trant_).into(holder.civ_brand_avatar);
        } else {
            holder.tv_brand_name.setText(mItems.get(position).getDeveloperName());
            Picasso.with(Appl.INSTANCE).load(mItems.get(position).getDeveloperLogo()).error(R.drawable.trant_).into(holder.civ_brand_avatar);
        }


        //处理点击事件
        if (mListener != null) {
            // The position is fixed when the row is bound, so after items are added or removed the
            // adapter must be notified for taps to report the right index.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClick(v, position);
                }
            });
        }
    }

    //得到adapter的count
    @Override
    public int getItemCount() {
        return mItems.size();
    }

    //获得对应的view
    @Override
    public View getItemView() {
        // Returns only the last row created, not one for a given position.
        return view;
    }

    /**
     * Empty, so a change in selection leaves the row looking the same.
     */
    @Override
    public void onViewSelected(boolean isSelected, int pos,
                               RecyclerView.ViewHolder holder, int pix) {
        // 如果需要选中状态的view做一些变化，可以在这处理，类似处理click事件
    }

    // 内部类，定义ViewHolder类型（必须的）
    static class AgeViewHolder extends RecyclerView.ViewHolder {
        CircleImageView civ_brand_avatar;
        TextView tv_brand_name;

        AgeViewHolder(View v) {
            super(v);
            civ_brand_avatar = (CircleImageView) v.findViewById(R.id.civ_brand_avatar);
            tv_brand_name = (TextView) v.findViewById(R.id.tv_brand_name);
        }
    }

    /**
     * Only rows bound after this call get a click handler, so it belongs before the list is shown.
     */
    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    //定义回调接口，处理点击事件
    interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
