/*
 * Login screen that checks a phone number and password, then posts them to the login endpoint. On
 * success it saves the token and profile values through SPUtils, registers the user id as the push
 * alias, starts MainAct and closes itself. Its views and click methods are wired by
 * LoginAct$$ViewBinder, which refers to them by name. The register and reset-password buttons only
 * start those screens.
 */
package sll.city.senlinlu.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import sll.city.senlinlu.R;
import sll.city.senlinlu.act.MainAct;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.LoginBean;
import sll.city.senlinlu.jpush.TagAliasOperatorHelper;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.view.loading.LoadingDialog;
import sll.city.senlinlu.cons.Api;

public class LoginAct extends BaseActivity {
    /**
     * Assigned by the view binder when the activity is bound, and set back to null when it is
     * unbound.
     */
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.et_pwd)
    EditText et_pwd;

    @Override
    public int getLayoutId() {
        return R.layout.act_login;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        title("登录");
    }


    @OnClick(R.id.tv_login)
    void login() {
        // The checks run in a fixed order: empty phone, phone format, then empty password. The
        // first check that fails shows a toast and returns, so no request is sent.
        String account = et_account.getText().toString();
        String pwd = et_pwd.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileSimple(account)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", account);
        params.put("pwd", pwd);
        // The loading dialog is shown before the request, and both the success and the error
        // callback hide it.
        LoadingDialog.show(this);
        OkGoHttpUtils.postRequest(Api.applogin, params, new GsonCallBack<BaseBean<LoginBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<LoginBean>> response) {
                LoadingDialog.hideLoadingDialog();
                // The token and the user id both come from the nested token object of the response
                // data.
                SPUtils.getInstance().put("key_utoken", response.body().data.getToken().getToken());
                SPUtils.getInstance().put("key_uid", response.body().data.getToken().getUserId() + "");
                // The phone number is written only when none is stored yet, so an existing stored
                // value is kept.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("key_phone")))
                    SPUtils.getInstance().put("key_phone", response.body().data.getUserTel() + "");
                // An empty nickname falls back to "FH_" plus the response's onlyId. For example,
                // onlyId 1024 is stored as "FH_1024".
                SPUtils.getInstance().put("key_nickname", TextUtils.isEmpty(response.body().data.getNickName()) ? "FH_" + response.body().data.getOnlyId() : response.body().data.getNickName() + "");
                SPUtils.getInstance().put("key_uname", TextUtils.isEmpty(response.body().data.getUserName()) ? "" : response.body().data.getUserName() + "");
                SPUtils.getInstance().put("key_usex", response.body().data.getUserSex() + "");
                SPUtils.getInstance().put("key_popid", response.body().data.getOnlyId() + "");
                // The push alias is the numeric user id converted to a string.
                setAlias(response.body().data.getToken().getUserId() + "");
                Intent intent = new Intent(LoginAct.this, MainAct.class);
                startActivity(intent);
                // The result is set before finish, so a caller that started this screen for a
                // result receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Response<BaseBean<LoginBean>> response) {
                super.onError(response);
                LoadingDialog.hideLoadingDialog();
                // Shows the exception's message, or a default login-failed text when that message
                // is empty.
                t(TextUtils.isEmpty(response.getException().getMessage()) ? "登录失败" : response.getException().getMessage());
            }
        });

    }

    @OnClick(R.id.tv_register)
    void register() {
        Intent intent = new Intent(this, RegisterAct.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_repwd)
    void repwd() {
        Intent intent = new Intent(this, RePwdAct.class);
        startActivity(intent);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    /**
     * This counter is static, so it is shared by every LoginAct instance. setAlias increments it
     * before each use, so the first alias call passes 2.
     */
    public static int sequence = 1;

    /**
     * 调用JPush api，设置别名
     *
     * @param alias 别名参数
     */
    private void setAlias(String alias) {
        // Builds an alias-only request carrying the given alias and hands it to the helper
        // together with the new sequence number.
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        sequence++;
        tagAliasBean.isAliasAction = true;
        tagAliasBean.alias = alias;
        tagAliasBean.action = 2;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), sequence, tagAliasBean);
    }

}
