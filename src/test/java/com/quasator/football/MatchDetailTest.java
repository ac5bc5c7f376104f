package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.login.Login2Activity;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.fragment.livematch.MatchOnline2Fragment;
import com.quasator.football.ui.widget.seekbar.RangeSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The match screen opened from the live tab: header from the server's status, then the tabs. */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailTest {
    private AppRun run;
    /** A match screen brought up by the test itself, destroyed after it. */
    private ActivityController<MatchWebViewActivity> screen;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start("src/test/resources/data/live.json");
        AppRun.resetSession();
    }

    @After
    public void tearDown() {
        if (screen != null && !screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
        run.stop();
        AppRun.resetSession();
    }

    @Test
    public void headerFollowsTheServersStatusPolledWhileLiveAndTheTabsOpen() {
        MainActivity main = run.launchMain();
        AppRun.idleUntil(() -> AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view)).contains("北原流浪"),
                20000, () -> AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view)).toString());
        // the home side scores after the list was loaded: only the status query can tell the screen
        synchronized (run.server.getData()) {
            match("1001").addProperty("home_score", "2");
        }
        AppRun.rowButton(main.findViewById(R.id.matching_recycler_view), "北原流浪").performClick();
        MatchWebViewActivity detail = run.follow(main, MatchWebViewActivity.class, 10000);
        AppRun.idleUntil(() -> AppRun.texts(detail.findViewById(R.id.txt_home_score)).contains("2"), 20000,
                () -> AppRun.texts(detail.getWindow().getDecorView()).toString());
        ViewPager pager = detail.findViewById(R.id.fragment_match_pager);
        AppRun.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0, 10000,
                () -> AppRun.texts(detail.getWindow().getDecorView()).toString());
        List<String> shown = AppRun.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("前瞻", "阵容", "数据", "直播", "评分")));
        // a running match opens on the live feed
        assertEquals(3, pager.getCurrentItem());
        // while the match runs the status is asked again every 30 seconds
        synchronized (run.server.getData()) {
            match("1001").addProperty("home_score", "3");
        }
        AppRun.idleUntil(() -> AppRun.texts(detail.findViewById(R.id.txt_home_score)).contains("3"), 30000,
                () -> AppRun.texts(detail.findViewById(R.id.txt_home_score)).toString());
    }

    @Test
    public void theStatusPollStopsWhenTheScreenGoes() {
        MainActivity main = run.launchMain();
        AppRun.idleUntil(() -> AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view)).contains("皇家马德里"),
                20000, () -> AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view)).toString());
        // a running game that no other test opens: screens that earlier tests left open in this JVM
        // ask for their own games
        AppRun.rowButton(main.findViewById(R.id.matching_recycler_view), "皇家马德里").performClick();
        ActivityController<MatchWebViewActivity> screen = follow(main, MatchWebViewActivity.class, 10000);
        // the running match is asked for on opening and again 30 seconds on
        AppRun.idleUntil(() -> statusQueries() >= 2, 40000, () -> "status queries: " + statusQueries());
        // the user leaves by the toolbar's up button; the system then destroys the screen
        shadowOf(screen.get()).clickMenuItem(android.R.id.home);
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        idleClock(1000);
        long asked = statusQueries();
        idleClock(65000);
        assertEquals(asked, statusQueries());
    }

    @Test
    public void liveFeedShowsTheServedEventsOnceSignedInAndAsksOthersToLogIn() {
        MainActivity main = run.launchMain();
        AppRun.idleUntil(() -> AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view)).contains("北原流浪"),
                20000, () -> AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view)).toString());
        AppRun.rowButton(main.findViewById(R.id.matching_recycler_view), "北原流浪").performClick();
        screen = follow(main, MatchWebViewActivity.class, 10000);
        MatchWebViewActivity detail = screen.get();
        // the running match opens on the live feed, which asks for the match's status and feed
        AppRun.idleUntil(() -> feed(detail) != null
                        && AppRun.texts(feed(detail).findViewById(R.id.txt_home_corner)).contains("5"), 20000,
                () -> feed(detail) == null ? "no feed" : AppRun.texts(feed(detail)).toString());
        View feed = feed(detail);
        assertEquals("63'", ((TextView) feed.findViewById(R.id.txt_match_minite)).getText().toString());
        assertEquals("2", ((TextView) feed.findViewById(R.id.txt_away_corner)).getText().toString());
        // second half at 63': the first half's bar full, the second's up to the minute
        assertEquals(45, ((RangeSeekBar) feed.findViewById(R.id.first_half_seekbar)).getSelectedMaxValue());
        assertEquals(63, ((RangeSeekBar) feed.findViewById(R.id.second_half_seekbar)).getSelectedMaxValue());

        // logged out: the events stay hidden behind a button that opens the login screen
        assertNull(feed.findViewById(R.id.recycle_timeline));
        View login = feed.findViewById(R.id.buttonOption);
        assertEquals(View.VISIBLE, login.getVisibility());
        login.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(Login2Activity.class.getName(), next.getComponent().getClassName());

        // signed in there, the user comes back to the match: the served events, each with its side
        // and the score after it
        AppRun.signIn("10001", "tok-demo");
        screen.pause().resume();
        RecyclerView timeline = feed.findViewById(R.id.recycle_timeline);
        assertNotNull(timeline);
        assertEquals(List.of(
                List.of("北原流浪", "23'", "黄牌", "阿森纳前锋9", "0-0"),
                List.of("北原流浪", "40'", "进球", "阿森纳中场8", "1-0"),
                List.of("南门竞技", "51'", "射门", "切尔西后卫4", "1-0")), feedRows(detail, timeline));
        // above them the game's team stats: home, away, what
        assertEquals(List.of("9", "4", "射门", "5", "2", "角球"),
                AppRun.rowTexts(feed.findViewById(R.id.recycle_stat)));
    }

    /** The live feed tab's view, once the pager made it. */
    private static View feed(MatchWebViewActivity detail) {
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchOnline2Fragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Each row the feed lays out: side, minute, event, player, score after it. A row's pager fills
     * its page only once the row is in the window, so the screen is laid out as shown.
     */
    private static List<List<String>> feedRows(MatchWebViewActivity detail, RecyclerView list) {
        View root = detail.getWindow().getDecorView();
        for (int pass = 0; pass < 2; pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 4000);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        List<List<String>> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            List<String> shown = new java.util.ArrayList<>();
            for (int id : new int[]{R.id.txt_teamname, R.id.txt_time, R.id.txt_typename, R.id.txt_playername}) {
                shown.add(((TextView) row.findViewById(id)).getText().toString());
            }
            shown.add(((TextView) row.findViewById(R.id.txt_home_score)).getText() + "-"
                    + ((TextView) row.findViewById(R.id.txt_away_score)).getText());
            out.add(shown);
        }
        return out;
    }

    /** How many queryMatchDetailAndRTA requests for game 1003 reached the server. */
    private long statusQueries() {
        return new java.util.ArrayList<>(run.server.requests).stream()
                .filter(p -> p.endsWith("/queryMatchDetailAndRTA/1003")).count();
    }

    /** Runs the main looper until its clock has moved on by ms, the network answering meanwhile. */
    private static void idleClock(long ms) {
        long until = SystemClock.uptimeMillis() + ms;
        AppRun.idleUntil(() -> SystemClock.uptimeMillis() >= until, ms + 5000);
    }

    /** As AppRun.follow, keeping the controller so that the screen can be destroyed. */
    private static <T extends android.app.Activity> ActivityController<T> follow(android.app.Activity from, Class<T> next, long ms) {
        android.content.Intent[] started = new android.content.Intent[1];
        AppRun.idleUntil(() -> {
            android.content.Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(next.getName())) {
                started[0] = i;
            }
            return started[0] != null;
        }, ms);
        return Robolectric.buildActivity(next, started[0]).setup();
    }

    private JsonObject match(String id) {
        for (JsonElement e : run.server.getData().getAsJsonArray("matches")) {
            if (id.equals(e.getAsJsonObject().get("game_id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no match " + id);
    }
}
