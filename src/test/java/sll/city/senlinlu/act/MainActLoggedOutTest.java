/*
 * Checks with Robolectric how a logged-out MainAct gates four bottom tabs behind LoginAct, and
 * what happens after a successful login. The last intent to LoginAct is used twice: to build the
 * login screen, and as the request the first MainAct answers with RESULT_OK, after which it must
 * finish. The intent LoginAct starts on success then builds a second MainAct, whose center tab
 * must open in place.
 */
package sll.city.senlinlu.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.center.CenterFrag;
import sll.city.senlinlu.login.LoginAct;
import sll.city.senlinlu.util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logged out, the four gated tabs open LoginAct; after login a new MainAct opens logged in. */
@RunWith(RobolectricTestRunner.class)
public class MainActLoggedOutTest {

    @Before
    public void setUp() {
        // Runs before each test so every screen built below talks to TestHost's backend.
        TestHost.backend();
    }

    @Test
    public void gatedTabsOpenLoginThenMainComesBackLoggedIn() {
        // The returned phone is the account typed into LoginAct below with the password abc123.
        String phone = TestHost.newUser();
        // Clears the saved login so MainAct is built logged out, whatever newUser stored.
        SpUtils.cleanLogin();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        // Clearing again after setup leaves in the queue only the starts caused by the tab clicks.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Intent toLogin = null;
        for (int tab : new int[]{R.id.ll_get, R.id.ll_msg, R.id.ll_appt, R.id.ll_center}) {
            main.findViewById(tab).performClick();
            // Runs the work the click posted so its activity start is recorded before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            // After the loop, toLogin holds the last tab's intent, which is reused both to build
            // LoginAct and as the request MainAct answers.
            toLogin = shadowOf(main).getNextStartedActivity();
            assertEquals(LoginAct.class.getName(), toLogin.getComponent().getClassName());
        }

        LoginAct login = Robolectric.buildActivity(LoginAct.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("abc123");
        login.findViewById(R.id.tv_login).performClick();
        // Login goes through the backend; the wait ends once LoginAct finishes itself.
        TestHost.idleUntil(login::isFinishing);
        Intent newMain = shadowOf(login).getNextStartedActivity();
        // Answers the LoginAct request with RESULT_OK; the first MainAct must then finish, leaving
        // only the new one.
        shadowOf(main).receiveResult(toLogin, Activity.RESULT_OK, null);
        assertTrue(main.isFinishing());

        MainAct again = Robolectric.buildActivity(MainAct.class, newMain).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        again.findViewById(R.id.ll_center).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Logged in, the center tab starts no activity and shows CenterFrag instead.
        assertNull(shadowOf(again).getNextStartedActivity());
        boolean centerShown = false;
        for (android.support.v4.app.Fragment f : again.getSupportFragmentManager().getFragments()) {
            if (f instanceof CenterFrag && f.isVisible()) centerShown = true;
        }
        assertTrue(centerShown);
    }
}
