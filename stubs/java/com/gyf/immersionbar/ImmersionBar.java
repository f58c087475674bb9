// Stand-in for ImmersionBar: only getNavigationBarHeight is called here; it gives the system navigation bar height in pixels.
package com.gyf.immersionbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.Fragment;

public class ImmersionBar {

    public static int getNavigationBarHeight(Activity activity) {
        return navigationBarHeight(activity);
    }

    public static int getNavigationBarHeight(Fragment fragment) {
        return fragment.getActivity() == null ? 0 : navigationBarHeight(fragment.getActivity());
    }

    private static int navigationBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
