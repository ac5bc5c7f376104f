package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quasator.football.bean.squard.FormationMap;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.activity.player.PlayerStatInMatchActivity;
import com.quasator.football.ui.activity.team.TeamMatchActivity;
import com.quasator.football.ui.fragment.team.TeamMatchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The match screen's preview opens a team's past matches (TeamMatchActivity), its ratings tab
 * a player's stats in the match (PlayerStatInMatchActivity); its squad tab shows the served lineups.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamMatchTest {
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
    public void matchScreenOpensATeamsPastMatchesAndAPlayersMatchStats() {
        MatchWebViewActivity detail = openPreview();
        ViewGroup strip = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.fragment_match_tab_smart)).getChildAt(0);

        detail.findViewById(R.id.ll_home_fight).performClick();
        TeamMatchActivity history = run.follow(detail, TeamMatchActivity.class, 10000);
        RecyclerView list = history.findViewById(R.id.matching_recycler_view);
        AppRun.idleUntil(() -> AppRun.rowTexts(list).contains("完场"), 20000, () -> AppRun.rowTexts(list).toString());
        // the home team's finished matches only: not the running one on screen, not other teams' ones
        List<String> rows = AppRun.rowTexts(list);
        assertTrue(rows.toString(), rows.containsAll(List.of("英超", "北原流浪[1]", "2 - 2", "东桥联[3]")));
        assertEquals(rows.toString(), 1, rows.stream().filter("完场"::equals).count());

        // turned, the screen is built again from its saved state and lists the same matches
        ActivityController<TeamMatchActivity> turned = Robolectric.buildActivity(TeamMatchActivity.class, history.getIntent()).setup();
        turned.recreate();
        RecyclerView again = turned.get().findViewById(R.id.matching_recycler_view);
        AppRun.idleUntil(() -> AppRun.rowTexts(again).contains("东桥联[3]"), 20000, () -> AppRun.rowTexts(again).toString());
        turned.destroy();

        // the ratings tab: a player's cell opens his numbers in this match
        strip.getChildAt(4).performClick();
        RecyclerView ratings = detail.findViewById(R.id.rc_homerating);
        AppRun.idleUntil(() -> AppRun.rowTexts(ratings).contains("阿森纳前锋9"), 20000, () -> AppRun.rowTexts(ratings).toString());
        RecyclerView.ViewHolder row = ratings.getAdapter().createViewHolder(ratings, ratings.getAdapter().getItemViewType(0));
        ratings.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.home_player).performClick();
        PlayerStatInMatchActivity player = run.follow(detail, PlayerStatInMatchActivity.class, 10000);
        AppRun.idleUntil(() -> AppRun.texts(player.getWindow().getDecorView()).contains("射门"), 20000,
                () -> AppRun.texts(player.getWindow().getDecorView()).toString());
        List<String> shown = AppRun.texts(player.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("北原流浪", "南门竞技", "阿森纳前锋9", "进攻", "进球", "1", "射门", "4",
                "防守", "铲球", "2")));
    }

    @Test
    public void aPlayersPassRateWithADecimalOpensHisPassesInTheMatch() {
        // the server gives the player's passes as a success rate with a decimal
        synchronized (run.server.getData()) {
            JsonObject pass = new JsonObject();
            pass.addProperty("type_id", 7);
            pass.addProperty("type_name", "传球");
            pass.addProperty("value", "85.5%");
            pass.addProperty("value2", 0);
            pass.addProperty("ranking", 0);
            run.server.getData().getAsJsonObject("endpoints").getAsJsonObject("querySingleMatchPlayerInfo").getAsJsonArray("rows").get(0)
                    .getAsJsonObject().getAsJsonArray("list1").add(pass);
        }
        MatchWebViewActivity detail = openPreview();
        ViewGroup strip = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.fragment_match_tab_smart)).getChildAt(0);
        strip.getChildAt(4).performClick();
        RecyclerView ratings = detail.findViewById(R.id.rc_homerating);
        AppRun.idleUntil(() -> AppRun.rowTexts(ratings).contains("阿森纳前锋9"), 20000, () -> AppRun.rowTexts(ratings).toString());
        AppRun.bound(ratings, 0).itemView.findViewById(R.id.home_player).performClick();
        PlayerStatInMatchActivity player = run.follow(detail, PlayerStatInMatchActivity.class, 10000);
        RecyclerView stats = player.findViewById(R.id.player_stat_recycleview);
        AppRun.idleUntil(() -> AppRun.texts(player.getWindow().getDecorView()).contains("85.5%"), 20000,
                () -> AppRun.texts(player.getWindow().getDecorView()).toString());

        // a tap on the rate opens the player's passes in this match
        statRow(stats, "85.5%").performClick();
        AppRun.idleFor(500);
        assertTrue(player.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof com.quasator.football.ui.fragment.livematch.player.PlayerStatInMatchPassFragment);
    }

    /** The row of a card of the player's stats that shows text, bound as the card binds it. */
    private static View statRow(RecyclerView stats, String text) {
        for (int i = 0; i < stats.getAdapter().getItemCount(); i++) {
            RecyclerView rows = AppRun.bound(stats, i).itemView.findViewById(R.id.recycler_view);
            for (int j = 0; rows != null && j < rows.getAdapter().getItemCount(); j++) {
                View row = AppRun.bound(rows, j).itemView;
                if (AppRun.texts(row).contains(text)) {
                    return row;
                }
            }
        }
        throw new AssertionError("no stat shows " + text);
    }

    @Test
    public void theSameSideSwitchWithNoSameSideRecordHidesTheRecordsAndAllSidesBringsThemBack() {
        // the server holds the teams' records against all sides only
        MatchWebViewActivity detail = openPreview();
        detail.findViewById(R.id.cb_integral_switch).performClick();
        AppRun.idleFor(300);
        List<String> shown = AppRun.texts(detail.getWindow().getDecorView());
        assertFalse(shown.toString(), shown.contains("北原流浪 近10场"));

        detail.findViewById(R.id.cb_integral_switch).performClick();
        AppRun.idleFor(300);
        shown = AppRun.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("北原流浪 近10场", "南门竞技 近10场")));
    }

    @Test
    public void pastMatchesShowNoneWithARetryAndAFailedRefreshKeepsTheRows() {
        // the home team's one finished match is not yet on the server: nothing to list
        setHomeTeam("1008", "804");
        MatchWebViewActivity detail = openPreview();
        detail.findViewById(R.id.ll_home_fight).performClick();
        TeamMatchActivity history = run.follow(detail, TeamMatchActivity.class, 10000);
        AppRun.idleUntil(() -> AppRun.texts(history.getWindow().getDecorView()).contains("暂无赛事"), 20000,
                () -> AppRun.texts(history.getWindow().getDecorView()).toString());

        // it arrives; a tap on the empty text asks again
        setHomeTeam("1008", "801");
        View empty = textView(history.getWindow().getDecorView(), "暂无赛事");
        ((View) empty.getParent()).performClick();
        RecyclerView list = history.findViewById(R.id.matching_recycler_view);
        AppRun.idleUntil(() -> AppRun.rowTexts(list).contains("东桥联[3]"), 20000, () -> AppRun.rowTexts(list).toString());
        assertTrue(!AppRun.texts(history.getWindow().getDecorView()).contains("暂无赛事"));

        // a refresh that fails tells so and keeps the rows
        run.server.stop();
        ((TeamMatchFragment) history.getSupportFragmentManager().findFragmentById(R.id.rl_frame_content)).onRefresh();
        AppRun.idleUntil(() -> "刷新失败".equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertTrue(AppRun.rowTexts(list).contains("东桥联[3]"));
    }

    @Test
    public void squadTabShowsServedLineupSubsAndBenchThenTheAwaySideAndItsAveragePositions() {
        MatchWebViewActivity detail = openPreview();
        // the app reads its formations (assets/formation.json) 5 s after it starts
        AppRun.idleUntil(() -> FormationMap.getInstance().getFormationByID(2) != null, 20000);
        ViewGroup strip = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.fragment_match_tab_smart)).getChildAt(0);
        strip.getChildAt(1).performClick();
        View squad = detail.findViewById(R.id.fragment_match_squad_swip_layout);
        ViewGroup pitch = squad.findViewById(R.id.formation_home);
        AppRun.idleUntil(() -> AppRun.texts(pitch).contains("11"), 20000, () -> AppRun.texts(pitch).toString());
        // the home side's eleven in formation 2, each with his shirt number (the pitch shows no names)
        assertEquals(List.of("1", "2", "4", "5", "3", "7", "8", "6", "10", "9", "11"), AppRun.shown(AppRun.texts(pitch)));
        // the substitution (on, minute, off) and the unused bench
        ListView subs = squad.findViewById(R.id.backupon_list);
        assertEquals(View.VISIBLE, subs.getVisibility());
        assertEquals(List.of("14", "阿森纳中场14", "58'", "阿森纳中场8"), AppRun.listTexts(subs));
        assertEquals(List.of("12", "阿森纳门将12", "15", "阿森纳后卫15"), AppRun.listTexts(squad.findViewById(R.id.backup_players)));

        // the side switch shows the away team: its eleven and bench; it made no substitution
        ViewGroup sides = squad.findViewById(R.id.segment_control);
        assertEquals("南门竞技", ((android.widget.TextView) sides.getChildAt(1)).getText().toString());
        sides.getChildAt(1).performClick();
        assertEquals(List.of("1", "22", "4", "25", "23", "8", "26", "27", "20", "9", "21"), AppRun.shown(AppRun.texts(pitch)));
        assertEquals(View.GONE, subs.getVisibility());
        assertEquals(List.of("30", "切尔西门将30"), AppRun.listTexts(squad.findViewById(R.id.backup_players)));

        // the bar's second item: the away side's average positions, only the players the server placed
        squad.findViewById(R.id.verticalBarView).findViewById(R.id.ll_2).performClick();
        assertEquals(List.of("1", "9"), AppRun.shown(AppRun.texts(pitch)));
    }

    /** Today's list, the running match's screen, its preview tab with the teams' records. */
    private MatchWebViewActivity openPreview() {
        MatchWebViewActivity detail = run.openMatchTab("北原流浪", 0, "前瞻");
        AppRun.idleUntil(() -> AppRun.texts(detail.getWindow().getDecorView()).contains("北原流浪 近10场"), 20000,
                () -> AppRun.texts(detail.getWindow().getDecorView()).toString());
        return detail;
    }

    private void setHomeTeam(String gameId, String teamId) {
        synchronized (run.server.getData()) {
            for (JsonElement e : run.server.getData().getAsJsonArray("matches")) {
                if (gameId.equals(e.getAsJsonObject().get("game_id").getAsString())) {
                    e.getAsJsonObject().addProperty("home_team_id", teamId);
                }
            }
        }
    }

    private static View textView(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
