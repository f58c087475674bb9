package sll.city.senlinlu.map;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * 驾车路线: shows the start point (the current position), the end point and the straight-line
 * distance between them. Started with the double extras currlat, currlng, targetlat and targetlng.
 */
public class DriveRouteActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        showRoute(this, intent.getDoubleExtra("currlat", 0.0), intent.getDoubleExtra("currlng", 0.0),
                intent.getDoubleExtra("targetlat", 0.0), intent.getDoubleExtra("targetlng", 0.0));
    }

    /**
     * Sets the activity's content to three lines: 起点, 终点 and 直线距离 (in kilometres).
     */
    static void showRoute(Activity activity, double startLat, double startLng, double endLat, double endLng) {
        float[] results = new float[1];
        Location.distanceBetween(startLat, startLng, endLat, endLng, results);
        LinearLayout ll_root = new LinearLayout(activity);
        ll_root.setOrientation(LinearLayout.VERTICAL);
        TextView tv_start = new TextView(activity);
        tv_start.setText("起点：当前位置 " + startLat + "," + startLng);
        ll_root.addView(tv_start);
        TextView tv_end = new TextView(activity);
        tv_end.setText("终点：" + endLat + "," + endLng);
        ll_root.addView(tv_end);
        TextView tv_distance = new TextView(activity);
        tv_distance.setText("直线距离：" + new DecimalFormat("0.0").format(results[0] / 1000) + "公里");
        ll_root.addView(tv_distance);
        activity.setContentView(ll_root);
    }
}
