/*
 * Password-reset screen in which the user enters a phone number, an SMS code and a new password
 * twice. The get-code button starts a 60-second countdown on the button and asks the server to
 * send an SMS. register validates the form and passes the values to submit. A successful submit
 * clears the stored login and, after one second, reopens LoginAct. The timer field is shared by
 * tv_getcode and onDestroy.
 */
package sll.city.senlinlu.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import sll.city.senlinlu.cons.Api;

public class RePwdAct extends BaseActivity {

    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_repwd)
    EditText et_repwd;
    @BindView(R.id.et_verifycode)
    EditText et_verifycode;
    @BindView(R.id.tv_getcode)
    TextView tv_getcode;

    @Override
    public int getLayoutId() {
        return R.layout.act_repwd;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        title("找回密码");
    }

    @OnClick(R.id.tv_register)
    void register() {
        String account = et_account.getText().toString();
        String pwd = et_pwd.getText().toString();
        String repwd = et_repwd.getText().toString();
        String code = et_verifycode.getText().toString();
        // The checks run in order: phone empty or malformed, code not exactly 6 characters,
        // password empty, password pattern, confirmation empty, then mismatch. The first failure
        // shows a toast and stops.
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileSimple(account)) {
            ToastUtils.showShort("请输入正确手机号");
            return;
        }
        if (TextUtils.isEmpty(code) || code.length() != 6) {
            ToastUtils.showShort("请输入6位验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // The password must be 6 to 16 characters long and must not consist only of digits, only
        // lowercase letters, only uppercase letters, or only characters outside the class. For
        // example, "abc123" passes, while "123456" and "abcdef" fail.
        if (!pwd.matches("^(?![0-9]+$)(?![a-z]+$)(?![A-Z]+$)(?!([^(0-9a-zA-Z)])+$).{6,16}$")) {
            ToastUtils.showShort("请输入6至16位密码，同时包含数字和字母");
            return;
        }
        if (TextUtils.isEmpty(repwd)) {
            ToastUtils.showShort("请重新输入密码");
            return;
        }
        if (!pwd.equals(repwd)) {
            ToastUtils.showShort("两次密码不一致");
            return;
        }

        // The request sends the keys phone, pwd and verifyCode.
        Map<String, String> params = new HashMap<>();
        params.put("phone", account);
        params.put("pwd", pwd);
        params.put("verifyCode", code);
        submit(params);
    }

    /** Sends the checked phone, password and code. */
    void submit(Map<String, String> params) {
        OkGoHttpUtils.postRequest(Api.editPwdByPhoneAndVerifycode, params, new GsonCallBack<BaseBean<RegBean>>(true) {
            @Override
            public void onSuccess(Response<BaseBean<RegBean>> response) {
                // The stored login is cleared as soon as the reset succeeds, so the next screen
                // starts logged out.
                SpUtils.cleanLogin();
                ToastUtils.showShort("修改成功");
                // LoginAct opens one second later, which leaves the success toast on screen before
                // this activity finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(RePwdAct.this, LoginAct.class);
                        startActivity(intent);
                        finish();
                    }
                }, 1000);
            }
        });

    }

    /**
     * Set by tv_getcode and cancelled either when the countdown ends or in onDestroy.
     */
    private Timer timer;

    @OnClick(R.id.tv_getcode)
    void tv_getcode() {
        String account = et_account.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileSimple(account)) {
            ToastUtils.showShort("请输入正确手机号");
            return;
        }
        // The counter starts at 60 and is decremented before it is shown, so the first tick
        // displays 59. The tick that reaches 0 re-enables the button, which gives about 60 seconds
        // in all.
        TimerTask task = new TimerTask() {
            int i = 60;

            @Override
            public void run() {
                // TimerTask runs on a background thread, so all updates to the button are posted
                // to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        i--;
                        tv_getcode.setText("已发送(" + String.valueOf(i) + ")");
                        // The button is disabled on every tick, so it cannot start another
                        // countdown while one is running.
                        tv_getcode.setEnabled(false);
                        if (i <= 0) {
                            tv_getcode.setEnabled(true);
                            tv_getcode.setText("重新获取验证码");
                            // The null check covers the case where onDestroy has already cleared
                            // the timer before this tick ran.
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
        // The first tick runs immediately and the rest follow every second. The countdown starts
        // before the SMS request, whatever the result of that request.
        timer.schedule(task, 0, 1000);
        Map<String, String> params = new HashMap<>();
        params.put("phone", account);
        OkGoHttpUtils.postRequest(Api.appsendsms, params, new GsonCallBack<BaseBean<SmsBean>>(true) {
            @Override
            public void onSuccess(Response<BaseBean<SmsBean>> response) {
                ToastUtils.showShort("验证码已发送");
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks after the activity is gone, and purge drops the cancelled
        // task. Setting the field to null lets a pending tick's null check skip the cancel.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
}
