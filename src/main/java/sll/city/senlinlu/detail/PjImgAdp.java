/*
 * Lays out a row of square thumbnails for a set of images. The first and last thumbnails are
 * rounded on their outer corners, and a count label shows on the last one. data holds the
 * thumbnails shown and source the full image list. Tapping a thumbnail opens PhotoBrowserActivity
 * with all of source and the tapped URL as the starting image.
 */
package sll.city.senlinlu.detail;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.view.CustomViewHolder;

public class PjImgAdp extends BaseQuickAdapter<String, CustomViewHolder>{

    List<String> data = new ArrayList<>();
    List<String> source;

    public PjImgAdp(@Nullable List<String> data, List<String> source) {
        super(R.layout.item_pj_img, data);
        this.data = data;
        this.source = source;
    }

    @Override
    protected void convert(final CustomViewHolder helper, String item) {
        RoundedImageView imageView = helper.getView(R.id.rv_img);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        // Four thumbnails share the screen width less 46 dp. On a 1080 px screen at density 3 that
        // is (1080 - 138) / 4 = 235 px per side.
        layoutParams.width = (ScreenUtils.getScreenWidth()-ConvertUtils.dp2px(46)) /4;
        layoutParams.height = (ScreenUtils.getScreenWidth()-ConvertUtils.dp2px(46)) /4;

        // A lone thumbnail takes this branch and gets all four corners rounded. The check after
        // the text is set still shows its count label, since it is also the last item.
        if(helper.getAdapterPosition()==0){
            if(data.size()==1)
                imageView.setCornerRadius(ConvertUtils.dp2px(6), ConvertUtils.dp2px(6), ConvertUtils.dp2px(6), ConvertUtils.dp2px(6));
            else imageView.setCornerRadius(ConvertUtils.dp2px(6), 0, ConvertUtils.dp2px(6), 0);
            layoutParams.rightMargin = ConvertUtils.dp2px(1);
            helper.setGone(R.id.tv_num, false);
        }
        else if(helper.getAdapterPosition()==data.size()-1){
            imageView.setCornerRadius(0, ConvertUtils.dp2px(6), 0, ConvertUtils.dp2px(6));
            layoutParams.rightMargin = ConvertUtils.dp2px(1);
            layoutParams.leftMargin = ConvertUtils.dp2px(1);
            helper.setGone(R.id.tv_num, true);
        }
        else {
            imageView.setCornerRadius(0, 0, 0, 0);
            layoutParams.leftMargin = ConvertUtils.dp2px(1);
            helper.setGone(R.id.tv_num, false);
        }
        imageView.setLayoutParams(layoutParams);
        helper.setImage(R.id.rv_img, item);
        // The label counts source, not data, so four thumbnails drawn from nine images read "9图".
        helper.setText(R.id.tv_num, source.size()+"图");
        // Repeats the last-item test so the label shows even when the last item took the
        // first-item branch above.
        if(helper.getAdapterPosition()==data.size()-1){
            helper.setGone(R.id.tv_num, true);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("imageUrls", source.toArray(new String[0]));
                // The position is read at click time rather than at bind, so it follows the row if
                // it has since moved.
                intent.putExtra("curImageUrl", data.get(helper.getAdapterPosition()));
                intent.setClass(mContext, PhotoBrowserActivity.class);
                mContext.startActivity(intent);
            }
        });
    }
}
