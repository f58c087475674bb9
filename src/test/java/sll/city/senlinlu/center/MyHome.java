package sll.city.senlinlu.center;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.lzy.okgo.model.Response;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.act.MainAct;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;

import static org.robolectric.Shadows.shadowOf;

/** The way a user reaches the 我的家 screens: MainAct (its home caches the districts), tab 我的家, an entry. */
public class MyHome {

    /** MainAct with the 我的家 tab shown (the user must be logged in). */
    public static ActivityController<MainAct> tab() {
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
        TestHost.idleUntil(() -> CacheDiskUtils.getInstance().getString("district") != null);
        main.get().findViewById(R.id.ll_center).performClick();
        TestHost.idleFor(300);
        return main;
    }

    /** Taps the entry with this id on the 我的家 tab and starts the screen it opens. */
    public static <T extends Activity> T open(MainAct main, int entryId, Class<T> screen) {
        main.findViewById(entryId).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next == null || !screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("not started: " + screen.getSimpleName() + " but " + next);
        }
        T act = Robolectric.buildActivity(screen, next).setup().get();
        return act;
    }

    /** The 我的家 tab's fragment. */
    public static CenterFrag frag(MainAct main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CenterFrag) return (CenterFrag) f;
        }
        throw new AssertionError("no CenterFrag");
    }

    /** Lays the list out on a tall phone-wide screen and returns its row views, top to bottom. */
    public static List<View> rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(rv.getChildAt(i));
        return out;
    }

    /** The texts of each row, joined by "|". */
    public static List<String> rowTexts(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (View row : rows(rv)) out.add(String.join("|", TestHost.texts(row)));
        return out;
    }

    /** The list a fragment in another package shows (its listData field) and its RecyclerView rv_buildings. */
    public static List<?> listData(Fragment f) {
        try {
            java.lang.reflect.Field field = f.getClass().getDeclaredField("listData");
            field.setAccessible(true);
            return (List<?>) field.get(f);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.rv_buildings);
    }

    /** Posts a JSON body as the app does (OkGoHttpUtils.postJson) and waits; returns the error message or null. */
    public static String postJson(String url, String json) {
        final String[] result = new String[1];
        OkGoHttpUtils.postJson(url, json, new GsonCallBack<BaseBean<Object>>() {
            @Override
            public void onSuccess(Response<BaseBean<Object>> response) {
                result[0] = "";
            }

            @Override
            public void onError(Response<BaseBean<Object>> response) {
                result[0] = String.valueOf(response.getException().getMessage());
            }
        });
        TestHost.idleUntil(() -> result[0] != null);
        return result[0].isEmpty() ? null : result[0];
    }
}
