/*
 * Signs a user in by giving the user's server record and the UserEntity singleton the same token.
 * It then switches the live tab to its fourth page. The followed list is taken from
 * MatchAttentionFragment among the pager adapter's fragments after the tab click. The checks
 * confirm that the user's followed teams appear and that matches from the main list are absent.
 */
package com.quasator.football;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.quasator.football.adapter.MatchListPagerAdapter;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.fragment.match.MatchAttentionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The live tab's followed page: the signed-in user's followed matches. */
@RunWith(RobolectricTestRunner.class)
public class LiveFollowedTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start("src/test/resources/data/live.json");
    }

    @After
    public void tearDown() {
        run.stop();
        // the signed-in user lives in a singleton that outlasts the test
        UserEntity.getInstance().clear();
    }

    @Test
    public void followedTabListsTheUsersFollowedMatches() {
        MainActivity main = run.launchMain();
        AppRun.idleUntil(() -> AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view)).contains("北原流浪"),
                20000, () -> AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view)).toString());
        // The sign-in happens only after the main live list has loaded.
        signIn("10001");
        ViewPager pager = main.findViewById(R.id.fragment_images_pager);
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.fragment_images_tab_smart)).getChildAt(0);
        // Child 3 of the tab strip is the fourth tab, which selects the followed page.
        strip.getChildAt(3).performClick();
        AppRun.idleFor(300);
        RecyclerView followed = null;
        // The loop does not stop at the first match: the last MatchAttentionFragment with a view
        // wins, and if there is none the list stays null and the wait fails with "no page".
        for (Fragment f : ((MatchListPagerAdapter) pager.getAdapter()).getFragments()) {
            if (f instanceof MatchAttentionFragment && f.getView() != null) {
                followed = f.getView().findViewById(R.id.matching_recycler_view);
            }
        }
        // The copy is effectively final, so the lambdas below may capture it; followed itself is
        // reassigned in the loop.
        RecyclerView list = followed;
        // the demo user follows match 1002 only
        AppRun.idleUntil(() -> list != null && AppRun.rowTexts(list).containsAll(List.of("东桥联", "西沼城")), 20000,
                () -> list == null ? "no page" : AppRun.rowTexts(list).toString());
        List<String> shown = AppRun.rowTexts(list);
        assertTrue(shown.toString(), !shown.contains("北原流浪") && !shown.contains("广州"));
    }

    /** The user as signed in before (the stand-in knows the session's token). */
    private void signIn(String id) {
        // The server's data object is changed while holding its own lock, so any code that locks
        // the same object sees the change whole.
        synchronized (run.server.getData()) {
            for (JsonElement e : run.server.getData().getAsJsonArray("users")) {
                if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                    // Every user record with the matching id gets the token that the UserEntity is
                    // given below.
                    e.getAsJsonObject().addProperty("token", "live-token");
                }
            }
        }
        UserEntity user = UserEntity.getInstance();
        user.setId(id);
        user.setToken("live-token");
        // With id, token and login flag all set, the app treats the user as signed in without
        // going through a sign-in screen.
        user.setIsLogin(true);
    }
}
