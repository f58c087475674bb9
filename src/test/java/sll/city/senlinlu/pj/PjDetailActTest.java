/*
 * Exercises PjDetailAct against the test backend. Evaluations are posted with
 * PjPersonActTest.evaluate, then the 已评价 list is opened, and a row tap gives the intent that
 * builds the detail screen. The checks cover the shown text and pictures, the picture browser
 * intent, and the like toggle, read back through the product's evaluation list. They also cover
 * the link to the building detail, and how the follow-up block and its button switch, including
 * after PjAddAct returns a result.
 */
package sll.city.senlinlu.pj;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lzy.okgo.model.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.PjBuildingItemBean;
import sll.city.senlinlu.cons.Api;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.detail.PhotoBrowserActivity;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.view.loading.LoadingDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sll.city.senlinlu.pj.PjPersonActTest.click;
import static sll.city.senlinlu.pj.PjPersonActTest.next;
import static sll.city.senlinlu.pj.PjPersonActTest.text;

/** An evaluation's detail: its text and pictures, likes, the follow-up. */
@RunWith(RobolectricTestRunner.class)
public class PjDetailActTest {

    @Before
    public void setUp() {
        // Each test gets the backend and a new user. Draining the started-activity queue leaves
        // next() with only the intents the test causes.
        TestHost.backend();
        TestHost.newUser();
        while (next() != null) {
            // the main screen the login opened
        }
    }

    @After
    public void tearDown() {
        // Runs tasks still queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The 已评价 list (it opens by itself when nothing waits) and the detail its row at index opens. */
    static PjDetailAct openFromList(int size, int index) {
        PjPersonAct act = Robolectric.buildActivity(PjPersonAct.class).setup().get();
        // In these tests every viewing is already evaluated, so the screen opens on 已评价 with no
        // tab tap. The wait pins the row count before the row at index is tapped.
        TestHost.idleUntil(() -> act.pjFinishedFrag != null && act.pjFinishedFrag.mData.size() == size);
        click(PjPersonActTest.rows(act.pjFinishedFrag.rv_buildings).get(index));
        // Tapping the row itself, not its button, starts PjDetailAct.
        return open(next());
    }

    static PjDetailAct open(Intent intent) {
        PjDetailAct detail = Robolectric.buildActivity(PjDetailAct.class, intent).setup().get();
        // Returns only once the static LoadingDialog.dialog is null again, so the fields the test
        // reads are those shown after loading.
        TestHost.idleUntil(() -> LoadingDialog.dialog == null);
        return detail;
    }

    /** The like count of the project's evaluation, as the project's evaluation list (BuildingPjAct) reads it. */
    static int likes(int pid) {
        // Requests page 1, size 5, of the product's evaluation list and returns the like count of
        // its first entry. In the test that calls this, the product has one evaluation, so that
        // entry is the one liked.
        final List<PjBuildingItemBean> found = new ArrayList<>();
        Map<String, String> params = new HashMap<>();
        params.put("productId", pid + "");
        params.put("page", "1");
        params.put("size", "5");
        params.put("existImg", "");
        params.put("orderBy", "");
        OkGoHttpUtils.postRequest(Api.getEvaluateListByPId, params, new GsonCallBack<BaseBean<PjBuildingItemBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<PjBuildingItemBean>> response) {
                // The reply arrives asynchronously. The callback adds it to a final list, and the
                // caller idles until that list is non-empty.
                found.add(response.body().data);
            }
        });
        TestHost.idleUntil(() -> !found.isEmpty());
        return found.get(0).getList().get(0).getLikeNum();
    }

    @Test
    public void detailShowsTheEvaluationItsPicturesAndLikes() {
        int xcId = PjPersonActTest.visit(5, 501);
        // Picture URLs are built on Api.PICROOT, so the browser intent can be compared with the
        // exact strings posted.
        String root = Api.PICROOT;
        PjPersonActTest.evaluate(5, xcId, "绿化很好", root + "/pic/e1.png," + root + "/pic/e2.png", false);
        PjDetailAct detail = openFromList(1, 0);
        View screen = detail.getWindow().getDecorView();
        assertEquals("火车站商圈/三室两厅/住宅/89㎡", text(screen, R.id.tv_name));
        assertEquals("张三", text(screen, R.id.pj_user_name));
        assertEquals("绿化很好", text(screen, R.id.tv_pj_content));
        assertEquals(View.VISIBLE, detail.tv_ypj.getVisibility());
        assertEquals(2, detail.rv_pj_imgs.getAdapter().getItemCount());
        assertEquals("点赞", text(screen, R.id.tv_yytext));

        // A 5000px-tall layout gives both picture cells a view, so the second one can be tapped.
        detail.rv_pj_imgs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        detail.rv_pj_imgs.layout(0, 0, 1080, 5000);
        // Tapping the second picture opens the browser with all URLs in their posted order and the
        // tapped one as curImageUrl.
        click(detail.rv_pj_imgs.getChildAt(1));
        Intent browse = next();
        assertEquals(PhotoBrowserActivity.class.getName(), browse.getComponent().getClassName());
        assertArrayEquals(new String[]{root + "/pic/e1.png", root + "/pic/e2.png"}, browse.getStringArrayExtra("imageUrls"));
        assertEquals(root + "/pic/e2.png", browse.getStringExtra("curImageUrl"));

        // A like turns the label to 已点赞 and raises the server count to 1. A new detail built on
        // the same intent shows that state, and a second tap there undoes it, bringing the count
        // back to 0.
        click(detail.findViewById(R.id.ll_good));
        TestHost.idleUntil(() -> "已点赞".equals(text(screen, R.id.tv_yytext)));
        assertEquals(1, likes(5));
        PjDetailAct again = open(detail.getIntent());
        assertEquals("已点赞", text(again.getWindow().getDecorView(), R.id.tv_yytext));
        click(again.findViewById(R.id.ll_good));
        TestHost.idleUntil(() -> "点赞".equals(text(again.getWindow().getDecorView(), R.id.tv_yytext)));
        assertEquals(0, likes(5));

        // The layout block opens DetailActivity with the product id 5 and layout id 501 that were
        // given to visit.
        click(detail.findViewById(R.id.ll_hx_detail));
        Intent building = next();
        assertEquals(DetailActivity.class.getName(), building.getComponent().getClassName());
        assertEquals(5, building.getIntExtra("id", 0));
        assertEquals(501, building.getIntExtra("hxid", 0));
    }

    @Test
    public void theFollowUpShowsOnceWrittenAndReplacesItsButton() {
        // Product 1 gets only a first evaluation, while product 2 gets an evaluation and a
        // follow-up (review true).
        int first = PjPersonActTest.visit(1, 101);
        PjPersonActTest.evaluate(1, first, "离地铁近", "", false);
        int second = PjPersonActTest.visit(2, 202);
        PjPersonActTest.evaluate(2, second, "户型一般", "", false);
        PjPersonActTest.evaluate(2, second, "后来看了样板间，改观了", "", true);

        // Row 0 holds the item with the follow-up. Its block is shown with the follow-up text,
        // tv_ypj reads 已追评, and tv_pj is hidden.
        PjDetailAct both = openFromList(2, 0);
        assertEquals(View.VISIBLE, both.ll_zj.getVisibility());
        assertEquals("当天追加评价", both.tv_zj.getText().toString());
        assertEquals("后来看了样板间，改观了", both.tv_zjpj_content.getText().toString());
        assertEquals("已追评", both.tv_ypj.getText().toString());
        assertEquals(View.GONE, both.tv_pj.getVisibility());

        // Row 1 has no follow-up, so the block is hidden and tapping tv_pj starts PjAddAct for a
        // result.
        PjDetailAct one = openFromList(2, 1);
        assertEquals(View.GONE, one.ll_zj.getVisibility());
        click(one.tv_pj);
        ShadowActivity.IntentForResult add = shadowOf(one).getNextStartedActivityForResult();
        assertEquals(PjAddAct.class.getName(), add.intent.getComponent().getClassName());
        // Returning RESULT_OK with an experience extra fills the follow-up block with that text
        // and hides tv_pj on the same screen.
        shadowOf(one).receiveResult(add.intent, Activity.RESULT_OK, new Intent().putExtra("experience", "周边配套齐全").putExtra("evaluateImageUrl", ""));
        assertEquals(View.VISIBLE, one.ll_zj.getVisibility());
        assertEquals("周边配套齐全", one.tv_zjpj_content.getText().toString());
        assertEquals(View.GONE, one.tv_pj.getVisibility());
    }
}
