/*
 * These tests drive the search screen with Robolectric after TestHost.backend() has run. Each test
 * starts from setUp, which builds the home activity and waits until its list and search box have
 * loaded. The first test follows the intent that the home search box starts into SearchAct. It
 * then searches by button, keyboard action and history chip, and checks that the history chips
 * carry over to a new SearchAct and can be cleared. The second test opens SearchAct for a
 * developer and checks that tapping a result sends a logged-out user to login and a logged-in user
 * to the detail screen.
 */
package sll.city.senlinlu.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.act.MainAct;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.facade.view.adapter.MultiTypeAdapter;
import sll.city.senlinlu.login.LoginAct;
import sll.city.senlinlu.util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search: from the home search box, typed queries with their history chips, and a developer's buildings. */
@RunWith(RobolectricTestRunner.class)
public class SearchActTest {

    /**
     * Home activity built in setUp; only the first test reads it.
     */
    MainAct main;

    /** Opens the app: the home tab loads the districts that the search lists need. */
    @Before
    public void setUp() {
        TestHost.backend();
        SpUtils.cleanLogin();
        main = Robolectric.buildActivity(MainAct.class).setup().get();
        // Waits for two things: the home list's adapter has become a MultiTypeAdapter, and the
        // search box holds text, which the first test takes as the query it expects SearchAct to
        // receive.
        TestHost.idleUntil(() -> ((RecyclerView) main.findViewById(R.id.javaRecyclerView)).getAdapter() instanceof MultiTypeAdapter
                && ((TextView) main.findViewById(R.id.et_search)).getText().length() > 0);
    }

    /** The building names a result list shows. */
    static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // getChildCount counts only the attached row views, so this returns the rows laid out on
        // screen, not every adapter item.
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    static List<String> chips(SearchAct act) {
        // Texts of the history flow layout in child order, so asserts also check the order in
        // which queries were entered.
        return TestHost.texts(act.findViewById(R.id.flow_searchrecord));
    }

    @Test
    public void searchFromHomeKeepsHistoryAndRepeats() {
        String hint = ((TextView) main.findViewById(R.id.et_search)).getText().toString();
        main.findViewById(R.id.ll_search).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The home box's text must travel to SearchAct as the "name" extra.
        assertEquals(hint, intent.getStringExtra("name"));
        SearchAct act = Robolectric.buildActivity(SearchAct.class, intent).setup().get();
        RecyclerView found = act.findViewById(R.id.rv_search);
        RecyclerView reco = act.findViewById(R.id.rv_reco);
        // Opening with that name must give exactly one hit, named like the query, plus some
        // recommendations, which must not repeat the hit.
        TestHost.idleUntil(() -> names(found).equals(Arrays.asList(hint)) && reco.getChildCount() > 0);
        assertFalse(names(reco).contains(hint));
        // Clears history so the chip checks below count only the two typed queries.
        act.findViewById(R.id.tv_clear_record).performClick();
        TestHost.idleFor(50);

        EditText box = act.findViewById(R.id.et_search);
        box.setText("山景");
        act.findViewById(R.id.tv_search).performClick();
        TestHost.idleUntil(() -> names(found).equals(Arrays.asList("山景·裕华里", "山景·正定湖畔")));
        // "山景" matches two buildings; the other three come back as recommendations, in this order.
        assertEquals(Arrays.asList("林湖·长安府", "林湖·新华壹号", "云栖·海景湾"), names(reco));
        box.setText("云栖");
        // The keyboard's search action must run the same search as the tv_search button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestHost.idleUntil(() -> names(found).equals(Arrays.asList("云栖·高新园", "云栖·海景湾")));
        assertEquals(Arrays.asList("山景", "云栖"), chips(act));

        ((ViewGroup) act.findViewById(R.id.flow_searchrecord)).getChildAt(0).performClick();
        TestHost.idleUntil(() -> names(found).equals(Arrays.asList("山景·裕华里", "山景·正定湖畔")));
        assertEquals("山景", box.getText().toString());
        box.setText("");
        // With the box empty, the button must still produce the "云栖" results.
        act.findViewById(R.id.tv_search).performClick();
        TestHost.idleUntil(() -> names(found).equals(Arrays.asList("云栖·高新园", "云栖·海景湾")));

        SearchAct again = Robolectric.buildActivity(SearchAct.class).setup().get();
        // A new SearchAct without an intent still shows both chips in the same order, so history
        // outlives the activity and the chip tap neither duplicated nor moved "山景".
        assertEquals(Arrays.asList("山景", "云栖"), chips(again));
        again.findViewById(R.id.tv_clear_record).performClick();
        assertTrue(chips(again).isEmpty());
        // Clearing must also leave a later SearchAct with no chips.
        assertTrue(chips(Robolectric.buildActivity(SearchAct.class).setup().get()).isEmpty());
        TestHost.idleFor(100);
    }

    @Test
    public void developerWordListsItsBuildings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchAct.class);
        // word 2 with a developer's name as "name" asks for that developer's buildings.
        intent.putExtra("word", 2);
        intent.putExtra("name", "山景地产");
        SearchAct act = Robolectric.buildActivity(SearchAct.class, intent).setup().get();
        RecyclerView found = act.findViewById(R.id.rv_search);
        TestHost.idleUntil(() -> names(found).equals(Arrays.asList("山景·裕华里", "山景·正定湖畔")));
        // The developer name appears as the box's hint, not as its text.
        assertEquals("山景地产", ((EditText) act.findViewById(R.id.et_search)).getHint().toString());

        found.getChildAt(1).performClick();
        // While logged out, tapping the second row opens LoginAct instead of the detail screen.
        assertEquals(LoginAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        TestHost.login("13800000000", "abc123");
        found.getChildAt(1).performClick();
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // After login, the same tap opens DetailActivity with id 6, the id expected for the second
        // row, "山景·正定湖畔".
        assertEquals(6, detail.getIntExtra("id", -1));
    }
}
