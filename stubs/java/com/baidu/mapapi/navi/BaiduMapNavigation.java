// Stand-in for Baidu map's BaiduMapNavigation: hands the route to the Baidu Map app through its baidumap:// direction link; the app itself is the host's.
package com.baidu.mapapi.navi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BaiduMapNavigation {

    public static void openBaiduMapNavi(NaviParaOption option, Context context) throws BaiduMapAppNotSupportNaviException {
        String uri = "baidumap://map/direction?origin=name:" + option.startName + "|latlng:" + option.startPoint.latitude + ","
                + option.startPoint.longitude + "&destination=name:" + option.endName + "|latlng:" + option.endPoint.latitude + ","
                + option.endPoint.longitude + "&mode=driving";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage("com.baidu.BaiduMap");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            throw new BaiduMapAppNotSupportNaviException(e.getMessage());
        }
    }
}
