package sll.city.senlinlu.limite;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.act.MainAct;
import sll.city.senlinlu.bean.AttProdArticleBean;
import sll.city.senlinlu.cons.Api;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.dynamic.DynamicListAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 发现 tab: the followed products strip and the articles of what the user follows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LimiteFragTest {

    MainAct main;

    @Before
    public void setUp() {
        TestHost.backend();
        TestHost.newUser();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        return rv;
    }

    LimiteFrag openTab() {
        main = Robolectric.buildActivity(MainAct.class).setup().get();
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

        assertEquals(null, TestHost.post(Api.scBuilding, "sc_uid", SPUtils.getInstance().getString("key_uid"), "sc_pid", "1", "sc_info", "", "status", "1"));
        main.findViewById(R.id.ll_home).performClick();
        idle();
        main.findViewById(R.id.ll_get).performClick();
        TestHost.idleUntil(() -> frag.mBrandBox.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, frag.tv_empty.getVisibility());
        RecyclerView strip = frag.mBrandBox;
        layout(strip);
        assertEquals(4, strip.getAdapter().getItemCount());
        assertEquals("林湖·长安府", TestHost.texts(strip).get(0));
        System.out.println(TestHost.screenshot(main, new File("target/screens/limite.png")));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        strip.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DynamicListAct.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("id"));

        DynamicListAct list = Robolectric.buildActivity(DynamicListAct.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_buildings);
        TestHost.idleUntil(() -> layout(rv).getChildCount() > 0 && TestHost.texts(rv).contains("长安府3号楼加推"));
        assertEquals(1, rv.getChildCount());
        System.out.println(TestHost.screenshot(list, new File("target/screens/dynlist.png")));
    }

    static boolean shows(RecyclerView rv, int id) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).findViewById(id) != null) return true;
        }
        return false;
    }

    @Test
    public void articlesInThreeLayoutsReloadWhenABuildingIsFollowed() throws Exception {
        LimiteFrag frag = openTab();
        RecyclerView rv = frag.rv_buildings;
        TestHost.idleUntil(() -> frag.articleRecoList.size() == 6);
        layout(rv);
        assertTrue(shows(rv, R.id.tv_reco_puretext_title));
        assertTrue(shows(rv, R.id.tele_reco_multi_view));
        assertTrue(shows(rv, R.id.riv_reco_rich_cover));
        assertTrue(TestHost.texts(rv).contains("裕华里工程进度"));
        System.out.println("DBG footer " + frag.refreshLayout.getRefreshFooter() + " h=" + frag.refreshLayout.getHeight() + " state=" + frag.refreshLayout.getState());
        System.out.println("DBG autoLoadMore " + frag.refreshLayout.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); TestHost.idleFor(1000); System.out.println("DBG state=" + frag.refreshLayout.getState());
        System.out.println("DBG toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " page " + frag.page);

        Intent intent = new Intent(main, DetailActivity.class).putExtra("id", 2);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        TestHost.idleUntil(() -> TestHost.texts(detail.getWindow().getDecorView()).contains("山景·裕华里"));
        detail.findViewById(R.id.ll_p_sc).performClick();
        TestHost.idleUntil(() -> frag.articleRecoList.size() == 1);
        assertEquals("裕华里工程进度", ((AttProdArticleBean.ListBean) frag.articleRecoList.get(0)).getArticleTitle());
        layout(rv);
        assertEquals(1, rv.getChildCount());
        System.out.println(TestHost.screenshot(main, new File("target/screens/limite2.png")));

        idle();
        detail.findViewById(R.id.ll_p_sc).performClick();
        TestHost.idleUntil(() -> frag.articleRecoList.size() == 6);
    }
}
