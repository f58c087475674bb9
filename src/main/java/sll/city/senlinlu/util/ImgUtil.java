/*
 * Image helpers: Picasso loading with a fallback drawable, opening the photo browser, capturing
 * the current window, and stacking two bitmaps above a caption. setImage and browseImgs work
 * through the application instance Appl.INSTANCE, while normalShot needs a live Activity.
 */
package sll.city.senlinlu.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.squareup.picasso.Picasso;

import sll.city.senlinlu.R;
import sll.city.senlinlu.appl.Appl;
import sll.city.senlinlu.detail.PhotoBrowserActivity;

public class ImgUtil {


    public static void setImage(ImageView mInageView, String url) {
        // Picasso rejects an empty path, so null or empty URLs become "http"; that load then fails
        // and shows R.drawable.trant instead.
        if (TextUtils.isEmpty(url)) {
            url = "http";
        }
        Picasso.with(Appl.INSTANCE).load(url).error(R.drawable.trant).into(mInageView);
    }

    /**
     * 大图浏览
     * @param imgUrls 列表图片
     * @param curImgUrl
     */
    public static void browseImgs(String[] imgUrls, String curImgUrl){
        Intent intent = new Intent();
        intent.putExtra("imageUrls",imgUrls);
        intent.putExtra("curImageUrl",curImgUrl);
        intent.setClass(Appl.INSTANCE, PhotoBrowserActivity.class);
        // Starting an activity from the application context rather than from an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Appl.INSTANCE.startActivity(intent);
    }

    /**
     * 当前界面截图
     * @param mActivity
     * @return
     */
    public static Bitmap normalShot(Activity mActivity) {
        View cv = mActivity.getWindow().getDecorView();
        cv.setDrawingCacheEnabled(true);
        cv.buildDrawingCache();
        Rect frame = new Rect();
        cv.getWindowVisibleDisplayFrame(frame);
        // The top of the visible display frame equals the status bar height, so the crop starts
        // there and is that much shorter than the view.
        int statusBarHeight = frame.top;
        int width = cv.getMeasuredWidth();
        int height = cv.getMeasuredHeight();

        Bitmap bmp = Bitmap.createBitmap(cv.getDrawingCache(), 0, statusBarHeight, width, height - statusBarHeight);
        // The drawing cache is released only after the crop has been taken from it.
        cv.setDrawingCacheEnabled(false);
        cv.destroyDrawingCache();
        return bmp;
    }

    /**
     * Draws codeBm at the top of a white canvas as wide as codeBm, and centres newHouseBm 20dp
     * below it. The caption's baseline sits 20dp above the bottom, and the extra 74dp of height
     * holds the gaps and the text. E.g. a 600px-wide codeBm with a 400px-wide second image places
     * that image at x = 300 - 200 = 100.
     */
    public Bitmap conbTwoImg(Bitmap codeBm,Bitmap newHouseBm){
        int w = codeBm.getWidth();
        int h = codeBm.getHeight() + newHouseBm.getHeight() + ConvertUtils.dp2px(74);

        //创建一个空白图片
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        //将空白图片作为画布
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(codeBm, 0, 0, null);
        canvas.drawBitmap(newHouseBm, w / 2 - newHouseBm.getWidth() / 2, codeBm.getHeight() + ConvertUtils.dp2px(20), null);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(ConvertUtils.dp2px(14));
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        Rect bounds = new Rect((int) (w * 0.05), h - ConvertUtils.dp2px(34), (int) (w * 0.95), h- ConvertUtils.dp2px(20));
        canvas.drawText("使用微信扫一扫浏览更多楼盘", bounds.centerX(), bounds.bottom, paint);
        return result;
    }
}
