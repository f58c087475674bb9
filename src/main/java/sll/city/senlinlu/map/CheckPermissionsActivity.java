package sll.city.senlinlu.map;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Base of the map screen: asks for the location permissions when the screen comes to the front.
 * The screen runs whether they are granted or not; without them it gets no location fix.
 */
public class CheckPermissionsActivity extends Activity {

    private static final int REQUEST_LOCATION = 0;

    private final String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * The permission dialog pauses and resumes this screen, so the request is made only once.
     */
    private boolean isNeedCheck = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (!isNeedCheck) {
            return;
        }
        isNeedCheck = false;
        for (String permission : needPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, needPermissions, REQUEST_LOCATION);
                return;
            }
        }
    }
}
