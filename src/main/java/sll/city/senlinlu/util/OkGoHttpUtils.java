/*
 * Wraps OkGo GET, form POST and JSON POST calls, each carrying the "Slw-Token" header built as
 * key_uid + "_" + key_utoken from SPUtils. execute(callBack) runs asynchronously, so results
 * arrive only through the GsonCallBack. After cleanLogin both keys read as "", and the header is
 * just "_".
 */
package sll.city.senlinlu.util;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import sll.city.senlinlu.net.GsonCallBack;

public class OkGoHttpUtils {


    public static <T> void getRequets(String url, Map<String, String> params, GsonCallBack<T> callBack) {
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Slw-Token", SPUtils.getInstance().getString("key_uid") + "_" + SPUtils.getInstance().getString("key_utoken"));
        // A null map is replaced with an empty one, so params() always receives a map.
        if (params == null) {
            params = new HashMap<>();
        }
        getRequest.params(params);
        getRequest.execute(callBack);

    }


    public static <T> void postRequest(String url, final Map<String, String> params, GsonCallBack<T> callBack) {
        PostRequest postRequest = OkGo.post(url);
        postRequest.headers("Slw-Token", SPUtils.getInstance().getString("key_uid") + "_" + SPUtils.getInstance().getString("key_utoken"));
        if (params == null) {
            postRequest.params(new HashMap<String, String>());
        } else {
            postRequest.params(params);
        }
        postRequest.execute(callBack);
    }

    public static <T> void postJson(String url, final String json, GsonCallBack<T> callBack) {
        // The JSON string is sent as the raw body with this content type instead of as form
        // fields.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, json);
        OkGo.<T>post(url).headers("Slw-Token", SPUtils.getInstance().getString("key_uid") + "_" + SPUtils.getInstance().getString("key_utoken")).upRequestBody(requestBody).execute(callBack);
    }
}
