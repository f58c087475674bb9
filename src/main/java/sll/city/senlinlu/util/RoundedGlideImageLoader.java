/*
 * Banner image loader that scales each image with CenterInside and then rounds its corners.
 */
package sll.city.senlinlu.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class RoundedGlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Transforms run in order, so the 15-pixel radius is applied to the already scaled bitmap.
        Glide.with(context).load(path).apply(new RequestOptions().transforms(new CenterInside(),new RoundedCorners(15))).into(imageView);
    }
}
