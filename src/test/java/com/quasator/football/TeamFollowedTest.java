package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.player.PlayerAttetionListActivity;
import com.quasator.football.ui.activity.team.TeamAttentionListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Me tab's followed teams and players list what the signed-in user follows on the server. */
@RunWith(RobolectricTestRunner.class)
public class TeamFollowedTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start("src/test/resources/data/teams.json");
        AppRun.allowClicks();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void meTabListsFollowedTeamsAndPlayers() {
        AppRun.signIn("10001", "tok-demo");
        MainActivity main = run.launchMain();
        main.findViewById(R.id.radioMe).performClick();
        AppRun.idleUntil(() -> main.findViewById(R.id.linearTeam) != null, 10000);
        main.findViewById(R.id.linearTeam).performClick();
        TeamAttentionListActivity teams = run.follow(main, TeamAttentionListActivity.class, 5000);
        AppRun.idleUntil(() -> AppRun.texts(teams.getWindow().getDecorView()).contains("北原流浪"), 10000,
                () -> AppRun.texts(teams.getWindow().getDecorView()).toString());
        assertTrue(!AppRun.texts(teams.getWindow().getDecorView()).contains("南门竞技"));
        AppRun.idleFor(300);
        main.findViewById(R.id.linearPlayer).performClick();
        PlayerAttetionListActivity players = run.follow(main, PlayerAttetionListActivity.class, 5000);
        AppRun.idleUntil(() -> AppRun.texts(players.getWindow().getDecorView()).contains("阿森纳门将1"), 10000,
                () -> AppRun.texts(players.getWindow().getDecorView()).toString());
        // the player's last match, as the server gives it with the followed player
        List<String> shown = AppRun.texts(players.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("英超", "北原流浪", "南门竞技", "2:1")));
    }

}
