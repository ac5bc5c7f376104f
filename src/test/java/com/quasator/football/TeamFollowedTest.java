/*
 * Runs the app against teams.json, signs users in, opens the Me tab and its followed team and
 * player screens, and checks their rows against what the server data says each user follows. The
 * tests change that data directly under its lock, through follow or direct JSON edits, then drive
 * the screens with a tap on the empty text, a pull-down (pull) or repeated up-drags (swipeToEnd).
 * asked counts requests to an endpoint, proving how many loads the app made. follow and the edits
 * touch user 10002 only, so the tests using them sign in as 10002 and clear UserEntity in a
 * finally block.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
        // The team entry is only found once the Me tab's fragment view is attached; clicking
        // before then would hit a null view.
        AppRun.idleUntil(() -> main.findViewById(R.id.linearTeam) != null, 10000);
        main.findViewById(R.id.linearTeam).performClick();
        TeamAttentionListActivity teams = run.follow(main, TeamAttentionListActivity.class, 5000);
        AppRun.idleUntil(() -> AppRun.texts(teams.getWindow().getDecorView()).contains("北原流浪"), 10000,
                () -> AppRun.texts(teams.getWindow().getDecorView()).toString());
        // The team screen must list only followed teams: 南门竞技, the other team of this data, must
        // not appear.
        assertTrue(!AppRun.texts(teams.getWindow().getDecorView()).contains("南门竞技"));
        AppRun.idleFor(300);
        main.findViewById(R.id.linearPlayer).performClick();
        PlayerAttetionListActivity players = run.follow(main, PlayerAttetionListActivity.class, 5000);
        AppRun.idleUntil(() -> AppRun.texts(players.getWindow().getDecorView()).contains("阿森纳门将1"), 10000,
                () -> AppRun.texts(players.getWindow().getDecorView()).toString());
        // the player's last match, as the server gives it with the followed player
        List<String> shown = AppRun.texts(players.getWindow().getDecorView());
        // containsAll only needs each of the four texts somewhere on the screen, not in one row or
        // in this order.
        assertTrue(shown.toString(), shown.containsAll(List.of("英超", "北原流浪", "南门竞技", "2:1")));
    }

    /**
     * A user who follows nothing sees each list's empty text; tapping it asks the server again and
     * shows what the user follows by then, and pulling the list down reloads it in place.
     */
    @Test
    public void emptyFollowedListsRetryFromTheirTextAndRefreshOnPull() {
        AppRun.signIn("10002", "tok-fan");
        // The finally clears the signed-in user even when an assertion fails, so the next test
        // does not start signed in as 10002.
        try {
            MainActivity main = run.launchMain();
            main.findViewById(R.id.radioMe).performClick();
            AppRun.idleUntil(() -> main.findViewById(R.id.linearTeam) != null, 10000);

            main.findViewById(R.id.linearTeam).performClick();
            TeamAttentionListActivity teams = run.follow(main, TeamAttentionListActivity.class, 5000);
            // Example for teams: the screen starts empty, 801 is followed and a tap shows one row,
            // then 802 is followed and a pull shows two rows.
            retryThenPull(teams, R.id.recycleViewTeam, "没有关注的球队", "queryTeamAttention", "attention_teams",
                    "801", "北原流浪", "802", "南门竞技");

            AppRun.idleFor(300);
            main.findViewById(R.id.linearPlayer).performClick();
            PlayerAttetionListActivity players = run.follow(main, PlayerAttetionListActivity.class, 5000);
            retryThenPull(players, R.id.recycleViewPlayer, "没有关注的球员", "queryPlayerAttention", "attention_players",
                    "90005", "切尔西门将1", "90008", "切尔西前锋9");
        } finally {
            UserEntity.getInstance().clear();
        }
    }

    /**
     * A long followed list comes 20 to a page: scrolling to its end loads the next page below,
     * once, and an empty page ends the paging.
     */
    @Test
    public void followedPlayersLoadTheNextPageAtTheEnd() {
        AppRun.signIn("10002", "tok-fan");
        try {
            // 25 ids are followed before launch, so with 20 to a page the first page has 20 rows
            // and the second 5.
            for (int id = 90001; id <= 90025; id++) {
                follow("attention_players", String.valueOf(id));
            }
            MainActivity main = run.launchMain();
            main.findViewById(R.id.radioMe).performClick();
            AppRun.idleUntil(() -> main.findViewById(R.id.linearPlayer) != null, 10000);
            main.findViewById(R.id.linearPlayer).performClick();
            PlayerAttetionListActivity players = run.follow(main, PlayerAttetionListActivity.class, 5000);
            androidx.recyclerview.widget.RecyclerView list = players.findViewById(R.id.recycleViewPlayer);
            AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 20, 10000, () -> AppRun.rowTexts(list).toString());
            // Opening the screen makes exactly one request, for the first page.
            assertEquals(1, asked("queryPlayerAttention"));

            swipeToEnd(list);
            // The wait accepts 25 or more, and the pause before the exact checks gives a duplicate
            // load time to show up as a third request or more rows.
            AppRun.idleUntil(() -> list.getAdapter().getItemCount() >= 25, 10000, () -> "rows " + list.getAdapter().getItemCount());
            AppRun.idleFor(500);
            assertEquals(2, asked("queryPlayerAttention"));
            assertEquals(25, list.getAdapter().getItemCount());
            List<String> rows = AppRun.rowTexts(list);
            assertTrue(rows.toString(), rows.contains("切尔西门将1") && rows.contains("法国门将1") && rows.contains("巴塞罗那前锋9"));

            // the third page is empty: the rows stay, and no page is asked after it
            swipeToEnd(list);
            AppRun.idleFor(1000);
            // The third request answers with an empty page; the fourth swipe must not ask again,
            // so the count stays 3.
            assertEquals(3, asked("queryPlayerAttention"));
            swipeToEnd(list);
            AppRun.idleFor(1000);
            assertEquals(3, asked("queryPlayerAttention"));
            assertEquals(25, list.getAdapter().getItemCount());
        } finally {
            UserEntity.getInstance().clear();
        }
    }

    /**
     * A row that showed a team with its next match, reloaded for a team that the server gives no
     * matches for, shows no match of the team it showed before.
     */
    @Test
    public void aReloadedRowKeepsNoMatchOfTheTeamItShowedBefore() {
        AppRun.signIn("10002", "tok-fan");
        try {
            // The match is stored as a JSON string inside team 801's record under
            // team_attention_desc; this title is what the row shows before the reload.
            String desc = "{\"match\":[{\"game_id\":\"1001\",\"match_title\":\"英超 第11轮\",\"game_date\":\"2018-11-03 20:00:00\","
                    + "\"game_status\":\"0\",\"home_team_name_zh\":\"北原流浪\",\"away_team_name_zh\":\"南门竞技\"}]}";
            // The edit holds the data object's lock, as follow does, so it does not interleave
            // with other code locking the same object.
            synchronized (run.server.getData()) {
                for (JsonElement t : run.server.getData().getAsJsonArray("teams")) {
                    if ("801".equals(t.getAsJsonObject().get("team_id").getAsString())) {
                        t.getAsJsonObject().addProperty("team_attention_desc", desc);
                    }
                }
            }
            follow("attention_teams", "801");
            MainActivity main = run.launchMain();
            main.findViewById(R.id.radioMe).performClick();
            AppRun.idleUntil(() -> main.findViewById(R.id.linearTeam) != null, 10000);
            main.findViewById(R.id.linearTeam).performClick();
            TeamAttentionListActivity teams = run.follow(main, TeamAttentionListActivity.class, 5000);
            RecyclerView list = teams.findViewById(R.id.recycleViewTeam);
            AppRun.idleUntil(() -> AppRun.texts(list).contains("英超 第11轮"), 10000, () -> AppRun.texts(list).toString());

            // on the server the user now follows 802 in place of 801 (as from another device)
            synchronized (run.server.getData()) {
                for (JsonElement u : run.server.getData().getAsJsonArray("users")) {
                    if ("10002".equals(u.getAsJsonObject().get("id").getAsString())) {
                        // The attention_teams array is replaced by an empty one, dropping 801, and
                        // follow then adds 802 alone.
                        u.getAsJsonObject().add("attention_teams", new JsonArray());
                    }
                }
            }
            follow("attention_teams", "802");
            // Counting before the pull lets the wait tell the reload's request apart from all
            // earlier ones.
            int asked = asked("queryTeamAttention");
            pull(teams.findViewById(R.id.pull2Refresh));
            // Both conditions are needed: a new request alone may not yet be shown, so the refresh
            // indicator must also have stopped.
            AppRun.idleUntil(() -> asked("queryTeamAttention") > asked
                    && !((com.baoyz.widget.PullRefreshLayout) teams.findViewById(R.id.pull2Refresh)).isRefreshing(), 10000);
            AppRun.idleFor(300);
            // Only the new team's name is accepted, so a leftover match title of 801 in the reused
            // row fails the assertion.
            assertEquals(List.of("南门竞技"), AppRun.shown(AppRun.texts(list)));
        } finally {
            UserEntity.getInstance().clear();
        }
    }

    /** A finger drags the list up, again and again, until its last row shows, and lets go. */
    private static void swipeToEnd(androidx.recyclerview.widget.RecyclerView list) {
        // Touches use the list's middle column and run from y 500 up to 50, which assumes the list
        // is at least 500 px tall.
        float x = list.getWidth() / 2f;
        int last = list.getAdapter().getItemCount() - 1;
        androidx.recyclerview.widget.LinearLayoutManager rows = (androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager();
        // The first drag always runs, even if the last row is already visible, so each call
        // reaches the end once; last is fixed at call time, so with 20 rows the loop stops once
        // row 19 shows, at most 30 drags.
        for (int i = 0; i < 30 && (i == 0 || rows.findLastCompletelyVisibleItemPosition() < last); i++) {
            long t = android.os.SystemClock.uptimeMillis();
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 500, 0));
            for (int y = 450; y >= 50; y -= 50) {
                // Move times rise from t+50 to t+450 as y falls from 450 to 50, nine moves 50 ms
                // apart; the lift comes at t+1000.
                list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 500 - y, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
            }
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_UP, x, 50, 0));
            // The pause after each drag comes before the visibility check, so the scroll has
            // settled when positions are read.
            AppRun.idleFor(200);
        }
    }

    /**
     * The list shows its empty text; once user 10002 follows first on the server, tapping the text
     * asks again and shows it; once the user follows second too, a pull shows both, once each.
     */
    private void retryThenPull(android.app.Activity screen, int listId, String emptyText, String endpoint, String field,
                               String first, String firstName, String second, String secondName) {
        android.widget.TextView empty = screen.findViewById(R.id.fb_load_empty);
        // The wait needs both the empty view shown and its exact label, so another empty or
        // loading text does not pass.
        AppRun.idleUntil(() -> empty.isShown() && emptyText.equals(empty.getText().toString()), 10000,
                () -> AppRun.texts(screen.getWindow().getDecorView()).toString());
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(listId);
        assertEquals(0, list.getAdapter().getItemCount());

        follow(field, first);
        // Counted before the tap, so the asserts below measure only this retry and this pull: one
        // request each.
        int asked = asked(endpoint);
        empty.performClick();
        AppRun.idleUntil(() -> AppRun.rowTexts(list).contains(firstName), 10000, () -> AppRun.rowTexts(list).toString());
        assertEquals(asked + 1, asked(endpoint));
        assertTrue(!empty.isShown());
        // Exactly one row after the retry: the list shows the server's answer, not the first row
        // twice.
        assertEquals(1, list.getAdapter().getItemCount());

        follow(field, second);
        pull(screen.findViewById(R.id.pull2Refresh));
        AppRun.idleUntil(() -> AppRun.rowTexts(list).contains(secondName), 10000, () -> AppRun.rowTexts(list).toString());
        assertEquals(asked + 2, asked(endpoint));
        // Two rows after the pull: the reload replaces the list instead of appending the first
        // entry again.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(AppRun.rowTexts(list).contains(firstName));
        assertTrue(!((com.baoyz.widget.PullRefreshLayout) screen.findViewById(R.id.pull2Refresh)).isRefreshing());
    }

    /** The user follows one more team or player on the server (as from another device). */
    private void follow(String field, String id) {
        // Only user 10002 is changed; the id is appended even if already there, and the user's
        // record must already hold an array under field.
        com.google.gson.JsonObject data = run.server.getData();
        synchronized (data) {
            for (com.google.gson.JsonElement u : data.getAsJsonArray("users")) {
                if ("10002".equals(u.getAsJsonObject().get("id").getAsString())) {
                    u.getAsJsonObject().getAsJsonArray(field).add(id);
                }
            }
        }
    }

    private int asked(String endpoint) {
        synchronized (run.server.requests) {
            // Counts every recorded request whose text contains the endpoint name anywhere,
            // holding the list's lock while counting.
            return (int) run.server.requests.stream().filter(p -> p.contains(endpoint)).count();
        }
    }

    /** A finger pulls the list down from its top and lets go. */
    private static void pull(android.view.View layout) {
        // A drag of 400 px down from near the top, over 150 ms: down at y 20, moves to 80 and 420,
        // and a lift at 420.
        long t = android.os.SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 20, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, x, 80, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, x, 420, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_UP, x, 420, 0));
    }

}
