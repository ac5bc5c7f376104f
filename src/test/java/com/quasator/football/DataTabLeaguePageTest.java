/*
 * Drives MainActivity through the Data tab and checks the selected league's rankings. The test
 * clicks the Data radio button, waits for the team list to bind, and reads its rows as flat text
 * through AppRun. It follows the leader's team link only as far as the intent the click queues. It
 * then switches to the player radio button and checks the scorer and assist ranking list.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.team.TeamInfo2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A league's page on the Data tab: its team and player rankings from competitionDetail, and their taps. */
@RunWith(RobolectricTestRunner.class)
public class DataTabLeaguePageTest {
    private AppRun run;

    /**
     * Each test gets its own run over data.json, and tearDown stops it even when the test fails.
     */
    @Before
    public void setUp() throws Exception {
        run = AppRun.start("src/test/resources/data/data.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void leaguePageShowsTeamAndPlayerRankingsAndOpensTheTeam() {
        MainActivity main = run.launchMain();
        ((RadioButton) main.findViewById(R.id.radioData)).performClick();
        // The wait polls for up to 20000 ms, and the last lambda turns the bound rows into text
        // for reporting a failed wait.
        AppRun.idleUntil(() -> rows(main, R.id.recycler_view).contains("西沼城"), 20000,
                () -> rows(main, R.id.recycler_view).toString());
        List<String> teams = rows(main, R.id.recycler_view);
        // The rows are flattened into one list of texts, so this checks membership only: a label
        // such as 积分 and its value 23 may sit anywhere among the rows.
        assertTrue(teams.toString(), teams.containsAll(List.of("积分", "23", "北原流浪", "进球", "21", "失球", "南门竞技")));

        // the leader's name on the header card opens its team page (F24 league)
        RecyclerView.ViewHolder header = AppRun.bound(main.findViewById(R.id.recycler_view), 0);
        header.itemView.findViewById(R.id.ll_team).performClick();
        // getNextStartedActivity takes the queued intent without starting TeamInfo2Activity, so
        // only the target class is checked.
        Intent team = shadowOf(main).getNextStartedActivity();
        assertEquals(TeamInfo2Activity.class.getName(), team.getComponent().getClassName());

        ((RadioButton) main.findViewById(R.id.radioPlayer)).performClick();
        AppRun.idleUntil(() -> rows(main, R.id.league_recycler_view).contains("曼城中场8"), 20000,
                () -> rows(main, R.id.league_recycler_view).toString());
        assertTrue(rows(main, R.id.league_recycler_view).containsAll(List.of("射手榜", "阿森纳前锋9", "9", "助攻榜")));
    }

    /**
     * The id is looked up on the whole activity on every call, so the result is whichever view
     * with that id is in the hierarchy at the time.
     */
    private static List<String> rows(MainActivity main, int id) {
        return AppRun.rowTexts(main.findViewById(id));
    }
}
