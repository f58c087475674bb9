/*
 * Shows each picked image as a thumbnail loaded from its local path. Taps on the delete icon reach
 * the activity's child-click listener, which removes the item. Tapping the thumbnail opens a
 * full-screen preview of the whole list, starting at that image.
 */
package sll.city.senlinlu.pj;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import sll.city.senlinlu.R;

public class PjAddImgAdp extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    /**
     * The same list instance the activity mutates, so a preview always sees the current selection.
     */
    List<LocalMedia> mData;

    public PjAddImgAdp(@Nullable List<LocalMedia> data) {
        super(R.layout.adp_pj_addimg, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        Glide.with(mContext).load(item.getPath()).into((ImageView) helper.getView(R.id.iv_img));
        helper.addOnClickListener(R.id.iv_del);
        helper.addOnClickListener(R.id.iv_img);
        // getAdapterPosition is read at tap time, so the preview opens on the right image even
        // after earlier items were deleted.
        helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 预览图片
                PictureSelector.create((Activity) mContext)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(helper.getAdapterPosition(), mData);
            }
        });

    }
}
