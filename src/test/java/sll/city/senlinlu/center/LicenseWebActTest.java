/*
 * Robolectric test that goes 设置 → 关于 in the settings popup and opens the service agreement and the
 * privacy policy in LicenseWebAct, one after the other. For each page it checks the screen title.
 * It also checks that the web view loaded a URL under the api.root system property's /admin/ path,
 * and that an HTTP fetch of that URL returns the expected text.
 */
package sll.city.senlinlu.center;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.act.MainAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LicenseWebActTest {

    @Before
    public void setUp() {
        TestHost.backend();
    }

    /** 设置 → 关于 → the service and privacy pages, served by the stand-in, in the web view with their titles. */
    @Test
    public void licencePagesFromSettings() throws Exception {
        TestHost.newUser();
        MainAct main = MyHome.tab().get();
        main.findViewById(R.id.iv_setting).performClick();
        View pop = MyHome.frag(main).mPopupWindow.getContentView();
        pop.findViewById(R.id.ll_about).performClick();
        assertEquals(View.VISIBLE, pop.findViewById(R.id.ll_aboutus).getVisibility());

        // The three arrays run in parallel: index i pairs a popup row with its expected title and
        // a phrase from its page body.
        int[] rows = {R.id.tv_service_license, R.id.tv_private_license};
        String[] titles = {"示例应用用户服务协议", "示例应用隐私政策"};
        String[] bodies = {"您注册并使用本应用即表示同意本协议", "我们不会向第三方出售您的个人信息"};
        for (int i = 0; i < rows.length; i++) {
            pop.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the screen its own tap started.
            Intent intent = shadowOf(main).getNextStartedActivity();
            LicenseWebAct act = Robolectric.buildActivity(LicenseWebAct.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) act.findViewById(R.id.tv_title)).getText().toString());
            String url = shadowOf((WebView) act.findViewById(R.id.web_view)).getLastLoadedUrl();
            assertTrue(url, url.startsWith(System.getProperty("api.root") + "/admin/"));
            // The shadow web view only records the URL, so the page is fetched directly to check
            // its content.
            assertTrue(url, fetch(url).contains(bodies[i]));
        }
    }

    /**
     * A plain blocking GET that fails the test unless the status is 200, then reads the whole
     * stream and decodes it as UTF-8.
     */
    private static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream, and the loop stops on any count that is
            // not positive.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
