/*
 * Robolectric tests of CollectionAct, which lists collected buildings in mProjCollFrag and
 * collected units in mHouseCollFrag. The collections are made directly with the posts the detail
 * screen sends, and the screen is then opened from the 我的家 tab through MyHome. The first test
 * covers listing, opening a detail, deleting, a fresh visit and recreating the screen. The second
 * covers paging of the unit list and how edit mode follows the tab buttons.
 */
package sll.city.senlinlu.collection;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.act.MainAct;
import sll.city.senlinlu.center.MyHome;
import sll.city.senlinlu.cons.Api;
import sll.city.senlinlu.detail.DetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollectionActTest {

    @Before
    public void setUp() {
        TestHost.backend();
    }

    /** Collected buildings and units (as the detail screen collects them), delete, open the detail. */
    @Test
    public void collectionsListDeleteAndOpen() {
        TestHost.newUser();
        String uid = SPUtils.getInstance().getString("key_uid");
        // what the detail screen posts for 收藏 (the building) and for the unit popup's 收藏
        assertNull(TestHost.post(Api.scBuilding, "sc_info", "", "sc_uid", uid, "sc_pid", "1", "status", "1"));
        assertNull(TestHost.post(Api.scBuilding, "sc_info", "", "sc_uid", uid, "sc_pid", "2", "status", "1"));
        // A unit collection also sends hx_id and is_onsale, plus an sc_info with its fields joined
        // by "|". This one is unit 102 of building 1.
        assertNull(TestHost.post(Api.scBuilding, "sc_info", "18000|118㎡|3室|住宅|63.72", "sc_uid", uid, "sc_pid", "1",
                "hx_id", "102", "is_onsale", "0", "status", "1"));

        MainAct main = MyHome.tab().get();
        CollectionAct act = MyHome.open(main, R.id.ll_collection, CollectionAct.class);
        RecyclerView rv = act.mProjCollFrag.rv_buildings;
        // Only the two building posts are counted here; the unit post for building 1 shows on the
        // unit tab.
        TestHost.idleUntil(() -> act.mProjCollFrag.listData.size() == 2);
        List<String> rows = MyHome.rowTexts(rv);
        // The newest collection comes first: building 2 was posted last, so its row is on top.
        assertTrue(rows.get(0), rows.get(0).startsWith("山景·裕华里") && rows.get(0).contains("裕华区"));
        assertTrue(rows.get(1), rows.get(1).startsWith("林湖·长安府"));

        MyHome.rows(rv).get(1).performClick();
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The second row opens the detail of building 1, the first one posted.
        assertEquals(1, detail.getIntExtra("id", 0));

        // tv_edit turns on edit mode, which gives each row a delete control.
        act.findViewById(R.id.tv_edit).performClick();
        MyHome.rows(rv).get(0).findViewById(R.id.tv_delete).performClick();
        // Deleting row 0 removes building 2 and leaves building 1 as the only entry.
        TestHost.idleUntil(() -> act.mProjCollFrag.listData.size() == 1);
        assertEquals("林湖·长安府", act.mProjCollFrag.listData.get(0).getWProducts().getProductsTitle());

        TestHost.idleFor(50);
        act.findViewById(R.id.tv_house_coll).performClick();
        // mHouseCollFrag exists only once its tab has been shown, so the wait also checks that it
        // is not null.
        TestHost.idleUntil(() -> act.mHouseCollFrag != null && act.mHouseCollFrag.listData.size() == 1);
        rows = MyHome.rowTexts(act.mHouseCollFrag.rv_buildings);
        // The unit row shows the building title, then a summary of the district, rooms and area.
        assertTrue(rows.get(0), rows.get(0).startsWith("林湖·长安府") && rows.get(0).contains("长安区 • 3室118㎡"));
        MyHome.rows(act.mHouseCollFrag.rv_buildings).get(0).performClick();
        detail = shadowOf(act).getNextStartedActivity();
        assertEquals(1, detail.getIntExtra("id", 0));
        // A unit row passes the unit id as hxid along with the building id.
        assertEquals(102, detail.getIntExtra("hxid", 0));

        // the backend no longer has the deleted one: a new visit lists only the other building
        CollectionAct again = MyHome.open(main, R.id.ll_collection, CollectionAct.class);
        // A fresh CollectionAct lists a single building, so the delete reached the backend.
        TestHost.idleUntil(() -> again.mProjCollFrag.listData.size() == 1);

        // turning the screen reuses the restored list instead of laying a second one over it
        ActivityController<CollectionAct> turned = Robolectric.buildActivity(CollectionAct.class).setup();
        turned.recreate();
        // After recreate the manager holds one fragment, so the restored fragment is reused.
        assertEquals(1, turned.get().getSupportFragmentManager().getFragments().size());
    }

    /** Std paging on the unit list: 10 a page, load-more appends, then 没有更多了; refresh starts over; a tab switch leaves edit mode. */
    @Test
    public void pagingAndEditMode() {
        TestHost.newUser();
        String uid = SPUtils.getInstance().getString("key_uid");
        // Eleven unit collections, one more than a page of ten, spread over five buildings by the
        // parallel buildings array.
        int[] units = {101, 102, 103, 201, 202, 301, 302, 401, 402, 501, 502};
        int[] buildings = {1, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5};
        for (int i = 0; i < units.length; i++) {
            assertNull(TestHost.post(Api.scBuilding, "sc_info", "", "sc_uid", uid, "sc_pid", "" + buildings[i],
                    "hx_id", "" + units[i], "is_onsale", "0", "status", "1"));
        }
        MainAct main = MyHome.tab().get();
        CollectionAct act = MyHome.open(main, R.id.ll_collection, CollectionAct.class);
        TestHost.idleFor(50);
        act.findViewById(R.id.tv_house_coll).performClick();
        TestHost.idleUntil(() -> act.mHouseCollFrag != null && act.mHouseCollFrag.listData.size() == 10);
        // The first page starts with 502, the last post, so the list runs newest first.
        assertEquals(502, act.mHouseCollFrag.listData.get(0).getWHx().getId());

        act.mHouseCollFrag.refreshLayout.autoLoadMore();
        // Load-more appends the eleventh unit, 101 (the first one posted), at index 10.
        waitFor(() -> act.mHouseCollFrag.listData.size() == 11);
        assertEquals(101, act.mHouseCollFrag.listData.get(10).getWHx().getId());
        // the footer shows its finish for a moment before it can load again
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        act.mHouseCollFrag.refreshLayout.autoLoadMore();
        // A third load finds nothing: the toast says so and the list keeps its 11 entries.
        waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11, act.mHouseCollFrag.listData.size());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        act.mHouseCollFrag.refreshLayout.autoRefresh();
        // Refresh replaces the list with the first page again.
        waitFor(() -> act.mHouseCollFrag.listData.size() == 10);

        act.findViewById(R.id.tv_edit).performClick();
        // In edit mode the button reads 取消编辑 and each unit row shows ll_delete.
        assertEquals("取消编辑", act.tv_edit.getText().toString());
        assertEquals(View.VISIBLE, MyHome.rows(act.mHouseCollFrag.rv_buildings).get(0).findViewById(R.id.ll_delete).getVisibility());
        TestHost.idleFor(50);
        act.findViewById(R.id.tv_proj_coll).performClick();
        // Switching to the building tab ends edit mode: the button goes back to 编辑 and the unit
        // rows hide their delete control.
        assertEquals("编辑", act.tv_edit.getText().toString());
        assertEquals(View.GONE, MyHome.rows(act.mHouseCollFrag.rv_buildings).get(0).findViewById(R.id.ll_delete).getVisibility());
    }

    /** Lets the refresh layout's animations run (the looper clock moves on) until the condition holds. */
    private static void waitFor(java.util.concurrent.Callable<Boolean> condition) {
        // Each try moves the main looper clock 200 ms before it tests the condition, so delayed
        // callbacks get to run, which a plain idle would not reach.
        TestHost.idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return condition.call();
        });
    }
}
