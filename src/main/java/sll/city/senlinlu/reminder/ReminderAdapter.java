/*
 * Fills each reminder row in adp_projreminder_item with the title, creation time, a labelled
 * opening date, the reminder lead text and a cover image. One mShowDelete flag, set through
 * showDelete, decides for every row whether the delete view is visible and registered for child
 * clicks, which the activity then handles.
 */
package sll.city.senlinlu.reminder;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.ReminderBean;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.view.CustomViewHolder;

public class ReminderAdapter extends BaseQuickAdapter<ReminderBean.ListBean, CustomViewHolder> {


    public ReminderAdapter(@Nullable List<ReminderBean.ListBean> data) {
        super(R.layout.adp_projreminder_item, data);
    }

    @Override
    protected void convert(CustomViewHolder helper, ReminderBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getProducts_title());
        helper.setText(R.id.tv_createtime, item.getCreate_time());
        helper.setText(R.id.tv_opentime, "开盘日期：" + item.getProducts_typetime());
        // Example: before_days 3 gives 开盘3天前提醒我.
        helper.setText(R.id.tv_remindetime, "开盘" + item.getBefore_days() + "天前提醒我");
        helper.setImage(R.id.rv_cover, FormatUtils.singleImage(item.getProducts_cover()));

        if (mShowDelete) {
            helper.setVisible(R.id.ll_delete1, true);
            helper.addOnClickListener(R.id.ll_delete1);
        } else
            helper.setVisible(R.id.ll_delete1, false);
    }

    /**
     * Starts false, so rows show no delete view until showDelete(true).
     */
    boolean mShowDelete;

    public void showDelete(boolean delete) {
        mShowDelete = delete;
        // A full refresh rebinds the rows so each one picks up the new flag.
        notifyDataSetChanged();
    }
}
