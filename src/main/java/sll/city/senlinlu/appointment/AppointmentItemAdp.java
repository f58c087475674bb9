/*
 * Binds appointment records to rows of item_appointment_all in a BaseQuickAdapter list. convert
 * fills the title and subtitle from xcInfo, works out the status text and whether the again button
 * shows, loads the cover, and registers child click ids that the owning list receives through the
 * adapter's child-click callback. showDelete toggles the delete button on every row by redrawing
 * the whole list.
 */
package sll.city.senlinlu.appointment;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.appl.Appl;
import sll.city.senlinlu.bean.AppointmentBean;
import sll.city.senlinlu.util.FormatUtils;

public class AppointmentItemAdp extends BaseQuickAdapter<AppointmentBean.ListBean, BaseViewHolder> {

    /**
     * Read in convert; change it only through showDelete so the rows get redrawn.
     */
    boolean mShowDelete;

    public AppointmentItemAdp(@Nullable List<AppointmentBean.ListBean> data) {
        super(R.layout.item_appointment_all, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getProjname()+"/"+FormatUtils.formatXc(item.getXcInfo()));
        helper.setText(R.id.tv_subtitle, FormatUtils.formatXcSubinfo(item.getXcInfo()));
        // Only state 0 is compared with the clock. A scheduled time already past shows "已过期" with
        // the again button, a future one shows "待看" without it. An empty xcTime2 keeps
        // getStatusStr and does not set tv_again.
        if (item.getXcState()==0)
        {
            helper.setText(R.id.tv_status, item.getStatusStr());
            if (!TextUtils.isEmpty(item.getXcTime2())) {

                //当前时间晚于预约时间即为已过期
                long prestart = TimeUtils.date2Millis(TimeUtils.string2Date(item.getXcTime2(), "yyyy-MM-dd HH:mm:ss"));
                if (System.currentTimeMillis() > prestart) {
                    helper.setText(R.id.tv_status, "已过期");
                    helper.setGone(R.id.tv_again, true);
                } else {
                    helper.setText(R.id.tv_status,"待看");
                    helper.setGone(R.id.tv_again, false);
                }
            }
        }
        else {
            helper.setText(R.id.tv_status, item.getStatusStr());
            helper.setGone(R.id.tv_again, false);
        }
        Picasso.with(Appl.INSTANCE).load(FormatUtils.singleImage(item.getProductsCover())).error(R.drawable.trant).into((ImageView) helper.getView(R.id.rv_cover));
        // setGone(id, true) shows the view and false hides it, so both branches are needed because
        // rows are reused.
        if (mShowDelete){
            helper.setGone(R.id.tv_delete, true);
        }else {
            helper.setGone(R.id.tv_delete, false);
        }
        // Taps on these ids go to the adapter's item child click listener, where the position
        // identifies the record.
        helper.addOnClickListener(R.id.iv_phone);
        helper.addOnClickListener(R.id.iv_chat);
        helper.addOnClickListener(R.id.tv_again);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_navi);

        // Appointments marked "已看" show updatetime; all others show the scheduled xcTime2.
        if ("已看".equals(item.getStatusStr()))
        {
            helper.setText(R.id.tv_time, item.getUpdatetime());
        }else {
            helper.setText(R.id.tv_time, item.getXcTime2());
        }
    }


    public void showDelete(boolean showDelete)
    {
        mShowDelete = showDelete;
        // A full refresh is needed because the flag affects every visible row.
        notifyDataSetChanged();
    }
}
