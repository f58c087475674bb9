// Stand-in for XXPermissions' OnPermission: the result of a runtime permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /**
     * Called when some of the permissions are granted; isAll when every one is.
     */
    void hasPermission(List<String> granted, boolean isAll);

    /**
     * Called when some are denied; quick when one of them is denied for good (no dialog is shown
     * any more), so only the settings page can grant it.
     */
    void noPermission(List<String> denied, boolean quick);
}
