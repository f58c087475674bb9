/*
 * Adapts a list of BuildingItemBean to rows inflated from the adp_facade_type_building_item
 * layout, handing the list straight to BaseQuickAdapter.
 */
package sll.city.senlinlu.facade.typefragment;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.BuildingItemBean;

public class FacadeLlAdapter extends BaseQuickAdapter<BuildingItemBean,BaseViewHolder> {
    public FacadeLlAdapter(@Nullable List<BuildingItemBean> data) {
        super(R.layout.adp_facade_type_building_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingItemBean item) {

    }
}
