/*
 * Checks that the app's manifest maps JPush's user service action to PushService, and that the
 * service can be created and started. It then reads JPushInterface's static fields: initialized
 * after start, and after a login the alias equal to the stored key_uid, with sequence one above
 * LoginAct.sequence as read before the login.
 */
package sll.city.senlinlu.jpush;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.login.LoginAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Push: the service JPush looks for, JPush set up by Appl, and the alias a login hands over. */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {

    @Before
    public void setUp() {
        TestHost.backend();
    }

    @Test
    public void declaredServiceStartsAndLoginSetsTheAlias() {
        // setPackage limits the lookup to this app's own declared services.
        Intent action = new Intent("cn.jiguang.user.service.action").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveService(action, 0);
        assertEquals(PushService.class.getName(), info.serviceInfo.name);
        // startCommand takes flags 0 and startId 1; get() gives the service instance.
        assertNotNull(Robolectric.buildService(PushService.class, action).create().startCommand(0, 1).get());
        assertTrue(JPushInterface.initialized);

        // Read before the login, since the count may already have moved in earlier tests in this
        // JVM.
        int before = LoginAct.sequence;
        TestHost.login("13800000000", "abc123");
        assertEquals(SPUtils.getInstance().getString("key_uid"), JPushInterface.alias);
        assertTrue(JPushInterface.alias.length() > 0);
        assertEquals(before + 1, JPushInterface.sequence);
    }
}
