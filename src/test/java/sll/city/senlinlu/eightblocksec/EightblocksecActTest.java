/*
 * Tests EightblocksecAct, the screen behind each entry of the home label map, using the shared
 * FilterScreens helpers to tap rows, wait for building titles and load further pages. setUp opens
 * the home screen and logs out, so every test starts without a user unless it calls
 * TestHost.newUser. The first test checks that the entry chosen on home picks and highlights the
 * matching header section, that each header section loads its own list, and that the 团购 section
 * asks for a login. The second walks a group-buy sign-up from the list row through 预约信息 and checks
 * the new count and state on the row, on a reloaded screen and in 我的家.
 */
package sll.city.senlinlu.eightblocksec;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.center.EditInfoAct;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.group.GroupBuyAct;
import sll.city.senlinlu.login.LoginAct;
import sll.city.senlinlu.util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sll.city.senlinlu.morefilter.FilterScreens.home;
import static sll.city.senlinlu.morefilter.FilterScreens.layout;
import static sll.city.senlinlu.morefilter.FilterScreens.loadMore;
import static sll.city.senlinlu.morefilter.FilterScreens.opened;
import static sll.city.senlinlu.morefilter.FilterScreens.tap;
import static sll.city.senlinlu.morefilter.FilterScreens.titles;
import static sll.city.senlinlu.morefilter.FilterScreens.waitForTitles;

@RunWith(RobolectricTestRunner.class)
public class EightblocksecActTest {

    Activity main;

    @Before
    public void setUp() {
        main = home();
        // Logged out by default, so the 团购 section sends the user to the login screen.
        SpUtils.cleanLogin();
    }

    /** Taps the home label-map entry at the position, as the user does. */
    EightblocksecAct openLabel(int position) {
        // The screen is opened from home as a user would open it, so its title extra comes from
        // the entry at that position.
        tap(main.findViewById(R.id.rv_label_map), position);
        return opened(main, EightblocksecAct.class);
    }

    @Test
    public void titleSelectsItsSectionAndEachSectionLoadsItsList() throws Exception {
        EightblocksecAct act = openLabel(1);
        assertEquals("低首付", act.getIntent().getStringExtra("title"));
        assertEquals(Arrays.asList("林湖·长安府", "林湖·新华壹号"), waitForTitles(act, 2));
        // Lays the header out so its entries have views to read colours from.
        RecyclerView header = (RecyclerView) layout(act.findViewById(R.id.rv_filter_header));
        int green = act.getResources().getColor(R.color.main_green);
        // The section matching the home entry, position 1, is drawn in main_green and the others
        // are not.
        assertEquals(green, ((TextView) header.getChildAt(1).findViewById(R.id.tv_title)).getCurrentTextColor());
        assertTrue(green != ((TextView) header.getChildAt(0).findViewById(R.id.tv_title)).getCurrentTextColor());

        tap(header, 3);
        assertEquals(Arrays.asList("林湖·长安府", "林湖·长安府", "山景·裕华里", "山景·正定湖畔", "云栖·海景湾"), waitForTitles(act, 5));
        loadMore(act);
        // Loading another page reports 没有更多了 and leaves five rows.
        TestHost.idleUntil(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, titles(act).size());
        tap(header, 0);
        assertEquals(Arrays.asList("林湖·长安府", "澄园·桥西公馆", "云栖·海景湾"), waitForTitles(act, 3));
        tap(header, 4);
        assertEquals(Arrays.asList("林湖·长安府", "云栖·高新园", "云栖·高新园", "澄园·桥西公馆"), waitForTitles(act, 4));

        // 团购 needs a login: the login screen opens and the list stays
        tap(header, 2);
        assertEquals(LoginAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // The wait gives a reload time to happen, so the unchanged count of four shows the list
        // stayed.
        TestHost.idleFor(300);
        assertEquals(4, titles(act).size());

        // a layout row opens the building's detail at that layout
        TestHost.newUser();
        tap(act.findViewById(R.id.rv_buildings), 0);
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));
        // The first row is a unit of building 1, so detail opens with id 1 and hxid 101.
        assertEquals(101, detail.getIntExtra("hxid", 0));
    }

    @Test
    public void groupBuySignUp() {
        TestHost.newUser();
        EightblocksecAct act = openLabel(2);
        assertEquals(Arrays.asList("林湖·长安府"), waitForTitles(act, 1));
        View row = ((RecyclerView) layout(act.findViewById(R.id.rv_buildings))).getChildAt(0);
        String already = ((TextView) row.findViewById(R.id.tv_already)).getText().toString();
        // Reads the count before 人, so "8人已报名" gives 8 and "9人已报名" is expected after signing up.
        int before = Integer.parseInt(already.substring(0, already.indexOf("人")));
        assertEquals("立即报名", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());

        // a user without a name is sent to 预约信息 first
        row.findViewById(R.id.tv_state).performClick();
        act.findViewById(R.id.tv_sure).performClick();
        // A logged-in user with no name cannot sign up yet.
        assertEquals("请在“我的家”完善个人信息", ShadowToast.getTextOfLatestToast());
        act.findViewById(R.id.ll_add_infobox).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(act).getNextStartedActivityForResult();
        // The request code tells the screen the result belongs to the group-buy sign-up.
        assertEquals(EightblocksecAct.TAG_ADDINFO_GB, forResult.requestCode);
        Activity edit = Robolectric.buildActivity(EditInfoAct.class, forResult.intent).setup().get();
        ((EditText) edit.findViewById(R.id.et_name)).setText("王芳");
        edit.findViewById(R.id.ll_lady).performClick();
        // Lets the looper run so the next tap is taken.
        TestHost.idleFor(50);
        edit.findViewById(R.id.tv_sure).performClick();
        TestHost.idleUntil(edit::isFinishing);
        // Passes on whatever result code the form set; the screen then reloads the saved name into
        // its own field.
        shadowOf(act).receiveResult(forResult.intent, shadowOf(edit).getResultCode(), null);
        EditText name = act.findViewById(R.id.et_name);
        EditText phone = act.findViewById(R.id.et_phone);
        assertEquals("王芳", name.getText().toString());

        name.setText("");
        act.findViewById(R.id.tv_sure).performClick();
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        name.setText("王芳");
        String tel = phone.getText().toString();
        phone.setText("");
        // Each short idle lets the looper run between edits and taps, so the next tap is not
        // ignored.
        TestHost.idleFor(50);
        act.findViewById(R.id.tv_sure).performClick();
        assertEquals("请填写电话", ShadowToast.getTextOfLatestToast());
        phone.setText(tel);
        TestHost.idleFor(50);
        act.findViewById(R.id.tv_sure).performClick();
        TestHost.idleUntil(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row is fetched again after layout, since it was rebound with the new count.
        row = ((RecyclerView) layout(act.findViewById(R.id.rv_buildings))).getChildAt(0);
        assertEquals((before + 1) + "人已报名", ((TextView) row.findViewById(R.id.tv_already)).getText().toString());
        assertEquals("已报名", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());

        // again: refused on the row, and so it stays when the list is loaded anew
        row.findViewById(R.id.tv_state).performClick();
        // Tapping a row already signed up only shows 已报名.
        assertEquals("已报名", ShadowToast.getTextOfLatestToast());
        // A new screen from the same intent loads the list from the backend, so its 已报名 comes from
        // stored state.
        EightblocksecAct again = Robolectric.buildActivity(EightblocksecAct.class, act.getIntent()).setup().get();
        waitForTitles(again, 1);
        row = ((RecyclerView) layout(again.findViewById(R.id.rv_buildings))).getChildAt(0);
        assertEquals("已报名", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());

        // 我的家 → 团购 lists it under 进行中
        Activity groups = Robolectric.buildActivity(GroupBuyAct.class).setup().get();
        // 我的家 → 团购 shows the building once the sign-up is stored.
        TestHost.idleUntil(() -> titles(groups).contains("林湖·长安府"));
    }
}
