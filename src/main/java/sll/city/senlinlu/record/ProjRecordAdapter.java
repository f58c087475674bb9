/*
 * Fills each adp_record_item row from a RecordBean.DataBean: cover image, title, price range,
 * browsing time and a summary line. The formatting is done by FormatUtils helpers.
 */
package sll.city.senlinlu.record;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.RecordBean;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.view.CustomViewHolder;

public class ProjRecordAdapter extends BaseQuickAdapter<RecordBean.DataBean, CustomViewHolder> {
    /**
     * Maps product class codes to display text. It is built once per adapter and read on every
     * bind.
     */
    HashMap<Integer, String> map = FormatUtils.getDistMap();

    public ProjRecordAdapter(@Nullable List<RecordBean.DataBean> data) {
        super(R.layout.adp_record_item, data);
    }

    @Override
    protected void convert(CustomViewHolder helper, RecordBean.DataBean item) {
        // Only the single image that FormatUtils.singleImage derives from the cover value is
        // shown.
        helper.setImage(R.id.rv_cover, FormatUtils.singleImage(item.getProductsCover()));
        helper.setText(R.id.tv_name, item.getProductsTitle());
        helper.setText(R.id.tv_price, FormatUtils.getPrice(item.getMinPrice(), item.getMaxPrice(), item.getPriceUnit()));
        helper.setText(R.id.tv_time, item.getBrowsingTime());
        // The class text found in map and the area are joined by a bullet, and the
        // FormatUtils.splitIii text follows the area directly.
        helper.setText(R.id.tv_square, map.get(item.getProductsClass()) + " • " + item.getProductsSq() + FormatUtils.splitIii(item.getProductsIii()));
    }
}
