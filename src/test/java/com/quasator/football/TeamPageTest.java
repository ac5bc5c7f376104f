/*
 * Drives the app under Robolectric against a server seeded from teams.json, and each of the three
 * tests reaches the team page for 北原流浪 through the main screen's Data tab. The first test checks
 * the page's header and stat grid, then uses the arc menu to open the schedule and squad screens.
 * The second test checks the arc menu's follow item while signed out and then signed in, reading
 * the server's user record to see what was stored, and then the share popup. The third test
 * switches competitions and checks that the page's numbers are replaced.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.login.Login2Activity;
import com.quasator.football.ui.activity.team.TeamInfo2Activity;
import com.quasator.football.ui.activity.team.TeamMemberActivity;
import com.quasator.football.ui.activity.team.TeamScheduleActivity;
import com.quasator.football.utils.ShareHelper;
import com.quasator.football.utils.StorageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.List;

/** The Data tab's team list opens the team page, whose arc menu opens the team's schedule and squad. */
@RunWith(RobolectricTestRunner.class)
public class TeamPageTest {
    /**
     * The running app and its server, created in setUp before each test and stopped in tearDown
     * after it.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // Every test here uses the same seed file, so the coach, names and numbers asserted below
        // come from teams.json.
        run = AppRun.start("src/test/resources/data/teams.json");
        AppRun.allowClicks();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void dataTabTeamOpensTeamPageWithStatsScheduleAndSquad() {
        MainActivity main = run.launchMain();
        ((RadioButton) main.findViewById(R.id.radioData)).performClick();
        // Taps the ll_team view inside the Data list's row that shows 北原流浪. TeamRankTest taps
        // txt_value in the same row and reaches the ranking instead, so the id chosen decides
        // which screen opens.
        AppRun.clickInRow(main, R.id.recycler_view, "北原流浪", R.id.ll_team);

        TeamInfo2Activity team = run.follow(main, TeamInfo2Activity.class, 5000);
        // The coach line is what is waited for, and it is taken as the sign that the team's data
        // is bound before the header and grid are read.
        AppRun.idleUntil(() -> AppRun.texts(team.findViewById(R.id.txt_coach)).contains("主教练：林教头"), 10000,
                () -> AppRun.texts(team.getWindow().getDecorView()).toString());
        List<String> header = AppRun.texts(team.getWindow().getDecorView());
        // containsAll ignores order and extra texts, so this only proves that each value appears
        // somewhere in the window.
        assertTrue(header.toString(), header.containsAll(List.of("北原流浪", "Northfield Rovers", "23", "1st", "7.12", "3rd")));
        List<String> grid = AppRun.texts(team.findViewById(R.id.team_stat_recycleview));
        assertTrue(grid.toString(), grid.containsAll(List.of("进攻", "进球", "21", "2nd", "防守", "抢断", "88", "5th")));

        // Opens the arc menu and lets it idle 500 ms before its item is tapped; the squad item
        // below repeats the same order.
        team.findViewById(R.id.arc_menu_main).performClick();
        AppRun.idleFor(500);
        team.findViewById(R.id.arc_menu1).performClick();
        // The schedule is started by the team page, so it is followed from team rather than from
        // main.
        TeamScheduleActivity schedule = run.follow(team, TeamScheduleActivity.class, 3000);
        // the day's heading, then its matches under it
        AppRun.idleUntil(() -> AppRun.texts(schedule.getWindow().getDecorView()).containsAll(List.of("今天 19:30", "南门竞技")),
                10000, () -> AppRun.texts(schedule.getWindow().getDecorView()).toString());

        team.findViewById(R.id.arc_menu_main).performClick();
        AppRun.idleFor(500);
        team.findViewById(R.id.arc_menu2).performClick();
        TeamMemberActivity squad = run.follow(team, TeamMemberActivity.class, 3000);
        AppRun.idleUntil(() -> AppRun.texts(squad.getWindow().getDecorView()).contains("北原前锋"), 10000,
                () -> AppRun.texts(squad.getWindow().getDecorView()).toString());
        List<String> members = AppRun.texts(squad.getWindow().getDecorView());
        assertTrue(members.toString(), members.contains("阿森纳门将1"));
        // The squad lists this team only: a player of the other side must not appear among the
        // texts.
        assertTrue(members.toString(), !members.contains("南门后卫"));
    }

    @Test
    public void followNeedsLoginThenTheServerRecordsItAndShareIsOfferedAndCancelled() {
        // Starts signed out, so the first follow tap finds no user; the user is cleared again at
        // the end of the test.
        UserEntity.getInstance().clear();
        // Marks external storage as mounted, so the share step can write its screenshot under the
        // external path that is checked further down.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        TeamInfo2Activity team = openTeamPage();
        TextView follow = team.findViewById(R.id.arc_menu4);
        assertEquals("关注", follow.getText().toString());

        // logged out: the login screen, nothing sent
        team.findViewById(R.id.arc_menu_main).performClick();
        AppRun.idleFor(500);
        follow.performClick();
        // the arc menu hands a click on 200 ms later
        AppRun.idleFor(400);
        // The intent the page started shows that the tap went to the login screen, and the
        // unchanged label shows nothing was followed.
        Intent next = shadowOf(team).getNextStartedActivity();
        assertEquals(Login2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("关注", follow.getText().toString());

        // logged in: the server records the follow, then the unfollow, and the item says which
        AppRun.signIn("10002", "tok-fan");
        follow.performClick();
        AppRun.idleFor(400);
        // The label flips right after the tap, while the server's record is waited for separately
        // until 801 is in the user's attention_teams.
        assertEquals("取消关注", follow.getText().toString());
        AppRun.idleUntil(() -> followedTeams().contains("801"), 10000, () -> followedTeams().toString());
        follow.performClick();
        AppRun.idleFor(400);
        assertEquals("关注", follow.getText().toString());
        // The second tap unfollows, so the server's list must become empty again.
        AppRun.idleUntil(() -> followedTeams().isEmpty(), 10000, () -> followedTeams().toString());

        // share: a picture of the page offered to the platforms; the platform cancels
        shadowOf(team).clickMenuItem(R.id.action_share);
        // A one-element array, so that the lambda can keep the popup it found.
        PopupWindow[] popup = new PopupWindow[1];
        AppRun.idleUntil(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && popup[0].isShowing(), 5000);
        // Exactly one screenshot must be in the folder and it must decode as a bitmap. listFiles
        // returns null when the folder does not exist, and the length check would then throw.
        File[] shots = new File(StorageUtils.getExternalPath("com.galrifen.qtfootball/ScreenShot")).listFiles();
        assertEquals(1, shots.length);
        assertNotNull(BitmapFactory.decodeFile(shots[0].getPath()));
        GridView grid = popup[0].getContentView().findViewById(R.id.share_grid);
        boolean[] failed = new boolean[1];
        // The callback is set after the popup shows and before a platform is tapped, so onFailed
        // can record the platform's cancel.
        ShareHelper.getInstance(team).setCallback2(new ShareHelper.ShareCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed() {
                failed[0] = true;
            }
        });
        // Taps the grid's entry at position 1, building its view through the adapter, with an id
        // of 1 as well.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        AppRun.idleUntil(() -> failed[0], 5000);
        // A cancelled share must also close the popup.
        assertTrue(!popup[0].isShowing());
        UserEntity.getInstance().clear();
    }

    @Test
    public void competitionSwitcherReloadsThePageWithTheOtherCompetitionsNumbers() {
        TeamInfo2Activity team = openTeamPage();
        assertTrue(AppRun.texts(team.getWindow().getDecorView()).contains("23"));
        // The arrow beside the title is visible before the switcher is opened.
        assertEquals(View.VISIBLE, team.findViewById(R.id.imageArrow).getVisibility());

        team.findViewById(R.id.linearTitle).performClick();
        // The popup is read right after the click, with no idle, so it must be shown
        // synchronously.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView leagues = popup.getContentView().findViewById(R.id.recyclerviewLeague);
        // The exact list fixes the order: Premier League is row 0 and La Liga is row 1.
        assertEquals(List.of("Premier League", "La Liga"), AppRun.rowTexts(leagues));
        // Creates and binds a holder for position 1 by hand rather than finding an on-screen row,
        // so the click goes through the listener bound for La Liga.
        RecyclerView.ViewHolder row = leagues.getAdapter().createViewHolder(leagues, leagues.getAdapter().getItemViewType(1));
        leagues.getAdapter().bindViewHolder(row, 1);
        row.itemView.performClick();

        // 6.55 appears only in the other competition's numbers, so it marks the reload as done.
        AppRun.idleUntil(() -> AppRun.texts(team.getWindow().getDecorView()).contains("6.55"), 10000,
                () -> AppRun.texts(team.getWindow().getDecorView()).toString());
        List<String> shown = AppRun.texts(team.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("9", "6th", "8th")));
        List<String> grid = AppRun.texts(team.findViewById(R.id.team_stat_recycleview));
        assertTrue(grid.toString(), grid.containsAll(List.of("进球", "6", "9th")));
        // The grid is rebuilt from the other competition's kinds alone; 抢断 from the first
        // competition must be gone, not merged in.
        assertTrue(grid.toString(), !grid.contains("抢断"));
    }

    /**
     * Follows the same path as the first test and waits for the coach line, so the callers start
     * from a bound page.
     */
    private TeamInfo2Activity openTeamPage() {
        MainActivity main = run.launchMain();
        ((RadioButton) main.findViewById(R.id.radioData)).performClick();
        AppRun.clickInRow(main, R.id.recycler_view, "北原流浪", R.id.ll_team);
        TeamInfo2Activity team = run.follow(main, TeamInfo2Activity.class, 5000);
        AppRun.idleUntil(() -> AppRun.texts(team.findViewById(R.id.txt_coach)).contains("主教练：林教头"), 10000,
                () -> AppRun.texts(team.getWindow().getDecorView()).toString());
        return team;
    }

    /**
     * Looks up user 10002 in the server's data while holding the data's lock, and copies the
     * attention_teams ids into a new list. It throws AssertionError when the user is absent.
     */
    private List<String> followedTeams() {
        synchronized (run.server.getData()) {
            for (JsonElement u : run.server.getData().getAsJsonArray("users")) {
                if ("10002".equals(u.getAsJsonObject().get("id").getAsString())) {
                    List<String> ids = new java.util.ArrayList<>();
                    u.getAsJsonObject().getAsJsonArray("attention_teams").forEach(e -> ids.add(e.getAsString()));
                    return ids;
                }
            }
        }
        throw new AssertionError("no user 10002");
    }
}
