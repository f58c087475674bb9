/*
 * A fresh user follows two developers through the same JSON post the detail screen uses, then
 * opens FocusAct from MainAct's ll_focus. The test checks the row order, the SearchAct Intent a
 * row opens, the removal of a row in edit mode, and that a reopened FocusAct loads only the
 * developer still followed.
 */
package sll.city.senlinlu.focus;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.act.MainAct;
import sll.city.senlinlu.center.MyHome;
import sll.city.senlinlu.cons.Api;
import sll.city.senlinlu.search.SearchAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FocusActTest {

    @Before
    public void setUp() {
        TestHost.backend();
    }

    /** Developers followed on detail screens; unfollowing removes one; tap opens SearchAct for the developer. */
    @Test
    public void followedDevelopersUnfollowAndSearch() {
        TestHost.newUser();
        // what the detail screen's 关注 posts
        assertNull(MyHome.postJson(Api.addAttention, "{\"userId\":\"\",\"developerId\":1}"));
        assertNull(MyHome.postJson(Api.addAttention, "{\"userId\":\"\",\"developerId\":3}"));

        MainAct main = MyHome.tab().get();
        FocusAct act = MyHome.open(main, R.id.ll_focus, FocusAct.class);
        TestHost.idleUntil(() -> act.listData.size() == 2);
        List<String> rows = MyHome.rowTexts(act.rv_buildings);
        // Row 0 is "云栖发展" and row 1 is "林湖置业", whose tap below carries developer id 1; both rows
        // also show a follower count.
        assertTrue(rows.get(0), rows.get(0).startsWith("云栖发展|当前关注人数："));
        assertTrue(rows.get(1), rows.get(1).startsWith("林湖置业|当前关注人数："));

        MyHome.rows(act.rv_buildings).get(1).performClick();
        Intent search = shadowOf(act).getNextStartedActivity();
        assertEquals(SearchAct.class.getName(), search.getComponent().getClassName());
        // SearchAct gets the developer id as the int extra "word" and its name as "name".
        assertEquals(1, search.getIntExtra("word", 0));
        assertEquals("林湖置业", search.getStringExtra("name"));

        // tv_edit switches the screen to edit mode, its label becomes "取消编辑", and each row's
        // tv_delete can be used.
        act.findViewById(R.id.tv_edit).performClick();
        assertEquals("取消编辑", act.tv_edit.getText().toString());
        MyHome.rows(act.rv_buildings).get(0).findViewById(R.id.tv_delete).performClick();
        TestHost.idleUntil(() -> act.listData.size() == 1);
        assertEquals("林湖置业", act.listData.get(0).getDeveloperName());

        // Opening the screen again loads from the backend, so the single remaining row shows that
        // the unfollow was kept.
        FocusAct again = MyHome.open(main, R.id.ll_focus, FocusAct.class);
        TestHost.idleUntil(() -> again.listData.size() == 1);
        assertEquals(1, again.listData.get(0).getDeveloperId());
    }
}
