/*
 * Robolectric tests of the 预约信息 form (EditInfoAct) and the nickname editor. The first test opens
 * the form for a result from the group-buy dialogs of DetailActivity and EightblocksecAct, and
 * hands each result back with receiveResult. It then reopens the form from the settings popup,
 * where a save keeps the form open. Logging in again shows the stored name and sex. The second
 * test goes through the validation toasts of both forms and the nickname editor's cancel.
 */
package sll.city.senlinlu.center;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.act.MainAct;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.eightblocksec.EightblocksecAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditInfoActTest {

    @Before
    public void setUp() {
        TestHost.backend();
    }

    /**
     * The group-buy dialogs of the detail screen and of the 团购 label list open 预约信息 for a
     * result and get the saved values; from the settings popup the form shows them, saves changes and
     * the backend keeps them.
     */
    @Test
    public void savedInfoFillsTheCallerAndTheBackend() {
        String phone = TestHost.newUser();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("id", 1);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, open).setup().get();
        TextView gbState = detail.findViewById(R.id.tv_gb_state);
        // The group-buy state text is set only after a load, so the test clicks it once it reads
        // 立即报名.
        TestHost.idleUntil(() -> "立即报名".equals(gbState.getText().toString()));
        gbState.performClick();
        View box = detail.findViewById(R.id.ll_add_infobox);
        // The new user has no saved details yet, so the dialog shows the add-info box.
        assertEquals(View.VISIBLE, box.getVisibility());
        box.performClick();
        // The captured intent is what the form is built from, so the form sees the same extras the
        // detail screen put in.
        Intent forResult = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(EditInfoAct.class.getName(), forResult.getComponent().getClassName());

        EditInfoAct edit = Robolectric.buildActivity(EditInfoAct.class, forResult).setup().get();
        assertEquals("预约信息", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        // The phone field starts out filled with the logged-in user's phone.
        assertEquals(phone, edit.et_phone.getText().toString());
        edit.et_name.setText("王芳");
        edit.findViewById(R.id.ll_lady).performClick();
        TestHost.idleFor(30);
        edit.findViewById(R.id.tv_sure).performClick();
        // Saving finishes the form once the backend answers, so isFinishing marks the end of that
        // round trip.
        TestHost.idleUntil(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Robolectric does not pass results between activities by itself, so receiveResult hands
        // one to the detail screen, which then fills et_name and hides the add-info box.
        shadowOf(detail).receiveResult(forResult, Activity.RESULT_OK, null);
        assertEquals("王芳", ((EditText) detail.findViewById(R.id.et_name)).getText().toString());
        assertEquals(View.GONE, box.getVisibility());

        // the home's 团购 label list: its 立即报名 dialog does the same
        String phone2 = TestHost.newUser();
        Intent label = new Intent(RuntimeEnvironment.getApplication(), EightblocksecAct.class).putExtra("index", 2).putExtra("title", "团购");
        EightblocksecAct eight = Robolectric.buildActivity(EightblocksecAct.class, label).setup().get();
        RecyclerView rv = eight.findViewById(R.id.rv_buildings);
        // The first row's tv_state exists only once the list has data and is laid out, so each
        // check lays the list out again through MyHome.rows.
        TestHost.idleUntil(() -> rv.getAdapter().getItemCount() > 0 && MyHome.rows(rv).get(0).findViewById(R.id.tv_state) != null);
        MyHome.rows(rv).get(0).findViewById(R.id.tv_state).performClick();
        eight.findViewById(R.id.ll_add_infobox).performClick();
        forResult = shadowOf(eight).getNextStartedActivityForResult().intent;
        edit = Robolectric.buildActivity(EditInfoAct.class, forResult).setup().get();
        edit.et_name.setText("赵六");
        TestHost.idleFor(30);
        edit.findViewById(R.id.tv_sure).performClick();
        TestHost.idleUntil(edit::isFinishing);
        // This time the form's own result code is passed on rather than a fixed RESULT_OK.
        shadowOf(eight).receiveResult(forResult, shadowOf(edit).getResultCode(), null);
        assertEquals("赵六", ((EditText) eight.findViewById(R.id.et_name)).getText().toString());
        // With a result, the dialog shows ll_infobox holding the name, the other side of hiding
        // ll_add_infobox.
        assertEquals(View.VISIBLE, eight.findViewById(R.id.ll_infobox).getVisibility());

        MainAct main = MyHome.tab().get();
        main.findViewById(R.id.iv_setting).performClick();
        MyHome.frag(main).mPopupWindow.getContentView().findViewById(R.id.ll_reginfo).performClick();
        Intent fromSettings = shadowOf(main).getNextStartedActivity();
        // From settings the intent has no "back" extra, and after a save the form stays open
        // instead of returning a result.
        assertFalse(fromSettings.hasExtra("back"));
        EditInfoAct info = Robolectric.buildActivity(EditInfoAct.class, fromSettings).setup().get();
        // The settings form shows the name saved through the label list, and mSex is 0 because
        // that save made no sex choice.
        assertEquals("赵六", info.et_name.getText().toString());
        assertEquals(0, info.mSex);
        info.et_name.setText("赵小六");
        // ll_lady changes the choice, and the later login reads key_usex as "1" because of it.
        info.findViewById(R.id.ll_lady).performClick();
        TestHost.idleFor(30);
        info.findViewById(R.id.tv_sure).performClick();
        TestHost.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(info.isFinishing());

        // Clearing the login and logging in again loads the profile keys anew, so the values read
        // below show what the backend kept.
        sll.city.senlinlu.util.SpUtils.cleanLogin();
        TestHost.login(phone2, "abc123");
        assertEquals("赵小六", SPUtils.getInstance().getString("key_uname"));
        assertEquals("1", SPUtils.getInstance().getString("key_usex"));
    }

    /** The forms' own checks: empty name, empty phone, empty nickname; a phone the backend refuses changes nothing. */
    @Test
    public void profileFormChecks() {
        TestHost.newUser();
        MainAct main = MyHome.tab().get();
        main.findViewById(R.id.iv_setting).performClick();
        MyHome.frag(main).mPopupWindow.getContentView().findViewById(R.id.ll_reginfo).performClick();
        EditInfoAct info = Robolectric.buildActivity(EditInfoAct.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // A new user has no real name, so the first save stops on the empty-name check.
        assertEquals("", info.et_name.getText().toString());
        info.findViewById(R.id.tv_sure).performClick();
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        info.et_name.setText("李四");
        info.et_phone.setText("");
        TestHost.idleFor(30);
        info.findViewById(R.id.tv_sure).performClick();
        assertEquals("电话不能为空", ShadowToast.getTextOfLatestToast());
        info.et_phone.setText("12345");
        TestHost.idleFor(30);
        info.findViewById(R.id.tv_sure).performClick();
        // The backend refuses the phone 12345, and after the wait key_uname is still empty, so
        // nothing was stored.
        TestHost.idleFor(500);
        assertEquals("", SPUtils.getInstance().getString("key_uname"));

        TestHost.idleFor(30);
        EditNickInfoAct nick = MyHome.open(main, R.id.ll_info, EditNickInfoAct.class);
        EditText et = nick.findViewById(R.id.et_name);
        // The nickname hint is FH_ followed by the stored key_popid, the same prefix the tab's
        // default name starts with.
        assertEquals("FH_" + SPUtils.getInstance().getString("key_popid"), et.getHint().toString());
        et.setText("");
        nick.findViewById(R.id.tv_sure).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        TestHost.idleFor(30);
        nick.findViewById(R.id.tv_cancel).performClick();
        // Cancel finishes the nickname editor without a save.
        assertTrue(nick.isFinishing());
    }
}
