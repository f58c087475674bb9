package sll.city.senlinlu.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.List;

import sll.city.senlinlu.facade.listener.HandleBackInterface;

/**
 * Gives the visible fragments that implement HandleBackInterface the back key before the
 * activity, the most recently added first, child fragments after their parent.
 */
public class HandleBackUtil {

    /**
     * True when a fragment handled the back key and the activity must not.
     */
    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    private static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment == null || !fragment.isVisible()) {
                continue;
            }
            if (fragment instanceof HandleBackInterface && ((HandleBackInterface) fragment).onBackPressed()) {
                return true;
            }
            if (handleBackPress(fragment.getChildFragmentManager())) {
                return true;
            }
        }
        return false;
    }
}
