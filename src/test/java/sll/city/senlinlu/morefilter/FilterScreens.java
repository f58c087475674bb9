package sll.city.senlinlu.morefilter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.act.MainAct;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the filter-list tests: the home screen they are opened from, their lists and popups. */
public class FilterScreens {

    /** Starts the app as Android does (MainAct) and waits until the home header, which caches the districts, is shown. */
    public static Activity home() {
        TestHost.backend();
        Activity main = Robolectric.buildActivity(MainAct.class).setup().get();
        TestHost.idleUntil(() -> {
            RecyclerView labels = main.findViewById(R.id.rv_label_map);
            return labels != null && labels.getAdapter() != null && labels.getAdapter().getItemCount() > 0;
        });
        return main;
    }

    /** Lays a view out at phone width so its children exist to be read and tapped. */
    public static View layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        return v;
    }

    /** Taps the item at the position of a list or grid. */
    public static void tap(RecyclerView rv, int position) {
        layout(rv);
        rv.getChildAt(position).performClick();
        TestHost.idleFor(50);
    }

    /** Builds the activity the given one started last, and checks it is the expected screen. */
    public static <T extends Activity> T opened(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The building names the list rv_buildings shows, top to bottom. */
    public static List<String> titles(Activity act) {
        RecyclerView rv = (RecyclerView) layout(act.findViewById(R.id.rv_buildings));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    /** Waits until the list shows exactly these buildings and returns them. */
    public static List<String> waitForTitles(Activity act, int count) {
        TestHost.idleUntil(() -> titles(act).size() == count);
        TestHost.idleFor(100);
        return titles(act);
    }

    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the row with the text in the shown list popup (district, price). */
    public static void pick(String text) {
        ListView list = layout(popup().getContentView()).findViewById(R.id.listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (withText(row, text) != null) {
                list.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no " + text + " in the popup");
    }

    /** Taps the options with these texts in the shown ScreenPopWindow, then 确定. */
    public static void choose(String... texts) {
        View content = popup().getContentView();
        for (String text : texts) {
            withText(layout(content), text).performClick();
        }
        withText(layout(content), "确定").performClick();
    }

    /** The pull-up at the list's end: the refresh layout calls its load-more listener. */
    public static void loadMore(Activity act) throws Exception {
        SmartRefreshLayout layout = act.findViewById(R.id.refreshLayout);
        Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        f.setAccessible(true);
        ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
    }

    public static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }
}
