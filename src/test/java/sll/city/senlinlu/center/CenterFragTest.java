/*
 * Robolectric test of the 我的家 tab after a fresh user logs in. It checks the masked phone and the
 * default nickname on CenterFrag, then opens two article popups and closes one. Last, it edits the
 * nickname in EditNickInfoAct and checks that the tab shows the new name after resuming. The
 * fragment's mPopupWindow field is the shared state that these steps read.
 */
package sll.city.senlinlu.center;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.act.MainAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CenterFragTest {

    @Before
    public void setUp() {
        TestHost.backend();
    }

    /** Masked phone and nickname from the login, article popups, nickname change shown on the tab. */
    @Test
    public void profileArticlesAndNickname() {
        String phone = TestHost.newUser();
        ActivityController<MainAct> controller = MyHome.tab();
        MainAct main = controller.get();
        CenterFrag frag = MyHome.frag(main);
        TextView name = main.findViewById(R.id.tv_name);
        // The mask keeps the first two characters and everything from index 9 on, so 13812345678
        // becomes 13****78.
        assertEquals(phone.substring(0, 2) + "****" + phone.substring(9), ((TextView) main.findViewById(R.id.tv_phone)).getText().toString());
        assertTrue(name.getText().toString().startsWith("FH_"));

        main.findViewById(R.id.wzls).performClick();
        // The content view is read right after the click, so the popup must be built within the
        // click handler.
        View pop = frag.mPopupWindow.getContentView();
        assertEquals("购房流程", ((TextView) pop.findViewById(R.id.article_title)).getText().toString());
        WebView wv = pop.findViewById(R.id.wv_content);
        // The article is loaded as HTML data with a base URL, so the shadow's last
        // loadDataWithBaseURL call holds the body text.
        assertTrue(shadowOf(wv).getLastLoadDataWithBaseURL().data.contains("选房"));
        pop.findViewById(R.id.iv_close).performClick();
        // After the close button the fragment drops its popup reference, so the next entry builds
        // a new popup.
        assertNull(frag.mPopupWindow);
        TestHost.idleFor(50);
        main.findViewById(R.id.xsbd).performClick();
        assertEquals("新手必读", ((TextView) frag.mPopupWindow.getContentView().findViewById(R.id.article_title)).getText().toString());
        frag.mPopupWindow.getContentView().findViewById(R.id.tv_aboutus).performClick();

        TestHost.idleFor(50);
        // The tab is paused before the editor opens, so the later resume() runs the tab's resume
        // path, which is where the new nickname must show.
        controller.pause();
        EditNickInfoAct edit = MyHome.open(main, R.id.ll_info, EditNickInfoAct.class);
        EditText et = edit.findViewById(R.id.et_name);
        assertEquals(name.getText().toString(), et.getText().toString());
        et.setText("小林");
        edit.findViewById(R.id.tv_sure).performClick();
        // The save finishes only after the backend answers, and the success toast marks that
        // point.
        TestHost.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        edit.finish();
        controller.resume();
        // This reuses the TextView found before the edit, so it checks that resuming updated the
        // view already on screen.
        assertEquals("小林", name.getText().toString());
    }
}
