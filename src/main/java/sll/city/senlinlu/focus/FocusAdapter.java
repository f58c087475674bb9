/*
 * Binds each followed developer to a row (name, follower count and logo) and shows or hides its
 * delete button according to a shared delete-mode flag.
 */
package sll.city.senlinlu.focus;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.FocusBean;
import sll.city.senlinlu.view.CustomViewHolder;

public class FocusAdapter extends BaseQuickAdapter<FocusBean.ListBean, CustomViewHolder> {
    public FocusAdapter(@Nullable List<FocusBean.ListBean> data) {
        super(R.layout.adp_focus_item, data);
    }

    @Override
    protected void convert(CustomViewHolder helper, FocusBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getDeveloperName());
        helper.setText(R.id.tv_num, "当前关注人数：" + item.getTotalPerson());
        helper.setImage(R.id.rv_cover, item.getDeveloperLogo());
        // The delete click is registered only in delete mode, so FocusAct's child-click listener
        // only sees taps while the button is shown.
        if (mShowDelete) {
            helper.setGone(R.id.tv_delete, true);
            helper.addOnClickListener(R.id.tv_delete);
        } else
            helper.setGone(R.id.tv_delete, false);
    }

    boolean mShowDelete;

    public void showDelete(boolean show) {
        mShowDelete = show;
        // Rebinds every row so each one picks up the new mode.
        notifyDataSetChanged();
    }
}
