/*
 * Shows a rich article from the "data" intent extra: its title in a text view and its HTML body in
 * a WebView, plus a button that leads to the product or the developer as in DynamicDetailAct.
 * getNewData wraps the body in a page with a viewport and a body style. It then uses Jsoup to
 * centre paragraphs that hold images and to limit images to the page width before the result is
 * loaded.
 */
package sll.city.senlinlu.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.AttProdArticleBean;
import sll.city.senlinlu.cons.Api;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.search.SearchAct;

public class DynamicRichDetailAct extends BaseActivity {

    @BindView(R.id.tv_ptitle)
    TextView tv_ptitle;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.wv_rich)
    WebView wv_rich;

    AttProdArticleBean.ListBean data;

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        title("动态详情");
        data = (AttProdArticleBean.ListBean) getIntent().getSerializableExtra("data");
        if (data.getProductId() > 0) {
            tv_to.setText("前往楼盘");
        } else {
            tv_to.setText("前往项目");
        }

        tv_ptitle.setText(data.getArticleTitle());

        initView();

    }

    private void initView() {

        WebSettings settings = wv_rich.getSettings();
        // Overview mode zooms the page out so its content fits the WebView width.
        settings.setLoadWithOverviewMode(true);

        // Using Api.PICROOT as the base URL lets relative paths in the HTML, such as image src
        // values, resolve against it.
        wv_rich.loadDataWithBaseURL(Api.PICROOT
                , getNewData(data.getArticleContent())
                , "text/html"
                , "utf-8", null);

    }

    private String getNewData(String data) {

        // Jsoup parses this markup into a full document, so the selects below see the p and img
        // elements of the article body.
        Document doc = Jsoup.parse("<html>"
                + "<head>"
                + "<meta http-equiv='Content-Type' content='text/html; charset=utf-8'/>"
                + " <meta name='viewport' content='width=device-width,user-scalable=no'/> "
                + "<style> "
                + "body {margin:0;padding:0;height:100%;width:100vw;max-width:100vw;}"
                + "</style>"
                + "</head>"
                + "<div>"
                + "<span style='position:absolute;left:0;top:0'>&nbsp;</span>"
                + data
                + "</div>"
                + "</html>");
        Elements more = doc.select("p:has(img)");
        for (Element el : more) {
            el.attr("style", "text-align:center");// 居中 图片
            el.attr("max-width", ScreenUtils.getScreenWidth() + "px").attr("height", "auto");
        }
        Elements p = doc.select("img");
        for (Element el : p) {
            el.attr("max-width", "100%").attr("height", "auto");
            // Setting style replaces any inline style the element had. For example, an img styled
            // width:600px ends up with max-width:100%;height:auto, so it is no wider than the
            // page.
            el.attr("style", "max-width:100%;height:auto;");
        }
        // The span added before the article body is always the first span in the document, so
        // get(0) finds it even when the body itself has no spans.
        doc.select("span").get(0).attr("color", "red").attr("height", "50px");
        return doc.toString();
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
        return R.layout.act_dynamicrichdetail;
    }
}
