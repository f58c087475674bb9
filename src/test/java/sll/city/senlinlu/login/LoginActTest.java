/*
 * Tests LoginAct with a fresh account each time: loginWith builds the activity, fills account and
 * password and taps tv_login. A good login stores the session keys, sets the push alias to
 * key_uid, returns RESULT_OK and opens MainAct. Empty or malformed input gets a toast at once and
 * starts nothing. A wrong password shows the backend's message, keeps the screen open and leaves
 * the user logged out.
 */
package sll.city.senlinlu.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.act.MainAct;
import sll.city.senlinlu.util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Login: the session keys, the push alias and MainAct; the code's checks and the backend's msg. */
@RunWith(RobolectricTestRunner.class)
public class LoginActTest {

    String phone;

    @Before
    public void setUp() {
        TestHost.backend();
        phone = TestHost.newUser();
        // Cleared after newUser so every test starts logged out, even if newUser left a session.
        SpUtils.cleanLogin();
        // Drops Intents queued by earlier activities, so the checks below see only this test's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    LoginAct loginWith(String account, String pwd) {
        LoginAct act = Robolectric.buildActivity(LoginAct.class).setup().get();
        ((EditText) act.findViewById(R.id.et_account)).setText(account);
        ((EditText) act.findViewById(R.id.et_pwd)).setText(pwd);
        // Input checks run at the tap, so their toasts can be read at once without idling.
        act.findViewById(R.id.tv_login).performClick();
        return act;
    }

    @Test
    public void loginStoresSessionSetsAliasAndOpensMain() {
        LoginAct act = loginWith(phone, "abc123");
        // The reply arrives asynchronously, and the activity finishes once the session is stored.
        TestHost.idleUntil(act::isFinishing);
        SPUtils sp = SPUtils.getInstance();
        assertFalse(sp.getString("key_utoken").isEmpty());
        assertFalse(sp.getString("key_uid").isEmpty());
        assertEquals(phone, sp.getString("key_phone"));
        // The stored nickname is "FH_" followed by key_popid.
        assertEquals("FH_" + sp.getString("key_popid"), sp.getString("key_nickname"));
        assertEquals(sp.getString("key_uid"), JPushInterface.alias);
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(MainAct.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void checksToastAndWrongPasswordShowsMsg() {
        loginWith("", "abc123");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        loginWith("12345", "abc123");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        loginWith(phone, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // A fresh activity with an empty password starts no activity.
        assertNull(shadowOf(loginWith(phone, "")).getNextStartedActivity());

        LoginAct act = loginWith(phone, "wrong123");
        // The wrong-password message comes from the backend reply, so the test waits for it.
        TestHost.idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(act.isFinishing());
        assertFalse(SpUtils.isLogin());
    }
}
