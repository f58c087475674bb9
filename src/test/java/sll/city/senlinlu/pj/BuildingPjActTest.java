/*
 * Builds real evaluations through the same backend calls the 预约 tab makes, then checks how the
 * detail screen and BuildingPjAct show them. evaluate books a viewing, reads its id back from the
 * user's appointment list, signs in to it and posts the evaluation; each post must return null,
 * meaning success, before the next step can refer to the viewing. The test opens the detail screen
 * for the same building, follows its view-all link into BuildingPjAct and goes through paging, the
 * with-image filter, likes and the two sort orders. It reads the screen's data list directly and
 * waits on it, because every change there is a backend reply.
 */
package sll.city.senlinlu.pj;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.bean.AppointmentBean;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.PjBuildingItemBean;
import sll.city.senlinlu.cons.Api;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.detail.DetailActivityTest;
import sll.city.senlinlu.detail.PhotoBrowserActivity;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sll.city.senlinlu.detail.DetailActivityTest.click;
import static sll.city.senlinlu.detail.DetailActivityTest.text;

/** The building's evaluations: the block on the detail screen and the list its 查看全部 opens. */
@RunWith(RobolectricTestRunner.class)
public class BuildingPjActTest {

    /**
     * Building id and unit (hx_id) every evaluation is attached to; the detail screen is opened
     * with the same building id.
     */
    static final int BUILDING = 6, UNIT = 601;

    @Before
    public void setUp() {
        TestHost.backend();
    }

    /** A viewing of the building booked, signed in and evaluated by the logged-in user, as the 预约 tab sends them. */
    static void evaluate(String experience, String images) {
        // A viewing time one day (86400000 ms) ahead, in the format xc_time2 is sent in.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 86400000L));
        assertNull(TestHost.post(Api.addXc, "xc_info", "", "xc_uid", SPUtils.getInstance().getString("key_uid"), "xc_pid", "" + BUILDING,
                "xc_time2", time, "xc_tel", "13700000001", "xc_name", "张三", "xc_sex", "0", "hx_id", "" + UNIT, "is_onsale", "0"));
        // TestHost.post returns only a message, so the viewing's id is read from the first row of
        // the user's appointment list, page 1, size 5; idleUntil waits while it is still 0.
        final int[] xcId = {0};
        Map<String, String> params = new HashMap<>();
        params.put("userId", "");
        params.put("page", "1");
        params.put("size", "5");
        params.put("status", "0");
        OkGoHttpUtils.postRequest(Api.getXcListByUserId, params, new GsonCallBack<BaseBean<AppointmentBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<AppointmentBean>> response) {
                xcId[0] = response.body().data.getList().get(0).getId();
            }
        });
        TestHost.idleUntil(() -> xcId[0] != 0);
        // The viewing is signed in to before the evaluation is posted.
        assertNull(TestHost.post(Api.addSignIn, "xcId", "" + xcId[0], "productId", "" + BUILDING, "userName", "张三", "sex", "0",
                "phone", "13700000001", "lat", "38.1467", "lng", "114.5705", "address", "湖畔路3号"));
        // existImg is 1 only when an image URL is given.
        assertNull(TestHost.post(Api.addEvaluate, "productId", "" + BUILDING, "xcId", "" + xcId[0], "visitId", "", "productDesc", "5.0",
                "productActive", "4.0", "productQuality", "5.0", "experience", experience, "evaluateImageUrl", images,
                "existImg", images.isEmpty() ? "0" : "1", "review", "0"));
    }

    static List<String> experiences(BuildingPjAct act) {
        List<String> list = new ArrayList<>();
        // Experiences in the screen's data order, for comparing whole lists.
        for (PjBuildingItemBean.ListBean item : act.data) list.add(item.getExperience());
        return list;
    }

    /** Waits for a reload of the list (its loading dialog is gone and its rows changed). */
    static void reload(BuildingPjAct act, Runnable tap, String firstAfter, int sizeAfter) {
        tap.run();
        // Waits on the size and the first row together, since the list can keep its size across a
        // reload; only both matching shows the new reply is in.
        TestHost.idleUntil(() -> act.data.size() == sizeAfter && firstAfter.equals(act.data.get(0).getExperience()));
    }

    /**
     * Pulls the list up to load more. The layouts hold no footer, so the refresh layout's own
     * pull-up animation never reaches the listener here; the test calls the listener the screen set.
     */
    static void pullUp(BuildingPjAct act, SmartRefreshLayout refresh) {
        act.onLoadMore(refresh);
    }

    /**
     * Lays the list out 8000 tall so every row exists as a child; index + 1 skips the first child,
     * so index matches the position in act.data.
     */
    static View row(BuildingPjAct act, int index) {
        RecyclerView rv = act.findViewById(R.id.rv_buildings);
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 800, 8000);
        return rv.getChildAt(index + 1);
    }

    @Test
    public void listsFiltersPagesAndLikesTheEvaluations() {
        // The new user is logged in, and evaluate posts under its key_uid.
        TestHost.newUser();
        String pic = System.getProperty("api.root") + "/pic/h601.png";
        // Six evaluations 体验1 to 体验6; the even ones carry the picture, so 体验2, 体验4 and 体验6 have
        // images.
        for (int i = 1; i <= 6; i++) evaluate("体验" + i, i % 2 == 0 ? pic : "");

        // the block on the detail screen shows the latest one
        DetailActivity detail = DetailActivityTest.open(BUILDING);
        // The block counts all six and shows the latest, 体验6, with its one image.
        assertEquals("楼盘评价6", text(detail, R.id.tv_pj_num));
        assertEquals("体验6", text(detail, R.id.pj_content));
        assertTrue(text(detail, R.id.pj_nickname).length() > 0);
        RecyclerView thumbs = detail.findViewById(R.id.rv_pj_imgs);
        assertEquals(1, thumbs.getAdapter().getItemCount());
        thumbs.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        thumbs.layout(0, 0, 800, 400);
        // Tapping the thumbnail opens PhotoBrowserActivity on that image's URL.
        click(thumbs.getChildAt(0).findViewById(R.id.rv_img));
        Intent photos = shadowOf(detail).getNextStartedActivity();
        assertEquals(PhotoBrowserActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(pic, photos.getStringExtra("curImageUrl"));

        click(detail.findViewById(R.id.fl_viewall_pj));
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(BuildingPjAct.class.getName(), intent.getComponent().getClassName());
        BuildingPjAct act = Robolectric.buildActivity(BuildingPjAct.class, intent).setup().get();
        // The first page holds five rows, newest first.
        TestHost.idleUntil(() -> act.data.size() == 5);
        assertEquals(java.util.Arrays.asList("体验6", "体验5", "体验4", "体验3", "体验2"), experiences(act));

        SmartRefreshLayout refresh = act.findViewById(R.id.refreshLayout);
        // The second pull-up appends 体验1; the third finds nothing more, and resetting ShadowToast
        // first means the awaited toast can only come from that last pull-up.
        pullUp(act, refresh);
        TestHost.idleUntil(() -> act.data.size() == 6);
        assertEquals("体验1", act.data.get(5).getExperience());
        ShadowToast.reset();
        pullUp(act, refresh);
        TestHost.idleUntil(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(6, act.data.size());

        // The with-image filter reloads from the first page and leaves the three evaluations with
        // pictures.
        reload(act, () -> click(act.tv_with_img), "体验6", 3);
        assertEquals(java.util.Arrays.asList("体验6", "体验4", "体验2"), experiences(act));

        // likes: the liked one comes first by default, by time it keeps its place
        View like = row(act, 1).findViewById(R.id.ll_like);
        // Likes 体验4, the second row in the filtered list; the row then shows the liked status and
        // a count of one.
        click(like);
        TestHost.idleUntil(() -> "1".equals(act.data.get(1).getLikeState()));
        assertEquals("已点赞", text(row(act, 1), R.id.tv_status));
        assertEquals("1人点赞", text(row(act, 1), R.id.tv_num));
        // Back to all in the default order, the liked 体验4 moves to the top.
        reload(act, () -> click(act.tv_all), "体验4", 5);
        assertEquals("1", act.data.get(0).getLikeState());
        assertEquals(1, act.data.get(0).getLikeNum());
        // By time the order is newest first again, regardless of likes.
        reload(act, () -> click(act.tv_by_time), "体验6", 5);
        assertEquals(java.util.Arrays.asList("体验6", "体验5", "体验4", "体验3", "体验2"), experiences(act));

        // In time order row 2 is 体验4 again; tapping like once more undoes it, back to 有用 and a
        // count of zero.
        click(row(act, 2).findViewById(R.id.ll_like));
        TestHost.idleUntil(() -> "0".equals(act.data.get(2).getLikeState()));
        assertEquals("有用", text(row(act, 2), R.id.tv_status));
        assertEquals("0人点赞", text(row(act, 2), R.id.tv_num));
    }
}
