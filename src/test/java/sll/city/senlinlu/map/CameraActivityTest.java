/*
 * Checks the map screen the detail screen's navigation button opens for building 1. The test
 * reaches CameraActivity by launching the intent DetailActivity fires, reads the markers' texts
 * from the map view and reads where the camera looks through the helpers below. It then taps the
 * three tabs and a marker to move the camera, and the two route buttons to start route screens.
 * Before the activity is started, the location is still unknown, which the first route tap relies
 * on.
 */
package sll.city.senlinlu.map;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.detail.DetailActivityTest;
import sll.city.senlinlu.detail.PhotoBrowserActivityTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sll.city.senlinlu.detail.DetailActivityTest.click;

/** The map the detail screen opens: two markers, three tabs, two route buttons. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @Before
    public void setUp() {
        TestHost.backend();
    }

    /** Where the map stand-in's camera looks. */
    static LatLng camera(Activity act) throws Exception {
        AMap map = ((MapView) act.findViewById(R.id.map)).getMap();
        // AMap keeps its camera target in the private field mTarget, read by reflection;
        // getDeclaredField throws if the class has no such field, which fails the test.
        Field f = AMap.class.getDeclaredField("mTarget");
        f.setAccessible(true);
        return (LatLng) f.get(map);
    }

    static void assertCamera(double lat, double lng, LatLng at) {
        // The 1e-9 tolerance absorbs rounding in the averaged midpoint.
        assertEquals(lat, at.latitude, 1e-9);
        assertEquals(lng, at.longitude, 1e-9);
    }

    static int color(Activity act, int id) {
        // The text colour marks the selected tab.
        return ((TextView) act.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void showsBothPlacesAndRoutesFromTheCurrentPosition() throws Exception {
        DetailActivity detail = DetailActivityTest.open(1);
        click(detail.findViewById(R.id.iv_navi));
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), intent.getComponent().getClassName());

        // Only create() first, so the building-route tap runs before any location exists and shows
        // the location-failed toast; start, resume and visible then let positioning run.
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, intent).create();
        Activity act = controller.get();
        click(act.findViewById(R.id.ll_building));
        assertEquals("定位失败，请重新定位", ShadowToast.getTextOfLatestToast());
        controller.start().resume().visible();
        TestHost.idleFor(300);

        List<String> texts = TestHost.texts(act.findViewById(R.id.map));
        // One marker per place, in this order: the building, then the sales office.
        assertEquals(java.util.Arrays.asList("楼盘", "售楼部"), texts);
        // With all tabs shown the camera sits on the midpoint, (76.0917/2, 229.0612/2) =
        // (38.04585, 114.5306).
        assertCamera((38.0456 + 38.0461) / 2, (114.5302 + 114.5310) / 2, camera(act));
        int green = act.getResources().getColor(R.color.main_green);

        click(act.findViewById(R.id.tv_sale));
        assertCamera(38.0461, 114.5310, camera(act));
        // Selecting a tab turns its text main_green; the sales tab centres on the sales office,
        // the building tab on the building.
        assertEquals(green, color(act, R.id.tv_sale));
        click(act.findViewById(R.id.tv_building));
        assertCamera(38.0456, 114.5302, camera(act));
        assertEquals(green, color(act, R.id.tv_building));
        click(act.findViewById(R.id.tv_all));
        assertCamera((38.0456 + 38.0461) / 2, (114.5302 + 114.5310) / 2, camera(act));
        // tapping a marker
        click(PhotoBrowserActivityTest.find(act.findViewById(R.id.map), "售楼部"));
        assertCamera(38.0461, 114.5310, camera(act));

        click(act.findViewById(R.id.ll_salebuilding));
        Intent route = shadowOf(act).getNextStartedActivity();
        assertEquals(SingleRouteCalculateActivity.class.getName(), route.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(SingleRouteCalculateActivity.class, route).setup().get();
        List<String> lines = TestHost.texts(shown.getWindow().getDecorView());
        // The route starts at the current position 34.26,108.94; 114.531 is how 114.5310 prints as
        // a double.
        assertTrue(lines.toString(), lines.contains("起点：当前位置 34.26,108.94") && lines.contains("终点：38.0461,114.531"));

        click(act.findViewById(R.id.ll_building));
        route = shadowOf(act).getNextStartedActivity();
        // The building route passes the destination as lats and lngs and the current position as
        // lat.
        assertEquals(38.0456, route.getDoubleExtra("lats", 0), 1e-9);
        assertEquals(114.5302, route.getDoubleExtra("lngs", 0), 1e-9);
        assertEquals(34.26, route.getDoubleExtra("lat", 0), 1e-9);
    }
}
