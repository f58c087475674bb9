/*
 * Tests of LimiteFrag, the tab opened by MainAct's ll_get, each with a fresh user. One test
 * follows product 1 through Api.scBuilding, returns to the tab and checks the strip, then follows
 * a tap into DynamicListAct and pages it from 5 rows to 6 and then to the "没有更多了" toast. The other
 * checks the article list: 10 items in three layouts, 11 after a load-more, a reload to one
 * article after building 2 is followed on DetailActivity, and a return to 10 after it is
 * unfollowed. Lists are measured and laid out by hand before their children are counted.
 */
package sll.city.senlinlu.limite;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.act.MainAct;
import sll.city.senlinlu.bean.AttProdArticleBean;
import sll.city.senlinlu.cons.Api;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.dynamic.DynamicListAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 发现 tab: the followed products strip and the articles of what the user follows. */
@RunWith(RobolectricTestRunner.class)
public class LimiteFragTest {

    /**
     * Kept so tests can switch tabs and read the Intents the activity starts.
     */
    MainAct main;

    @Before
    public void setUp() {
        TestHost.backend();
        TestHost.newUser();
    }

    static void idle() {
        // Runs every task queued on the main looper, such as fragment transactions and posted
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView layout(RecyclerView rv) {
        // A measure and layout at 480 by 4000 pixels lets every expected row be laid out, so
        // getChildCount counts the items.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    /** The pull-up at the list's end: the refresh layout calls its load-more listener. */
    static void loadMore(SmartRefreshLayout layout) throws Exception {
        // The listener field is private, so it is read through reflection and called directly,
        // without a pull gesture.
        Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        f.setAccessible(true);
        ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
    }

    static boolean shows(RecyclerView rv, int id) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            // True as soon as one attached row holds a view with this id.
            if (rv.getChildAt(i).findViewById(id) != null) return true;
        }
        return false;
    }

    LimiteFrag openTab() {
        main = Robolectric.buildActivity(MainAct.class).setup().get();
        // The tap switches to the tab, and idle() runs the fragment transaction so the fragment is
        // in the manager.
        main.findViewById(R.id.ll_get).performClick();
        idle();
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LimiteFrag) return (LimiteFrag) f;
        }
        throw new AssertionError("no LimiteFrag");
    }

    @Test
    public void followedProductsStripOpensTheProductsArticles() throws Exception {
        LimiteFrag frag = openTab();
        TestHost.idleUntil(() -> frag.tv_empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, frag.ll_brandbox.getVisibility());

        // Follows product 1 for the current user's key_uid, with status "1", the same value sent
        // to follow.
        assertNull(TestHost.post(Api.scBuilding, "sc_uid", SPUtils.getInstance().getString("key_uid"), "sc_pid", "1", "sc_info", "", "status", "1"));
        // Leaving the tab and coming back makes the same fragment load its data again.
        main.findViewById(R.id.ll_home).performClick();
        idle();
        main.findViewById(R.id.ll_get).performClick();
        TestHost.idleUntil(() -> frag.mBrandBox.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, frag.tv_empty.getVisibility());
        RecyclerView strip = layout(frag.mBrandBox);
        assertEquals(4, strip.getAdapter().getItemCount());
        assertEquals("林湖·长安府", TestHost.texts(strip).get(0));
        // Cleared so the null check below is not fooled by an earlier Intent.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        strip.getChildAt(1).performClick();
        // Strip child 1 starts nothing; only child 0 opens a product's articles.
        assertNull(shadowOf(main).getNextStartedActivity());
        strip.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DynamicListAct.class.getName(), intent.getComponent().getClassName());
        // The product id is passed as the String "1".
        assertEquals("1", intent.getStringExtra("id"));

        DynamicListAct list = Robolectric.buildActivity(DynamicListAct.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_buildings);
        TestHost.idleUntil(() -> layout(rv).getChildCount() == 5);
        assertTrue(TestHost.texts(rv).contains("长安府3号楼加推"));
        loadMore((SmartRefreshLayout) list.findViewById(R.id.refreshLayout));
        TestHost.idleUntil(() -> layout(rv).getChildCount() == 6);
        assertTrue(TestHost.texts(rv.getChildAt(5)).contains("长安府售楼处开放"));
        loadMore((SmartRefreshLayout) list.findViewById(R.id.refreshLayout));
        // A second load-more brings nothing new: the toast appears and the count stays 6.
        TestHost.idleUntil(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(6, layout(rv).getChildCount());
    }

    @Test
    public void articlesInThreeLayoutsPagedAndReloadedWhenABuildingIsFollowed() throws Exception {
        LimiteFrag frag = openTab();
        RecyclerView rv = frag.rv_buildings;
        // The first page holds 10 articles.
        TestHost.idleUntil(() -> frag.articleRecoList.size() == 10);
        layout(rv);
        // Each of these ids belongs to one of the three row layouts, so all three must appear.
        assertTrue(shows(rv, R.id.tv_reco_puretext_title));
        assertTrue(shows(rv, R.id.tele_reco_multi_view));
        assertTrue(shows(rv, R.id.riv_reco_rich_cover));
        assertTrue(TestHost.texts(rv).contains("裕华里工程进度"));
        loadMore(frag.refreshLayout);
        TestHost.idleUntil(() -> frag.articleRecoList.size() == 11);

        Intent intent = new Intent(main, DetailActivity.class).putExtra("id", 2);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        TestHost.idleUntil(() -> TestHost.texts(detail.getWindow().getDecorView()).contains("山景·裕华里"));
        // Following building 2 on the detail reloads the tab's list without revisiting it, leaving
        // only that building's one article.
        detail.findViewById(R.id.ll_p_sc).performClick();
        TestHost.idleUntil(() -> frag.articleRecoList.size() == 1);
        assertEquals("裕华里工程进度", ((AttProdArticleBean.ListBean) frag.articleRecoList.get(0)).getArticleTitle());
        assertEquals(1, layout(rv).getChildCount());

        // Lets the follow finish before the same control is tapped again to unfollow.
        idle();
        detail.findViewById(R.id.ll_p_sc).performClick();
        TestHost.idleUntil(() -> frag.articleRecoList.size() == 10);
    }
}
