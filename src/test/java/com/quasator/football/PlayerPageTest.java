/*
 * Robolectric tests that walk from the Data tab's player list to the goalkeeper's player page and
 * check its header, ranks and stat grid, then its follow button. Both tests reach the page through
 * openGoalkeeperPage, which waits until the pulled stats are drawn before returning. The follow
 * test runs in three steps: logged out, a tap starts the login screen; signed in, a refresh shows
 * the followed state; then unfollow and follow again. After each tap it polls the server's data
 * through followedPlayers until the change is recorded there.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.login.Login2Activity;
import com.quasator.football.ui.fragment.player.PlayerStat2Fragment;
import com.quasator.football.ui.activity.player.PlayerInfo2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Data tab's player list opens the player page: header, season rank and stat grid from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayerPageTest {
    /**
     * Started fresh for each test; its server's data is what followedPlayers reads.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start("src/test/resources/data/teams.json");
        AppRun.allowClicks();
    }

    @After
    public void tearDown() {
        // Stops the run from setUp, so each test begins with its own server data.
        run.stop();
    }

    @Test
    public void dataTabPlayerOpensPlayerPageWithStats() {
        // The assertion message is the full list of shown texts, so a failure prints what the page
        // actually drew.
        PlayerInfo2Activity player = openGoalkeeperPage();
        List<String> shown = AppRun.texts(player.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("阿森纳门将1", "Arsenal 1", "NO.1", "20岁", "10", "1st", "5th",
                "扑救", "31", "2nd")));
    }

    @Test
    public void followNeedsLoginThenThePulledPageShowsItAndTheServerRecordsTheUnfollow() {
        // With no user in memory, the first follow tap must be stopped at login.
        UserEntity.getInstance().clear();
        PlayerInfo2Activity player = openGoalkeeperPage();
        TextView follow = player.findViewById(R.id.arc_menu2);
        assertEquals("关注", follow.getText().toString());

        // logged out: the login screen, nothing sent
        player.findViewById(R.id.arc_menu_main).performClick();
        // The main arc button is tapped first, and 500 ms pass before its follow item is tapped.
        AppRun.idleFor(500);
        follow.performClick();
        // the arc menu hands a click on 200 ms later
        AppRun.idleFor(400);
        // The shadow queues started activities; this takes the one the follow tap started, and the
        // unchanged label shows the tap toggled nothing.
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(Login2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("关注", follow.getText().toString());

        // logged in as a user who follows him: the pulled page says so
        AppRun.signIn("10001", "tok-demo");
        ((PlayerStat2Fragment) player.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).onRefresh();
        // The refresh pulls the page again now that a user is signed in; the label is polled for
        // up to 10 s, and on timeout the supplier reports the label's last text.
        AppRun.idleUntil(() -> "取消关注".equals(follow.getText().toString()), 10000, () -> follow.getText().toString());

        // unfollow, then follow again: the server records each
        follow.performClick();
        AppRun.idleFor(400);
        // The label changes within the 400 ms wait, while the server's record is polled on the
        // next line with its own 10 s limit.
        assertEquals("关注", follow.getText().toString());
        AppRun.idleUntil(() -> followedPlayers().isEmpty(), 10000, () -> followedPlayers().toString());
        follow.performClick();
        AppRun.idleFor(400);
        assertEquals("取消关注", follow.getText().toString());
        // Equality with a one-item list also checks that the second follow added the id only once.
        AppRun.idleUntil(() -> followedPlayers().equals(List.of("90001")), 10000, () -> followedPlayers().toString());
        // Leaves no signed-in user to the tests that run after this one.
        UserEntity.getInstance().clear();
    }

    private PlayerInfo2Activity openGoalkeeperPage() {
        MainActivity main = run.launchMain();
        ((RadioButton) main.findViewById(R.id.radioData)).performClick();
        // The player radio button only exists once the Data tab has built its page, so the test
        // waits for it before tapping.
        AppRun.idleUntil(() -> main.findViewById(R.id.radioPlayer) != null, 10000);
        ((RadioButton) main.findViewById(R.id.radioPlayer)).performClick();
        AppRun.clickInRow(main, R.id.league_recycler_view, "阿森纳门将1", R.id.ll_team);
        PlayerInfo2Activity player = run.follow(main, PlayerInfo2Activity.class, 5000);
        // "6.80" appearing on the page is taken as the sign that the pulled stats have been drawn.
        AppRun.idleUntil(() -> AppRun.texts(player.getWindow().getDecorView()).contains("6.80"), 10000,
                () -> AppRun.texts(player.getWindow().getDecorView()).toString());
        return player;
    }

    private List<String> followedPlayers() {
        // Reads the data under its monitor, the same object the other tests lock while changing
        // it.
        synchronized (run.server.getData()) {
            for (JsonElement u : run.server.getData().getAsJsonArray("users")) {
                if ("10001".equals(u.getAsJsonObject().get("id").getAsString())) {
                    List<String> ids = new java.util.ArrayList<>();
                    u.getAsJsonObject().getAsJsonArray("attention_players").forEach(e -> ids.add(e.getAsString()));
                    return ids;
                }
            }
        }
        // Failing here rather than returning an empty list keeps a missing user from satisfying
        // the isEmpty wait in the follow test.
        throw new AssertionError("no user 10001");
    }
}
