/*
 * Shows each string in the list as one image row of item_pj_pure_img. The image width is set to
 * nearly the full screen, and the string is handed to CustomViewHolder.setImage to load.
 */
package sll.city.senlinlu.pj;

import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shehuan.niv.NiceImageView;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.view.CustomViewHolder;

public class SingleImgAdp extends BaseQuickAdapter<String, CustomViewHolder> {
    public SingleImgAdp(@Nullable List<String> data) {
        super(R.layout.item_pj_pure_img, data);
    }

    @Override
    protected void convert(CustomViewHolder helper, String item) {
        NiceImageView imageView = helper.getView(R.id.riv_img);
        // The width is the screen width minus 32dp, and the height follows the image. Example: a
        // 1080px screen at density 3 gives 1080 − 96 = 984px. The params are set on every bind, so
        // recycled rows get the same width.
        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32), RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(imgParams);
        helper.setImage(R.id.riv_img, item);
    }
}
