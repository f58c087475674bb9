/*
 * OkGo callback base that turns each HTTP response into a BaseBean parsed with Gson and reports
 * failures as short toasts. convertResponse first handles a 401 on any path except
 * version/appUpgrade by clearing the stored login and opening LoginAct, returning null. Otherwise
 * it reads the target type from the subclass's generic parameter, parses the body and throws with
 * the server message unless code is 1. OkGo routes that exception to onError, which repeats the
 * 401 handling and, when showToast is set, shows the error text.
 */
package sll.city.senlinlu.net;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import sll.city.senlinlu.appl.Appl;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.login.LoginAct;
import sll.city.senlinlu.util.GsonUtil;
import sll.city.senlinlu.util.SpUtils;

public abstract class GsonCallBack<T> extends AbsCallback<T> {

    /**
     * Errors are toasted only when true; the no-argument constructor leaves it false.
     */
    boolean showToast;

    public GsonCallBack(boolean showToast) {
        this.showToast = showToast;
    }

    public GsonCallBack() {
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        String path = response.request().url().url().getPath();
        if (401 == response.code() && !path.contains("version/appUpgrade")) {
            SpUtils.cleanLogin();
            Intent toLogin = new Intent(Appl.INSTANCE, LoginAct.class);
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an Activity.
            toLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Appl.INSTANCE.startActivity(toLogin);
            return null;
        }
        if (response == null)
            return null;

        // getGenericSuperclass sees only the direct parent, so the concrete callback should extend
        // GsonCallBack directly with T spelled out as a parameterized type such as Wrapper<Item>;
        // a plain class type reaches the else branch and throws.
        Type genType = getClass().getGenericSuperclass();
        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            pt.getRawType();
            Type argType = pt.getActualTypeArguments()[0];
        } else {
            throw new IllegalStateException("未传递泛型");
        }
        JsonReader jsonReader = new JsonReader(body.charStream());
        // Parses the whole body as T through the shared Gson instance; the result is read as a
        // BaseBean for the code check.
        BaseBean bean = GsonUtil.getInstance().fromJson(jsonReader, type);
        //判断code
        if (bean.code != 1) {
            throw new IllegalStateException(bean.msg);
        }

        return (T) bean;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);
        // Without a raw response there is no status code to inspect, so at most a generic toast is
        // shown.
        if (response.getRawResponse() == null || response == null) {
            if (showToast)
                Toast.makeText(Appl.INSTANCE, "未知错误", Toast.LENGTH_SHORT).show();
            return;
        }
        String url = response.getRawResponse().request().url().url().toString();
        if (401 == response.getRawResponse().code() && !url.contains("version/appUpgrade")) {
            SpUtils.cleanLogin();
            Intent toLogin = new Intent(Appl.INSTANCE, LoginAct.class);
            toLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Appl.INSTANCE.startActivity(toLogin);
            return;
        }

        T body = response.body();
        // A String body is used as the error text; otherwise the exception message is used, such
        // as the server msg thrown in convertResponse, with a fixed fallback text when either is
        // empty.
        if (body != null && body instanceof String) {
            String str = (String) response.body();
            if (TextUtils.isEmpty(str))
                str = "获取数据失败";
            if (showToast)
                Toast.makeText(Appl.INSTANCE, str, Toast.LENGTH_SHORT).show();
        } else {
            Throwable error = response.getException();
            if (error != null) {
                String errMsg = error.getMessage();
                if (TextUtils.isEmpty(errMsg)) {
                    errMsg = "获取数据失败";
                }

                if (showToast)
                    Toast.makeText(Appl.INSTANCE, errMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
