package sll.city.senlinlu.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Route from the current position (the double extras lat, lng) to the destination (lats, lngs),
 * shown like DriveRouteActivity.
 */
public class SingleRouteCalculateActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        DriveRouteActivity.showRoute(this, intent.getDoubleExtra("lat", 0.0), intent.getDoubleExtra("lng", 0.0),
                intent.getDoubleExtra("lats", 0.0), intent.getDoubleExtra("lngs", 0.0));
    }
}
