package sll.city.senlinlu.limite;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.appl.Appl;
import sll.city.senlinlu.bean.HolderBuilding;

/**
 * Shows each holding building's title and the first image from its cover.
 */
public class HolderBuildingAdapter extends BaseQuickAdapter<HolderBuilding, BaseViewHolder> {
    public HolderBuildingAdapter(@Nullable List<HolderBuilding> data) {

        super(R.layout.adp_holder_building, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, HolderBuilding item) {
        helper.setText(R.id.tv_holderbuilding_name,item.getProductsTitle());
        // cover is a ";"-separated list; the first entry is shown
        String[] split = item.getProductsCover().split(";");
        // A cover made only of separators, such as ";;", splits into zero entries and leaves the
        // image unloaded. An empty cover gives one empty entry, which is skipped too.
        if(split.length>0 && !split[0].isEmpty()){
            Picasso.with(Appl.INSTANCE).load(split[0]).error(R.drawable.trant).into((ImageView) helper.getView(R.id.iv_holderbuilding_image));
        }
   }
}
