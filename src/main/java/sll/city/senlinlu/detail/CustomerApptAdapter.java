/*
 * Same binding as the plain customer adapter, but rows are inflated from adp_customer_item_appt,
 * so the view ids looked up below must exist in that layout. Each bind fills name, phone, avatar,
 * QR-code image, WeChat number and a gender icon. Taps on ll_phone go to the child-click callback.
 * Taps on ll_copy or on the number text put the WeChat number on the clipboard with a toast.
 */
package sll.city.senlinlu.detail;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.DetailBean;
import sll.city.senlinlu.view.CustomViewHolder;

public class CustomerApptAdapter extends BaseQuickAdapter<DetailBean.CustomersBean, CustomViewHolder> {

    public CustomerApptAdapter(@Nullable List<DetailBean.CustomersBean> data) {
        super(R.layout.adp_customer_item_appt, data);
    }

    @Override
    protected void convert(CustomViewHolder helper, DetailBean.CustomersBean item) {
        helper.setText(R.id.tv_name, item.getCustomerName());
        helper.setText(R.id.tv_phone, item.getCustomerTelephone());
        helper.setImage(R.id.riv_avatar, item.getCustomerPic());
        helper.setImage(R.id.iv_qrcode, item.getCustomerWeixinCode());
        // Only ll_phone is registered for the child-click callback; the copy views get their own
        // listeners below.
        helper.addOnClickListener(R.id.ll_phone);
        TextView customerWeixinNum = helper.getView(R.id.tv_select_no);
        customerWeixinNum.setText(item.getCustomerWeixinNum());
        // A null or unrecognised sex value skips both equals checks without throwing and falls
        // through to the trant icon.
        if ("男".equals(item.getCustomerSex())){
            helper.setImageResource(R.id.iv_sex, R.drawable.man);
        }else if ("女".equals(item.getCustomerSex())){
            helper.setImageResource(R.id.iv_sex, R.drawable.woman);
        }else {
            helper.setImageResource(R.id.iv_sex, R.drawable.trant);
        }
        //复制微信号 - 1
        helper.getView(R.id.ll_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(item.getCustomerWeixinNum()); //微信号
                ToastUtils.showShort("已复制");
            }
        });
        //复制微信号 - 2
        helper.getView(R.id.tv_select_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(item.getCustomerWeixinNum()); //微信号
                ToastUtils.showShort("已复制");
            }
        });
    }
}
