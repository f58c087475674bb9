/*
 * Confirms, with an SMS code, that the user owns the phone number already stored under key_phone,
 * then opens the screen for binding a new number. On creation it shows the stored number masked.
 * tv_getcode greys out the button, starts a 60-tick countdown on a Timer that runs its updates on
 * the UI thread, and posts the stored number to appsendsms. next checks that the code has six
 * characters, posts the number and code to checkVCode, and opens ActRebindPhone on success. The
 * countdown and onDestroy share the timer field, and onDestroy cancels whatever timer is still
 * running.
 */
package sll.city.senlinlu.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.RegBean;
import sll.city.senlinlu.bean.SmsBean;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.view.loading.LoadingDialog;
import sll.city.senlinlu.cons.Api;

/**
 * 修改手机号  确认手机号
 */
public class ActEnsurePhone extends BaseActivity {
    @BindView(R.id.et_verifycode)
    EditText et_verifycode;
    @BindView(R.id.tv_getcode)
    TextView tv_getcode;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @Override
    public int getLayoutId() {
        return R.layout.act_ensure_phone;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        title("认证");
        String phone = SPUtils.getInstance().getString("key_phone");
        // Masks the middle four of eleven digits, so "13812345678" becomes "138****5678". A string
        // without such a run of eleven digits is shown unchanged.
        phone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        tv_phone.setText("请输入" + phone + "收到的短信验证码");
    }

    private Timer timer;

    @OnClick(R.id.tv_getcode)
    void tv_getcode() {
        // The button is disabled before the countdown is scheduled and is only re-enabled by the
        // task's final tick.
        tv_getcode.setEnabled(false);
        tv_getcode.setTextColor(getResources().getColor(R.color.text_3));
        TimerTask task = new TimerTask() {
            // The counter belongs to this task and is changed only inside the UI-thread Runnable.
            // With delay 0 and period 1000 ms, the first tick shows 59, and the 60th tick, about
            // 59 s later, reaches 0.
            int time = 60;

            @Override
            public void run() {
                // Timer runs the task on its own thread, so every view update is posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        time--;
                        tv_getcode.setTextColor(getResources().getColor(R.color.text_3));
                        tv_getcode.setText("已发送(" + String.valueOf(time) + ")");
                        tv_getcode.setEnabled(false);
                        if (time <= 0) {
                            tv_getcode.setTextColor(getResources().getColor(R.color.white));
                            tv_getcode.setEnabled(true);
                            tv_getcode.setText("重新获取验证码");
                            // Cancelling through the field stops further ticks, and the button
                            // becomes usable again for a new request.
                            if (timer != null) {
                                timer.cancel();
                                timer.purge();
                            }
                        }
                    }
                });
            }
        };

        timer = new Timer();
        timer.schedule(task, 0, 1000);
        Map<String, String> params = new HashMap<>();
        params.put("phone", SPUtils.getInstance().getString("key_phone"));
        // If the activity is closing, no dialog or request is started. The countdown is already
        // scheduled at this point, and onDestroy stops it.
        if (isFinishing()) {
            return;
        }
        LoadingDialog.show(this);
        OkGoHttpUtils.postRequest(Api.appsendsms, params,
                new GsonCallBack<BaseBean<SmsBean>>(true) {
            @Override
            public void onSuccess(Response<BaseBean<SmsBean>> response) {
                LoadingDialog.hideLoadingDialog();
                ToastUtils.showShort("验证码已发送");
            }

            @Override
            public void onError(Response<BaseBean<SmsBean>> response) {
                // Base error handling runs first, and then the dialog shown above is hidden.
                super.onError(response);
                LoadingDialog.hideLoadingDialog();
            }
        });
    }

    @OnClick(R.id.tv_next)
    void next() {
        String s_vc = et_verifycode.getText().toString();

        // Exactly six characters are required, so "12345" and "1234567" are both rejected. Digits
        // are not checked here.
        if (TextUtils.isEmpty(s_vc) || s_vc.length() != 6) {
            ToastUtils.showShort("请填写6位验证码");
            return;
        }
        if (isFinishing()) {
            return;
        }
        LoadingDialog.show(this);
        Map<String, String> params = new HashMap<>();
        // The stored number is sent, not anything the user typed, because this step verifies the
        // current number.
        params.put("phone", SPUtils.getInstance().getString("key_phone"));
        params.put("verifyCode", s_vc);

        OkGoHttpUtils.postRequest(Api.checkVCode, params,
                new GsonCallBack<BaseBean<RegBean>>(true) {
            @Override
            public void onSuccess(Response<BaseBean<RegBean>> response) {
                LoadingDialog.hideLoadingDialog();
                // This activity is not finished, so going back from ActRebindPhone returns here.
                Intent intent = new Intent(ActEnsurePhone.this, ActRebindPhone.class);
                startActivity(intent);
            }

            @Override
            public void onError(Response<BaseBean<RegBean>> response) {
                super.onError(response);
                LoadingDialog.hideLoadingDialog();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is stopped so no queued tick touches views after destruction, and nulled so
        // the countdown's own cancel check skips it.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
}
