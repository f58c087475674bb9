/*
 * Robolectric tests of MainAct's home feed, run logged out because setUp clears any stored login.
 * setUp builds the activity and waits until the feed holds a MultiTypeAdapter. Each test then taps
 * views in the header (feed position 0), the category row (position 1) or the district page, and
 * checks the texts shown and the next started Intent. Taps on a label, banner page or list row
 * open LoginAct until TestHost.login runs, and then open their screens with ids in the extras.
 * Lists fill asynchronously, so every check waits through TestHost.idleUntil, idleFor or the main
 * looper, and toasts mark an empty or finished list.
 */
package sll.city.senlinlu.facade;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.act.MainAct;
import sll.city.senlinlu.blocksec.BlockSecAct;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.eightblocksec.EightblocksecAct;
import sll.city.senlinlu.facade.view.adapter.MultiTypeAdapter;
import sll.city.senlinlu.facade.view.view.ChildRecyclerView;
import sll.city.senlinlu.login.LoginAct;
import sll.city.senlinlu.morefilter.MorefilterAct;
import sll.city.senlinlu.util.SpUtils;
import stub.backend.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab as MainAct shows it: header, category lists, district list, banner and ad. */
@RunWith(RobolectricTestRunner.class)
public class FacadeFragTest {

    /**
     * Kept so a test can recreate the activity and read the new instance through get().
     */
    ActivityController<MainAct> controller;
    MainAct act;
    /**
     * The home list: position 0 is the header, and position 1 is the row of category tabs with
     * their child lists.
     */
    RecyclerView feed;
    /**
     * Gives getCurrentChildRecyclerView, the list of the selected category tab, which stays null
     * until row 1 has been bound.
     */
    MultiTypeAdapter adapter;

    @Before
    public void setUp() {
        TestHost.backend();
        // SPUtils is one per JVM here, so a login of an earlier test would still hold.
        SpUtils.cleanLogin();
        // setup() takes the activity through create, start and resume, so its views exist before
        // findViewById.
        controller = Robolectric.buildActivity(MainAct.class, new Intent(RuntimeEnvironment.getApplication(), MainAct.class)).setup();
        act = controller.get();
        feed = act.findViewById(R.id.javaRecyclerView);
        // The adapter arrives later than setup, and the cast below needs this exact type, so the
        // test waits for it first.
        TestHost.idleUntil(() -> feed.getAdapter() instanceof MultiTypeAdapter);
        adapter = (MultiTypeAdapter) feed.getAdapter();
    }

    View header() {
        // Position 0 is the header; this gives null while the header is scrolled out of the
        // laid-out range.
        return feed.getLayoutManager().findViewByPosition(0);
    }

    /** The building names a list shows. */
    static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Only attached rows are read, not every adapter item, so callers compare with containsAll
        // or wait for exact contents.
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    Intent started() {
        // Each call consumes one queued Intent, oldest first, so every tap is paired with exactly
        // one read; it gives null when none is queued.
        return shadowOf(act).getNextStartedActivity();
    }

    @Test
    public void headerShowsDistrictsLabelsBannersAndSearchNames() {
        TextView search = act.findViewById(R.id.et_search);
        // The search field gets its text once data arrives, and any one of three names is
        // accepted.
        TestHost.idleUntil(() -> search.getText().length() > 0);
        assertTrue(search.getText().toString(), Arrays.asList("林湖·长安府", "澄园·桥西公馆", "云栖·海景湾").contains(search.getText().toString()));

        assertEquals(Arrays.asList("首页", "全市", "长安区", "裕华区", "高新区", "桥西区", "新华区", "鹿泉区", "栾城区", "藁城区", "正定县", "海景房"),
                TestHost.texts(header().findViewById(R.id.rv_district)));
        assertEquals(Arrays.asList("全部楼盘", "热销楼盘", "即将开盘", "品牌大盘", "海景房", "写字楼", "公寓", "商铺", "洋房", "别墅"),
                TestHost.texts(header().findViewById(R.id.rv_filter_labels)));
        List<String> labels = TestHost.texts(header().findViewById(R.id.rv_label_map));
        assertTrue(labels.toString(), labels.containsAll(Arrays.asList("今日特价", "低首付", "团购", "好户型", "小面积", "优质学区", "改善美宅", "生态之家")));
        TestHost.idleUntil(() -> bannerPages().getChildCount() > 0);
        assertEquals(3, bannerPages().getAdapter().getCount());
        RecyclerView labelMap = header().findViewById(R.id.rv_label_map);
        // Label 2 asks for login because the test runs logged out, while label 0 opens its screen
        // at once and passes its own text as title.
        labelMap.getChildAt(2).performClick();
        assertEquals(LoginAct.class.getName(), started().getComponent().getClassName());
        labelMap.getChildAt(0).performClick();
        Intent label = started();
        assertEquals(EightblocksecAct.class.getName(), label.getComponent().getClassName());
        assertEquals("今日特价", label.getStringExtra("title"));
        ((RecyclerView) header().findViewById(R.id.rv_filter_labels)).getChildAt(4).performClick();
        Intent filter = started();
        assertEquals(BlockSecAct.class.getName(), filter.getComponent().getClassName());
        // The filter screen receives the tapped position as "index", here 4.
        assertEquals(4, filter.getIntExtra("index", -1));

        // Scrolling binds row 1, so the adapter gets a current child list.
        feed.scrollToPosition(1);
        TestHost.idleUntil(() -> adapter.getCurrentChildRecyclerView() != null);
        View row = feed.getLayoutManager().findViewByPosition(1);
        assertEquals(Arrays.asList("全部", "全市楼盘", "热销楼盘", "超高销量", "最近开盘", "火爆人气", "精选户型", "优质户型"),
                TestHost.texts(row.findViewById(R.id.ll_container)));
    }

    @Test
    public void categoryTabsLoadTheirListsPageAndOpenDetail() {
        feed.scrollToPosition(1);
        TestHost.idleUntil(() -> adapter.getCurrentChildRecyclerView() != null);
        ViewGroup tabs = feed.getLayoutManager().findViewByPosition(1).findViewById(R.id.ll_container);
        List<List<String>> expected = Arrays.asList(
                Arrays.asList("林湖·长安府", "山景·裕华里", "云栖·高新园", "澄园·桥西公馆", "林湖·新华壹号", "山景·正定湖畔", "云栖·海景湾", "澄园·鹿泉商务中心"),
                Arrays.asList("林湖·长安府", "澄园·桥西公馆", "云栖·海景湾"),
                Arrays.asList("山景·裕华里", "云栖·高新园", "云栖·海景湾", "澄园·鹿泉商务中心"),
                Arrays.asList("林湖·长安府", "山景·裕华里", "林湖·新华壹号", "云栖·海景湾"));
        // For each of the first four tabs: tap, wait until the adapter count matches the expected
        // list and rows are attached, then scroll to the end and expect the "没有更多了" toast with the
        // count unchanged.
        for (int t = 0; t < 4; t++) {
            tabs.getChildAt(t).performClick();
            // Read right after the tap, so this relies on the tap switching the current child list
            // at once.
            ChildRecyclerView list = adapter.getCurrentChildRecyclerView();
            final int count = expected.get(t).size();
            TestHost.idleUntil(() -> list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
            if (t == 0) assertEquals("林湖·长安府", names(list).get(0));
            // Cleared so the wait below needs this tab's toast and not one left by the previous
            // tab.
            ShadowToast.reset();
            list.smoothScrollToPosition(count - 1);
            // One second of main-looper time lets the smooth scroll run, so the list reaches its
            // end and asks for more.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            TestHost.idleUntil(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(count, list.getAdapter().getItemCount());
            assertTrue("tab " + t + " " + names(list), expected.get(t).containsAll(names(list)));
        }

        // After the loop this is the list of tab 3, the last one tapped.
        ChildRecyclerView hx = adapter.getCurrentChildRecyclerView();
        hx.scrollToPosition(0);
        // Lets the jump to position 0 settle, so child 0 is the first row.
        TestHost.idleFor(50);
        hx.getChildAt(0).performClick();
        // Logged out the row opens LoginAct; after login the same tap opens the detail with id 1
        // and hxid 102.
        assertEquals(LoginAct.class.getName(), started().getComponent().getClassName());
        TestHost.login("13800000000", "abc123");
        hx.getChildAt(0).performClick();
        Intent detail = started();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", -1));
        assertEquals(102, detail.getIntExtra("hxid", -1));
    }

    @Test
    public void districtStripShowsThatDistrictsBuildings() throws Exception {
        // On a device the reply takes longer than 20 ms, so the page scrolls its strip and loads
        // that district again before the first reply: both replies give one copy of its buildings.
        Field store = Server.class.getDeclaredField("store");
        // The field is read through reflection, and get(null) shows it is static.
        store.setAccessible(true);
        // Holding this object's monitor blocks any code that synchronizes on it, while the tap and
        // 20 ms of main-looper time go by.
        synchronized (store.get(null)) {
            ((RecyclerView) header().findViewById(R.id.rv_district)).getChildAt(2).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        RecyclerView list = act.findViewById(R.id.rv_buildings);
        TestHost.idleUntil(() -> names(list).equals(Arrays.asList("林湖·长安府")));
        // After the first match, 300 ms more must not bring a second copy of the building.
        TestHost.idleFor(300);
        assertEquals(Arrays.asList("林湖·长安府"), names(list));

        RecyclerView strip = act.findViewById(R.id.rv_district_header_container);
        // Strip taps go by index: child 3 shows one building, child 8 none with the "暂无数据" toast,
        // and child 1 all eight.
        strip.getChildAt(3).performClick();
        TestHost.idleUntil(() -> names(list).equals(Arrays.asList("山景·裕华里")));
        strip.getChildAt(8).performClick();
        TestHost.idleUntil(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
        strip.getChildAt(1).performClick();
        TestHost.idleUntil(() -> list.getAdapter().getItemCount() == 8);

        // Login comes first so the row tap opens the detail rather than LoginAct; row 1 carries id
        // 2.
        TestHost.login("13800000000", "abc123");
        list.getChildAt(1).performClick();
        Intent detail = started();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("id", -1));

        ((View) strip.getParent()).findViewById(R.id.ll_more_district).performClick();
        assertEquals(MorefilterAct.class.getName(), started().getComponent().getClassName());

        // Child 0 leaves the district page: the feed is shown again and the building list is
        // hidden.
        strip.getChildAt(0).performClick();
        TestHost.idleFor(50);
        assertTrue(feed.isShown());
        assertFalse(list.isShown());
    }

    @Test
    public void districtPageKeepsItsDistrictWhenTurned() {
        ((RecyclerView) header().findViewById(R.id.rv_district)).getChildAt(2).performClick();
        TestHost.idleUntil(() -> act.findViewById(R.id.rv_buildings) != null);
        // recreate() replaces the activity, as a screen turn does; the old act field no longer
        // points to the shown one.
        controller.recreate();
        TestHost.idleFor(500);
        // The new activity must still list only the building of the district tapped before.
        assertEquals(Arrays.asList("林湖·长安府"), names(controller.get().findViewById(R.id.rv_buildings)));
    }

    @Test
    public void bannerNeedsLoginAndAdOpensDetail() {
        TestHost.idleUntil(() -> bannerPages().getChildCount() > 0);
        ViewPager banner = bannerPages();
        // Before login a banner page opens LoginAct, but the ad opens its target with id 5 at
        // once.
        banner.getChildAt(0).performClick();
        assertEquals(LoginAct.class.getName(), started().getComponent().getClassName());

        header().findViewById(R.id.riv_ad).performClick();
        assertEquals(5, started().getIntExtra("id", -1));

        TestHost.login("13800000000", "abc123");
        // After login the same banner page opens DetailActivity with id 1.
        banner.getChildAt(0).performClick();
        Intent detail = started();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", -1));
    }

    ViewPager bannerPages() {
        // The ViewPager is the first child inside img_banner, and bannerPages reads it afresh each
        // time through the header.
        return (ViewPager) ((ViewGroup) header().findViewById(R.id.img_banner)).getChildAt(0);
    }
}
