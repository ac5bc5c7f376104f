/*
 * Opens a core-data league from a match screen and follows its links. The match's attention menu
 * item starts the league's teams-and-players screen. That screen's first team row opens the team
 * page, and its second player row opens the player page. rows and collect gather texts from every
 * list on a screen, and each step waits for a text that marks the page as loaded before asserting.
 */
package com.quasator.football;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.ui.activity.coredata.player.CoreDataPlayerInfo2Activity;
import com.quasator.football.ui.activity.coredata.team.CoreDataTeamInfo2Activity;
import com.quasator.football.ui.activity.coredata.team.CoreDataTeamPlayerAcitivty;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A core-data league's match (中超) opens the league's teams and players page, and from there the core-data team page. */
@RunWith(RobolectricTestRunner.class)
public class DataTabCoreDataTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start("src/test/resources/data/data.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void coreDataMatchOpensTeamsAndPlayersThenTheTeam() {
        MatchWebViewActivity match = run.openMatch("上海");
        // The pause lets pending work on the match screen run before its menu is used.
        AppRun.idleFor(1000);
        shadowOf(match).clickMenuItem(R.id.action_attention);
        CoreDataTeamPlayerAcitivty league = run.follow(match, CoreDataTeamPlayerAcitivty.class, 5000);
        // Waits until some list row shows 上海, then checks that the standings, the scorers list and
        // its first name all appear.
        AppRun.idleUntil(() -> rows(league).contains("上海"), 20000, () -> rows(league).toString());
        List<String> shown = rows(league);
        assertTrue(shown.toString(), shown.containsAll(List.of("积分", "40", "广州", "进球", "上海", "射手榜", "广州门将1")));

        // the points leader's name opens its core-data team page
        RecyclerView teams = league.findViewById(R.id.recycler_view_team);
        // This is row 0 of the team list; the click goes to the row's ll_team view.
        AppRun.bound(teams, 0).itemView.findViewById(R.id.ll_team).performClick();
        CoreDataTeamInfo2Activity team = run.follow(league, CoreDataTeamInfo2Activity.class, 5000);
        // The coach line marks the team page's data as shown; the page must also show the English
        // name, and the points and rank with their suffixes.
        AppRun.idleUntil(() -> AppRun.texts(team.getWindow().getDecorView()).contains("主教练：李教头"), 20000,
                () -> AppRun.texts(team.getWindow().getDecorView()).toString());
        // the season's points and rank, and the stat detail by group
        List<String> page = AppRun.texts(team.getWindow().getDecorView());
        assertTrue(page.toString(), page.containsAll(List.of("广州", "Guangzhou", "40pts", "1st", "进攻", "进球", "38")));

        // the top scorer's name (on the card after the list's top row) opens the core-data player page
        RecyclerView players = league.findViewById(R.id.recycler_view_player);
        AppRun.bound(players, 1).itemView.findViewById(R.id.ll_team).performClick();
        CoreDataPlayerInfo2Activity player = run.follow(league, CoreDataPlayerInfo2Activity.class, 5000);
        // 扑救 is one of the detail stats, so once it shows, the profile texts below can be read at
        // once.
        AppRun.idleUntil(() -> AppRun.texts(player.getWindow().getDecorView()).contains("扑救"), 20000,
                () -> AppRun.texts(player.getWindow().getDecorView()).toString());
        List<String> profile = AppRun.texts(player.getWindow().getDecorView());
        // Each expected text is checked as present, not in order.
        assertTrue(profile.toString(), profile.containsAll(List.of("广州门将1", "NO.1", "门将", "20岁", "18", "3rd", "防守", "扑救", "45")));
    }


    /** Texts of every row of every list on the screen. */
    private static List<String> rows(android.app.Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof RecyclerView) {
            // Unlike the qualifier test's version, each list is read whole with rowTexts and
            // nested lists get no separate pass; views outside lists add nothing.
            out.addAll(AppRun.rowTexts((RecyclerView) view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
