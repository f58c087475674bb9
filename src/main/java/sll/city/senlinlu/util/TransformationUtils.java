/*
 * Glide target that shows the loaded bitmap and then sets the view's height so the bitmap keeps
 * its aspect ratio at the view's current width.
 */
package sll.city.senlinlu.util;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationUtils extends ImageViewTarget<Bitmap> {

    private ImageView target;

    public TransformationUtils(ImageView target) {
        super(target);
        this.target = target;
    }


    @Override
    protected void setResource(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
        int picwidth = bitmap.getWidth();
        int picheight = bitmap.getHeight();
        double widthT = target.getWidth()*0.1;
        double widthP = picwidth*0.1;
        //代码更改ImageView控件属性
        ViewGroup.LayoutParams linearParams = (ViewGroup.LayoutParams) target.getLayoutParams();
        // The 0.1 factors cancel, so a 1080px-wide view showing a 540x300 bitmap becomes 600px
        // tall; an unlaid view of width 0 gets height 0.
        linearParams.height = (int)(((float)widthT/(float)widthP) *picheight);
        target.setLayoutParams(linearParams);
    }
}
