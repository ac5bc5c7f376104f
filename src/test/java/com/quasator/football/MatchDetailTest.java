package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;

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

    @Before
    public void setUp() throws Exception {
        run = AppRun.start("src/test/resources/data/live.json");
    }

    @After
    public void tearDown() {
        run.stop();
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
