/*
 * Starts KefuListAct with building id 1 against the test backend, waits until its adapter holds
 * two contacts, then lays out the list so its rows exist. It checks what each row shows and the
 * title, then taps the first row's phone button and the second row's copy button. Dialing is
 * checked through the intent the app asked to start, and copying through the system clipboard and
 * the 已复制 toast.
 */
package sll.city.senlinlu.detail;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sll.city.senlinlu.detail.DetailActivityTest.click;

/** The customer list the appointment screens open with a building id. */
@RunWith(RobolectricTestRunner.class)
public class KefuListActTest {

    @Before
    public void setUp() {
        // Each test starts on the backend TestHost provides.
        TestHost.backend();
    }

    @Test
    public void listsTheCustomersAndDials() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KefuListAct.class).putExtra("id", 1);
        Activity act = Robolectric.buildActivity(KefuListAct.class, intent).setup().get();
        RecyclerView rv = act.findViewById(R.id.rv_box);
        // Waits on the adapter's count, which does not depend on layout.
        TestHost.idleUntil(() -> rv.getAdapter().getItemCount() == 2);
        // Rows get views only after measure and layout; without them getChildAt returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 800, 1600);
        List<String> texts = TestHost.texts(rv);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("王敏", "13900000001", "linhu_wm", "李强", "13900000002")));
        assertEquals("客服列表", DetailActivityTest.text(act, R.id.tv_title));

        click(rv.getChildAt(0).findViewById(R.id.ll_phone));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());

        // The second row's copy button puts that contact's linhu_lq on the clipboard.
        click(rv.getChildAt(1).findViewById(R.id.ll_copy));
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("linhu_lq", cm.getText().toString());
    }
}
