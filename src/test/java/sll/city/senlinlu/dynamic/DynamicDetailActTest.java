/*
 * Opens MainAct as a new user, switches to the list LimiteFrag shows, and waits for its first ten
 * articles. The open helper finds an article row by a text it shows, clicks it and builds
 * whichever detail screen MainAct started. clickTo then taps that screen's tv_to and returns the
 * intent it started. The test covers three kinds of article: a rich one shown as HTML in a WebView
 * that leads to a building, a picture article with two images, and a developer's article that
 * leads to SearchAct.
 */
package sll.city.senlinlu.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.act.MainAct;
import sll.city.senlinlu.cons.Api;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.limite.LimiteFrag;
import sll.city.senlinlu.search.SearchAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Article detail opened from the 发现 list: plain, picture and rich articles; tv_to to the building or the developer. */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailActTest {

    @Test
    public void articlesOpenTheirDetailAndLeadToBuildingOrDeveloper() {
        TestHost.backend();
        TestHost.newUser();
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        // The switch happens only after the main looper runs what the click posted.
        main.findViewById(R.id.ll_get).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView found = null;
        // The list belongs to the LimiteFrag among the fragments MainAct now holds.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LimiteFrag) found = f.getView().findViewById(R.id.rv_buildings);
        }
        final RecyclerView rv = found;
        // Ten is the size of the first page.
        TestHost.idleUntil(() -> rv.getAdapter().getItemCount() == 10);

        // rich article of building 2 → DynamicRichDetailAct, HTML in the WebView, 前往楼盘 → DetailActivity
        DynamicRichDetailAct rich = open(main, rv, "裕华里工程进度", DynamicRichDetailAct.class);
        assertEquals("裕华里工程进度", ((TextView) rich.findViewById(R.id.tv_ptitle)).getText().toString());
        String html = shadowOf((WebView) rich.findViewById(R.id.wv_rich)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("主体结构已封顶"));
        // The article HTML gets Api.PICROOT as its base URL, so relative picture paths resolve
        // against it.
        assertEquals(Api.PICROOT, shadowOf((WebView) rich.findViewById(R.id.wv_rich)).getLastLoadDataWithBaseURL().baseUrl);
        Intent to = clickTo(rich, "前往楼盘");
        assertEquals(DetailActivity.class.getName(), to.getComponent().getClassName());
        // 前往楼盘 opens the article's building, whose id is 2.
        assertEquals(2, to.getIntExtra("id", 0));

        // picture article → DynamicDetailAct with its two images
        DynamicDetailAct pics = open(main, rv, "样板间已开放，欢迎预约参观。", DynamicDetailAct.class);
        assertEquals("海景湾样板间开放", ((TextView) pics.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(2, ((ViewGroup) pics.findViewById(R.id.tele_reco_multi_view)).getChildCount());

        // developer's own article (no building) → 前往项目 → SearchAct for the developer
        DynamicDetailAct plain = open(main, rv, "澄园置业夏季开放日", DynamicDetailAct.class);
        assertEquals("旗下项目夏季开放日报名开启。", ((TextView) plain.findViewById(R.id.tv_content)).getText().toString());
        to = clickTo(plain, "前往项目");
        assertEquals(SearchAct.class.getName(), to.getComponent().getClassName());
        // For a developer's own article, the search screen receives an int word extra of 4 along
        // with the developer's name.
        assertEquals(4, to.getIntExtra("word", 0));
        assertEquals("澄园置业", to.getStringExtra("name"));
    }

    static <T extends Activity> T open(MainAct main, RecyclerView rv, String text, Class<T> screen) {
        // Clears earlier starts so the intent read below is the one this click caused.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // A tall frame gives the rows views; a row left outside it has none and cannot be found or
        // clicked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Every row showing the text is clicked; when several match, the earliest start is the
            // one returned.
            if (TestHost.texts(rv.getChildAt(i)).contains(text)) rv.getChildAt(i).performClick();
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent clickTo(Activity act, String label) {
        TextView tv_to = act.findViewById(R.id.tv_to);
        assertEquals(label, tv_to.getText().toString());
        tv_to.performClick();
        // Idles so the click's work has run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(act).getNextStartedActivity();
    }
}
