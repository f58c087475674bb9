/*
 * Tests the 开盘提醒 list reached from the My tab against the test backend. Reminders are posted as
 * the detail screen's wheel sends them, then the list must show them with their days, open a
 * building detail on tap, and remove rows in edit mode. The second test refreshes through the
 * private refresh listener. It also checks that two deletes tapped before either reply each remove
 * their own row.
 */
package sll.city.senlinlu.reminder;

import android.content.Intent;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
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
public class ReminderActTest {

    @Before
    public void setUp() {
        // Only the backend is set here; each test creates its own user.
        TestHost.backend();
    }

    /** Reminders set on detail screens with their days; cancelling one removes it; tap opens the detail. */
    @Test
    public void remindersListCancelAndOpen() {
        TestHost.newUser();
        // what the detail screen's 设置开盘提醒 wheel posts (3天前提醒, then 当天提醒)
        assertNull(TestHost.post(Api.insertReminderMsg, "userId", "", "productsId", "3", "days", "3"));
        assertNull(TestHost.post(Api.insertReminderMsg, "userId", "", "productsId", "8", "days", "0"));

        MainAct main = MyHome.tab().get();
        // Row 0 is product 8 with 0 days, and row 1 is product 3 with 3 days and an 开盘日期 text, so
        // the reminder posted later is listed first.
        ReminderAct act = MyHome.open(main, R.id.kaipan_reminder, ReminderAct.class);
        TestHost.idleUntil(() -> act.listData.size() == 2);
        List<String> rows = MyHome.rowTexts(act.rv_buildings);
        assertTrue(rows.get(0), rows.get(0).startsWith("澄园·鹿泉商务中心") && rows.get(0).contains("开盘0天前提醒我"));
        assertTrue(rows.get(1), rows.get(1).startsWith("云栖·高新园") && rows.get(1).contains("开盘日期：20")
                && rows.get(1).contains("开盘3天前提醒我"));

        // Row 1 is product 3, so its tap must start DetailActivity with id 3.
        MyHome.rows(act.rv_buildings).get(1).performClick();
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("id", 0));

        // Edit mode has to be on before a row's ll_delete1 is tapped. Deleting row 0 (product 8)
        // leaves product 3, and a fresh screen must load the same single reminder.
        act.findViewById(R.id.tv_edit).performClick();
        MyHome.rows(act.rv_buildings).get(0).findViewById(R.id.ll_delete1).performClick();
        TestHost.idleUntil(() -> act.listData.size() == 1);
        assertEquals(3, act.listData.get(0).getProducts_id());

        ReminderAct again = MyHome.open(main, R.id.kaipan_reminder, ReminderAct.class);
        TestHost.idleUntil(() -> again.listData.size() == 1);
        assertEquals(3, again.listData.get(0).getProducts_id());
    }

    /** Pulling down asks again; two deletes tapped before either reply each take off their own row. */
    @Test
    public void refreshReloadsAndQuickDeletesRemoveTheirRows() throws Exception {
        TestHost.newUser();
        assertNull(TestHost.post(Api.insertReminderMsg, "userId", "", "productsId", "3", "days", "3"));
        MainAct main = MyHome.tab().get();
        ReminderAct act = MyHome.open(main, R.id.kaipan_reminder, ReminderAct.class);
        TestHost.idleUntil(() -> act.listData.size() == 1);
        // The second reminder is posted after the first load, so only the refresh can bring it in.
        // mRefreshListener is private, so it is read by reflection and called directly.
        assertNull(TestHost.post(Api.insertReminderMsg, "userId", "", "productsId", "8", "days", "0"));
        Field f = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        f.setAccessible(true);
        ((OnRefreshListener) f.get(act.refreshLayout)).onRefresh(act.refreshLayout);
        TestHost.idleUntil(() -> act.listData.size() == 2);

        act.findViewById(R.id.tv_edit).performClick();
        // Both rows are captured before any delete, so the second tap goes to the view that was
        // bound before the first removal.
        List<View> rows = MyHome.rows(act.rv_buildings);
        rows.get(0).findViewById(R.id.ll_delete1).performClick();
        Thread.sleep(300); // the first reply waits in the queue, unhandled, when the second row is tapped
        rows.get(1).findViewById(R.id.ll_delete1).performClick();
        TestHost.idleUntil(() -> act.listData.isEmpty());
        // Extra idling gives any late reply time to run; the list must still be empty afterwards.
        TestHost.idleFor(100);
        assertTrue(act.listData.isEmpty());
    }
}
