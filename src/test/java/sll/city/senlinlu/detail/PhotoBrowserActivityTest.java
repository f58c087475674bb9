/*
 * Tests how DetailActivity opens PhotoBrowserActivity and how the browser reports back. Each test
 * triggers the opening on the detail screen, takes the started intent with browser and builds the
 * browser from that same intent, so the browser sees exactly the extras the detail screen sent.
 * The tests check the imageUrls extra and the 1-based counter in tv_number, which follows the
 * pager. Going back from a unit picture returns the shown index as a result, which the detail
 * popup turns into a unit selection.
 */
package sll.city.senlinlu.detail;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sll.city.senlinlu.detail.DetailActivityTest.click;
import static sll.city.senlinlu.detail.DetailActivityTest.text;

/** The picture browser as the detail screen opens it: banner, description pictures, unit pictures. */
@RunWith(RobolectricTestRunner.class)
public class PhotoBrowserActivityTest {

    @Before
    public void setUp() {
        TestHost.backend();
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly, returning null when
     * none does; it finds the back button, which is tapped by its label 返回.
     */
    public static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Starts the browser the detail screen asked for. */
    static Activity browser(Activity from) {
        // Fails unless the browser is the next activity the screen started; that intent is
        // consumed from the queue.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(PhotoBrowserActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PhotoBrowserActivity.class, next).setup().get();
    }

    @Test
    public void bannerAndDescriptionPicturesOpenAtTheTappedOne() throws Exception {
        DetailActivity act = DetailActivityTest.open(1);
        ViewGroup pager = (ViewGroup) act.bm.getChildAt(0);
        // The banner's pager is child 0 of bm; tapping its second page must open the browser at
        // the second picture.
        click(pager.getChildAt(1));
        Activity photos = browser(act);
        String[] covers = photos.getIntent().getStringArrayExtra("imageUrls");
        assertEquals(2, covers.length);
        assertTrue(covers[1].endsWith("/pic/b1b.png"));
        // The counter is 1-based, so index 1 of two shows 2/2.
        assertEquals("2/2", text(photos, R.id.tv_number));
        ((ViewPager) photos.findViewById(R.id.pager)).setCurrentItem(0);
        assertEquals("1/2", text(photos, R.id.tv_number));

        // the page's script calls the bridge with the picture tapped in the description
        Object bridge = shadowOf(act.x5web_view).getJavascriptInterface("imagelistener");
        Method open = bridge.getClass().getMethod("openImage", String.class, String[].class);
        String[] pictures = {"https://www.house-portal.example/a.png", "https://www.house-portal.example/b.png"};
        open.invoke(bridge, pictures[1], pictures);
        Activity described = browser(act);
        // The tapped picture's list is passed through unchanged, and the counter points at the
        // tapped one, the second.
        assertArrayEquals(pictures, described.getIntent().getStringArrayExtra("imageUrls"));
        assertEquals("2/2", text(described, R.id.tv_number));
    }

    @Test
    public void goingBackSelectsTheUnitShown() {
        DetailActivity act = DetailActivityTest.open(1);
        click(act.findViewById(R.id.tv_reg));
        View pop = act.mPopupWindow.getContentView();
        // Selects the first unit, so the browser should open at 1/3.
        click(((TagFlowLayout) pop.findViewById(R.id.flow_square)).getChildAt(0));
        click(pop.findViewById(R.id.iv_gallery));
        // Peeking leaves the intent queued, so browser() can still take it, while the kept intent
        // is used to deliver the result later.
        Intent asked = shadowOf(act).peekNextStartedActivityForResult().intent;
        Activity photos = browser(act);
        assertEquals("1/3", text(photos, R.id.tv_number));
        ((ViewPager) photos.findViewById(R.id.pager)).setCurrentItem(2);
        assertEquals("3/3", text(photos, R.id.tv_number));
        click(find(photos.getWindow().getDecorView(), "返回"));
        assertTrue(photos.isFinishing());
        // Going back counts as success and carries the shown page as index 2.
        assertEquals(Activity.RESULT_OK, shadowOf(photos).getResultCode());
        Intent result = shadowOf(photos).getResultIntent();
        assertEquals(2, result.getIntExtra("index", -1));

        // The detail popup takes index 2 and selects the third unit tag, 143㎡, as if the user had
        // tapped it.
        shadowOf(act).receiveResult(asked, Activity.RESULT_OK, result);
        assertEquals("143㎡", ((TextView) ((TagFlowLayout) pop.findViewById(R.id.flow_square)).getChildAt(2)).getText().toString());
        assertTrue(text(pop, R.id.tv_select), text(pop, R.id.tv_select).contains("143㎡"));
    }
}
