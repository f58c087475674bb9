/*
 * Lays out a building's image URLs as square tiles, four per row, with the outer corners of the
 * whole block rounded. convert sizes each tile from the screen width and picks which corners to
 * round from its position and the list size. It then sets gutters so that only inner edges get a
 * 1dp gap. Tapping a tile opens a browser over all the URLs, starting at the tapped one.
 */
package sll.city.senlinlu.pj;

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
import sll.city.senlinlu.util.ImgUtil;
import sll.city.senlinlu.view.CustomViewHolder;

public class PjBuildingImgAdp extends BaseQuickAdapter<String, CustomViewHolder> {
    /**
     * The same list as the adapter's data; its size drives the corner choices and the array handed
     * to the browser.
     */
    List<String> data = new ArrayList<>();

    public PjBuildingImgAdp(@Nullable List<String> data) {
        super(R.layout.item_pj_building_img, data);
        this.data = data;
    }

    @Override
    protected void convert(CustomViewHolder helper, String item) {
        RoundedImageView iv_img = helper.getView(R.id.rv_img);
        helper.setImage(R.id.rv_img, item);

        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) iv_img.getLayoutParams();

        // Four tiles share the screen width less 38dp. For example, a 1080px screen at density 3
        // gives (1080 - 114) / 4 = 241px per side, with integer division dropping the half.
        linearParams.width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(38)) / 4;
        linearParams.height = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(38)) / 4;
        // Resets all four margins on every bind, since recycled holders keep params that were
        // changed for an earlier position.
        linearParams.setMargins(ConvertUtils.dp2px(1), 0, ConvertUtils.dp2px(1), 0);


        // Position 0 rounds only its top-left corner when a second row follows, and both left
        // corners otherwise; position 3 does the mirror image on the right.
        if (helper.getAdapterPosition() == 0) {
            if (data.size() > 4)
                iv_img.setCornerRadius(ConvertUtils.dp2px(6), 0, 0, 0);
            else
                iv_img.setCornerRadius(ConvertUtils.dp2px(6), 0, ConvertUtils.dp2px(6), 0);
        } else if (helper.getAdapterPosition() == 3) {
            if (data.size() <= 4)
                iv_img.setCornerRadius(0, ConvertUtils.dp2px(6), 0, ConvertUtils.dp2px(6));
            else
                iv_img.setCornerRadius(0, ConvertUtils.dp2px(6), 0, 0);
        } else if (helper.getAdapterPosition() == 4) {
            // Position 4 starts the second row; its bottom-left is rounded only with fewer than
            // nine images, so no third row lies below it.
            if (data.size() < 9)
                iv_img.setCornerRadius(0, 0, ConvertUtils.dp2px(6), 0);
            else
                iv_img.setCornerRadius(0, 0, 0, 0);
        } else if (helper.getAdapterPosition() == 7) {
            iv_img.setCornerRadius(0, 0, 0, ConvertUtils.dp2px(6));
        } else if (helper.getAdapterPosition() == 8) {
            iv_img.setCornerRadius(0, 0, ConvertUtils.dp2px(6), 0);
        }

        // The last cell, unless it is the first, overrides the corner set above. One row rounds
        // the right side, two rows the bottom-right (and bottom-left when it is alone in its row),
        // and three rows both bottom corners.
        if (helper.getAdapterPosition() == data.size() - 1 && helper.getAdapterPosition() != 0) {
            if (data.size() <= 4)
                iv_img.setCornerRadius(0, ConvertUtils.dp2px(6), 0, ConvertUtils.dp2px(6));
            else if (data.size() <= 8)
                iv_img.setCornerRadius(0, 0, data.size() == 5 ? ConvertUtils.dp2px(6) : 0, ConvertUtils.dp2px(6));
            else
                iv_img.setCornerRadius(0, 0, ConvertUtils.dp2px(6), ConvertUtils.dp2px(6));
        }


        // The first column drops its left gutter and the fourth column (positions 3, 7, 11 and so
        // on) its right. For positions 0 to 2, (p - 3) % 4 is negative rather than zero, so they
        // are untouched.
        if (helper.getAdapterPosition() % 4 == 0) {
            linearParams.leftMargin = 0;
        } else if ((helper.getAdapterPosition() - 3) % 4 == 0) {
            linearParams.rightMargin = 0;
        }

        // Only the second row, positions 4 to 7, gets 1dp above and below, separating it from the
        // rows on either side.
        if (helper.getAdapterPosition() > 3 && helper.getAdapterPosition() < 8) {
            linearParams.topMargin = ConvertUtils.dp2px(1);
            linearParams.bottomMargin =ConvertUtils.dp2px(1);
        }
        iv_img.setLayoutParams(linearParams);
        iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes every URL along with the tapped one, so the browser can open at that
                // image.
                ImgUtil.browseImgs(data.toArray(new String[data.size()]), item);
            }
        });

    }
}
