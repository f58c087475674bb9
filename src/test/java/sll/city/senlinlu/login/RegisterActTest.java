/*
 * Signs up through RegisterAct, opened from the login screen's register link, against the backend
 * TestHost sets up. One test walks the whole path: request an SMS code, read it from TestHost.SMS,
 * submit phone, code and password twice, then log in with the new account. The other feeds the
 * form one bad value at a time and reads the toast each produces, so it also pins the order in
 * which the form's checks run. Each test makes a phone number that has not been used yet from the
 * shared counter.
 */
package sll.city.senlinlu.login;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;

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
import sll.city.senlinlu.util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-up from the login screen: SMS code, then phone + code + password; the new user logs in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActTest {

    /**
     * Seeds the phone counter from the clock so repeated runs against a backend that keeps its
     * users rarely reuse a number; the modulus keeps it to at most seven digits, so %08d yields
     * eight and the phone eleven, e.g. 7890123 gives "07890123" and 13707890123.
     */
    static int next = (int) (System.nanoTime() % 10000000L);

    @Before
    public void setUp() {
        TestHost.backend();
        // Starts logged out; the second test asserts the refused sign-up leaves it that way.
        SpUtils.cleanLogin();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * Launches the intent LoginAct's register link fires, so RegisterAct is started as the app
     * starts it.
     */
    RegisterAct open() {
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterAct.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterAct.class, intent).setup().get();
    }

    void fill(RegisterAct act, String phone, String code, String pwd, String repwd) {
        ((EditText) act.findViewById(R.id.et_account)).setText(phone);
        ((EditText) act.findViewById(R.id.et_verifycode)).setText(code);
        ((EditText) act.findViewById(R.id.et_pwd)).setText(pwd);
        ((EditText) act.findViewById(R.id.et_repwd)).setText(repwd);
    }

    @Test
    public void signUpThenLogIn() {
        String phone = "137" + String.format("%08d", next++);
        RegisterAct act = open();
        fill(act, phone, "", "", "");
        // Tapped without draining the looper; idleUntil below runs it until the code has been sent
        // and toasted.
        act.findViewById(R.id.tv_getcode).performClick();
        TestHost.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the code the backend recorded for this phone and fills a valid password pair.
        fill(act, phone, TestHost.SMS.get(phone), "abc123", "abc123");
        act.findViewById(R.id.tv_register).performClick();
        TestHost.idleUntil(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        // Advances one second for the screen's delayed finish after success.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(act.isFinishing());

        TestHost.login(phone, "abc123");
        // The login stores the phone in SPUtils under key_phone.
        assertEquals(phone, SPUtils.getInstance().getString("key_phone"));
    }

    /**
     * Taps and drains the main looper, so checks that toast on the spot have shown their toast
     * before the assertion.
     */
    void click(RegisterAct act, int id) {
        act.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void checksToastAndWrongCodeIsRefused() {
        String phone = "137" + String.format("%08d", next++);
        RegisterAct act = open();
        // Each following step breaks one rule while the others pass, so the toast shows which
        // check fails: empty phone, short phone, five-digit code, digits-only password, unequal
        // repeat.
        fill(act, "", "123456", "abc123", "abc123");
        click(act, R.id.tv_getcode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // The register button checks the phone first too, even with a valid code and passwords.
        click(act, R.id.tv_register);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        fill(act, "1234", "123456", "abc123", "abc123");
        click(act, R.id.tv_register);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        fill(act, phone, "12345", "abc123", "abc123");
        click(act, R.id.tv_register);
        assertEquals("请输入6位验证码", ShadowToast.getTextOfLatestToast());
        // 123456 is six characters but has no letter, so it breaks the rule that the password
        // mixes digits and letters.
        fill(act, phone, "123456", "123456", "123456");
        click(act, R.id.tv_register);
        assertEquals("请输入6至16位密码，同时包含数字和字母", ShadowToast.getTextOfLatestToast());
        fill(act, phone, "123456", "abc123", "abc124");
        click(act, R.id.tv_register);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        // no code was sent to this phone: the backend refuses and its msg is toasted
        fill(act, phone, "123456", "abc123", "abc123");
        click(act, R.id.tv_register);
        TestHost.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal keeps the screen open and logs nobody in.
        assertFalse(act.isFinishing());
        assertFalse(SpUtils.isLogin());
    }
}
