/*
 * Drives the password-reset screen the way a user reaches it, from the login screen's reset link,
 * against the backend that TestHost.backend sets up. setUp gives each test a new user, logged in,
 * whose phone goes into the form. The tests fill the four fields, tap buttons and wait on toasts,
 * because every answer is an asynchronous backend reply. The outcome is then checked past the
 * screen by posting a login with the old password straight to the backend.
 */
package sll.city.senlinlu.login;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.cons.Api;
import sll.city.senlinlu.util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Forgot password: SMS code to the phone, new password; the old one stops working, the new one logs in. */
@RunWith(RobolectricTestRunner.class)
public class RePwdActTest {

    /**
     * Phone of the user TestHost.newUser created for the running test; setUp replaces it, so no
     * two tests share an account.
     */
    String phone;

    @Before
    public void setUp() {
        TestHost.backend();
        phone = TestHost.newUser();
        // Drops activities queued earlier, so the getNextStartedActivity call in open() can only
        // see the one the reset link starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * Builds LoginAct, taps its reset link and launches the intent that tap fired, so RePwdAct
     * gets whatever extras LoginAct puts in it.
     */
    RePwdAct open() {
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        login.findViewById(R.id.tv_repwd).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(RePwdAct.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RePwdAct.class, intent).setup().get();
    }

    void fill(RePwdAct act, String account, String code, String pwd, String repwd) {
        ((EditText) act.findViewById(R.id.et_account)).setText(account);
        ((EditText) act.findViewById(R.id.et_verifycode)).setText(code);
        ((EditText) act.findViewById(R.id.et_pwd)).setText(pwd);
        ((EditText) act.findViewById(R.id.et_repwd)).setText(repwd);
    }

    /**
     * Drains the main looper after the tap so work the click handler posts has run; backend
     * replies still need TestHost.idleUntil.
     */
    void click(RePwdAct act, int id) {
        View v = act.findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resetByCodeReplacesThePassword() {
        RePwdAct act = open();
        // Removes any code already recorded for this phone, so the SMS.get below can only return
        // the code this tap requests.
        TestHost.SMS.remove(phone);
        fill(act, phone, "", "", "");
        click(act, R.id.tv_getcode);
        TestHost.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        fill(act, phone, TestHost.SMS.get(phone), "new456", "new456");
        click(act, R.id.tv_register);
        TestHost.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful reset ends the session that newUser opened.
        assertFalse(SpUtils.isLogin());
        // Advances the clock one second so the screen's delayed finish and its start of LoginAct
        // have taken place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(act.isFinishing());
        assertEquals(LoginAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());

        // TestHost.post returns the backend's msg on refusal, so the old password abc123 now gets
        // the wrong-password answer.
        assertEquals("密码错误", TestHost.post(Api.applogin, "phone", phone, "pwd", "abc123"));
        TestHost.login(phone, "new456");
    }

    @Test
    public void wrongCodeKeepsThePassword() {
        // the form's checks are tested through RegisterAct, which shares them
        RePwdAct act = open();
        // A code that was never sent, with a valid password pair, so only the code check can fail.
        fill(act, phone, "000000", "new456", "new456");
        click(act, R.id.tv_register);
        TestHost.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused reset leaves the session open, and post returning null means the old
        // password still logs in.
        assertTrue(SpUtils.isLogin());
        assertEquals(null, TestHost.post(Api.applogin, "phone", phone, "pwd", "abc123"));
    }
}
