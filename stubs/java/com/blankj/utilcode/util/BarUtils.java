// Stand-in for utilcode's BarUtils: tells whether the activity's window shows a navigation bar.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;

public final class BarUtils {

    private BarUtils() {
    }

    /**
     * Visible when the navigation bar is not hidden by the window flags and takes room from the
     * app's display area.
     */
    public static boolean isNavBarVisible(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        if ((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0) {
            return false;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point real = new Point();
        Point app = new Point();
        display.getRealSize(real);
        display.getSize(app);
        return real.x != app.x || real.y != app.y;
    }
}
