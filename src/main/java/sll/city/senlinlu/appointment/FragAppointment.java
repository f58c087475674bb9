/*
 * Hosts the appointment screen. Four tab labels switch among child list fragments in fl_container,
 * and an edit label turns edit controls on or off in every list created so far. A scan button runs
 * the sign-in flow. scanSign asks for camera and fine-location permission, and initLocation starts
 * a single location fix. onLocationChanged stores lat, lng and address and opens the scanner.
 * onActivityResult takes the text after '=' as a product id, getXcByUserIdAndProId looks up the
 * booking, and editSignInfo shows a dialog whose submit posts the sign-in with the stored location
 * and a per-second clock; onDestroy stops the timer and releases the location client.
 */
package sll.city.senlinlu.appointment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.model.Response;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseFragment;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.UserSignBean;
import sll.city.senlinlu.bean.UserXcBean;
import sll.city.senlinlu.event.ApptEvent;
import sll.city.senlinlu.facade.listener.HandleBackInterface;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.pj.PjPersonAct;
import sll.city.senlinlu.util.DeviceUtil;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.view.loading.LoadingDialog;
import sll.city.senlinlu.cons.Api;

public class FragAppointment extends BaseFragment implements HandleBackInterface, AMapLocationListener {

    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_pendding)
    TextView tv_pendding;
    @BindView(R.id.tv_finished)
    TextView tv_finished;
    @BindView(R.id.tv_expired)
    TextView tv_expired;
    @BindView(R.id.v_anchor)
    View v_anchor;

    @BindView(R.id.rl_root)
    RelativeLayout mRelativeLayout;
    /**
     * The list fragment and tab label currently shown; hideLast reads them to hide the previous
     * tab before another is shown.
     */
    Fragment mLastFragment;
    TextView lastTvView;
    FragmentManager mFragmentManager;
    /**
     * Shared by showFragment and hideLast, so the hide of the old tab and the add or show of the
     * new one commit together.
     */
    FragmentTransaction mTransaction;

    //扫码请求码
    public static final int REQUEST_CODE = 101;
    //定位
    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption = null;
    //定位相关
    Double lat, lng;
    String address;
    /**
     * Ticks every second while the sign-in dialog is open; cancelled when the dialog is dismissed,
     * before a new dialog starts, and in onDestroy.
     */
    Timer timer;
    TextView tv_last_time;
    /**
     * The time field of the most recently built sign-in dialog; each timer tick writes the current
     * time into it.
     */
    EditText et_signtime;
    /**
     * The Timer runs its task on its own thread, so each tick only sends a message, and the text
     * is set here on this handler's looper thread.
     */
    @SuppressLint("HandlerLeak")
    Handler countDownHandler = new Handler() {
        //1.重写父类方法
        @Override
        public void handleMessage(Message msg) {
            //2.处理具体的业务
            if (et_signtime != null) {
                et_signtime.setText(TimeUtils.date2String(new Date()));
            }
        }
    };
    ImageView iv_phone;
    ImageView iv_chat;
    /**
     * Each list is created on its first selection and kept afterwards, then only hidden and shown.
     */
    AllApptFrag mAllApptFrag;
    PenddingApptFrag mPenddingApptFrag;
    FinishedApptFrag mFinishedApptFrag;
    ExpiredApptFrag mExpiredApptFrag;

    @Override
    public int getLayoutId() {
        return R.layout.frag_appointment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The child fragment manager keeps the tab lists inside this fragment rather than in the
        // host activity.
        mFragmentManager = getChildFragmentManager();
        // Pending is the initially selected tab.
        showFragment(R.id.tv_pendding);
        // showFragment ends by painting the selected label text_3, so the green must be applied
        // after it returns; every tab handler follows the same order.
        tv_pendding.setTextColor(getResources().getColor(R.color.main_green));
        DeviceUtil.setStatusBarActivity(getActivity());
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @OnClick(R.id.tv_all)
    void all() {
        showFragment(R.id.tv_all);
        tv_all.setTextColor(getResources().getColor(R.color.main_green));
    }

    @OnClick(R.id.tv_pendding)
    void pendding() {
        showFragment(R.id.tv_pendding);
        tv_pendding.setTextColor(getResources().getColor(R.color.main_green));
    }

    @OnClick(R.id.tv_finished)
    void finish() {
        showFragment(R.id.tv_finished);
        tv_finished.setTextColor(getResources().getColor(R.color.main_green));
    }

    @OnClick(R.id.tv_expired)
    void expired() {
        showFragment(R.id.tv_expired);
        tv_expired.setTextColor(getResources().getColor(R.color.main_green));
    }

    /**
     * 评价加载
     */
    @OnClick(R.id.tv_pj)
    void pj() {
        // Opens the rating screen PjPersonAct; nothing is expected back.
        startActivity(new Intent(getActivity(), PjPersonAct.class));
    }


    /**
     * index is a tab label's view id. Every switch first leaves edit mode: the edit label goes
     * back to "编辑" and each list created so far hides its edit controls.
     */
    private void showFragment(int index) {
        tv_edit.setText("编辑");
        if (mAllApptFrag != null)
            mAllApptFrag.showEdit(View.GONE);
        if (mPenddingApptFrag != null)
            mPenddingApptFrag.showEdit(View.GONE);
        if (mFinishedApptFrag != null)
            mFinishedApptFrag.showEdit(View.GONE);
        if (mExpiredApptFrag != null)
            mExpiredApptFrag.showEdit(View.GONE);
        // Must come before hideLast, which adds its hide step to this same transaction.
        mTransaction = mFragmentManager.beginTransaction();
        hideLast();
        switch (index) {
            case R.id.tv_all:
                // The first visit adds the list to fl_container; later visits only show it, so a
                // list keeps its state across tab switches.
                if (mAllApptFrag == null) {
                    mAllApptFrag = new AllApptFrag();
                    mTransaction.add(R.id.fl_container, mAllApptFrag);
                } else {
                    mTransaction.show(mAllApptFrag);
                }
                mLastFragment = mAllApptFrag;
                lastTvView = tv_all;
                break;
            case R.id.tv_pendding:
                if (mPenddingApptFrag == null) {
                    mPenddingApptFrag = new PenddingApptFrag();
                    mTransaction.add(R.id.fl_container, mPenddingApptFrag);
                } else {
                    mTransaction.show(mPenddingApptFrag);
                }
                mLastFragment = mPenddingApptFrag;
                lastTvView = tv_pendding;
                break;
            case R.id.tv_finished:
                if (mFinishedApptFrag == null) {
                    mFinishedApptFrag = new FinishedApptFrag();
                    mTransaction.add(R.id.fl_container, mFinishedApptFrag);
                } else {
                    mTransaction.show(mFinishedApptFrag);
                }
                mLastFragment = mFinishedApptFrag;
                lastTvView = tv_finished;
                break;
            case R.id.tv_expired:
                if (mExpiredApptFrag == null) {
                    mExpiredApptFrag = new ExpiredApptFrag();
                    mTransaction.add(R.id.fl_container, mExpiredApptFrag);
                } else {
                    mTransaction.show(mExpiredApptFrag);
                }
                mLastFragment = mExpiredApptFrag;
                lastTvView = tv_expired;
                break;
        }
        // At this point lastTvView is already the newly selected label, so it is reset to text_3
        // here and the caller then turns it green.
        lastTvView.setTextColor(getResources().getColor(R.color.text_3));
        // The hide of the previous list and the add or show of the new one go into this single
        // commit.
        mTransaction.commit();
    }

    @OnClick(R.id.tv_edit)
    void edit() {
        // Flips the label between "编辑" and "取消编辑"; the new text then decides visibility. For
        // example, "编辑" becomes "取消编辑", so every created list gets VISIBLE, and a second tap
        // returns them all to GONE. Lists not yet created are skipped; showFragment resets edit
        // mode when they appear.
        tv_edit.setText(tv_edit.getText().toString().equals("编辑") ? "取消编辑" : "编辑");
        if (mAllApptFrag != null)
            mAllApptFrag.showEdit(tv_edit.getText().toString().equals("编辑") ? View.GONE : View.VISIBLE);
        if (mPenddingApptFrag != null)
            mPenddingApptFrag.showEdit(tv_edit.getText().toString().equals("编辑") ? View.GONE : View.VISIBLE);
        if (mFinishedApptFrag != null)
            mFinishedApptFrag.showEdit(tv_edit.getText().toString().equals("编辑") ? View.GONE : View.VISIBLE);
        if (mExpiredApptFrag != null)
            mExpiredApptFrag.showEdit(tv_edit.getText().toString().equals("编辑") ? View.GONE : View.VISIBLE);
    }

    /**
     * Adds a hide of the current list to mTransaction, so it requires showFragment to have begun
     * the transaction first.
     */
    private void hideLast() {
        if (mLastFragment != null)
            mTransaction.hide(mLastFragment);
        if (lastTvView != null)
            lastTvView.setTextColor(getResources().getColor(R.color.text_3));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Releases any location client still running from a scan attempt.
        destroyLocation();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /***
     * 扫码签到
     */
    @OnClick(R.id.fl_scan)
    void scanSign() {
        // Both permissions must be granted. Location starts only when all are granted, and the
        // scanner itself opens only after a successful fix.
        XXPermissions.with(getActivity())
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        // all is false when only some of the requested permissions were granted;
                        // the flow stops with a toast.
                        if (all) {
                            initLocation();
                        } else {
                            t("请打开相机权限来扫码二维码");
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // When quick is true, the user is sent to the permission settings screen
                        // for the denied permissions instead of seeing a toast.
                        if (quick) {
                            XXPermissions.startPermissionActivity(getActivity(), denied);
                        } else {
                            t("请打开相机权限来扫码二维码");
                        }
                    }
                });

    }

    /*** 处理扫码结果  */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only results for REQUEST_CODE are handled. A missing intent or bundle is ignored;
        // result_type 1 carries scanned text and result_type 2 only shows the failure toast.
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    // The product id is the second piece after splitting on '='. For example
                    // "x=42" gives "42", and "x=42=y" also gives "42". Text with no '=' yields one
                    // piece and shows the failure toast.
                    String[] strings = result == null ? new String[0] : result.split("=");
                    if (strings.length > 1) {
                        getXcByUserIdAndProId(strings[1]);
                    } else {
                        Toast.makeText(getActivity(), "解析二维码失败", Toast.LENGTH_LONG).show();
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(getActivity(), "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The status bar is set again whenever this fragment becomes visible after being
            // hidden.
            DeviceUtil.setStatusBarActivity(getActivity());
        }
    }

    /**
     * 签到信息弹窗
     */
    private void editSignInfo(String name, int id, String pId) {
        // Builds a centred, cancelable dialog from pop_sign with 32dp side margins. It is
        // prefilled from SPUtils keys and the scanned building name, and it starts a per-second
        // clock in the sign time field.
        DialogPlusBuilder dialogPlusBuilder1 = DialogPlus.newDialog(getActivity());
        // mRelativeLayout is given as parent only so the layout params resolve; attachToRoot is
        // false because the dialog holds the view.
        View view1 = getLayoutInflater().inflate(R.layout.pop_sign, mRelativeLayout, false);
        dialogPlusBuilder1.setContentHolder(new ViewHolder(view1));
        dialogPlusBuilder1.setGravity(Gravity.CENTER);
        dialogPlusBuilder1.setCancelable(true);
        dialogPlusBuilder1
                .setMargin(ConvertUtils.dp2px(32), 0, ConvertUtils.dp2px(32), 0);
        dialogPlusBuilder1.setContentBackgroundResource(R.drawable.trant_);
        // Dismissal by any route stops the clock, so the timer does not outlive the dialog.
        dialogPlusBuilder1.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogPlus dialog) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
        });
        DialogPlus dialogplus1 = dialogPlusBuilder1.create();
        EditText et_name = view1.findViewById(R.id.et_name);
        ImageView iv_gentle = view1.findViewById(R.id.iv_gentle);
        ImageView iv_lady = view1.findViewById(R.id.iv_lady);
        // key_usex "0" checks the gentleman radio and "1" the lady radio; any other value leaves
        // both unchecked.
        if ("0".equals(SPUtils.getInstance().getString("key_usex"))) {
            iv_gentle.setImageResource(R.drawable.ic_radio_button_checked_green);
        } else if ("1".equals(SPUtils.getInstance().getString("key_usex"))) {
            iv_lady.setImageResource(R.drawable.ic_radio_button_checked_green);
        }
        et_name.setText(SPUtils.getInstance().getString("key_uname"));
        EditText et_phone = view1.findViewById(R.id.et_phone);
        et_phone.setText(SPUtils.getInstance().getString("key_phone"));
        EditText et_buildingname = view1.findViewById(R.id.et_buildingname);
        et_buildingname.setText(name);
        et_signtime = view1.findViewById(R.id.et_signtime);
        //定时器
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // Delay 0 and period 1000 ms: the field shows the current time immediately and then
        // refreshes once a second.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = countDownHandler.obtainMessage();
                countDownHandler.sendMessage(message);
            }
        }, 0, 1000);
        dialogplus1.getHolderView().findViewById(R.id.fl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogplus1.dismiss();
            }
        });
        dialogplus1.getHolderView().findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips the request when the host activity is gone or finishing.
                if (getActivity() == null || getActivity().isFinishing()) return;
                Map<String, String> map = new HashMap<>();
                map.put("xcId", id + "");
                map.put("productId", pId + "");
                map.put("userName", SPUtils.getInstance().getString("key_uname"));
                map.put("sex", SPUtils.getInstance().getString("key_usex"));
                map.put("phone", SPUtils.getInstance().getString("key_phone"));
                // lat and lng are the values stored by the last successful fix in
                // onLocationChanged.
                map.put("lat", lat + "");
                map.put("lng", lng + "");
                map.put("address", address);
                // signTime is whatever the clock field shows at the moment of the tap.
                map.put("signTime", et_signtime.getText().toString());
                LoadingDialog.show(getActivity());
                OkGoHttpUtils.postRequest(Api.addSignIn, map, new GsonCallBack<BaseBean<UserSignBean>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<UserSignBean>> response) {
                        LoadingDialog.hideLoadingDialog();
                        // Dismissing here also cancels the timer through the dismiss listener.
                        dialogplus1.dismiss();
                        t("签到成功");
                        EventBus.getDefault().post(new ApptEvent());
                    }

                    @Override
                    public void onError(Response<BaseBean<UserSignBean>> response) {
                        super.onError(response);
                        LoadingDialog.hideLoadingDialog();
                        // On error the dialog closes without its own toast from this handler.
                        dialogplus1.dismiss();
                    }
                });
            }
        });
        dialogplus1.getHolderView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogplus1.dismiss();
            }
        });
        dialogplus1.show();
    }

    /**
     * 根据用户和楼盘获取预约的接口
     */
    private void getXcByUserIdAndProId(String productId) {
        // Asks the server for the user's booking on the scanned product. If the returned user list
        // has entries, the first one's id becomes the xcId for the sign-in dialog; otherwise a
        // toast says no viewing was booked.
        if (getActivity() == null || getActivity().isFinishing()) return;
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        map.put("productId", productId);
        LoadingDialog.show(getActivity());
        OkGoHttpUtils.postRequest(Api.getXcByUserIdAndProId, map, new GsonCallBack<BaseBean<UserXcBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<UserXcBean>> response) {
                LoadingDialog.hideLoadingDialog();
                UserXcBean userXcBean = response.body().data;
                if (userXcBean.getWuserList().size() > 0) {
                    // Only the first entry of the list is used, and productId is passed on as the
                    // dialog's product id.
                    editSignInfo(userXcBean.getProductName(), userXcBean.getWuserList().get(0).getId(), productId);
                } else {
                    t("您没有预约" + userXcBean.getProductName() + "的看房,不可扫码签到！！");
                }
            }

            @Override
            public void onError(Response<BaseBean<UserXcBean>> response) {
                super.onError(response);
                LoadingDialog.hideLoadingDialog();
                t("签到失败");
            }
        });
    }

    /**
     * 定位相关
     */
    private void initLocation() {
        // Shows the loading dialog, which onLocationChanged hides. Any previous client is
        // destroyed first so only one client listens. Once mode means a single callback per start.
        if (getActivity() == null || getActivity().isFinishing()) return;
        LoadingDialog.show(getActivity());
        //初始化定位
        destroyLocation();
        mlocationClient = new AMapLocationClient(getActivity());
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();//启动定位
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // The loading dialog is hidden before the outcome is checked, so success and failure both
        // clear it.
        LoadingDialog.hideLoadingDialog();
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                LogUtils.e("amapLocation: " + amapLocation.toString());
                // The scanner opens before the fields below are set, but its result arrives later
                // in onActivityResult, so lat, lng and address are stored by the time the sign-in
                // uses them.
                startActivityForResult(new Intent(getActivity(), CustomCaptureAct.class), REQUEST_CODE);
                amapLocation.getLocationType();//获取当前定位结果来源
                this.lat = amapLocation.getLatitude();//获取纬度
                this.address = amapLocation.getAddress();
                this.lng = amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                df.format(new Date(amapLocation.getTime()));//定位时间
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                t("定位失败");
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // Does nothing when no client exists. Clearing both references makes the next initLocation
        // build a fresh client and option.
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
            mlocationClient = null;
            mLocationOption = null;
        }
    }

}
