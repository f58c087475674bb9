/*
 * Robolectric tests of the settings popup that CenterFrag shows on the 我的家 tab. They cover
 * changing the password, its input checks, moving to a new phone through ActEnsurePhone and
 * ActRebindPhone, and logging out. setUp gives each test a fresh user, and openSettings opens the
 * popup and stores the MainAct in the main field for later intent checks. Outcomes are checked
 * with TestHost.post logins against the backend and with the login keys in SPUtils.
 */
package sll.city.senlinlu.center;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
import sll.city.senlinlu.cons.Api;
import sll.city.senlinlu.login.ActEnsurePhone;
import sll.city.senlinlu.login.ActRebindPhone;
import sll.city.senlinlu.login.LoginAct;
import sll.city.senlinlu.util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的家 → settings popup: change password, change phone, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingPopupTest {

    /**
     * The phone of the user created in setUp, used for logins and for the masked-number checks.
     */
    String phone;
    MainAct main;

    @Before
    public void setUp() {
        TestHost.backend();
        phone = TestHost.newUser();
    }

    /**
     * Opens MainAct, switches to 我的家, taps the gear and returns the popup's content view, failing
     * if the popup is not showing.
     */
    View openSettings() {
        main = Robolectric.buildActivity(MainAct.class).setup().get();
        main.findViewById(R.id.ll_center).performClick();
        idle();
        main.findViewById(R.id.iv_setting).performClick();
        idle();
        // This clears the starts queued while MainAct was built, so the next
        // getNextStartedActivity returns only what a popup tap opened.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        CenterFrag center = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CenterFrag) center = (CenterFrag) f;
        }
        // center stays null when no CenterFrag is attached, and the test then fails here with a
        // NullPointerException.
        assertTrue(center.mPopupWindow.isShowing());
        return center.mPopupWindow.getContentView();
    }

    static void idle() {
        // Runs the tasks that are already due on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /**
     * Fills the three password fields and taps confirm; the local checks show their toast right
     * after the click.
     */
    static void pwd(View pop, String last, String pwd, String sure) {
        type(pop, R.id.et_last_pwd, last);
        type(pop, R.id.et_new_pwd, pwd);
        type(pop, R.id.et_new_pwd_sure, sure);
        pop.findViewById(R.id.tv_pwd_sure).performClick();
    }

    @Test
    public void changePassword() {
        View pop = openSettings();
        pop.findViewById(R.id.ll_pwd).performClick();
        assertEquals(View.VISIBLE, pop.findViewById(R.id.ll_pwd_box).getVisibility());
        // The other tests log in with abc123, so it passes as the old password.
        pwd(pop, "abc123", "xyz789", "xyz789");
        TestHost.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the change the old password is refused and the new one logs in; here a null from
        // post means success, and any other result is the error text.
        assertEquals("密码错误", TestHost.post(Api.applogin, "phone", phone, "pwd", "abc123"));
        assertEquals(null, TestHost.post(Api.applogin, "phone", phone, "pwd", "xyz789"));
    }

    @Test
    public void passwordChecksAndWrongOldPassword() {
        View pop = openSettings();
        // The checks run in order: old length, new length, the letters-and-digits rule, then the
        // matching confirmation. Each call breaks only the next rule, so its toast is the one
        // expected.
        pwd(pop, "abc12", "xyz789", "xyz789");
        assertEquals("原密码长度至少6位", ShadowToast.getTextOfLatestToast());
        pwd(pop, "abc123", "xyz78", "xyz78");
        assertEquals("新密码长度至少6位", ShadowToast.getTextOfLatestToast());
        // 12345678 has an allowed length but no letters.
        pwd(pop, "abc123", "12345678", "12345678");
        assertEquals("请输入6至16位密码，同时包含数字和字母", ShadowToast.getTextOfLatestToast());
        pwd(pop, "abc123", "xyz789", "xyz788");
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        pwd(pop, "abc999", "xyz789", "xyz789");
        // A wrong old password passes the local checks, the backend refuses it, and that message
        // shows as a toast. The original password still logs in.
        TestHost.idleUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, TestHost.post(Api.applogin, "phone", phone, "pwd", "abc123"));
    }

    @Test
    public void changePhoneThenNewPhoneLogsIn() {
        View pop = openSettings();
        pop.findViewById(R.id.ll_accout).performClick();
        assertEquals(phone, ((TextView) pop.findViewById(R.id.tv_pop_phone)).getText().toString());
        pop.findViewById(R.id.ll_change).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActEnsurePhone.class.getName(), intent.getComponent().getClassName());

        ActEnsurePhone ensure = Robolectric.buildActivity(ActEnsurePhone.class, intent).setup().get();
        // The confirm screen shows the phone masked: the first three digits, then ****.
        assertTrue(((TextView) ensure.findViewById(R.id.tv_phone)).getText().toString().contains(phone.substring(0, 3) + "****"));
        // Removing any earlier code means the wait below ends only once this tap has sent a new
        // one.
        TestHost.SMS.remove(phone);
        ensure.findViewById(R.id.tv_getcode).performClick();
        TestHost.idleUntil(() -> TestHost.SMS.containsKey(phone));
        // The code is read from TestHost.SMS under the phone it was sent to.
        type(ensure.getWindow().getDecorView(), R.id.et_verifycode, TestHost.SMS.get(phone));
        ensure.findViewById(R.id.tv_next).performClick();
        TestHost.idleUntil(() -> shadowOf(ensure).peekNextStartedActivity() != null);
        intent = shadowOf(ensure).getNextStartedActivity();
        assertEquals(ActRebindPhone.class.getName(), intent.getComponent().getClassName());

        ActRebindPhone rebind = Robolectric.buildActivity(ActRebindPhone.class, intent).setup().get();
        // The new number keeps the old one's last eight digits behind a 136 prefix, so it differs
        // from the old phone unless that one also starts with 136.
        String newPhone = "136" + phone.substring(3);
        type(rebind.getWindow().getDecorView(), R.id.et_phone, newPhone);
        rebind.findViewById(R.id.tv_getcode).performClick();
        TestHost.idleUntil(() -> TestHost.SMS.containsKey(newPhone));
        idle();
        type(rebind.getWindow().getDecorView(), R.id.et_verifycode, TestHost.SMS.get(newPhone));
        rebind.findViewById(R.id.tv_next).performClick();
        TestHost.idleUntil(rebind::isFinishing);
        // Moving to the new phone ends the session: the login is cleared, and LoginAct starts with
        // the flags that put it in a new task and clear the old one.
        assertFalse(SpUtils.isLogin());
        intent = shadowOf(rebind).getNextStartedActivity();
        assertEquals(LoginAct.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());

        // The old phone no longer has an account, while the new one logs in with the unchanged
        // password.
        assertEquals("用户不存在", TestHost.post(Api.applogin, "phone", phone, "pwd", "abc123"));
        TestHost.login(newPhone, "abc123");
        assertEquals(newPhone, SPUtils.getInstance().getString("key_phone"));
    }

    @Test
    public void logOutClearsKeysAndOpensLogin() {
        View pop = openSettings();
        pop.findViewById(R.id.ll_accout).performClick();
        pop.findViewById(R.id.tv_exit).performClick();
        assertFalse(SpUtils.isLogin());
        // Every login key must read as empty after the exit tap; the key name is the assertion
        // message.
        for (String key : new String[]{"key_uid", "key_phone", "key_nickname", "key_uname", "key_usex", "key_popid"}) {
            assertEquals(key, "", SPUtils.getInstance().getString(key));
        }
        assertEquals(LoginAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Logging out also finishes MainAct.
        assertTrue(main.isFinishing());
    }
}
