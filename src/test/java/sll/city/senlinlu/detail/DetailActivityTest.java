/*
 * Robolectric tests that start DetailActivity against the test backend, tap its buttons and
 * popups, and then check each change twice: on a newly opened screen and by asking the backend
 * directly through OkGoHttpUtils with the parameters the app's list screens use. The static
 * helpers (open, click, text, rows, data, fillInfo and the collected-list queries) are also used
 * by the other detail tests. Tests that change the user's state call TestHost.newUser first. page1
 * reads the user id from the "key_uid" preference when it is called, so each query follows
 * whatever user is stored at that moment. Every wait goes through TestHost.idleUntil with a
 * condition that the awaited response makes true.
 */
package sll.city.senlinlu.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.lzy.okgo.model.Response;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.bean.AppointmentBean;
import sll.city.senlinlu.bean.AttProdArticleBean;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.FocusBean;
import sll.city.senlinlu.bean.HouseCollBean;
import sll.city.senlinlu.bean.ProjCollBean;
import sll.city.senlinlu.bean.ReminderBean;
import sll.city.senlinlu.center.EditInfoAct;
import sll.city.senlinlu.cons.Api;
import sll.city.senlinlu.focus.FocusAct;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.reminder.ReminderAct;
import sll.city.senlinlu.util.OkGoHttpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The building detail screen: what it shows, and what its buttons change in the backend. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * Runs before each test so every test talks to the backend TestHost provides.
     */
    @Before
    public void setUp() {
        TestHost.backend();
    }

    /** Starts the screen as the lists do and waits for the building and the user's state. */
    public static DetailActivity open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("id", id);
        // setup() runs the activity through create, start and resume, so its first requests go out
        // here.
        DetailActivity act = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        TextView name = act.findViewById(R.id.tv_p_name);
        // A filled tv_p_name only shows that the building arrived.
        TestHost.idleUntil(() -> name.getText().length() > 0);
        // Nothing on screen marks the user's own state as loaded, so a fixed wait follows.
        TestHost.idleFor(300);
        return act;
    }

    /** Taps as a user does: ButterKnife's listeners take no second tap until the main looper ran. */
    public static void click(View v) {
        // performClick returns false when no click listener is attached, so this assertion catches
        // a view that ignores taps.
        assertTrue(v.performClick());
        // Idling also runs whatever the click posted, before the caller reads the screen again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity act, int id) {
        // Throws ClassCastException if the id belongs to a view that is not a TextView, and
        // NullPointerException if the layout has no such id.
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The rows a list screen shows once its first page arrived (an empty one ends with 暂无数据). */
    static List<?> rows(View root) {
        // rv_buildings is the list id the list screens share, so one helper serves each of them.
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) root.findViewById(R.id.rv_buildings)).getAdapter();
        // Callers must clear toasts first, as rows(Class) does; otherwise a 暂无数据 left by an
        // earlier screen ends the wait at once, before the first page arrives.
        TestHost.idleUntil(() -> data(adapter).size() > 0 || "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        return data(adapter);
    }

    /** The items an adapter binds. */
    static List<?> data(BaseQuickAdapter adapter) {
        try {
            // Reading mData by reflection gives the bound items without laying the RecyclerView
            // out; the returned list is the adapter's own field object.
            java.lang.reflect.Field f = BaseQuickAdapter.class.getDeclaredField("mData");
            f.setAccessible(true);
            return (List<?>) f.get(adapter);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test here instead of yielding an empty list.
            throw new IllegalStateException(e);
        }
    }

    static List<?> rows(Class<? extends Activity> screen) {
        // Clears old toasts so the empty-list check in rows(View) sees only this screen's toast.
        ShadowToast.reset();
        // The screen is built with no extras, as it is opened from 我的家.
        return rows(Robolectric.buildActivity(screen).setup().get().getWindow().getDecorView());
    }

    /** 我的家 → 收藏 → 楼盘: the ids of the collected buildings, as ProjCollFrag asks for them. */
    static List<Integer> collectedBuildings() {
        final List<Integer> ids = new ArrayList<>();
        // A one-element array, because the callback may only capture effectively final locals yet
        // must still report completion.
        final boolean[] done = {false};
        OkGoHttpUtils.postRequest(Api.getScProjByPage, page1(), new GsonCallBack<BaseBean<ProjCollBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<ProjCollBean>> response) {
                // Each collected entry yields the id of its WProducts, so the list holds building
                // ids such as 1.
                for (ProjCollBean.DataBean.ListBean b : response.body().data.getData().getList()) ids.add(b.getWProducts().getId());
                done[0] = true;
            }
        });
        // The flag is set only in onSuccess, so the wait ends only once a successful response has
        // been read.
        TestHost.idleUntil(() -> done[0]);
        return ids;
    }

    /** 我的家 → 收藏 → 户型: the ids of the collected units, as HouseCollFrag asks for them. */
    static List<Integer> collectedUnits() {
        final List<Integer> ids = new ArrayList<>();
        final boolean[] done = {false};
        OkGoHttpUtils.postRequest(Api.getScHxByPage, page1(), new GsonCallBack<BaseBean<HouseCollBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<HouseCollBean>> response) {
                // Each collected entry yields the id of its WHx, so the list holds unit ids such
                // as 102.
                for (HouseCollBean.DataBean.ListBean b : response.body().data.getData().getList()) ids.add(b.getWHx().getId());
                done[0] = true;
            }
        });
        TestHost.idleUntil(() -> done[0]);
        return ids;
    }

    static Map<String, String> page1() {
        Map<String, String> params = new HashMap<>();
        // Takes whatever user id is stored at call time, so a query made after TestHost.newUser
        // lists the new user's items.
        params.put("userId", SPUtils.getInstance().getString("key_uid"));
        params.put("page", "1");
        return params;
    }

    /** Fills the 预约信息 screen the app opened for a result and hands the result back. */
    static void fillInfo(Activity from, int requestCode) {
        // The app must already have started 预约信息; the assertion fails when something else was
        // started instead.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(EditInfoAct.class.getName(), next.getComponent().getClassName());
        Activity info = Robolectric.buildActivity(EditInfoAct.class, next).setup().get();
        ((EditText) info.findViewById(R.id.et_name)).setText("张三");
        ((EditText) info.findViewById(R.id.et_phone)).setText("13700000001");
        // ll_gentle chooses the gender; each tap goes through click, so the looper runs between
        // taps and the next one is taken.
        click(info.findViewById(R.id.ll_gentle));
        click(info.findViewById(R.id.tv_sure));
        // Waits for the form's own save to finish before the calling screen receives the result.
        TestHost.idleUntil(info::isFinishing);
        // The result carries no data, so the calling screen has to fetch the saved information
        // itself; the later check of et_name depends on that.
        shadowOf(from).receiveResult(next, Activity.RESULT_OK, null);
    }

    @Test
    public void showsTheBuildingAndClosesOnAnUnknownId() {
        // hxid 102 preselects the unit, which is why tv_p_huxing reads 118㎡;3室 below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("id", 1).putExtra("hxid", 102);
        DetailActivity act = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        TestHost.idleUntil(() -> text(act, R.id.tv_p_name).length() > 0);
        List<String> texts = TestHost.texts(act.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("林湖·长安府", "16800-19800元/㎡", "首付30%起",
                "长安区中山东路88号", "长安区", "林湖置业", "住宅开发", "一级资质", "专注城市改善型住宅。")));
        assertEquals("118㎡;3室", text(act, R.id.tv_p_huxing));
        // The banner bm holds the building's two cover pictures.
        assertEquals(2, act.bm.getList().size());
        // The description is loaded as HTML with loadDataWithBaseURL; its picture path
        // /pic/b1c.png is relative.
        String html = shadowOf(act.x5web_view).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("步行5分钟到地铁站") && html.contains("/pic/b1c.png"));
        // The base URL Api.PICROOT is what the relative picture paths in the description resolve
        // against.
        assertEquals(Api.PICROOT, shadowOf(act.x5web_view).getLastLoadDataWithBaseURL().baseUrl);

        // no evaluation yet: the block keeps only its heading
        DetailActivity none = open(8);
        assertEquals(View.GONE, none.findViewById(R.id.ll_pj_content).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.v_pj_divi).getVisibility());

        // open() cannot be used for id 999 because it waits for a name that never appears; this
        // screen is expected to finish itself instead.
        DetailActivity gone = Robolectric.buildActivity(DetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("id", 999)).setup().get();
        TestHost.idleUntil(gone::isFinishing);
        assertEquals("楼盘过期不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectsTheBuildingAndAUnit() {
        // A fresh user, so the building starts out uncollected.
        TestHost.newUser();
        DetailActivity act = open(1);
        assertEquals("收藏", text(act, R.id.tv_proj_sc));
        click(act.findViewById(R.id.ll_p_sc));
        TestHost.idleUntil(() -> "已收藏".equals(text(act, R.id.tv_proj_sc)));
        // A second screen, loaded from scratch, shows the state the backend now holds.
        assertEquals("已收藏", text(open(1), R.id.tv_proj_sc));
        assertEquals(java.util.Collections.singletonList(1), collectedBuildings());
        click(act.findViewById(R.id.tv_reg));
        View pop = act.mPopupWindow.getContentView();
        // The popup's unit tags; child 1 is the unit whose id comes back as 102.
        click(((TagFlowLayout) pop.findViewById(R.id.flow_square)).getChildAt(1));
        // tv_coll shows 收藏户型 only once the selected unit's state has loaded.
        TestHost.idleUntil(() -> "收藏户型".equals(text(pop, R.id.tv_coll)));
        click(pop.findViewById(R.id.tv_coll));
        TestHost.idleUntil(() -> "已收藏此户型".equals(text(pop, R.id.tv_coll)));
        assertEquals(java.util.Collections.singletonList(102), collectedUnits());
        DetailActivity again = open(1);
        click(again.findViewById(R.id.tv_reg));
        View pop2 = again.mPopupWindow.getContentView();
        click(((TagFlowLayout) pop2.findViewById(R.id.flow_square)).getChildAt(1));
        // A newly opened screen sees the unit as collected.
        TestHost.idleUntil(() -> "已收藏此户型".equals(text(pop2, R.id.tv_coll)));
        // Uncollects through the first popup, whose state predates the second screen's, and the
        // backend still drops the unit.
        click(pop.findViewById(R.id.tv_coll));
        TestHost.idleUntil(() -> "收藏户型".equals(text(pop, R.id.tv_coll)));
        click(act.findViewById(R.id.ll_p_sc));
        TestHost.idleUntil(() -> "收藏".equals(text(act, R.id.tv_proj_sc)));
        // Both collected lists end empty, so each button undid exactly what it had added.
        assertTrue(collectedUnits().isEmpty());
        assertTrue(collectedBuildings().isEmpty());
    }

    @Test
    public void followsAndUnfollowsTheDeveloper() {
        TestHost.newUser();
        DetailActivity act = open(1);
        assertEquals("关注", text(act, R.id.tv_focus));
        click(act.findViewById(R.id.tv_focus));
        TestHost.idleUntil(() -> "已关注".equals(text(act, R.id.tv_focus)));
        assertEquals("已关注", text(open(1), R.id.tv_focus));
        // 我的家 → 关注 lists the single developer followed.
        List<?> focus = rows(FocusAct.class);
        assertEquals(1, focus.size());
        assertEquals("林湖置业", ((FocusBean.ListBean) focus.get(0)).getDeveloperName());

        // the 发现 tab's articles are those of what the user follows
        final List<AttProdArticleBean.ListBean> articles = new ArrayList<>();
        final boolean[] done = {false};
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("userId", SPUtils.getInstance().getString("key_uid"));
        OkGoHttpUtils.postRequest(Api.getArticles, params, new GsonCallBack<BaseBean<AttProdArticleBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<AttProdArticleBean>> response) {
                articles.addAll(response.body().data.getList());
                done[0] = true;
            }
        });
        TestHost.idleUntil(() -> done[0]);
        assertTrue(articles.size() > 0);
        // Each article returned belongs to developer 1, the developer of building 1.
        for (AttProdArticleBean.ListBean a : articles) assertEquals(1, a.getDeveloperId());
        click(act.findViewById(R.id.tv_focus));
        TestHost.idleUntil(() -> "关注".equals(text(act, R.id.tv_focus)));
        // Unfollowing removes the developer from the 关注 list as well.
        assertTrue(rows(FocusAct.class).isEmpty());
    }

    @Test
    public void setsTheOpeningReminder() {
        TestHost.newUser();
        // Building 3 is one whose opening is still to come, so the reminder box shows.
        DetailActivity act = open(3);
        assertEquals(View.VISIBLE, act.findViewById(R.id.ll_coming_box).getVisibility());
        assertEquals("设置开盘提醒", text(act, R.id.tv_set_comming));
        click(act.findViewById(R.id.tv_set_comming));
        View wheel = act.mWheelPop.getContentView();
        ((WheelView) wheel.findViewById(R.id.wheelview)).setCurrentItem(3);
        click(wheel.findViewById(R.id.tv_save));
        TestHost.idleUntil(() -> "已设置开盘提醒".equals(text(act, R.id.tv_set_comming)));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        DetailActivity again = open(3);
        assertEquals("已设置开盘提醒", text(again, R.id.tv_set_comming));
        click(again.findViewById(R.id.tv_set_comming));
        // Reopening restores the saved choice, so the wheel stands at item 3 again.
        assertEquals(3, ((WheelView) again.mWheelPop.getContentView().findViewById(R.id.wheelview)).getCurrentItem());
        List<?> reminders = rows(ReminderAct.class);
        assertEquals(1, reminders.size());
        assertEquals(3, ((ReminderBean.ListBean) reminders.get(0)).getProducts_id());
        // Worked through: wheel item 3 is saved and read back as before_days 3 for building 3.
        assertEquals(3, ((ReminderBean.ListBean) reminders.get(0)).getBefore_days());
    }

    @Test
    public void booksAViewing() {
        TestHost.newUser();
        DetailActivity act = open(1);
        click(act.findViewById(R.id.tv_reg));
        View pop = act.mPopupWindow.getContentView();
        click(pop.findViewById(R.id.tv_appt));
        // Booking is refused until a unit is picked.
        assertEquals("请选择户型", ShadowToast.getTextOfLatestToast());
        click(((TagFlowLayout) pop.findViewById(R.id.flow_square)).getChildAt(1));
        // Once unit 1 is picked, the popup shows that unit's total price.
        assertEquals("2124000", text(pop, R.id.tv_total_price));
        click(pop.findViewById(R.id.tv_appt));
        assertEquals(View.VISIBLE, pop.findViewById(R.id.ll_date_container).getVisibility());

        // no name yet: the popup sends the user to 预约信息 first
        assertEquals(View.VISIBLE, pop.findViewById(R.id.ll_add_infobox).getVisibility());
        click(pop.findViewById(R.id.ll_add_infobox));
        // Fills 预约信息; after the result comes back, the popup shows the saved name.
        fillInfo(act, 99);
        assertEquals("张三", text(pop, R.id.et_name));
        click(pop.findViewById(R.id.tv_do_appt));
        // A name alone is not enough; a viewing time is required.
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
        click(pop.findViewById(R.id.tv_time));
        // Gives the date picker dialog time to show before its views are read.
        TestHost.idleFor(100);
        ViewGroup picker = (ViewGroup) act.mDialogAll.getView();
        // Child 1 of the dialog holds the wheels; its first child is taken as the year wheel.
        NumberPicker year = (NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(0);
        // Moving the year one step forward puts the chosen time in the future.
        year.setValue(year.getValue() + 1);
        // Taps the third view of the dialog's top row; the pattern check that follows shows the
        // pick was accepted.
        click(((ViewGroup) picker.getChildAt(0)).getChildAt(2));
        assertTrue(text(pop, R.id.tv_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        ((EditText) pop.findViewById(R.id.et_name)).setText("");
        click(pop.findViewById(R.id.tv_do_appt));
        // An emptied name field blocks booking even though the name was stored before.
        assertEquals("请在“我的家”完善个人信息", ShadowToast.getTextOfLatestToast());
        ((EditText) pop.findViewById(R.id.et_name)).setText("张三");
        click(pop.findViewById(R.id.tv_do_appt));
        TestHost.idleUntil(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));

        // the 预约 tab's 待看 list
        final List<AppointmentBean.ListBean> list = new ArrayList<>();
        final boolean[] done = {false};
        Map<String, String> params = new HashMap<>();
        params.put("userId", "");
        params.put("page", "1");
        params.put("size", "5");
        params.put("status", "0");
        OkGoHttpUtils.postRequest(Api.getXcListByUserId, params, new GsonCallBack<BaseBean<AppointmentBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<AppointmentBean>> response) {
                list.addAll(response.body().data.getList());
                done[0] = true;
            }
        });
        TestHost.idleUntil(() -> done[0]);
        // The new user has exactly one 待看 viewing: building 1, unit 102.
        assertEquals(1, list.size());
        assertEquals(1, list.get(0).getProductId());
        assertEquals(102, list.get(0).getHxId());
        assertEquals("待看", list.get(0).getStatusStr());
        // The backend stores the time exactly as the popup displays it.
        assertEquals(text(pop, R.id.tv_time), list.get(0).getXcTime2());
    }

    @Test
    public void signsUpForTheGroupBuy() {
        TestHost.newUser();
        DetailActivity act = open(1);
        assertEquals("立即报名", text(act, R.id.tv_gb_state));
        String before = text(act, R.id.tv_gb_already);
        click(act.findViewById(R.id.tv_gb_state));
        // A user with no stored name is first offered the add-info box.
        assertEquals(View.VISIBLE, act.ll_add_infobox_gb.getVisibility());
        click(act.ll_add_infobox_gb);
        fillInfo(act, 98);
        assertEquals("张三", act.et_name_gb.getText().toString());
        View dialog = act.et_name_gb;
        while (dialog.findViewById(R.id.tv_sure) == null) dialog = (View) dialog.getParent();

        act.et_name_gb.setText("");
        // An empty name is refused before any request is sent.
        click(dialog.findViewById(R.id.tv_sure));
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        act.et_name_gb.setText("张三");
        click(dialog.findViewById(R.id.tv_sure));
        TestHost.idleUntil(() -> "已报名".equals(text(act, R.id.tv_gb_state)));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // Reads the count before the 人 in the text, so "12人已报名" gives 12 and the row must then
        // start with "13人已报名".
        int count = Integer.parseInt(before.substring(0, before.indexOf("人")));
        assertTrue(text(act, R.id.tv_gb_already).startsWith((count + 1) + "人已报名"));

        DetailActivity again = open(1);
        assertEquals("已报名", text(again, R.id.tv_gb_state));
        // A newly opened screen shows the same count and state, so both come from the backend.
        assertTrue(text(again, R.id.tv_gb_already).startsWith((count + 1) + "人已报名"));
    }

    @Test
    public void customerServiceDials() {
        DetailActivity act = open(1);
        click(act.findViewById(R.id.ll_p_kefu));
        BaseQuickAdapter adapter = act.mCustomerAdapter;
        // The customer popup binds two customer-service contacts for building 1.
        assertEquals(2, data(adapter).size());
        RecyclerView rv = act.mCustomerPopupWindow.getContentView().findViewById(R.id.rv_customer_list);
        // The RecyclerView creates row views only when laid out; without measure and layout,
        // getChildAt returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 800, 1600);
        List<String> texts = TestHost.texts(rv);
        assertTrue(texts.toString(), texts.contains("王敏") && texts.contains("李强"));
        // The second row's phone button dials the second contact.
        click(rv.getChildAt(1).findViewById(R.id.ll_phone));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
    }

    @Test
    public void sharesToWeChat() {
        DetailActivity act = open(1);
        View share = act.findViewById(R.id.fl_share);
        click(act.findViewById(R.id.ll_p_share));
        assertEquals(View.VISIBLE, share.getVisibility());
        // Clears the log so the count starts at zero before the first share.
        ShadowLog.clear();
        click(act.findViewById(R.id.ll_friends));
        assertEquals(View.GONE, share.getVisibility());
        // Each share target hides the panel and issues one SDK send.
        assertEquals(1, weChatSends());
        click(act.findViewById(R.id.ll_p_share));
        click(act.findViewById(R.id.ll_to_moment));
        assertEquals(View.GONE, share.getVisibility());
        assertEquals(2, weChatSends());
    }

    /** The WeChat SDK's sendReq entries in the log (WeChat is not installed here, so each is refused). */
    private static int weChatSends() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Matches by tag and message prefix, so any SDK log line that is not a send is
            // skipped.
            if (item.tag.startsWith("MicroMsg.SDK") && item.msg.startsWith("sendReq")) n++;
        }
        return n;
    }
}
