package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.team.TeamInfo2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A stat of the team page's grid opens its detail (goals): totals, rank, pie charts and ranked players from teamStatsUrl. */
@RunWith(RobolectricTestRunner.class)
public class TeamStatDetailTest {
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
    public void teamGridGoalsOpenGoalDetailWithChartsAndScorers() {
        MainActivity main = run.launchMain();
        ((RadioButton) main.findViewById(R.id.radioData)).performClick();
        clickInRow(main, R.id.recycler_view, "北原流浪", R.id.ll_team);
        TeamInfo2Activity team = run.follow(main, TeamInfo2Activity.class, 5000);
        AppRun.idleUntil(() -> AppRun.texts(team.findViewById(R.id.team_stat_recycleview)).contains("进球"), 10000);
        AppRun.idleFor(300);
        View cell = findText(team.findViewById(R.id.team_stat_recycleview), "进球");
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();

        // the goal detail: total/average, rank, the pie charts' legends and the ranked scorers
        AppRun.idleUntil(() -> team.findViewById(R.id.chart1_ll1) != null
                        && AppRun.texts(team.findViewById(R.id.framelayout)).contains("7"), 10000,
                () -> AppRun.texts(team.getWindow().getDecorView()).toString());
        assertEquals("21/2.1", ((TextView) team.findViewById(R.id.txt_value)).getText().toString());
        assertEquals("2nd", ((TextView) team.findViewById(R.id.txt_rank)).getText().toString());
        assertEquals(List.of("左", "7", "右", "9", "头", "4", "其他", "1", "运动战", "15", "定位球", "2", "点球", "3", "其他", "1",
                "主场", "13", "客场", "8"), AppRun.texts(team.findViewById(R.id.framelayout)));
        ListView scorers = team.findViewById(R.id.goal_list);
        // below the list's header, one ranked scorer
        assertEquals(1, scorers.getAdapter().getCount() - scorers.getHeaderViewsCount());
        List<String> first = AppRun.texts(scorers.getAdapter().getView(scorers.getHeaderViewsCount(), null, scorers));
        assertTrue(first.toString(), first.containsAll(List.of("北原前锋", "12")));
    }

    private static View findText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View f = findText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Waits for a laid-out row of the list showing text, and clicks its view viewId. */
    private static void clickInRow(android.app.Activity screen, int listId, String text, int viewId) {
        View[] row = new View[1];
        int[] tries = new int[1];
        AppRun.idleUntil(() -> {
            RecyclerView list = screen.findViewById(listId);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                if (AppRun.texts(child).contains(text) && child.findViewById(viewId) != null) {
                    row[0] = child;
                }
            }
            if (row[0] == null && list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                // scroll on, as a user does, until the row is laid out
                list.scrollToPosition(tries[0]++ % list.getAdapter().getItemCount());
            }
            return row[0] != null;
        }, 15000, () -> AppRun.rowTexts(screen.findViewById(listId)).toString());
        row[0].findViewById(viewId).performClick();
    }
}
