package sll.city.senlinlu;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.cons.Api;
import sll.city.senlinlu.login.LoginAct;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.util.SpUtils;
import stub.backend.Server;

import static org.robolectric.Shadows.shadowOf;

/** The host's part for tests and the start: the stand-in backend, the main looper, the login screen. */
public class TestHost {

    /** The SMS codes the in-process backend printed, by phone: kept per JVM, since sandboxes reload this class. */
    public static final Map<String, String> SMS = new AbstractMap<String, String>() {
        @Override
        public String get(Object phone) {
            return System.getProperty("sms." + phone);
        }

        @Override
        public boolean containsKey(Object phone) {
            return get(phone) != null;
        }

        @Override
        public String remove(Object phone) {
            return System.clearProperty("sms." + phone);
        }

        @Override
        public Set<Entry<String, String>> entrySet() {
            return Collections.emptySet();
        }
    };

    private static int nextPhone = (int) (System.nanoTime() % 90000000L);

    /**
     * Points the app at the stand-in backend once per JVM: with -Dstub.port=N (the start) the one that
     * answers there, or one started there; without it (the tests) one started in-process on a free port.
     */
    public static void backend() {
        try {
            // ButterKnife ignores taps until the looper re-enables them; a test that ended right after a
            // tap must not swallow the next test's taps.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // the listener is loaded outside the sandbox, and reads this sandbox's client
            ClassLoader.getSystemClassLoader().loadClass(SettleListener.class.getName()).getField("requests")
                    .set(null, (Callable<Integer>) () -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount()
                            + OkGo.getInstance().getOkHttpClient().dispatcher().queuedCallsCount());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (System.getProperty("api.root") != null) return;
        int port = Integer.getInteger("stub.port", 0);
        try (Socket s = new Socket("127.0.0.1", port)) {
            // one answers there
        } catch (Exception notRunning) {
            System.setOut(new PrintStream(System.out, true) {
                @Override
                public void println(String line) {
                    if (line != null && line.startsWith("SMS to ")) System.setProperty("sms." + line.substring(7, 18), line.substring(20));
                    super.println(line);
                }
            });
            try {
                port = Server.start(port);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("api.root", "http://127.0.0.1:" + port);
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads), at most 10 s. */
    public static void idleUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets pending requests finish: idles the main looper for the given time. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Logs in as a user does: types phone and password into LoginAct and taps 登录. */
    public static void login(String phone, String pwd) {
        SpUtils.cleanLogin();
        idleFor(50);
        Activity act = Robolectric.buildActivity(LoginAct.class).setup().get();
        ((EditText) act.findViewById(R.id.et_account)).setText(phone);
        ((EditText) act.findViewById(R.id.et_pwd)).setText(pwd);
        act.findViewById(R.id.tv_login).performClick();
        idleUntil(act::isFinishing);
    }

    /** Posts a request as the app does and waits for its reply; returns the error message or null. */
    public static String post(String url, String... keyValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) params.put(keyValues[i], keyValues[i + 1]);
        final String[] result = new String[1];
        OkGoHttpUtils.postRequest(url, params, new GsonCallBack<BaseBean<Object>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseBean<Object>> response) {
                result[0] = "";
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<BaseBean<Object>> response) {
                result[0] = String.valueOf(response.getException().getMessage());
            }
        });
        idleUntil(() -> result[0] != null);
        return result[0].isEmpty() ? null : result[0];
    }

    /** Signs a new user up (SMS code, then login/appreg) with password abc123, logs in and returns the phone. */
    public static synchronized String newUser() {
        String phone = "139" + String.format("%08d", nextPhone++ % 100000000);
        post(Api.appsendsms, "phone", phone);
        idleUntil(() -> SMS.containsKey(phone));
        String error = post(Api.appreg, "phone", phone, "pwd", "abc123", "verifyCode", SMS.get(phone));
        if (error != null) throw new AssertionError(error);
        login(phone, "abc123");
        return phone;
    }

    /** The texts the screen shows, top to bottom. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Draws the window into a PNG file and returns its path. */
    public static String screenshot(Activity act, File file) throws Exception {
        View decor = act.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
