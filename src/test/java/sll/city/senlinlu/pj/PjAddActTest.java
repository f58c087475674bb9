/*
 * Drives PjAddAct in Robolectric against the test backend. Each test first books and signs in a
 * viewing through PjPersonActTest helpers, then opens 我的评价 and taps a row's 评价 or 追评 button, and
 * builds PjAddAct from the intent that tap started. Picker results go straight to onActivityResult
 * as temporary PNG files, and one uploaded picture is fetched back by URL and compared byte for
 * byte. After the submit, the tests wait on the still-live PjPersonAct host to see the item move
 * from 待评价 to 已评价, or gain a second evaluation.
 */
package sll.city.senlinlu.pj;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sll.city.senlinlu.pj.PjPersonActTest.click;
import static sll.city.senlinlu.pj.PjPersonActTest.next;
import static sll.city.senlinlu.pj.PjPersonActTest.rows;
import static sll.city.senlinlu.pj.PjPersonActTest.text;

/** Writing an evaluation: ratings, text, pictures through the picker and the upload, the follow-up. */
@RunWith(RobolectricTestRunner.class)
public class PjAddActTest {

    /**
     * Each test starts with the backend and a freshly created user. The loop drains every activity
     * intent queued so far, so a later next() returns only intents the test itself started.
     */
    @Before
    public void setUp() {
        TestHost.backend();
        TestHost.newUser();
        while (next() != null) {
            // the main screen the login opened
        }
    }

    @After
    public void tearDown() {
        // Runs whatever is still queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picker's answer: the files the user picked. */
    static Intent picked(int count) throws Exception {
        // Builds one 8x6 RGB PNG per requested file in a temp file, with pixel k % 8 of row 0 set
        // red. For example, count 2 gives red at x=0 and at x=1. The list goes in under
        // EXTRA_RESULT_SELECTION, in the shape the picker returns it.
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (int k = 0; k < count; k++) {
            BufferedImage img = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
            img.setRGB(k % 8, 0, 0xff0000);
            File file = File.createTempFile("pick", ".png");
            ImageIO.write(img, "png", file);
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            list.add(media);
        }
        return new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, list);
    }

    /** PjPersonAct with its first list loaded, and the screen its row's 评价/追评 button opens. */
    static PjAddAct openFromList(PjPersonAct[] host, boolean finished) {
        // host[0] receives the list screen so the caller can inspect its fragments after PjAddAct
        // closes, while the method itself returns the add screen.
        PjPersonAct act = Robolectric.buildActivity(PjPersonAct.class).setup().get();
        host[0] = act;
        // finished picks the 已评价 fragment, which the wait first checks for null; otherwise it
        // picks the 待评价 fragment. Both waits expect exactly one row before tapping row 0.
        if (finished) {
            TestHost.idleUntil(() -> act.pjFinishedFrag != null && act.pjFinishedFrag.mData.size() == 1);
            click(rows(act.pjFinishedFrag.rv_buildings).get(0).findViewById(R.id.tv_add_pj));
        } else {
            TestHost.idleUntil(() -> act.pjPenddingFrag.mData.size() == 1);
            click(rows(act.pjPenddingFrag.rv_buildings).get(0).findViewById(R.id.tv_add_pj));
        }
        // The row button starts PjAddAct through the application, so next() returns its intent,
        // and that intent builds the activity under test.
        return Robolectric.buildActivity(PjAddAct.class, next()).setup().get();
    }

    @Test
    public void anEvaluationWithPicturesGoesUpAndMovesToEvaluated() throws Exception {
        // Books and signs in a viewing of product 3, layout 301, which leaves the single 待评价 item
        // openFromList waits for.
        PjPersonActTest.visit(3, 301);
        PjPersonAct[] host = new PjPersonAct[1];
        PjAddAct add = openFromList(host, false);
        assertEquals("评价", text(add.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("高新商圈/三室两厅/住宅/89㎡", text(add.getWindow().getDecorView(), R.id.tv_name));

        add.bar_t.setRating(4);
        add.bar_m.setRating(3);
        add.bar_b.setRating(5);
        ((EditText) add.findViewById(R.id.et_productDesc)).setText("样板间很用心");
        // Tapping the upload area opens the picker. The test reads back its last request code and
        // max count; with no picture chosen yet, the limit is 9.
        click(add.findViewById(R.id.ll_upload));
        assertEquals(PictureConfig.CHOOSE_REQUEST, PictureSelector.lastRequestCode);
        assertEquals(9, PictureSelector.lastMaxSelectNum);
        Intent picked = picked(2);
        // The picker result is handed to onActivityResult directly, and two files become two
        // entries in mData.
        add.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked);
        assertEquals(2, add.mData.size());
        // The 评价成功 toast marks the server reply. After it, the screen must be finishing with
        // RESULT_OK and must return experience and a comma-separated evaluateImageUrl.
        click(add.findViewById(R.id.fl_go));
        TestHost.idleUntil(() -> ShadowToast.showedToast("评价成功"));
        assertTrue(add.isFinishing());
        Intent result = shadowOf(add).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("样板间很用心", result.getStringExtra("experience"));
        // Two pictures must give two URLs. The second URL is fetched and its bytes are compared
        // with the second temp file, which checks both upload order and content.
        String[] urls = result.getStringExtra("evaluateImageUrl").split(",");
        assertEquals(2, urls.length);
        ArrayList<LocalMedia> files = (ArrayList<LocalMedia>) picked.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        try (InputStream in = new URL(urls[1]).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(files.get(1).getPath()).toPath()), readAll(in));
        }

        // PjFinishEvent / PjPendingEvent: the item left 待评价 and is under 已评价
        PjPersonAct act = host[0];
        // The host list must change without any reload from the test: 待评价 empties, and 已评价 gets
        // one item whose first evaluation carries the new text.
        TestHost.idleUntil(() -> act.pjPenddingFrag.mData.isEmpty() && act.pjFinishedFrag != null && act.pjFinishedFrag.mData.size() == 1);
        assertEquals("样板间很用心", act.pjFinishedFrag.mData.get(0).getWEvaluates().get(0).getExperience());
    }

    static byte[] readAll(InputStream in) throws Exception {
        // Copies the stream through a 4 KB buffer until read returns no more bytes, and gives back
        // everything read.
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    @Test
    public void aFollowUpIsAddedOnceAndNeedsItsText() throws Exception {
        // The viewing is booked and evaluated once through the API, so the list opens with one 已评价
        // row whose button leads to a follow-up.
        int xcId = PjPersonActTest.visit(4, 401);
        PjPersonActTest.evaluate(4, xcId, "交通方便", "", false);
        PjPersonAct[] host = new PjPersonAct[1];
        PjAddAct add = openFromList(host, true);
        assertEquals("追加评价", text(add.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("追加一下你的看房体验吧~", text(add.getWindow().getDecorView(), R.id.tv_tip_text));

        // A submit with empty text is rejected by a toast, and the screen stays open.
        click(add.findViewById(R.id.fl_go));
        assertTrue(ShadowToast.showedToast("请填写看房体验"));
        assertTrue(!add.isFinishing());

        // up to 9 pictures: the upload button goes at 9 and comes back when one is removed
        add.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked(9));
        assertEquals(View.GONE, add.findViewById(R.id.ll_upload).getVisibility());
        // The grid has to be measured and laid out before getChildAt can return its first row and
        // that row's delete button.
        layout(add.rv_up_imgs);
        click(add.rv_up_imgs.getChildAt(0).findViewById(R.id.iv_del));
        assertEquals(8, add.mData.size());
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_upload).getVisibility());
        click(add.findViewById(R.id.ll_upload));
        // With 8 pictures kept, the picker opens for only the free slot: 9 − 8 = 1.
        assertEquals(1, PictureSelector.lastMaxSelectNum);

        ((EditText) add.findViewById(R.id.et_productDesc)).setText("住了半年，物业不错");
        click(add.findViewById(R.id.fl_go));
        TestHost.idleUntil(() -> ShadowToast.showedToast("评价成功"));
        PjPersonAct act = host[0];
        // The finished list still holds one item, now with two evaluations. The second is the
        // follow-up, and its evaluateImageUrl holds 8 comma-separated URLs.
        TestHost.idleUntil(() -> act.pjFinishedFrag.mData.size() == 1 && act.pjFinishedFrag.mData.get(0).getWEvaluates().size() == 2);
        View done = rows(act.pjFinishedFrag.rv_buildings).get(0);
        assertEquals(8, act.pjFinishedFrag.mData.get(0).getWEvaluates().get(1).getEvaluateImageUrl().split(",").length);
        // Once an item has been followed up, its row button reads 已追评, and tapping it only shows
        // that text as a toast.
        assertEquals("已追评", text(done, R.id.tv_add_pj));
        click(done.findViewById(R.id.tv_add_pj));
        assertTrue(ShadowToast.showedToast("已追评"));
    }

    static void layout(android.support.v7.widget.RecyclerView rv) {
        // A fixed 1080x200 size makes the RecyclerView create its child views; without measure and
        // layout, getChildAt would find no rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 200);
    }
}
