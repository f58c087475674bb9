/*
 * Lets the user enter a new phone number, request an SMS code for it, and submit both to change
 * the account's number. tv_getcode checks the typed number, starts a 60-tick countdown on a Timer
 * whose updates run on the UI thread, and posts the number to appsendsms. next checks the number
 * and a six-character code, then posts them as newPhone and verifyCode to changePhoneById. On
 * success it clears the saved login and restarts at LoginAct in a fresh task, so the user must
 * sign in again. onDestroy cancels any timer the countdown left running.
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

import com.blankj.utilcode.util.RegexUtils;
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
import sll.city.senlinlu.util.SpUtils;
import sll.city.senlinlu.view.loading.LoadingDialog;
import sll.city.senlinlu.cons.Api;

/**
 * 修改手机号界面，输入手机号，验证码  并输入新号码
 */
public class ActRebindPhone extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_verifycode)
    EditText et_verifycode;
    @BindView(R.id.tv_getcode)
    TextView tv_getcode;
    @BindView(R.id.tv_next)
    TextView tv_next;

    @Override
    public int getLayoutId() {
        return R.layout.act_rebind_phone;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        title("绑定手机");
    }

    private Timer timer;


    @OnClick(R.id.tv_getcode)
    void tv_getcode() {
        String number = et_phone.getText().toString();
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // Both checks run before anything is scheduled, so an empty or invalid number leaves the
        // button enabled and starts no timer.
        if (!RegexUtils.isMobileSimple(number)) {
            ToastUtils.showShort("请输入正确手机号");
            return;
        }
        TimerTask task = new TimerTask() {
            // The button is not disabled before scheduling. The first tick, run at once with delay
            // 0 and posted to the UI thread, disables it and shows 59.
            int time = 60;

            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        time--;
                        tv_getcode.setText("已发送(" + String.valueOf(time) + ")");
                        tv_getcode.setEnabled(false);
                        // After 60 ticks the counter reaches 0, the button returns to its enabled
                        // "request again" state, and the shared timer is cancelled.
                        if (time <= 0) {
                            tv_getcode.setEnabled(true);
                            tv_getcode.setText("重新获取验证码");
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

        // If the activity is closing, no dialog or request is started. The already scheduled
        // countdown is stopped by onDestroy.
        if (isFinishing()) {
            return;
        }
        LoadingDialog.show(this);

        Map<String, String> params = new HashMap<>();
        // The code is requested for the number typed into the field, not for any stored number.
        params.put("phone", number);

        OkGoHttpUtils.postRequest(Api.appsendsms, params,
                new GsonCallBack<BaseBean<SmsBean>>(true) {
            @Override
            public void onSuccess(Response<BaseBean<SmsBean>> response) {
                LoadingDialog.hideLoadingDialog();
                ToastUtils.showShort("验证码已发送");
            }

            @Override
            public void onError(Response<BaseBean<SmsBean>> response) {
                // The base class handles the error first, and then the loading dialog shown above
                // is dismissed.
                super.onError(response);
                LoadingDialog.hideLoadingDialog();
            }
        });
    }

    @OnClick(R.id.tv_next)
    void next() {
        String s_phone = et_phone.getText().toString();
        if (TextUtils.isEmpty(s_phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileSimple(s_phone)) {
            ToastUtils.showShort("请输入正确手机号");
            return;
        }
        // The number is checked again here because the field may have been edited after the code
        // was requested.
        String s_vc = et_verifycode.getText().toString();

        // The code must be exactly six characters, so an empty entry or "12345" stops here with a
        // prompt.
        if (TextUtils.isEmpty(s_vc) || s_vc.length() != 6) {
            ToastUtils.showShort("请填写6位验证码");
            return;
        }

        // Only the new number and the code are sent, and the account to change is not named in
        // these parameters.
        Map<String, String> params = new HashMap<>();
        params.put("newPhone", s_phone);
        params.put("verifyCode", s_vc);
        if (isFinishing()) {
            return;
        }
        LoadingDialog.show(this);
        OkGoHttpUtils.postRequest(Api.changePhoneById, params,
                new GsonCallBack<BaseBean<RegBean>>(true) {
            @Override
            public void onSuccess(Response<BaseBean<RegBean>> response) {
                LoadingDialog.hideLoadingDialog();
                // The saved login is cleared before navigating, so LoginAct starts without the old
                // session data.
                SpUtils.cleanLogin();
                Intent intent = new Intent(ActRebindPhone.this, LoginAct.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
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
        // Cancelling here stops ticks that would otherwise keep updating tv_getcode after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
}
