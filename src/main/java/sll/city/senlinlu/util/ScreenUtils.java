/*
 * Reads width, height and density from the default display and converts between dp and px. The
 * methods without a Context go through Appl.INSTANCE, so they work only once the application
 * instance exists.
 */
package sll.city.senlinlu.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import sll.city.senlinlu.appl.Appl;

public class ScreenUtils {
    public static float getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
    public static float getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
    public static float getScreenDensity() {
        WindowManager wm = (WindowManager) Appl.INSTANCE.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.density;
    }
    public static float getScreenHeight() {
        WindowManager wm = (WindowManager) Appl.INSTANCE.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
    /**
     * Adding 0.5 before the cast rounds positive values to the nearest int; at density 3.0, 100px
     * gives (int)(33.33 + 0.5) = 33.
     */
    public static int px2dp( float pxValue) {
        final float scale = Appl.INSTANCE.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
    /**
     * At density 2.75, 10dp gives (int)(27.5 + 0.5) = 28.
     */
    public static int dp2px( float dpValue) {
        final float scale = Appl.INSTANCE.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
