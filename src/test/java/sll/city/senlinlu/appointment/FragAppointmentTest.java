/*
 * Drives the appointment tab of MainAct against TestHost's backend. Each test books viewings with
 * the same request the building detail popup sends, opens the tab, waits for the child list
 * fragments to load, and then checks rows, paging, edit mode, the detail screen, the buttons that
 * start other screens, and sign-in by scanning a QR code. Rows are read by laying each
 * RecyclerView out at a large set size, so every loaded row exists as a child view. Started
 * screens are read one at a time from the application's queue, which openTab empties first. Native
 * graphics mode lets picture() draw and save a real PNG for the capture screen to read.
 */
package sll.city.senlinlu.appointment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.act.MainAct;
import sll.city.senlinlu.bean.AppointmentBean;
import sll.city.senlinlu.cons.Api;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.event.ApptEvent;
import sll.city.senlinlu.detail.KefuListAct;
import sll.city.senlinlu.map.CameraActivity;
import sll.city.senlinlu.pj.PjPersonAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The 预约 tab: lists by status, edit/delete, row buttons, the detail screen, scan to sign in, 评价. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FragAppointmentTest {

    /**
     * Milliseconds in a day: 24 × 3600 × 1000 = 86,400,000; the L keeps the product and later sums
     * with it in long arithmetic.
     */
    static final long DAY = 24L * 3600 * 1000;
    /**
     * The phone of the user registered for this test; it is booked as xc_tel and checked on the
     * detail screen.
     */
    String phone;
    /**
     * Set by openTab; each test gets a new instance, so these start null.
     */
    MainAct main;
    FragAppointment frag;

    @Before
    public void setUp() {
        TestHost.backend();
        phone = TestHost.newUser();
    }

    /** Books a layout as DetailActivity's popup does (xc/addXc). */
    void book(int pid, int hxId, long when) {
        // Posts key/value pairs to Api.addXc. The fields of xc_info reappear in the row titles and
        // subtitles the tests check. xc_uid is the saved user id, and the time is formatted to the
        // second in the default time zone.
        String error = TestHost.post(Api.addXc, "xc_info", "18000|89㎡|三室两厅|住宅|48.06万", "xc_uid", SPUtils.getInstance().getString("key_uid"),
                "xc_pid", pid + "", "xc_time2", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(when)),
                "xc_tel", phone, "xc_name", "张三", "xc_sex", "0", "hx_id", hxId + "", "is_onsale", "0");
        // post returns an error text, and null is required here.
        assertNull(error);
    }

    /** Opens the 预约 tab of the main screen. */
    void openTab() {
        // Builds a fresh MainAct on each call, so main and frag always refer to the latest screen.
        main = Robolectric.buildActivity(MainAct.class).setup().get();
        click(main.findViewById(R.id.ll_appt));
        // Gives the tab's fragments time to be added before they are searched; if none is a
        // FragAppointment, frag keeps its earlier value.
        TestHost.idleFor(200);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragAppointment) frag = (FragAppointment) f;
        }
        // Empties the queue of started screens, so next() in the tests sees only the starts the
        // test caused.
        while (next() != null) {
            // what the main screen started on its own (the storage permission)
        }
    }

    static List<View> rows(RecyclerView rv) {
        // Measures and lays out 1080 wide and 20000 tall, tall enough for every loaded row to be
        // laid out as a child.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Keeps only the children that contain tv_status, skipping any without it.
            if (rv.getChildAt(i).findViewById(R.id.tv_status) != null) out.add(rv.getChildAt(i));
        }
        return out;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The pull-up of the refresh layout: its load-more listener. */
    static void loadMore(SmartRefreshLayout layout) throws Exception {
        // The listener field is read through reflection with access forced and then called as a
        // pull-up would call it; a renamed field makes this throw.
        Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        f.setAccessible(true);
        ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
    }

    /** A tap; ButterKnife's click debounce is lifted by the next turn of the main looper. */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Runs the work still queued on the main looper so it doesn't carry over into the next
        // test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app started. */
    static Intent next() {
        // Removes and returns the oldest started intent, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void listsShowTheBookingsOfEachStatusPagedByFive() throws Exception {
        long now = System.currentTimeMillis();
        // Pairs of project id and layout id; booking k is made k + 1 days ahead, so {3, 301} is
        // three days out.
        int[][] units = {{1, 101}, {2, 201}, {3, 301}, {4, 401}, {5, 501}, {6, 601}};
        for (int k = 0; k < units.length; k++) book(units[k][0], units[k][1], now + (k + 1) * DAY);
        // Thirty seconds in the past, so this booking shows as expired, not pending.
        book(7, 701, now - 30 * 1000);
        openTab();
        PenddingApptFrag pending = frag.mPenddingApptFrag;
        // Six bookings are pending, but the first page holds only five.
        TestHost.idleUntil(() -> pending.appointmentBeanList.size() == 5);
        View first = rows(pending.rv_buildings).get(0);
        // The first row belongs to project 6, the last pending booking made, so the list puts
        // later bookings first.
        assertEquals("山景·正定湖畔/三室两厅/住宅/89㎡", text(first, R.id.tv_title));
        assertEquals("首付：48.06万 / 价格：18000元/㎡", text(first, R.id.tv_subtitle));
        assertEquals("待看", text(first, R.id.tv_status));
        // tv_again is hidden on pending rows and shown on the expired row checked below.
        assertEquals(View.GONE, first.findViewById(R.id.tv_again).getVisibility());
        // The second page brings the sixth booking: 5 + 1 = 6.
        loadMore(pending.refreshLayout);
        TestHost.idleUntil(() -> pending.appointmentBeanList.size() == 6);
        click(frag.getView().findViewById(R.id.tv_expired));
        // The expired fragment is created on the first switch, so it is checked for null before
        // its list is read.
        TestHost.idleUntil(() -> frag.mExpiredApptFrag != null && frag.mExpiredApptFrag.appointmentBeanList.size() == 1);
        View expired = rows(frag.mExpiredApptFrag.rv_buildings).get(0);
        assertEquals("已过期", text(expired, R.id.tv_status));
        assertEquals(View.VISIBLE, expired.findViewById(R.id.tv_again).getVisibility());

        click(frag.getView().findViewById(R.id.tv_all));
        TestHost.idleUntil(() -> frag.mAllApptFrag != null && frag.mAllApptFrag.appointmentBeanList.size() == 5);
        // The all list starts with project 7, the last booking made, and holds five on its first
        // page.
        assertEquals(7, frag.mAllApptFrag.appointmentBeanList.get(0).getXcPid());
        loadMore(frag.mAllApptFrag.refreshLayout);
        // The second page adds two: 5 + 2 = 7 bookings in total.
        TestHost.idleUntil(() -> frag.mAllApptFrag.appointmentBeanList.size() == 7);

        click(frag.getView().findViewById(R.id.tv_finished));
        // Nothing has been signed in yet, so after a set wait the finished list must still be
        // empty.
        TestHost.idleFor(500);
        assertEquals(0, frag.mFinishedApptFrag.appointmentBeanList.size());

        click(frag.getView().findViewById(R.id.tv_pj));
        assertEquals(PjPersonAct.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void editShowsDeleteButtonsAndDeleteRemovesTheBooking() {
        long now = System.currentTimeMillis();
        book(1, 101, now + DAY);
        book(2, 201, now + 2 * DAY);
        openTab();
        PenddingApptFrag pending = frag.mPenddingApptFrag;
        TestHost.idleUntil(() -> pending.appointmentBeanList.size() == 2);
        TextView edit = frag.getView().findViewById(R.id.tv_edit);
        // Edit mode relabels the button 取消编辑 and shows delete on the pending rows.
        click(edit);
        assertEquals("取消编辑", edit.getText().toString());
        assertEquals(View.VISIBLE, rows(pending.rv_buildings).get(0).findViewById(R.id.tv_delete).getVisibility());

        // Switching tabs ends edit mode: the label returns to 编辑 and delete is hidden in both
        // lists.
        click(frag.getView().findViewById(R.id.tv_all));
        assertEquals("编辑", edit.getText().toString());
        TestHost.idleUntil(() -> frag.mAllApptFrag.appointmentBeanList.size() == 2);
        assertEquals(View.GONE, rows(frag.mAllApptFrag.rv_buildings).get(0).findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.GONE, rows(pending.rv_buildings).get(1).findViewById(R.id.tv_delete).getVisibility());
        // Turned on again from the all tab, edit mode still shows delete on the pending list's
        // rows.
        click(edit);
        assertEquals(View.VISIBLE, rows(pending.rv_buildings).get(1).findViewById(R.id.tv_delete).getVisibility());
        // Deletes the first all row, project 2, the later booking, so only project 1 remains.
        click(rows(frag.mAllApptFrag.rv_buildings).get(0).findViewById(R.id.tv_delete));
        TestHost.idleUntil(() -> frag.mAllApptFrag.appointmentBeanList.size() == 1);
        assertEquals(1, frag.mAllApptFrag.appointmentBeanList.get(0).getXcPid());

        // the stand-in no longer has it: the pending tab reloads on ApptEvent
        EventBus.getDefault().post(new ApptEvent());
        // Once the pending tab reloads, it also holds only project 1.
        TestHost.idleUntil(() -> pending.appointmentBeanList.size() == 1);
        assertEquals(1, pending.appointmentBeanList.get(0).getXcPid());
        // Turning edit off hides delete on the all list again.
        click(edit);
        assertEquals("编辑", edit.getText().toString());
        assertEquals(View.GONE, rows(frag.mAllApptFrag.rv_buildings).get(0).findViewById(R.id.tv_delete).getVisibility());
    }

    @Test
    public void detailShowsTheBookingWithItsCountdownAndButtons() {
        // One day ahead, so the booking is pending and the detail shows a countdown.
        long when = System.currentTimeMillis() + DAY;
        book(1, 101, when);
        openTab();
        PenddingApptFrag pending = frag.mPenddingApptFrag;
        TestHost.idleUntil(() -> pending.appointmentBeanList.size() == 1);
        // The row's intent is then used to build AppointmentDetailAct itself.
        click(rows(pending.rv_buildings).get(0));
        Intent started = next();
        assertEquals(AppointmentDetailAct.class.getName(), started.getComponent().getClassName());

        Activity detail = Robolectric.buildActivity(AppointmentDetailAct.class, started).setup().get();
        TextView last = detail.findViewById(R.id.tv_last_time);
        // The countdown text is filled in after the detail loads, so the wait is on its prefix.
        TestHost.idleUntil(() -> last.getText().toString().startsWith("距离您看房的时间还有"));
        assertEquals("待看", ((TextView) detail.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("长安区中山东路88号", ((TextView) detail.findViewById(R.id.tv_addr)).getText().toString());
        assertEquals("张三", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(phone, ((TextView) detail.findViewById(R.id.tv_phone)).getText().toString());
        // The viewing time is shown in the same format it was booked with.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(when)), ((TextView) detail.findViewById(R.id.tv_viewtime)).getText().toString());
        assertEquals("林湖·长安府/三室两厅/住宅/89㎡", ((TextView) detail.findViewById(R.id.tv_info)).getText().toString());
        // This subtitle has no space after the slash, unlike the list row's.
        assertEquals("首付：48.06万 /价格：18000元/㎡", ((TextView) detail.findViewById(R.id.tv_secinfo)).getText().toString());

        click(detail.findViewById(R.id.iv_chat));
        Intent kefu = next();
        assertEquals(KefuListAct.class.getName(), kefu.getComponent().getClassName());
        // The service list receives the project id.
        assertEquals(1, kefu.getIntExtra("id", 0));
        click(detail.findViewById(R.id.iv_phone));
        assertEquals(Intent.ACTION_DIAL, next().getAction());
        click(detail.findViewById(R.id.tv_navi));
        Intent navi = next();
        // tv_navi passes the position under lats with names, while ll_navi below passes lat with
        // name, the project's name.
        assertEquals(CameraActivity.class.getName(), navi.getComponent().getClassName());
        assertEquals(38.0461, navi.getDoubleExtra("lats", 0), 1e-9);
        assertEquals("中山东路90号售楼处", navi.getStringExtra("names"));
        click(detail.findViewById(R.id.ll_navi));
        navi = next();
        assertEquals(38.0456, navi.getDoubleExtra("lat", 0), 1e-9);
        assertEquals("林湖·长安府", navi.getStringExtra("name"));
        click(detail.findViewById(R.id.ll_detail));
        Intent building = next();
        assertEquals(DetailActivity.class.getName(), building.getComponent().getClassName());
        assertEquals(1, building.getIntExtra("id", 0));
        // The building screen gets both the project id and the booked layout id, 1 and 101.
        assertEquals(101, building.getIntExtra("hxid", 0));
    }

    @Test
    public void rowButtonsOpenServiceDialNavigationAndBookAgain() {
        long now = System.currentTimeMillis();
        book(1, 101, now + DAY);
        // An expired booking, used later for the book-again button on the expired tab.
        book(7, 701, now - 30 * 1000);
        openTab();
        PenddingApptFrag pending = frag.mPenddingApptFrag;
        // Only the booking one day ahead is pending.
        TestHost.idleUntil(() -> pending.appointmentBeanList.size() == 1);
        View row = rows(pending.rv_buildings).get(0);
        click(row.findViewById(R.id.iv_chat));
        Intent kefu = next();
        assertEquals(KefuListAct.class.getName(), kefu.getComponent().getClassName());
        assertEquals(1, kefu.getIntExtra("id", 0));
        click(row.findViewById(R.id.iv_phone));
        assertEquals(Intent.ACTION_DIAL, next().getAction());
        click(row.findViewById(R.id.tv_navi));
        Intent navi = next();
        // The row's navigation passes both positions, lat/lng and lats/lngs, with the project name
        // as title.
        assertEquals(CameraActivity.class.getName(), navi.getComponent().getClassName());
        assertEquals(38.0456, navi.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(114.5302, navi.getDoubleExtra("lng", 0), 1e-9);
        assertEquals(38.0461, navi.getDoubleExtra("lats", 0), 1e-9);
        assertEquals(114.5310, navi.getDoubleExtra("lngs", 0), 1e-9);
        assertEquals("林湖·长安府", navi.getStringExtra("title"));

        // a project without positions
        Gson gson = new Gson();
        // A Gson round trip drops salesMaps, and the copy without positions replaces the loaded
        // bean in the list.
        JsonObject o = gson.toJsonTree(pending.appointmentBeanList.get(0)).getAsJsonObject();
        o.remove("salesMaps");
        pending.appointmentBeanList.set(0, gson.fromJson(o, AppointmentBean.ListBean.class));
        click(rows(pending.rv_buildings).get(0).findViewById(R.id.tv_navi));
        // Without positions the button only toasts and starts nothing.
        assertEquals("未完善位置信息", ShadowToast.getTextOfLatestToast());
        assertNull(next());

        click(frag.getView().findViewById(R.id.tv_expired));
        TestHost.idleUntil(() -> frag.mExpiredApptFrag != null && frag.mExpiredApptFrag.appointmentBeanList.size() == 1);
        // Book again on the expired row opens the building screen for project 7.
        click(rows(frag.mExpiredApptFrag.rv_buildings).get(0).findViewById(R.id.tv_again));
        Intent again = next();
        assertEquals(DetailActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(7, again.getIntExtra("id", 0));
    }

    /** A PNG of a QR code carrying the text, or of nothing when text is null. */
    static String picture(String text) throws Exception {
        // A white 260 by 260 canvas, the same size the encoder is asked for.
        Bitmap bitmap = Bitmap.createBitmap(260, 260, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        if (text != null) {
            // Each set module of the matrix becomes a black pixel; with null text the PNG stays
            // blank.
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 260, 260);
            for (int x = 0; x < 260; x++) {
                for (int y = 0; y < 260; y++) {
                    if (m.get(x, y)) bitmap.setPixel(x, y, Color.BLACK);
                }
            }
        }
        // The picture goes to a temp file because the capture screen is handed a path in
        // image_path.
        File file = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Taps 扫码签到 and points the camera at the picture: the location fix, the scanner, its result. */
    void scan(String picture) {
        // fl_scan makes MainAct start the capture screen for a result.
        click(frag.getView().findViewById(R.id.fl_scan));
        // Idles 100 ms so the scanner start is queued before it is read.
        TestHost.idleFor(100);
        ShadowActivity.IntentForResult scanner = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CustomCaptureAct.class.getName(), scanner.intent.getComponent().getClassName());
        // A copy of the scanner intent with image_path added, so the capture screen reads that
        // file.
        Intent camera = new Intent(scanner.intent).putExtra("image_path", picture);
        Activity capture = Robolectric.buildActivity(CustomCaptureAct.class, camera).setup().get();
        // Hands the capture screen's result code and data back to MainAct as the answer to the
        // scanner request.
        shadowOf(main).receiveResult(scanner.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    @Test
    public void scanningTheProjectCodeSignsIn() throws Exception {
        // Only project 6 is booked, the product the scanned code names.
        book(6, 601, System.currentTimeMillis() + DAY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        // The location the app reads, set through system properties before the tab opens.
        System.setProperty("amap.lat", "38.0457");
        System.setProperty("amap.lng", "114.5303");
        openTab();
        PenddingApptFrag pending = frag.mPenddingApptFrag;
        TestHost.idleUntil(() -> pending.appointmentBeanList.size() == 1);

        // a valid code that zxing's finder alone misses
        scan(picture("senlinlu://signin?productId=6"));
        // Once the code is accepted, MainAct shows a sign-in form; the wait ends when its time
        // field is filled.
        TestHost.idleUntil(() -> main.findViewById(R.id.et_signtime) != null
                && ((TextView) main.findViewById(R.id.et_signtime)).getText().length() > 0);
        assertEquals("山景·正定湖畔", ((TextView) main.findViewById(R.id.et_buildingname)).getText().toString());
        assertEquals(phone, ((TextView) main.findViewById(R.id.et_phone)).getText().toString());
        // Confirming signs in; the booking then leaves the pending list and shows as 已看 under
        // finished.
        click(main.findViewById(R.id.tv_sure));
        TestHost.idleUntil(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        TestHost.idleUntil(() -> pending.appointmentBeanList.isEmpty());

        click(frag.getView().findViewById(R.id.tv_finished));
        TestHost.idleUntil(() -> frag.mFinishedApptFrag.appointmentBeanList.size() == 1);
        assertEquals("已看", text(rows(frag.mFinishedApptFrag.rv_buildings).get(0), R.id.tv_status));
    }

    @Test
    public void scanningAnUnbookedProjectOrAnUnreadableCodeSignsNothing() throws Exception {
        // No booking is made in this test, so any project a code names is unbooked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        openTab();
        // A code for project 2 gives a toast naming that project and shows no sign-in form.
        scan(picture("https://www.app-host.example/sign?productId=2"));
        TestHost.idleUntil(() -> "您没有预约山景·裕华里的看房,不可扫码签到！！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(main.findViewById(R.id.et_signtime));

        // A blank picture holds no code to decode.
        scan(picture(null));
        TestHost.idleFor(100);
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
        scan(picture("no product here"));
        TestHost.idleFor(100);
        // Each of the three scans shows one toast, the code without a product included.
        assertEquals(3, ShadowToast.shownToastCount());
    }
}
