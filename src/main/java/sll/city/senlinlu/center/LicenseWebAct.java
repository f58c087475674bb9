/*
 * Shows a web page whose address and screen title come from the launching intent's "url" and
 * "title" extras. Links tapped inside the page load in the same WebView.
 */
package sll.city.senlinlu.center;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseActivity;

public class LicenseWebAct extends BaseActivity {
    @BindView(R.id.web_view)
    WebView mWebview;

    @Override
    public int getLayoutId() {
        return R.layout.act_license;
    }


    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {

        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Scrolling and scroll bars are turned off, and SINGLE_COLUMN lays the content out in one
        // column.
        mWebview.setScrollContainer(false);
        mWebview.setVerticalScrollBarEnabled(false);
        mWebview.setHorizontalScrollBarEnabled(false);

        WebSettings webSettings = mWebview.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Both extras are read without a default, so a missing extra arrives as null.
        mWebview.loadUrl(getIntent().getStringExtra("url"));
        title(getIntent().getStringExtra("title"));
    }
}
