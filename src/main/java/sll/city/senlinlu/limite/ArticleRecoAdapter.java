/*
 * Binds product article items into a recycler list, showing each one in one of three row layouts:
 * plain text, text with an image grid, or rich text with a cover picture. The base adapter picks
 * the layout from the item's type code, and convert casts every item to
 * AttProdArticleBean.ListBean, then fills the product logo, product name, publish time and the
 * views for that type. Avatar taps and the other registered children are reported as child clicks,
 * so the host screen handles them through the base adapter's child-click listener.
 */
package sll.city.senlinlu.limite;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.lemon.multi.MultiView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.appl.Appl;
import sll.city.senlinlu.bean.AttProdArticleBean;
import sll.city.senlinlu.util.RegUtil;
import sll.city.senlinlu.view.CustomViewHolder;

public class ArticleRecoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, CustomViewHolder> {

    /**
     * These codes must equal what each item returns from getItemType, because the base adapter
     * uses that value to pick both the layout and the convert branch.
     */
    public static final int TYPE_PT = 1;
    public static final int TYPE_TELE = 2;
    public static final int TYPE_RICH = 3;


    /**
     * Each code is tied to its row layout here, and convert expects the view ids it sets to exist
     * in the matching layout.
     */
    public ArticleRecoAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_PT, R.layout.adp_reco_puretext_item);
        addItemType(TYPE_TELE, R.layout.adp_reco_teletext_item);
        addItemType(TYPE_RICH, R.layout.adp_reco_richtext_item);
    }

    @Override
    protected void convert(CustomViewHolder helper, MultiItemEntity item) {
        // Set only in the rich branch, when a cover address is found.
        String imgUrl;
        switch (helper.getItemViewType()) {
            case TYPE_PT:
                // The cast assumes every item in the list is an AttProdArticleBean.ListBean,
                // whatever its type code; any other entity type would throw ClassCastException.
                final AttProdArticleBean.ListBean ptOne = (AttProdArticleBean.ListBean) item;
                helper.setImage(R.id.civ_avatar, ptOne.getProductLogo());
                helper.setText(R.id.tv_reco_puretext_title, ptOne.getArticleTitle());
                helper.setText(R.id.tv_reco_puretext_content, ptOne.getArticleContent());
                helper.setText(R.id.brandName, ptOne.getProductName());
                //下面发表时间部分
                helper.setText(R.id.tv_reco_tele_time, "发布于" + ptOne.getCreateTime());
                helper.addOnClickListener(R.id.civ_avatar);
                break;
            case TYPE_TELE:
                AttProdArticleBean.ListBean teOne = (AttProdArticleBean.ListBean) item;
                helper.setImage(R.id.civ_avatar, teOne.getProductLogo());
                helper.setText(R.id.tv_reco_tele_content, teOne.getArticleContent());
                helper.setText(R.id.brandName, teOne.getProductName());
                //图片地址以分号分隔
                String[] split = teOne.getArticleImageUrl().split(";");
                List<String> imgList = new ArrayList<>();
                for (String anImgList : split) {
                    imgList.add(anImgList);
                }
                MultiView teleRecoMultiView = helper.getView(R.id.tele_reco_multi_view);
                // The grid is as wide as the screen less 94dp, e.g. a 1080px screen at density 3
                // gives 1080 - 282 = 798px, and its height wraps to however many images it holds.
                teleRecoMultiView.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(94), LinearLayout.LayoutParams.WRAP_CONTENT));
                // Rows are reused for other items, so the grid is cleared before it gets this
                // item's images.
                teleRecoMultiView.clear();
                teleRecoMultiView.setImages(imgList);
                helper.setText(R.id.tv_reco_tele_time, "发布于" + teOne.getCreateTime());
                helper.addOnClickListener(R.id.ll_more);
                helper.addOnClickListener(R.id.civ_avatar);
                break;
            case TYPE_RICH:
                AttProdArticleBean.ListBean richOne = (AttProdArticleBean.ListBean) item;


                helper.setImage(R.id.civ_avatar, richOne.getProductLogo());
                helper.setText(R.id.brandName, richOne.getProductName());
                helper.setText(R.id.tv_reco_rich_title, richOne.getArticleTitle());
                helper.setText(R.id.tv_reco_tele_time, "发布于" + richOne.getCreateTime());

                //关注用户
                helper.addOnClickListener(R.id.tv_focus);

                //取正文中的第一张图片作为封面
                List<String> imageStr = RegUtil.getImgStr(richOne.getArticleContent());
                // Only the first address found in the content is used, and only when it is not
                // empty.
                if (!imageStr.isEmpty() && !TextUtils.isEmpty(imageStr.get(0))) {
                    imgUrl = imageStr.get(0);
                    // If the load fails, the trant drawable is shown instead.
                    Picasso.with(Appl.INSTANCE).load(imgUrl).error(R.drawable.trant).into((ImageView) helper.getView(R.id.riv_reco_rich_cover));
                } else {
                    // Cancelling any pending load for this reused view stops an earlier item's
                    // cover from arriving late and replacing the empty cover.
                    ImageView richCover = helper.getView(R.id.riv_reco_rich_cover);
                    Picasso.with(Appl.INSTANCE).cancelRequest(richCover);
                    richCover.setImageDrawable(null);
                }
                helper.addOnClickListener(R.id.civ_avatar);
                break;
            default:
                break;
        }
    }
}
