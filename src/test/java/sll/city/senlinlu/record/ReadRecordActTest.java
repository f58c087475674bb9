/*
 * Checks the browsing history screen reached from the My tab. It starts empty with a 暂无数据 toast,
 * lists buildings once their detail has been fetched, and opens a building's detail on tap.
 */
package sll.city.senlinlu.record;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
public class ReadRecordActTest {

    @Before
    public void setUp() {
        // Only the backend is set here; the test creates its own user.
        TestHost.backend();
    }

    /** The buildings the user opened (the detail screen's fetch records them), newest first; tap opens the detail. */
    @Test
    public void historyNewestFirstAndOpen() {
        TestHost.newUser();
        MainAct main = MyHome.tab().get();
        ReadRecordAct empty = MyHome.open(main, R.id.lljl, ReadRecordAct.class);
        TestHost.idleUntil(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        // The first opening must show no rows.
        assertEquals(0, empty.listData.size());

        // what the detail screen fetches when it opens buildings 3, 5 and 3 again
        assertNull(TestHost.post(Api.getBuildingBrandHxDetailById, "id", "3"));
        assertNull(TestHost.post(Api.getBuildingBrandHxDetailById, "id", "5"));
        assertNull(TestHost.post(Api.getBuildingBrandHxDetailById, "id", "3"));

        // After three fetches of two buildings the list must hold two rows, so building 3 appears
        // once. Row 0 is building 3, fetched last, which sits above building 5.
        ReadRecordAct act = MyHome.open(main, R.id.lljl, ReadRecordAct.class);
        assertEquals("浏览记录", ((android.widget.TextView) act.findViewById(R.id.tv_title)).getText().toString());
        TestHost.idleUntil(() -> act.listData.size() == 2);
        List<String> rows = MyHome.rowTexts(act.rv_buildings);
        assertTrue(rows.get(0), rows.get(0).startsWith("云栖·高新园") && rows.get(0).contains("高新区 • "));
        assertTrue(rows.get(1), rows.get(1).startsWith("林湖·新华壹号"));

        // Row 1 is building 5, so its tap must start DetailActivity with id 5.
        MyHome.rows(act.rv_buildings).get(1).performClick();
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5, detail.getIntExtra("id", 0));
    }
}
