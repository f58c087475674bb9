/*
 * Tests 我的评价 (PjPersonAct), with its 待评价 and 已评价 fragments, against the test backend, and holds
 * the static helpers the other evaluation tests import. visit books a viewing, signs it in and
 * returns the booking id, and evaluate posts an evaluation or a follow-up in PjAddAct's field
 * names. click, rows, text and next drive Robolectric views and read back the started-activity
 * queue. Each test builds its data through these helpers first, then opens the screen and waits
 * for its lists to load.
 */
package sll.city.senlinlu.pj;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.UserXcBean;
import sll.city.senlinlu.cons.Api;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的评价: 待评价 and 已评价 lists, their row buttons, the rule screen. */
@RunWith(RobolectricTestRunner.class)
public class PjPersonActTest {

    @Before
    public void setUp() {
        // Each test gets the backend and a new user. The loop drains the started-activity queue so
        // next() later returns only intents the test causes.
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

    /** A viewing of the layout: booked (xc/addXc) and signed in (signin/*) as the app does; returns the booking id. */
    static int visit(int pid, int hxId) {
        // The booking time is set one hour from now in yyyy-MM-dd HH:mm:ss form. The uid and phone
        // are read from SPUtils under key_uid and key_phone.
        String error = TestHost.post(Api.addXc, "xc_info", "18000|89㎡|三室两厅|住宅|48.06万", "xc_uid", SPUtils.getInstance().getString("key_uid"),
                "xc_pid", pid + "", "xc_time2", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 3600 * 1000)),
                "xc_tel", SPUtils.getInstance().getString("key_phone"), "xc_name", "张三", "xc_sex", "0", "hx_id", hxId + "", "is_onsale", "0");
        // TestHost.post yields null when the request goes through, so a non-null value becomes the
        // assertion's message.
        assertNull(error);
        final List<UserXcBean> found = new ArrayList<>();
        Map<String, String> params = new HashMap<>();
        params.put("userId", "");
        params.put("productId", pid + "");
        // The booking id is read back from the bookings for this product by taking the first
        // entry. For the fresh user of each test, that entry is the booking made just above.
        OkGoHttpUtils.postRequest(Api.getXcByUserIdAndProId, params, new GsonCallBack<BaseBean<UserXcBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<UserXcBean>> response) {
                found.add(response.body().data);
            }
        });
        TestHost.idleUntil(() -> !found.isEmpty());
        int xcId = found.get(0).getWuserList().get(0).getId();
        // Signs the booking in with fixed coordinates and an address, and asserts the post
        // succeeded before returning the booking id.
        assertNull(TestHost.post(Api.addSignIn, "xcId", xcId + "", "productId", pid + "", "lat", "38.0457", "lng", "114.5303", "address", "长安区"));
        return xcId;
    }

    /** An evaluation as PjAddAct sends it. */
    static void evaluate(int pid, int xcId, String experience, String images, boolean review) {
        // The ratings are fixed at 4.0, 3.0 and 5.0. existImg is 1 only when images is non-empty,
        // and review 1 marks the post as a follow-up.
        assertNull(TestHost.post(Api.addEvaluate, "productId", pid + "", "xcId", xcId + "", "visitId", "0", "productDesc", "4.0",
                "productActive", "3.0", "productQuality", "5.0", "experience", experience, "evaluateImageUrl", images,
                "existImg", images.isEmpty() ? "0" : "1", "review", review ? "1" : "0"));
    }

    static void click(View v) {
        // After the click, tasks it posted to the main looper are run, so their effects are
        // visible when this returns.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<View> rows(RecyclerView rv) {
        // A 20000px-tall layout makes the RecyclerView bind every row of a short list. Children
        // without a tv_add_pj view are left out of the result.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).findViewById(R.id.tv_add_pj) != null) out.add(rv.getChildAt(i));
        }
        return out;
    }

    static String text(View v, int id) {
        // Throws ClassCastException if the view found is not a TextView, and NullPointerException
        // if the id is absent.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static Intent next() {
        // Pops the next intent started through the application. It gives null when none is queued,
        // which ends setUp's draining loop.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void listsShowVisitsToEvaluateAndEvaluationsPaged() throws Exception {
        // Seven viewings are made, of products 1 to 7. Only the last is evaluated, which leaves
        // six items to evaluate.
        int[][] units = {{1, 101}, {2, 201}, {3, 301}, {4, 401}, {5, 501}, {6, 601}, {7, 701}};
        int last = 0;
        for (int[] u : units) last = visit(u[0], u[1]);
        evaluate(7, last, "采光很好，小区安静", "", false);

        PjPersonAct act = Robolectric.buildActivity(PjPersonAct.class).setup().get();
        PjPenddingFrag pending = act.pjPenddingFrag;
        // The first page holds 5 items. The load-more listener is a private SmartRefreshLayout
        // field, so it is read by reflection and called directly, which brings in the sixth item.
        TestHost.idleUntil(() -> pending.mData.size() == 5);
        // Row 0 is product 6 with layout 601, as the detail intent below confirms: the last
        // viewing still waiting for an evaluation.
        View row = rows(pending.rv_buildings).get(0);
        assertEquals("山景·正定湖畔", text(row, R.id.tv_title));
        assertEquals("正定新区/三室两厅/住宅/89㎡", text(row, R.id.tv_name));
        assertEquals("评价", text(row, R.id.tv_add_pj));
        Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        f.setAccessible(true);
        ((OnLoadMoreListener) f.get(pending.refreshLayout)).onLoadMore(pending.refreshLayout);
        TestHost.idleUntil(() -> pending.mData.size() == 6);

        // rl_pj_hx opens the building detail with the product and layout ids, and tv_add_pj opens
        // PjAddAct with the row's ListBean under data.
        click(row.findViewById(R.id.rl_pj_hx));
        Intent hx = next();
        assertEquals(DetailActivity.class.getName(), hx.getComponent().getClassName());
        assertEquals(6, hx.getIntExtra("id", 0));
        assertEquals(601, hx.getIntExtra("hxid", 0));
        click(row.findViewById(R.id.tv_add_pj));
        Intent add = next();
        assertEquals(PjAddAct.class.getName(), add.getComponent().getClassName());
        assertEquals(6, ((sll.city.senlinlu.bean.EvaluateItemBean.ListBean) add.getSerializableExtra("data")).getProductId());

        click(act.findViewById(R.id.ll_yp));
        // The 已评价 fragment may still be null right after the tab tap, so the wait checks it before
        // reading the one evaluated item.
        TestHost.idleUntil(() -> act.pjFinishedFrag != null && act.pjFinishedFrag.mData.size() == 1);
        View done = rows(act.pjFinishedFrag.rv_buildings).get(0);
        assertEquals("云栖·海景湾", text(done, R.id.tv_title));
        assertEquals("采光很好，小区安静", text(done, R.id.tv_content));
        assertEquals("追评", text(done, R.id.tv_add_pj));
        click(done);
        assertEquals(PjDetailAct.class.getName(), next().getComponent().getClassName());

        // The rule button opens PjRuleAct, whose title and full pj_rule_text must appear among its
        // view texts.
        click(act.findViewById(R.id.fl_rule));
        Intent rule = next();
        assertEquals(PjRuleAct.class.getName(), rule.getComponent().getClassName());
        PjRuleAct ruleAct = Robolectric.buildActivity(PjRuleAct.class, rule).setup().get();
        assertEquals("评价规则", text(ruleAct.getWindow().getDecorView(), R.id.tv_title));
        assertTrue(TestHost.texts(ruleAct.getWindow().getDecorView()).contains(ruleAct.getString(R.string.pj_rule_text)));
    }

    @Test
    public void nothingToEvaluateShowsTheEvaluationsAndASecondFollowUpIsRefused() {
        // One viewing with both an evaluation and a follow-up leaves nothing under 待评价.
        int xcId = visit(2, 201);
        evaluate(2, xcId, "户型方正", "", false);
        evaluate(2, xcId, "入住后再来追评", "", true);

        PjPersonAct act = Robolectric.buildActivity(PjPersonAct.class).setup().get();
        TestHost.idleUntil(() -> act.pjFinishedFrag != null && act.pjFinishedFrag.mData.size() == 1);
        // With nothing to evaluate, the screen opens on 已评价: the pending fragment is hidden, and
        // the tv_yp label takes the text_3 colour.
        assertTrue(act.pjPenddingFrag.isHidden());
        assertEquals(act.getResources().getColor(R.color.text_3), ((TextView) act.findViewById(R.id.tv_yp)).getCurrentTextColor());
        View done = rows(act.pjFinishedFrag.rv_buildings).get(0);
        assertEquals("已追评", text(done, R.id.tv_add_pj));
        // A second follow-up is refused: the tap only toasts 已追评 and starts no activity.
        click(done.findViewById(R.id.tv_add_pj));
        assertEquals("已追评", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }
}
