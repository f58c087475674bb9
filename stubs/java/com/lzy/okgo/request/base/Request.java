// Stand-in for OkGo 3.x's base Request: headers, params and tag, sent through OkHttp with the callback's conversion.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    private static final Handler DELIVERY = new Handler(Looper.getMainLooper());

    protected final String url;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    private final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(Map<String, String> params) {
        this.params.putAll(params);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /**
     * The url, method and body of the request.
     */
    protected abstract okhttp3.Request.Builder generateRequest();

    /**
     * A reply with a success status is converted by the callback on OkHttp's thread; a failed
     * request, an error status or a conversion that throws goes to onError. Both are called on the
     * main thread.
     */
    public void execute(final AbsCallback<T> callback) {
        okhttp3.Request.Builder builder = generateRequest();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (tag != null) {
            builder.tag(tag);
        }
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, Response.<T>error(null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                // Any status outside 200–299 counts as an error here and is reported as an
                // IllegalStateException; OkGo 3 treats only 404 and 5xx this way, with its
                // HttpException, and passes other statuses to convertResponse.
                if (!rawResponse.isSuccessful()) {
                    rawResponse.close();
                    deliverError(callback, Response.<T>error(rawResponse,
                            new IllegalStateException("HTTP " + rawResponse.code() + " " + rawResponse.message())));
                    return;
                }
                final Response<T> response;
                try {
                    response = Response.success(callback.convertResponse(rawResponse), rawResponse);
                } catch (Throwable t) {
                    deliverError(callback, Response.<T>error(rawResponse, t));
                    return;
                } finally {
                    rawResponse.close();
                }
                DELIVERY.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(response);
                    }
                });
            }
        });
    }

    private static <T> void deliverError(final AbsCallback<T> callback, final Response<T> response) {
        DELIVERY.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(response);
            }
        });
    }
}
