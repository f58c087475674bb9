/*
 * A fresh user signs up for building 1's group buy through Api.registeredGroupBuy, then opens
 * GroupBuyAct from MainAct's group entry. The test checks the ongoing tab's row and its detail
 * Intent, and cancels the sign-up through tv_state and tv_sure. The ongoing list then stays empty,
 * with the "暂无数据" toast, even on a reopened screen. It then logs in a second account to check the
 * success and failure tabs. Last, it checks that a recreated GroupBuyAct holds one fragment.
 */
package sll.city.senlinlu.group;

import android.content.Intent;
import android.widget.TextView;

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
public class GroupBuyActTest {

    @Before
    public void setUp() {
        TestHost.backend();
    }

    /** The user's sign-ups by state; cancelling an ongoing one takes it off the list; tap opens the detail. */
    @Test
    public void groupBuysByStateAndCancel() {
        // The phone newUser returns is sent as userTelephone, so the sign-up belongs to this user.
        String phone = TestHost.newUser();
        // what the detail screen's 立即报名 dialog posts for building 1's group buy
        assertNull(TestHost.post(Api.registeredGroupBuy, "GroupBuyId", "1", "productsId", "1", "userName", "张三",
                "userSex", "0", "userTelephone", phone));

        MainAct main = MyHome.tab().get();
        GroupBuyAct act = MyHome.open(main, R.id.group, GroupBuyAct.class);
        assertEquals("我的团购", ((TextView) act.findViewById(R.id.tv_title)).getText().toString());
        TestHost.idleUntil(() -> MyHome.listData(act.mIngFrag).size() == 1);
        String row = MyHome.rowTexts(MyHome.list(act.mIngFrag)).get(0);
        // Row texts are checked in pieces, and the deadline only by its first characters.
        assertTrue(row, row.startsWith("林湖·长安府") && row.contains("长安区 • ") && row.contains("人已报名")
                && row.contains("%|已报名|团购享额外9.9折|中山东路90号售楼处|截止日期 20"));
        MyHome.rows(MyHome.list(act.mIngFrag)).get(0).performClick();
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));

        // tv_state on the row brings up a confirmation, and tv_sure on the activity confirms the
        // cancel.
        MyHome.rows(MyHome.list(act.mIngFrag)).get(0).findViewById(R.id.tv_state).performClick();
        act.findViewById(R.id.tv_sure).performClick();
        TestHost.idleUntil(() -> MyHome.listData(act.mIngFrag).isEmpty());
        // Lets the list update settle before switching to the success tab.
        TestHost.idleFor(50);
        act.findViewById(R.id.tv_success).performClick();
        TestHost.idleUntil(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        // Cleared so the next wait needs a fresh toast from the reopened screen.
        ShadowToast.reset();
        GroupBuyAct again = MyHome.open(main, R.id.group, GroupBuyAct.class);
        TestHost.idleUntil(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, MyHome.listData(again.mIngFrag).size());

        // the demo user signed up for a group buy that reached its number and one that did not
        TestHost.login("13800000000", "abc123");
        GroupBuyAct demo = MyHome.open(main, R.id.group, GroupBuyAct.class);
        // Lets the first load of the ongoing tab finish before switching tabs.
        TestHost.idleFor(300);
        demo.findViewById(R.id.tv_success).performClick();
        TestHost.idleUntil(() -> MyHome.listData(demo.mSuccessFrag).size() == 1);
        assertTrue(MyHome.rowTexts(MyHome.list(demo.mSuccessFrag)).get(0).startsWith("林湖·新华壹号"));
        TestHost.idleFor(50);
        demo.findViewById(R.id.tv_failure).performClick();
        TestHost.idleUntil(() -> MyHome.listData(demo.mFailureFrag).size() == 1);
        List<String> rows = MyHome.rowTexts(MyHome.list(demo.mFailureFrag));
        assertTrue(rows.get(0), rows.get(0).startsWith("山景·正定湖畔"));
        MyHome.rows(MyHome.list(demo.mFailureFrag)).get(0).performClick();
        // The failed group buy's row opens the detail with id 6.
        assertEquals(6, shadowOf(demo).getNextStartedActivity().getIntExtra("id", 0));

        // turning the screen reuses the restored tab instead of laying a second one over it
        ActivityController<GroupBuyAct> turned = Robolectric.buildActivity(GroupBuyAct.class).setup();
        turned.recreate();
        // Exactly one fragment after recreate() means the restored tab was kept and no second one
        // was added.
        assertEquals(1, turned.get().getSupportFragmentManager().getFragments().size());
    }
}
