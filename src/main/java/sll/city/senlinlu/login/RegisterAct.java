package sll.city.senlinlu.login;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import sll.city.senlinlu.cons.Api;

/**
 * Sign-up by phone number, SMS code and password; on success it shows a toast and returns to
 * LoginAct after one second.
 */
public class RegisterAct extends BaseActivity {

    EditText et_account;
    EditText et_pwd;
    EditText et_repwd;
    EditText et_verifycode;
    TextView tv_getcode;

    @Override
    public int getLayoutId() {
        return R.layout.act_repwd;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        title("注册");
        et_account = findViewById(R.id.et_account);
        et_pwd = findViewById(R.id.et_pwd);
        et_repwd = findViewById(R.id.et_repwd);
        et_verifycode = findViewById(R.id.et_verifycode);
        tv_getcode = findViewById(R.id.tv_getcode);
        tv_getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_getcode();
            }
        });
        findViewById(R.id.tv_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
    }

    void register() {
        String account = et_account.getText().toString();
        String pwd = et_pwd.getText().toString();
        String repwd = et_repwd.getText().toString();
        String code = et_verifycode.getText().toString();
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

        Map<String, String> params = new HashMap<>();
        params.put("phone", account);
        params.put("pwd", pwd);
        params.put("verifyCode", code);
        OkGoHttpUtils.postRequest(Api.appreg, params, new GsonCallBack<BaseBean<RegBean>>(true) {
            @Override
            public void onSuccess(Response<BaseBean<RegBean>> response) {
                ToastUtils.showShort("注册成功");
                // LoginAct started this screen, so finishing returns to it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
            }
        });

    }

    private Timer timer;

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
        TimerTask task = new TimerTask() {
            int i = 60;

            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        i--;
                        tv_getcode.setText("已发送(" + String.valueOf(i) + ")");
                        tv_getcode.setEnabled(false);
                        if (i <= 0) {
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
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
}
