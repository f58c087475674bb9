// Stand-in for utilcode's ScreenUtils: widths of the whole screen and of the app's window area.
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        Point point = new Point();
        windowManager().getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    public static int getAppScreenWidth() {
        Point point = new Point();
        windowManager().getDefaultDisplay().getSize(point);
        return point.x;
    }

    private static WindowManager windowManager() {
        return (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
    }
}
