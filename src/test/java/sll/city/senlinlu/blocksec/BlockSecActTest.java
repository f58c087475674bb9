/*
 * Drives BlockSecAct, opened from a label on the home screen, against the backend through the
 * FilterScreens helpers. It covers the header tab a label selects, the district, price, layout and
 * more popups that narrow the buildings list, paging, and the login check before a building opens.
 * setUp builds the home activity and only then clears the saved login, so every test starts logged
 * out; titles are awaited through waitForTitles with the expected count.
 */
package sll.city.senlinlu.blocksec;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.login.LoginAct;
import sll.city.senlinlu.util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sll.city.senlinlu.morefilter.FilterScreens.choose;
import static sll.city.senlinlu.morefilter.FilterScreens.home;
import static sll.city.senlinlu.morefilter.FilterScreens.layout;
import static sll.city.senlinlu.morefilter.FilterScreens.loadMore;
import static sll.city.senlinlu.morefilter.FilterScreens.opened;
import static sll.city.senlinlu.morefilter.FilterScreens.pick;
import static sll.city.senlinlu.morefilter.FilterScreens.popup;
import static sll.city.senlinlu.morefilter.FilterScreens.tap;
import static sll.city.senlinlu.morefilter.FilterScreens.text;
import static sll.city.senlinlu.morefilter.FilterScreens.titles;
import static sll.city.senlinlu.morefilter.FilterScreens.waitForTitles;
import static sll.city.senlinlu.morefilter.FilterScreens.withText;

@RunWith(RobolectricTestRunner.class)
public class BlockSecActTest {

    /**
     * The home screen built in setUp; labels are tapped from it.
     */
    Activity main;

    @Before
    public void setUp() {
        main = home();
        // Runs after home(), so the tests start with no saved login whatever home() stored.
        SpUtils.cleanLogin();
    }

    BlockSecAct openLabel(int index) {
        // Taps the label at index in the home label list and returns the BlockSecAct it started.
        tap(main.findViewById(R.id.rv_filter_labels), index);
        return opened(main, BlockSecAct.class);
    }

    int headerColor(Activity act, int index) {
        // The header list is laid out first so its child at index exists; the text color marks the
        // chosen tab.
        RecyclerView header = (RecyclerView) layout(act.findViewById(R.id.rv_filter_header));
        return ((TextView) header.getChildAt(index).findViewById(R.id.tv_title)).getCurrentTextColor();
    }

    @Test
    public void labelOpensItsTabAndThePopupsNarrowTheList() {
        // Label 8 selects header tab 8, which is colored main_green while tab 0 isn't.
        BlockSecAct act = openLabel(8);
        assertEquals(Arrays.asList("林湖·长安府", "山景·裕华里", "云栖·海景湾"), waitForTitles(act, 3));
        int green = act.getResources().getColor(R.color.main_green);
        assertEquals(green, headerColor(act, 8));
        assertTrue(headerColor(act, 0) != green);

        // 更多: the tab's 物业类型 洋房 is fixed as chosen, the other types can't be chosen
        act.findViewById(R.id.ll_more).performClick();
        // Tapping 别墅 changes nothing; after 精装, the count 更多(2) covers the preset type plus 精装.
        withText(layout(popup().getContentView()), "别墅").performClick();
        choose("精装");
        assertEquals(Arrays.asList("林湖·长安府", "云栖·海景湾"), waitForTitles(act, 2));
        assertEquals("更多(2)", text(act, R.id.tv_more));

        act.findViewById(R.id.ll_district).performClick();
        // Each popup narrows what the earlier ones left: the district leaves one building.
        pick("长安区");
        assertEquals(Arrays.asList("林湖·长安府"), waitForTitles(act, 1));
        assertEquals("长安区", text(act, R.id.tv_district));

        act.findViewById(R.id.ll_hx).performClick();
        choose("1室");
        // No building matches, so the app toasts 暂无数据 and the list holds a single row with that
        // text.
        TestHost.idleUntil(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("户型(1)", text(act, R.id.tv_hx));
        assertEquals(Arrays.asList("暂无数据"), TestHost.texts(layout(act.findViewById(R.id.rv_buildings))));
    }

    @Test
    public void tabsPricePagingAndLoginGate() throws Exception {
        BlockSecAct act = openLabel(0);
        assertEquals(8, waitForTitles(act, 8).size());
        // All eight buildings are already loaded, so a load-more brings nothing new and toasts.
        loadMore(act);
        TestHost.idleUntil(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(8, titles(act).size());

        // 热销楼盘 labels each row with its hot slogan
        tap(act.findViewById(R.id.rv_filter_header), 1);
        // Compared as sets, since the hot tab's order isn't checked.
        assertEquals(new HashSet<>(Arrays.asList("云栖·海景湾", "林湖·长安府", "澄园·桥西公馆")), new HashSet<>(waitForTitles(act, 3)));
        assertTrue(TestHost.texts(act.findViewById(R.id.rv_buildings)).contains("本月热销"));

        act.findViewById(R.id.ll_price).performClick();
        pick("2万以上");
        assertEquals(Arrays.asList("澄园·桥西公馆"), waitForTitles(act, 1));
        assertEquals("2万以上", text(act, R.id.tv_price));

        // Logged out, tapping a row starts LoginAct instead of the detail screen.
        tap(act.findViewById(R.id.rv_buildings), 0);
        assertEquals(LoginAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // After newUser, the same tap opens DetailActivity for building id 4.
        TestHost.newUser();
        tap(act.findViewById(R.id.rv_buildings), 0);
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getIntExtra("id", 0));

        act.findViewById(R.id.ll_price).performClick();
        // 不限 clears the price: the label returns to 价格 and the three hot buildings come back.
        pick("不限");
        assertEquals(3, waitForTitles(act, 3).size());
        assertEquals("价格", text(act, R.id.tv_price));

        // switching to a 物业类型 tab fixes its type in the built 更多 popup
        tap(act.findViewById(R.id.rv_filter_header), 9);
        assertEquals(Arrays.asList("山景·正定湖畔"), waitForTitles(act, 1));
        act.findViewById(R.id.ll_more).performClick();
        // Choosing 住宅, the tab's own type, keeps the count at 1 and leaves the list unchanged.
        choose("住宅");
        assertEquals("更多(1)", text(act, R.id.tv_more));
        TestHost.idleFor(300);
        assertEquals(Arrays.asList("山景·正定湖畔"), waitForTitles(act, 1));
    }
}
