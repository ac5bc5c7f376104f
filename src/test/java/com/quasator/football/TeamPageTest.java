package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.team.TeamInfo2Activity;
import com.quasator.football.ui.activity.team.TeamMemberActivity;
import com.quasator.football.ui.activity.team.TeamScheduleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Data tab's team list opens the team page, whose arc menu opens the team's schedule and squad. */
@RunWith(RobolectricTestRunner.class)
public class TeamPageTest {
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
    public void dataTabTeamOpensTeamPageWithStatsScheduleAndSquad() {
        MainActivity main = run.launchMain();
        ((RadioButton) main.findViewById(R.id.radioData)).performClick();
        clickInRow(main, R.id.recycler_view, "北原流浪", R.id.ll_team);

        TeamInfo2Activity team = run.follow(main, TeamInfo2Activity.class, 5000);
        AppRun.idleUntil(() -> AppRun.texts(team.findViewById(R.id.txt_coach)).contains("主教练：林教头"), 10000,
                () -> AppRun.texts(team.getWindow().getDecorView()).toString());
        List<String> header = AppRun.texts(team.getWindow().getDecorView());
        assertTrue(header.toString(), header.containsAll(List.of("北原流浪", "Northfield Rovers", "23", "1st", "7.12", "3rd")));
        List<String> grid = AppRun.texts(team.findViewById(R.id.team_stat_recycleview));
        assertTrue(grid.toString(), grid.containsAll(List.of("进攻", "进球", "21", "2nd", "防守", "抢断", "88", "5th")));

        team.findViewById(R.id.arc_menu_main).performClick();
        AppRun.idleFor(500);
        team.findViewById(R.id.arc_menu1).performClick();
        TeamScheduleActivity schedule = run.follow(team, TeamScheduleActivity.class, 3000);
        AppRun.idleUntil(() -> AppRun.texts(schedule.getWindow().getDecorView()).contains("今天 19:30"), 10000,
                () -> AppRun.texts(schedule.getWindow().getDecorView()).toString());

        team.findViewById(R.id.arc_menu_main).performClick();
        AppRun.idleFor(500);
        team.findViewById(R.id.arc_menu2).performClick();
        TeamMemberActivity squad = run.follow(team, TeamMemberActivity.class, 3000);
        AppRun.idleUntil(() -> AppRun.texts(squad.getWindow().getDecorView()).contains("北原前锋"), 10000,
                () -> AppRun.texts(squad.getWindow().getDecorView()).toString());
        List<String> members = AppRun.texts(squad.getWindow().getDecorView());
        assertTrue(members.toString(), members.contains("阿森纳门将1"));
        assertTrue(members.toString(), !members.contains("南门后卫"));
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
