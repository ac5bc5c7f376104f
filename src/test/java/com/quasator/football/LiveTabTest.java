package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The live tab's list of today's matches: a row's button opens the match screen. */
@RunWith(RobolectricTestRunner.class)
public class LiveTabTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start("src/test/resources/data/live.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void rowButtonOpensTheMatchScreenWithItsScore() {
        MainActivity main = openTodayList();
        RecyclerView list = main.findViewById(R.id.matching_recycler_view);
        View button = AppRun.rowButton(list, "北原流浪");
        // the running match's minute is drawn in an opaque colour of its state, under its league line
        TextView minute = row(list, "北原流浪").findViewById(R.id.txt_time);
        assertEquals("63'", minute.getText().toString());
        assertEquals(0xFF, android.graphics.Color.alpha(minute.getCurrentTextColor()));
        assertTrue(AppRun.texts(row(list, "北原流浪")).contains("英超 第10轮"));
        button.performClick();
        MatchWebViewActivity detail = run.follow(main, MatchWebViewActivity.class, 10000);
        // the running match leads the list; its score and names come from the server's status
        AppRun.idleUntil(() -> AppRun.texts(detail.findViewById(R.id.txt_home_score)).contains("1"), 20000,
                () -> AppRun.texts(detail.getWindow().getDecorView()).toString());
        List<String> shown = AppRun.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("北原流浪"));
        assertEquals("1001", com.quasator.football.data.CurrentMatchData.getInstance().getMatchExEntity().getGameId());
    }

    @Test
    public void matchMessagesOfTheListedGamesPopUpAfterThirtySeconds() throws Exception {
        MainActivity main = openTodayList();
        View decor = main.getWindow().getDecorView();
        // the running game scores again on the server
        homeScoresOnServer();
        // the poll asks the server for the messages of the listed games; the running game has one
        AppRun.idleUntil(() -> popupTexts(decor).contains("北原流浪"), 40000, () -> popupTexts(decor).toString());
        // and the games' current state, which the row's scoreboard follows
        RecyclerView list = main.findViewById(R.id.matching_recycler_view);
        TextView[] score = new TextView[1];
        AppRun.idleUntil(() -> "2".equals((score[0] = row(list, "北原流浪").findViewById(R.id.txt_home_score)).getText().toString()),
                5000, () -> score[0].getText().toString());
    }

    @Test
    public void aMatchMessageFlashesTheRowOfItsGame() {
        MainActivity main = openTodayList();
        homeScoresOnServer();
        // the running game's goal pops up, and its row on screen lights up, under the banner
        RecyclerView list = main.findViewById(R.id.matching_recycler_view);
        AppRun.idleUntil(() -> !flashed(list).isEmpty(), 45000, () -> flashed(list).toString());
        assertEquals(1, flashed(list).size());
        assertTrue(flashed(list).toString(), flashed(list).get(0).contains("北原流浪"));
    }

    /** The texts of each laid-out row of the list whose match panel shows the message colour. */
    private static List<List<String>> flashed(RecyclerView list) {
        List<List<String>> out = new java.util.ArrayList<>();
        int lit = list.getResources().getColor(R.color.match_message_change);
        for (int i = 0; i < list.getChildCount(); i++) {
            View panel = list.getChildAt(i).findViewById(R.id.ll_mathing);
            if (panel != null && panel.getBackground() instanceof android.graphics.drawable.ColorDrawable
                    && ((android.graphics.drawable.ColorDrawable) panel.getBackground()).getColor() == lit) {
                out.add(AppRun.texts(list.getChildAt(i)));
            }
        }
        return out;
    }

    /** The banner over today's list keeps one page per activity while the list follows the polled games. */
    @Test
    public void bannerKeepsOnePagePerActivityAsTheListPolls() {
        MainActivity main = openTodayList();
        RecyclerView list = main.findViewById(R.id.matching_recycler_view);
        // each poll's answer rebinds the list, the banner row with it
        int polled = polls();
        AppRun.idleUntil(() -> polls() >= polled + 2, 30000, () -> "polls " + polls());
        AppRun.idleFor(500);
        androidx.viewpager.widget.ViewPager pages = list.findViewById(R.id.bannerView).findViewById(R.id.viewPager);
        // the data's one activity
        assertEquals(1, pages.getChildCount());
    }

    private int polls() {
        synchronized (run.server.requests) {
            return (int) run.server.requests.stream().filter(p -> p.contains("queryMatchMessage")).count();
        }
    }

    /** The app started at today's list, once the running game 北原流浪 shows in it. */
    private MainActivity openTodayList() {
        MainActivity main = run.launchMain();
        AppRun.idleUntil(() -> AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view)).contains("北原流浪"),
                20000, () -> AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view)).toString());
        return main;
    }

    /** The running game (1001) scores again on the server: its home side has 2. */
    private void homeScoresOnServer() {
        synchronized (run.server.getData()) {
            for (com.google.gson.JsonElement m : run.server.getData().getAsJsonArray("matches")) {
                if ("1001".equals(m.getAsJsonObject().get("game_id").getAsString())) {
                    m.getAsJsonObject().addProperty("home_score", "2");
                }
            }
        }
    }

    /** The row of the list that shows text, made and bound by the list's adapter. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = AppRun.bound(list, i).itemView;
            if (AppRun.texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Texts of the windows shown over the activity (pop-ups). */
    @SuppressWarnings("unchecked")
    private static List<String> popupTexts(View activityDecor) {
        List<String> out = new java.util.ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (View root : new java.util.ArrayList<>((List<View>) views.get(instance))) {
                if (root != activityDecor && root.getClass().getName().contains("PopupDecorView")) {
                    // the host lays no pop-up window out: lay it out at phone size as the screen would
                    root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST),
                            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
                    root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
                    out.addAll(AppRun.texts(root));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return out;
    }
}
