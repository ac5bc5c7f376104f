/*
 * Checks under Robolectric, against teams.json, that the match screen's action_attention menu item
 * opens TeamPlayerAcitivty. The hub's pager starts on the teams page and moves to the players page
 * when the segment control's second child is tapped.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.activity.team.TeamPlayerAcitivty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The match screen's data menu opens the competition's team/player hub, whose segment control switches the lists. */
@RunWith(RobolectricTestRunner.class)
public class TeamPlayerHubTest {
    /**
     * Created in setUp before each test and stopped in tearDown after it.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start("src/test/resources/data/teams.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void matchDataMenuOpensHubOfTeamsAndPlayers() {
        MainActivity main = run.launchMain();
        // Waits until today's match list shows the row before tapping, since the list fills after
        // launch.
        AppRun.idleUntil(() -> AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view)).contains("北原流浪"), 20000);
        AppRun.rowButton(main.findViewById(R.id.matching_recycler_view), "北原流浪").performClick();
        MatchWebViewActivity match = run.follow(main, MatchWebViewActivity.class, 10000);
        // The screen's "数据" text is awaited before the menu item is fired.
        AppRun.idleUntil(() -> AppRun.texts(match.getWindow().getDecorView()).contains("数据"), 10000);
        // clickMenuItem sends the item through the activity's menu handling, with no view tapped.
        shadowOf(match).clickMenuItem(R.id.action_attention);

        TeamPlayerAcitivty hub = run.follow(match, TeamPlayerAcitivty.class, 5000);
        ViewPager pager = hub.findViewById(R.id.fragment_cup_pager);
        // the first page: the competition's team stats, with their leading teams
        AppRun.idleUntil(() -> AppRun.texts(hub.getWindow().getDecorView()).contains("北原流浪"), 10000,
                () -> AppRun.texts(hub.getWindow().getDecorView()).toString());
        assertTrue(AppRun.texts(hub.getWindow().getDecorView()).contains("Premier League"));
        // The hub opens on page 0, the teams.
        assertEquals(0, pager.getCurrentItem());

        // the segment control turns to the players
        ViewGroup modes = hub.findViewById(R.id.segment_control);
        assertEquals("球员", ((TextView) modes.getChildAt(1)).getText().toString());
        // Tapping the segment titled 球员 must move the pager to page 1 as well as load the players,
        // which ties the control and the pager together.
        modes.getChildAt(1).performClick();
        AppRun.idleUntil(() -> AppRun.texts(hub.getWindow().getDecorView()).contains("北原前锋"), 10000,
                () -> AppRun.texts(hub.getWindow().getDecorView()).toString());
        assertEquals(1, pager.getCurrentItem());
        // The players page also lists 阿森纳门将1, a player of the other side.
        assertTrue(AppRun.texts(hub.getWindow().getDecorView()).contains("阿森纳门将1"));
    }
}
