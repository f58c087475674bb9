package sll.city.senlinlu.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * WeChat is not available here: each share request is kept in lastShare and logged instead of
 * being handed to the WeChat app.
 */
public class WxUtil {

    public static ShareRequest lastShare;

    /**
     * One share: what kind it is, the picture (or null) and the mini-program parameters.
     */
    public static class ShareRequest {
        public final String type;
        public final Bitmap bitmap;
        public final Map<String, String> params;

        ShareRequest(String type, Bitmap bitmap, Map<String, String> params) {
            this.type = type;
            this.bitmap = bitmap;
            this.params = params;
        }
    }

    /**
     * Shares the building's mini-program page to a friend.
     */
    public void share_mini(Activity activity, String id, String title, String descr) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", id);
        params.put("title", title);
        params.put("descr", descr);
        send(new ShareRequest("mini", null, params));
    }

    /**
     * Shares the mini-program page of one unit's purchase plan to a friend, the plan picture as
     * its cover.
     */
    public void share_mini_hx(Bitmap bitmap, String id, String title, String descr, String hxId, String hxInfo,
                              String sfIndex, String monthIndex, String sf, String month, String onsale) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", id);
        params.put("title", title);
        params.put("descr", descr);
        params.put("hxId", hxId);
        params.put("hxInfo", hxInfo);
        params.put("sfIndex", sfIndex);
        params.put("monthIndex", monthIndex);
        params.put("sf", sf);
        params.put("month", month);
        params.put("onsale", onsale);
        send(new ShareRequest("mini_hx", bitmap, params));
    }

    /**
     * Shares a picture to the moments.
     */
    public void shareResultBitmap(Bitmap bitmap) {
        send(new ShareRequest("image", bitmap, new LinkedHashMap<String, String>()));
    }

    /**
     * Shares a capture of the view, as it is shown, to the moments.
     */
    public void shareView(LinearLayout view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        shareResultBitmap(bitmap);
    }

    private void send(ShareRequest request) {
        lastShare = request;
        Log.i("WxUtil", "share " + request.type + " " + request.params
                + (request.bitmap == null ? "" : " picture " + request.bitmap.getWidth() + "x" + request.bitmap.getHeight()));
    }
}
