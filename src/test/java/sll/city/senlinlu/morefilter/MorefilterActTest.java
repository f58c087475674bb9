/*
 * Filters the building list that the home screen's more-districts entry opens, through the
 * FilterScreens helpers. The test first sets a district by tapping categories, then a price from a
 * list popup, then three multi-choice popups, waiting after each tap for the list to show the
 * expected names, since every filter change is a new backend query. The filters add up: each
 * choice narrows what the previous ones left, and the tab labels count the options picked in their
 * popup. It ends with paging past the end, a tap that needs a login, and a combination with no
 * match.
 */
package sll.city.senlinlu.morefilter;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.login.LoginAct;
import sll.city.senlinlu.util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sll.city.senlinlu.morefilter.FilterScreens.choose;
import static sll.city.senlinlu.morefilter.FilterScreens.home;
import static sll.city.senlinlu.morefilter.FilterScreens.loadMore;
import static sll.city.senlinlu.morefilter.FilterScreens.opened;
import static sll.city.senlinlu.morefilter.FilterScreens.pick;
import static sll.city.senlinlu.morefilter.FilterScreens.tap;
import static sll.city.senlinlu.morefilter.FilterScreens.text;
import static sll.city.senlinlu.morefilter.FilterScreens.titles;
import static sll.city.senlinlu.morefilter.FilterScreens.waitForTitles;

@RunWith(RobolectricTestRunner.class)
public class MorefilterActTest {

    @Test
    public void districtsAndPopupsFilterTheBuildings() throws Exception {
        // home() waits until the home header has cached the districts the filter screen uses.
        Activity main = home();
        // Logged out, so tapping a building later leads to LoginAct.
        SpUtils.cleanLogin();
        main.findViewById(R.id.ll_more_district).performClick();
        MorefilterAct act = opened(main, MorefilterAct.class);
        assertEquals(8, waitForTitles(act, 8).size());

        // Category index 2 leaves one building and switches orderBy to that district's sort
        // column; index 0 brings all eight back with its own column.
        tap(act.findViewById(R.id.rv_categories), 2);
        assertEquals(Arrays.asList("山景·裕华里"), waitForTitles(act, 1));
        assertEquals("a.yuhua_no", act.orderBy);
        tap(act.findViewById(R.id.rv_categories), 0);
        assertEquals(8, waitForTitles(act, 8).size());
        assertEquals("a.sjz1_no", act.orderBy);

        act.findViewById(R.id.ll_price).performClick();
        pick("1万以下");
        assertEquals(Arrays.asList("澄园·桥西公馆", "澄园·鹿泉商务中心"), waitForTitles(act, 2));
        // The chosen price becomes the tab's text; picking 不限 clears the filter and restores the
        // default 价格 label.
        assertEquals("1万以下", text(act, R.id.tv_price));
        act.findViewById(R.id.ll_price).performClick();
        pick("不限");
        assertEquals(8, waitForTitles(act, 8).size());
        assertEquals("价格", text(act, R.id.tv_price));

        act.findViewById(R.id.ll_hx).performClick();
        choose("4室");
        // Each choose() call narrows the current result: 4室 leaves three, over 144㎡ two, 别墅 one.
        assertEquals(Arrays.asList("林湖·长安府", "山景·裕华里", "山景·正定湖畔"), waitForTitles(act, 3));
        act.findViewById(R.id.ll_square).performClick();
        choose("144㎡以上");
        assertEquals(Arrays.asList("山景·裕华里", "山景·正定湖畔"), waitForTitles(act, 2));
        act.findViewById(R.id.ll_more).performClick();
        choose("别墅");
        assertEquals(Arrays.asList("山景·正定湖畔"), waitForTitles(act, 1));
        assertEquals("户型(1)", text(act, R.id.tv_hx));
        assertEquals("面积(1)", text(act, R.id.tv_mj));
        assertEquals("更多(1)", text(act, R.id.tv_more));

        // With every match already shown, loading more only toasts that there is no more and keeps
        // the single row.
        loadMore(act);
        TestHost.idleUntil(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, titles(act).size());
        tap(act.findViewById(R.id.rv_buildings), 0);
        // Tapping a building while logged out opens LoginAct.
        assertEquals(LoginAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());

        // 别墅 off, 公寓 on: no building has a 4室 公寓 over 144㎡
        act.findViewById(R.id.ll_more).performClick();
        // Tapping 别墅 again deselects it, so the filter becomes 公寓 alone.
        choose("别墅", "公寓");
        // An empty result toasts 暂无数据 and clears the list.
        TestHost.idleUntil(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, titles(act).size());
    }
}
