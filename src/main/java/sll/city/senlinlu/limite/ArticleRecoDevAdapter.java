/*
 * Binds developer-recommended article items into a recycler list with three row layouts: plain
 * text, text with an image grid, and rich text with a cover. convert casts every item to
 * RecommendDeveloperArticle.ListBean and fills the developer avatar and name, the title or
 * content, and the publish time. In each of the three layouts it registers the follow button and
 * the more area as child clicks, so the host screen reacts through the base adapter's child-click
 * listener.
 */
package sll.city.senlinlu.limite;

import android.widget.LinearLayout;

import cn.lemon.multi.MultiView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Arrays;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.RecommendDeveloperArticle;
import sll.city.senlinlu.view.CustomViewHolder;

public class ArticleRecoDevAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, CustomViewHolder> {

    public static final int TYPE_PT = 1;//纯文字
    public static final int TYPE_TELE = 2;//图文
    public static final int TYPE_RICH = 3;//富文本

    /**
     * Each type code is tied to its row layout, and items must report one of these three codes
     * through getItemType to get a layout and a branch in convert.
     */
    public ArticleRecoDevAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_PT, R.layout.adp_reco_puretext_item);
        addItemType(TYPE_TELE, R.layout.adp_reco_teletext_item);
        addItemType(TYPE_RICH, R.layout.adp_reco_richtext_item);
    }

    @Override
    protected void convert(CustomViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_PT:
                // Every item is cast to RecommendDeveloperArticle.ListBean whatever its type code,
                // so the list must hold only that class.
                final RecommendDeveloperArticle.ListBean ptOne = (RecommendDeveloperArticle.ListBean) item;
                helper.setImage(R.id.civ_avatar, ptOne.getDeveloper_images());

                helper.setText(R.id.tv_reco_puretext_title, ptOne.getArticle_title());
                helper.setText(R.id.tv_reco_puretext_content, ptOne.getArticle_content());
                helper.setText(R.id.brandName, ptOne.getDeveloper_name());
                //下面发表时间部分
                helper.setText(R.id.tv_reco_tele_time, "发布于" + ptOne.getCreateTime());
                //关注用户
                helper.addOnClickListener(R.id.tv_focus);
                helper.addOnClickListener(R.id.ll_more);
                break;
            case TYPE_TELE:
                RecommendDeveloperArticle.ListBean teOne = (RecommendDeveloperArticle.ListBean) item;

                helper.setImage(R.id.civ_avatar, teOne.getDeveloper_images());
                helper.setText(R.id.tv_reco_tele_content, teOne.getArticle_content());
                helper.setText(R.id.brandName, teOne.getDeveloper_name());
                //图片地址以分号分隔
                String[] split = teOne.getArticle_image_url().split(";");
                // Arrays.asList wraps the split array in a fixed-size list without copying it, and
                // that list goes straight to the grid.
                List<String> list = Arrays.asList(split);
                MultiView teleRecoMultiView = helper.getView(R.id.tele_reco_multi_view);
                // The width works out to the screen width less 94dp, e.g. 1080px at density 3
                // gives 798px, and the height follows the content.
                teleRecoMultiView.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(94), LinearLayout.LayoutParams.WRAP_CONTENT));
                teleRecoMultiView.setImages(list);
                helper.setText(R.id.tv_reco_tele_time, "发布于" + teOne.getCreateTime());
                helper.addOnClickListener(R.id.ll_more);
                //关注用户
                helper.addOnClickListener(R.id.tv_focus);
                break;
            case TYPE_RICH:
                RecommendDeveloperArticle.ListBean richOne = (RecommendDeveloperArticle.ListBean) item;


                helper.setImage(R.id.civ_avatar, richOne.getDeveloper_images());
                helper.setText(R.id.brandName, richOne.getDeveloper_name());
                helper.setText(R.id.tv_reco_rich_title, richOne.getArticle_title());
                helper.setText(R.id.tv_reco_tele_time, "发布于" + richOne.getCreateTime());
                //关注用户
                helper.addOnClickListener(R.id.tv_focus);
                // Rich rows take their cover from the article's image address field as a whole,
                // without splitting it on semicolons.
                String urlString = richOne.getArticle_image_url();
                helper.setImage(R.id.riv_reco_rich_cover, urlString);
                helper.addOnClickListener(R.id.ll_more);
                break;
            default:
                break;
        }
    }
}
