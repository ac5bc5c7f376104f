/*
 * Checks under Robolectric, against teams.json, that tapping the value in the Data tab's team row
 * opens TeamRankActivity. That screen has a tab per rank title and lists rows in rank order, and
 * tapping a row opens that team's page.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.team.TeamInfo2Activity;
import com.quasator.football.ui.activity.team.rank.TeamRankActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Data tab's team stat opens the team ranking: a tab per rank title, rows opening the team page. */
@RunWith(RobolectricTestRunner.class)
public class TeamRankTest {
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
    public void dataTabRankOpensTeamRankingWhoseRowOpensTeamPage() {
        MainActivity main = run.launchMain();
        ((RadioButton) main.findViewById(R.id.radioData)).performClick();
        // This is the same row that TeamPageTest taps through ll_team; tapping txt_value opens the
        // ranking instead.
        AppRun.clickInRow(main, R.id.recycler_view, "北原流浪", R.id.txt_value);
        TeamRankActivity rank = run.follow(main, TeamRankActivity.class, 5000);
        AppRun.idleUntil(() -> AppRun.texts(rank.getWindow().getDecorView()).contains("南门竞技"), 10000,
                () -> AppRun.texts(rank.getWindow().getDecorView()).toString());
        List<String> shown = AppRun.texts(rank.getWindow().getDecorView());
        // a tab per rank title, the first tab's rows in rank order
        assertEquals(List.of("进球", "射正"), shown.subList(0, 2));
        // Text order follows row order, so the lower index shows 北原流浪 ranked above 南门竞技.
        assertTrue(shown.toString(), shown.indexOf("北原流浪") < shown.indexOf("南门竞技"));
        assertTrue(shown.toString(), shown.containsAll(List.of("21", "15")));

        // a tap on the row where its name is drawn
        AppRun.tapInRow(rank, R.id.recyclerView, "北原流浪");
        TeamInfo2Activity team = run.follow(rank, TeamInfo2Activity.class, 5000);
        // The coach line confirms that the page which opened is this team's.
        AppRun.idleUntil(() -> AppRun.texts(team.findViewById(R.id.txt_coach)).contains("主教练：林教头"), 10000,
                () -> AppRun.texts(team.getWindow().getDecorView()).toString());
    }
}
