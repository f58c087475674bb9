/*
 * Opens the main screen as a new user, switches to the 消息 tab and checks that tapping its
 * msg_holder view fires an ACTION_DIAL intent for the service_phone string resource.
 */
package sll.city.senlinlu.msg;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.act.MainAct;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The 消息 tab: its holder opens the dialer with the service number. */
@RunWith(RobolectricTestRunner.class)
public class MsgFragmentTest {

    @Test
    public void holderDials() {
        TestHost.backend();
        TestHost.newUser();
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        main.findViewById(R.id.ll_msg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops activities started while the main screen and tab were set up, so the next started
        // activity is the one the tap fires.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.msg_holder).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL opens the dialer with the number filled in; the data is the tel: URI of that
        // number.
        assertEquals("tel:" + main.getString(R.string.service_phone), dial.getDataString());
    }
}
