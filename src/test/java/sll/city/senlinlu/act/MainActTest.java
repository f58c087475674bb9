/*
 * Exercises MainAct against TestHost's backend with Robolectric: the home feed's nested building
 * list, the local-broadcast message receiver that lives as long as the activity, the version check
 * that offers an update dialog, and the handling of a denied storage request. Each test builds its
 * own MainAct through start() or an ActivityController. The helpers logs, started and answer read
 * Robolectric's shadows for matching log lines, the actions of started activities and the last
 * permission request.
 */
package sll.city.senlinlu.act;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.facade.view.adapter.MultiTypeAdapter;
import sll.city.senlinlu.facade.view.view.ChildRecyclerView;
import stub.backend.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start (MainAct with its home feed), its push message receiver and its update check. */
@RunWith(RobolectricTestRunner.class)
public class MainActTest {

    /**
     * The two permissions MainAct asks for; the update test grants both, and answer denies both in
     * this order.
     */
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void setUp() {
        TestHost.backend();
    }

    static MainAct start() {
        // Builds MainAct from an explicit intent and runs create, start and resume before
        // returning it.
        return Robolectric.buildActivity(MainAct.class, new Intent(RuntimeEnvironment.getApplication(), MainAct.class)).setup().get();
    }

    @Test
    public void homeFeedHoldsTheBackendsBuildings() {
        MainAct act = start();
        RecyclerView feed = act.findViewById(R.id.javaRecyclerView);
        // Idles until the feed carries a MultiTypeAdapter; before that, the cast below would fail.
        TestHost.idleUntil(() -> feed.getAdapter() instanceof MultiTypeAdapter);
        MultiTypeAdapter adapter = (MultiTypeAdapter) feed.getAdapter();
        // Scrolls to the second item, then waits until the adapter reports a current child list
        // with more than one laid-out row.
        feed.scrollToPosition(1);
        TestHost.idleUntil(() -> adapter.getCurrentChildRecyclerView() != null
                && adapter.getCurrentChildRecyclerView().getChildCount() > 1);
        ChildRecyclerView list = adapter.getCurrentChildRecyclerView();
        // Counts the adapter's items, not the laid-out rows, so buildings off screen count too.
        assertEquals(8, list.getAdapter().getItemCount());
        List<String> texts = TestHost.texts(list);
        // The failure message carries every text, so a wrong order shows what was laid out.
        assertTrue(texts.toString(), texts.indexOf("林湖·长安府") < texts.indexOf("山景·裕华里"));
        assertTrue(texts.contains("16800-19800元/㎡"));
    }

    /**
     * LocalBroadcastManager is one per process, so MainActs of earlier tests in this JVM still
     * receive too: the counts are taken as differences.
     */
    @Test
    public void messageReceiverLogsUntilDestroyed() {
        ActivityController<MainAct> controller = Robolectric.buildActivity(MainAct.class).setup();
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(controller.get());
        // nanoTime makes the text unique, so log lines from earlier tests in this JVM can't match.
        String text = "开盘提醒" + System.nanoTime();
        Intent message = new Intent(MainAct.MESSAGE_RECEIVED_ACTION)
                .putExtra(MainAct.KEY_MESSAGE, text)
                .putExtra(MainAct.KEY_EXTRAS, "{\"id\":1}");
        lbm.sendBroadcastSync(message);
        // Each registered receiver logs once per broadcast, so this count is the number of live
        // MainAct receivers, this one included.
        int receivers = logs("message : " + text + "\nextras : {\"id\":1}\n");
        assertTrue(receivers >= 1);
        // Extras of a single space leave only the message line in the log, and each receiver must
        // log it once.
        lbm.sendBroadcastSync(new Intent(MainAct.MESSAGE_RECEIVED_ACTION).putExtra(MainAct.KEY_MESSAGE, text).putExtra(MainAct.KEY_EXTRAS, " "));
        assertEquals(receivers, logs("message : " + text + "\n"));

        // Destroying this activity unregisters its receiver.
        controller.pause().stop().destroy();
        lbm.sendBroadcastSync(message);
        // The same message again: the earlier receivers log it a second time and this one doesn't,
        // so with 3 receivers the total is 3 + 2 = 5, which is 2 * 3 - 1.
        assertEquals(2 * receivers - 1, logs("message : " + text + "\nextras : {\"id\":1}\n"));
    }

    static int logs(String msg) {
        int n = 0;
        // Only exact matches among lines logged under the LogUtils tag are counted.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LogUtils")) {
            if (item.msg.equals(msg)) n++;
        }
        return n;
    }

    @Test
    public void updateDialogOnlyForANewerVersion() {
        // Both storage permissions are granted before any MainAct is built in this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MainAct same = start();
        // Waits for the home content and then 500 ms more, so a dialog shown late by the version
        // check would still be caught.
        TestHost.idleUntil(() -> same.findViewById(R.id.rv_district) != null);
        TestHost.idleFor(500);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Raises the backend's version above the app's; the finally block restores 1.0 so later
        // tests see no update.
        Server.setAppVersion("2.0");
        try {
            MainAct act = start();
            TestHost.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("版本更新", shadowOf(dialog).getTitle().toString());
            assertEquals("修复已知问题，优化楼盘详情页。", shadowOf(dialog).getMessage().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestHost.idleFor(50);
            Intent download = shadowOf(act).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            // Only the end of the download address is checked, not its host.
            assertTrue(download.getDataString(), download.getDataString().endsWith("/download/app-1.0.apk"));
        } finally {
            Server.setAppVersion("1.0");
        }
    }

    @Test
    public void deniedStorageToastsOrOpensSettings() {
        MainAct act = start();
        // Without the rationale flag, the denial opens the app's settings screen.
        answer(act);
        assertTrue(started().contains(Settings.ACTION_APPLICATION_DETAILS_SETTINGS));

        // With the rationale flag set for both permissions, the denial shows a toast instead of
        // opening settings.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[1], true);
        // A new MainAct makes a fresh request for answer to deny.
        MainAct again = start();
        answer(again);
        assertEquals("请打开存储和读取权限以用来保存方案图片", ShadowToast.getTextOfLatestToast());
        assertFalse(started().contains(Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
    }

    /** The actions of the activities started since the last call. */
    static List<String> started() {
        List<String> actions = new ArrayList<>();
        Intent intent;
        // Drains the application's queue of started activities, so each call sees only the starts
        // since the previous call; an intent without an action adds null.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            actions.add(intent.getAction());
        }
        return actions;
    }

    /** The user denies the storage request MainAct made. */
    static void answer(MainAct act) {
        // The last request MainAct made; its code and permissions are passed back unchanged.
        ShadowActivity.PermissionsRequest request = shadowOf(act).getLastRequestedPermission();
        // Two DENIED results, one for each STORAGE permission, in the same order.
        act.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Lets the activity react, with a toast or a settings start, before the caller checks.
        TestHost.idleFor(50);
    }
}
