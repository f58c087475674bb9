/*
 * Shows one non-rich article passed in the intent as the "data" extra: its title, its text and,
 * when present, its semicolon-separated images. It also shows a button whose label and destination
 * depend on whether the article is tied to a product. onCreateView reads the extra before initView
 * runs or the button can be clicked, so both rely on that field being set first.
 */
package sll.city.senlinlu.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lemon.multi.MultiView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.Arrays;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.AttProdArticleBean;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.search.SearchAct;

public class DynamicDetailAct extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tele_reco_multi_view)
    MultiView tele_reco_multi_view;
    @BindView(R.id.tv_to)
    TextView tv_to;

    AttProdArticleBean.ListBean data;

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        title("动态详情");
        data = (AttProdArticleBean.ListBean) getIntent().getSerializableExtra("data");
        // A productId above zero means the article belongs to a product, so the button leads to
        // that product's detail page. Zero or less falls back to a search by developer, and tv_to
        // checks the same condition, so the label and the action always agree.
        if (data.getProductId() > 0) {
            tv_to.setText("前往楼盘");
        } else {
            tv_to.setText("前往项目");
        }
        initView();

    }

    private void initView() {
        tv_name.setText(data.getArticleTitle());
        tv_content.setText(data.getArticleContent());

        // TextUtils.isEmpty treats null and "" alike; with no URLs the image view keeps its layout
        // defaults. Otherwise "a.jpg;b.jpg" splits into two entries. The width is the screen width
        // minus 94dp, e.g. 1080px - 282px = 798px on a 3x density screen.
        if (!TextUtils.isEmpty(data.getArticleImageUrl())) {
            List<String> stringList = Arrays.asList(data.getArticleImageUrl().split(";"));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(94), ViewGroup.LayoutParams.WRAP_CONTENT);
            tele_reco_multi_view.setLayoutParams(layoutParams);

            tele_reco_multi_view.setImages(stringList);
        }


    }

    @OnClick(R.id.tv_to)
    void tv_to() {
        if (data.getProductId() > 0) {
            Intent intent = new Intent(this, DetailActivity.class);
            intent.putExtra("id", data.getProductId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, SearchAct.class);
            intent.putExtra("word", data.getDeveloperId());
            intent.putExtra("name", data.getDeveloperName());
            startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_dynamicdetail;
    }
}
