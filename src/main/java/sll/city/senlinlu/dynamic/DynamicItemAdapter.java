/*
 * Binds article items to one of three row layouts chosen by each item's type: plain text, text
 * with an image grid, or rich HTML content represented by a cover image. The constructor maps each
 * type constant to its layout, and convert fills the views of whichever layout the holder was
 * created with. Every item is cast to AttProdArticleBean.ListBean, so the list must hold only that
 * type. All three branches set brandName, tv_reco_tele_time and civ_avatar, so those ids are
 * shared across the layouts.
 */
package sll.city.senlinlu.dynamic;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.lemon.multi.MultiView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.appl.Appl;
import sll.city.senlinlu.bean.AttProdArticleBean;
import sll.city.senlinlu.util.RegUtil;
import sll.city.senlinlu.view.CustomViewHolder;

public class DynamicItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, CustomViewHolder> {
    /**
     * 纯文本
     */
    public static final int TYPE_PT = 1;
    /**
     * 图文
     **/
    public static final int TYPE_TELE = 2;
    /**
     * 富文本
     **/
    public static final int TYPE_RICH = 3;

    /**
     * addItemType pairs each type value with a layout, and the value an item returns from
     * getItemType picks the layout. TYPE_RICH's value 3 matches the articleType that
     * DynamicListAct checks to open the rich detail screen.
     */
    public DynamicItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_PT, R.layout.adp_reco_puretext_item_list);
        addItemType(TYPE_TELE, R.layout.adp_reco_teletext_item_list);
        addItemType(TYPE_RICH, R.layout.adp_reco_richtext_item_list);

    }

    @Override
    protected void convert(CustomViewHolder helper, MultiItemEntity item) {
        // These three views get the same visibility for every item type, before the type-specific
        // binding below.
        helper.setGone(R.id.v_divi, false);
        helper.setGone(R.id.ll_more, false);
        helper.setGone(R.id.tv_focus, false);

        // getItemViewType is the type the holder was created for, so the cast and the ids looked
        // up below match the layout added for that type in the constructor.
        switch (helper.getItemViewType()) {
            case TYPE_PT:
                final AttProdArticleBean.ListBean ptitem = (AttProdArticleBean.ListBean) item;
                helper.setText(R.id.tv_reco_puretext_title, ptitem.getArticleTitle());
                helper.setText(R.id.tv_reco_puretext_content, ptitem.getArticleContent());
                helper.setText(R.id.brandName, ptitem.getProductName());
                helper.setText(R.id.tv_reco_tele_time, "发布于" + ptitem.getCreateTime());

                helper.setImage(R.id.civ_avatar, ptitem.getProductLogo());

                break;
            case TYPE_TELE:
                final AttProdArticleBean.ListBean titem = (AttProdArticleBean.ListBean) item;

                helper.setText(R.id.tv_reco_tele_content, titem.getArticleContent());
                helper.setText(R.id.brandName, titem.getProductName());

                // Image URLs arrive as one semicolon-separated string. The grid width is the
                // screen width minus 94dp, the same as in DynamicDetailAct, so list images and
                // detail images get the same width.
                List<String> stringList = Arrays.asList(titem.getArticleImageUrl().split(";"));
                MultiView multiView = (MultiView) helper.getView(R.id.tele_reco_multi_view);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(94), ViewGroup.LayoutParams.WRAP_CONTENT);
                multiView.setLayoutParams(layoutParams);
                multiView.setImages(stringList);

                helper.setText(R.id.tv_reco_tele_time, "发布于" + titem.getCreateTime());

                helper.setImage(R.id.civ_avatar, titem.getProductLogo());

                break;
            case TYPE_RICH:
                final AttProdArticleBean.ListBean ritem = (AttProdArticleBean.ListBean) item;

                helper.setText(R.id.brandName, ritem.getProductName());
                helper.setText(R.id.tv_reco_rich_title, ritem.getArticleTitle());
                helper.setText(R.id.tv_reco_tele_time, "发布于" + ritem.getCreateTime());

                // Rich items have no separate cover field. The first image URL found in the HTML
                // body serves as the cover, and when there is none the cover view is cleared.
                List<String> imgStr = RegUtil.getImgStr(ritem.getArticleContent());
                if (!imgStr.isEmpty()) {
                    // On a load error Picasso puts R.drawable.trant in the cover instead.
                    Picasso.with(Appl.INSTANCE).load(imgStr.get(0)).error(R.drawable.trant).into((ImageView) helper.getView(R.id.riv_reco_rich_cover));
                } else {
                    ImageView cover = helper.getView(R.id.riv_reco_rich_cover);
                    // Cancelling matters for recycled holders: otherwise a load started for an
                    // earlier item that had an image could finish later and put that image on this
                    // item.
                    Picasso.with(Appl.INSTANCE).cancelRequest(cover);
                    cover.setImageDrawable(null);
                }
                helper.setImage(R.id.civ_avatar, ritem.getProductLogo());

                break;

        }

    }
}
