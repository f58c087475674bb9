/*
 * Fills one banner page with either an image or a video, chosen by the item's type. Type 1 shows
 * the ImageView, loaded by Picasso with a fallback drawable; any other type shows the CustomJzvd
 * player set up on the item's URL. The player's start button toggles playback itself and reports
 * start or pause to the optional IOnVideo listener, set through setIOnVideo.
 */
package sll.city.senlinlu.detail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.zhpan.bannerview.holder.ViewHolder;

import sll.city.senlinlu.R;
import sll.city.senlinlu.appl.Appl;
import sll.city.senlinlu.bean.CustomBean;

public class NetViewHolder implements ViewHolder<CustomBean> {


    @Override
    public int getLayoutId() {
        return R.layout.item_bm_img;
    }

    public IOnVideo mIOnVideo;

    public void setIOnVideo(IOnVideo mIOnVideo) {
        this.mIOnVideo = mIOnVideo;
    }

    interface IOnPicSuccess {
        void success();
    }

    interface IOnVideo {
        void pause();

        void start();
    }

    @Override
    public void onBind(View view, CustomBean data, int position, int size) {
        ImageView imageView = view.findViewById(R.id.banner_image);
        CustomJzvd jzVideoPlayerStandard = view.findViewById(R.id.jz_video);

        // Only exactly 1 means an image; 0, 2 or any other value falls to the video branch.
        if (data.getType() == 1) {
            imageView.setVisibility(View.VISIBLE);
            // Each branch sets both views, so a page never shows the image and the player
            // together.
            jzVideoPlayerStandard.setVisibility(View.GONE);

            Picasso.with(Appl.INSTANCE).
                    load(data.getUrl()).
                    error(R.drawable.trant).into(imageView);

            Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // 获得图片资源
                    imageView.setImageBitmap(bitmap);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                }

            };

        } else {
            jzVideoPlayerStandard.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);

            // SCREEN_WINDOW_NORMAL sets the player up inline rather than full screen.
            jzVideoPlayerStandard.setUp(new JZDataSource(data.getUrl()),
                    Jzvd.SCREEN_WINDOW_NORMAL);

            jzVideoPlayerStandard.startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any state other than playing, such as idle or paused, starts the video. A
                    // tap while playing releases every Jzvd player, not just this one.
                    if (jzVideoPlayerStandard.currentState != Jzvd.CURRENT_STATE_PLAYING) {
                        jzVideoPlayerStandard.startVideo();

                        // mIOnVideo is read at click time, so a listener set after binding still
                        // gets the call.
                        if (mIOnVideo != null)
                            mIOnVideo.start();
                    } else {
                        Jzvd.releaseAllVideos();
                        if (mIOnVideo != null)
                            mIOnVideo.pause();
                    }
                }
            });
        }

    }

}
