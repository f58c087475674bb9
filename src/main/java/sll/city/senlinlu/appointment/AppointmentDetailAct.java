/*
 * Shows one appointment passed in the launching Intent under "data". onCreateView fills the text
 * views from that record and loads the cover image. For status "待看" it also starts a one-second
 * Timer whose task posts countdown text to countDownHandler, which writes it to tv_last_time. The
 * click handlers bound by AppointmentDetailAct$$ViewBinder read the same data field to open chat,
 * dial, map or detail screens, and onDestroy cancels the timer.
 */
package sll.city.senlinlu.appointment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.Timer;
import java.util.TimerTask;

import sll.city.senlinlu.R;
import sll.city.senlinlu.appl.Appl;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.AppointmentBean;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.detail.KefuListAct;
import sll.city.senlinlu.map.CameraActivity;
import sll.city.senlinlu.util.DeviceUtil;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.util.TimeUtil;

public class AppointmentDetailAct extends BaseActivity {

    @BindView(R.id.tv_last_time)
    TextView tv_last_time;

    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_addr)
    TextView tv_addr;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_viewtime)
    TextView tv_viewtime;
    @BindView(R.id.tv_regtime)
    TextView tv_regtime;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_secinfo)
    TextView tv_secinfo;
    @BindView(R.id.riv_cover)
    RoundedImageView riv_cover;

    @BindView(R.id.ll_view_time)
    LinearLayout ll_view_time;
    @BindView(R.id.ll_reg_time)
    LinearLayout ll_reg_time;



    /**
     * Set in onCreateView from the Intent extra and read by every click handler, so it must be
     * assigned before any click can arrive.
     */
    AppointmentBean.ListBean data;





    /**
     * Created while the activity is being constructed, so its messages are handled on that
     * thread's looper. The timer task posts here because Timer runs on its own thread and must not
     * set view text directly.
     */
    @SuppressLint("HandlerLeak")
    Handler countDownHandler = new Handler()
    {
        @Override
        public void handleMessage(android.os.Message msg)
        {
            //显示定时器的时间
            tv_last_time.setText((String) msg.obj);
        };
    };
    Timer timer;

    @Override
    public int getLayoutId() {
        return R.layout.pop_detail_appointment;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        title("预约详情");
        data=(AppointmentBean.ListBean) getIntent().getSerializableExtra("data");

        tv_state.setText(data.getStatusStr());
        tv_addr.setText(data.getProjaddr());
        tv_name.setText(data.getXcName());
        tv_phone.setText(data.getXcTel());
        tv_viewtime.setText(data.getXcTime2());
        // xcInfo is split on a literal '|', escaped because split takes a regex. With exactly five
        // parts, e.g. "a|b|c|d|e", tv_info becomes projname/c/d/b, and tv_secinfo gets e as the
        // down payment and a plus the price unit as the price. Any other count leaves both views
        // as the layout set them.
        String[] s=data.getXcInfo().split("\\|");
        if (s.length==5)
        {
            tv_info.setText(data.getProjname()+"/"+s[2]+"/"+s[3]+"/"+s[1]);
            tv_secinfo.setText("首付："+s[4]+" /价格："+s[0]+ FormatUtils.getPriceUnit(data.getPriceUnit()));
        }


        // Picasso loads with the application context and shows the trant drawable if the image
        // fails to load.
        Picasso.with(Appl.INSTANCE).load(FormatUtils.singleImage(data.getHxImg())).error(R.drawable.trant).into(riv_cover);


        if ("待看".equals(data.getStatusStr()))
        {
            //计算预约时间倒计
            long l=TimeUtil.countCount(data.getXcTime2());
            // Any earlier timer is cancelled first so two tasks never post countdown text at once.
            if (timer!=null)
            {
                timer.cancel();
                timer=null;
            }
            timer = new Timer();
            // Fires at once and then every 1000 ms. Each run sends text for the current value and
            // then subtracts 1000, so a start of 3000 yields three updates (3000, 2000, 1000), and
            // later runs send nothing.
            timer.schedule(new TimerTask() {

                // A mutable copy of l, since the captured local cannot be changed from inside the
                // task.
                long time=l;

                @Override
                public void run() {
                    // 发送消息更新倒计时
                    if (time>0)
                    {
                        // obtainMessage takes a pooled Message already targeted at
                        // countDownHandler.
                        Message message = countDownHandler.obtainMessage();
                        message.obj = "距离您看房的时间还有"+ TimeUtil.secondToTime(time);
                        countDownHandler.sendMessage(message);
                        time-=1000;
                    }
                }
            }, 0, 1000);

        }

    }


    @OnClick(R.id.iv_chat)
    void iv_chat()
    {
        Intent intent=new Intent(this, KefuListAct.class);
        // The chat list is opened for this appointment's product id.
        intent.putExtra("id",data.getProductId());
        startActivity(intent);
    }


    @OnClick(R.id.iv_phone)
    void phone()
    {
        DeviceUtil.dialPhone();
    }


    @OnClick(R.id.tv_navi)
    void navi()
    {
        // Both strings are required because the map screen gets two points, the project and the
        // sales office.
        if (TextUtils.isEmpty(data.getLatlng()) || TextUtils.isEmpty(data.getSalesMaps()))
        {
            ToastUtils.showShort("未完善经纬度");
            return;
        }


        // getLatlng and getSalesMaps are checked for emptiness; each must also hold two
        // comma-separated numbers, or parseDouble or the index throws.
        double lata=Double.parseDouble(data.getLatlng().split(",")[0]);
        double latb=Double.parseDouble(data.getSalesMaps().split(",")[0]);
        double longa=Double.parseDouble(data.getLatlng().split(",")[1]);
        double longb=Double.parseDouble(data.getSalesMaps().split(",")[1]);

        // CameraActivity gets the first part of each string as lat/lats and the second as
        // lng/lngs, with projaddr and salesAdd as their labels and projname as the title.
        Intent intent=new Intent(this, CameraActivity.class);
        intent.putExtra("lat",lata);
        intent.putExtra("lats",latb);
        intent.putExtra("lng",longa);
        intent.putExtra("lngs",longb);
        intent.putExtra("name",data.getProjaddr());
        intent.putExtra("names",data.getSalesAdd());
        intent.putExtra("title",data.getProjname());
        startActivity(intent);
    }


    @OnClick(R.id.ll_navi)
    void ll_navi()
    {
        // Only the project point is used here, so salesMaps is not checked, and CameraActivity
        // gets a single lat/lng labelled with the project name.
        if (TextUtils.isEmpty(data.getLatlng()))
        {
            ToastUtils.showShort("未完善经纬度");
            return;
        }


        double lata=Double.parseDouble(data.getLatlng().split(",")[0]);
        double longa=Double.parseDouble(data.getLatlng().split(",")[1]);

        Intent intent=new Intent(this, CameraActivity.class);
        intent.putExtra("lat",lata);
        intent.putExtra("lng",longa);
        intent.putExtra("name",data.getProjname());
        startActivity(intent);
    }




    @OnClick(R.id.ll_detail)
    void ll_detail()
    {
        // Opens the detail screen with productId under "id" and hxId under "hxid".
        Intent intent=new Intent(this, DetailActivity.class);
        intent.putExtra("id",data.getProductId());
        intent.putExtra("hxid",data.getHxId());
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so the timer thread no longer posts to countDownHandler once the
        // activity is gone.
        if (timer!=null)
        {
            timer.cancel();
            timer=null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
