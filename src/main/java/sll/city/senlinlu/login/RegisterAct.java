package sll.city.senlinlu.login;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.Map;

import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.RegBean;
import sll.city.senlinlu.cons.Api;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;

/**
 * Sign-up by phone number, SMS code and password, on RePwdAct's screen and checks; on success it
 * shows a toast and returns to LoginAct after one second.
 */
public class RegisterAct extends RePwdAct {

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        title("注册");
    }

    @Override
    void submit(Map<String, String> params) {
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
}
