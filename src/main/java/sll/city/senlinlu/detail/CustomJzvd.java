/*
 * Extends the JZVideo standard player so that, after the base pause handling runs, a registered
 * IOnVideo listener is told about the pause; without a listener the pause proceeds silently.
 */
package sll.city.senlinlu.detail;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

public class CustomJzvd extends JzvdStd {

    interface IOnVideo{
        void onPause();
    }
    public IOnVideo mIOnVideo;

    public void setIOnVideo(IOnVideo IOnVideo) {
        mIOnVideo = IOnVideo;
    }

    public CustomJzvd(Context context) {
        super(context);
    }

    public CustomJzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onStatePause() {
        super.onStatePause();
        if (mIOnVideo != null){
            mIOnVideo.onPause();
        }
    }
}
