package sll.city.senlinlu.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.widget.LinearLayout;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import sll.city.senlinlu.appl.Appl;
import sll.city.senlinlu.cons.Api;
import sll.city.senlinlu.cons.Const;

/**
 * Shares to WeChat through the WeChat open SDK, registered with Const.WX_SHARE_APP_ID.
 */
public class WxUtil {

    /**
     * Shares the building's mini-program page to a friend.
     */
    public void share_mini(Activity activity, String id, String title, String descr) {
        sendMini(activity, null, Uri.parse(Const.WX_MINI_DETAIL_PATH).buildUpon()
                .appendQueryParameter("id", id), title, descr);
    }

    /**
     * Shares the mini-program page of one unit's purchase plan to a friend, the plan picture as
     * its cover.
     */
    public void share_mini_hx(Bitmap bitmap, String id, String title, String descr, String hxId, String hxInfo,
                              String sfIndex, String monthIndex, String sf, String month, String onsale) {
        sendMini(Appl.INSTANCE, bitmap, Uri.parse(Const.WX_MINI_HX_PATH).buildUpon()
                .appendQueryParameter("id", id).appendQueryParameter("hxId", hxId)
                .appendQueryParameter("hxInfo", hxInfo).appendQueryParameter("sfIndex", sfIndex)
                .appendQueryParameter("monthIndex", monthIndex).appendQueryParameter("sf", sf)
                .appendQueryParameter("month", month).appendQueryParameter("onsale", onsale), title, descr);
    }

    /**
     * Shares a picture to the moments.
     */
    public void shareResultBitmap(Bitmap bitmap) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        message.setThumbImage(Bitmap.createScaledBitmap(bitmap, Const.THUMB_SIZE, Const.THUMB_SIZE, true));
        send(Appl.INSTANCE, message, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * Shares a capture of the view, as it is shown, to the moments.
     */
    public void shareView(LinearLayout view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        shareResultBitmap(bitmap);
    }

    private void sendMini(Context context, Bitmap cover, Uri.Builder path, String title, String descr) {
        WXMiniProgramObject mini = new WXMiniProgramObject();
        mini.webpageUrl = Api.PICROOT;
        mini.userName = Const.WX_MINI_ID;
        mini.path = path.build().toString();
        WXMediaMessage message = new WXMediaMessage(mini);
        message.title = title;
        message.description = descr;
        if (cover != null) {
            message.setThumbImage(Bitmap.createScaledBitmap(cover, Const.THUMB_SIZE, Const.THUMB_SIZE, true));
        }
        send(context, message, SendMessageToWX.Req.WXSceneSession);
    }

    private void send(Context context, WXMediaMessage message, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Const.WX_SHARE_APP_ID);
        api.registerApp(Const.WX_SHARE_APP_ID);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }
}
