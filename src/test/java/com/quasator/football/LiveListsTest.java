/*
 * Checks the upcoming and finished pages of the live tab against the live.json data, with a fresh
 * AppRun for each test that is stopped afterwards. The test first waits for today's list to show
 * the running game. It then taps the second and third page titles in turn and takes each page's
 * RecyclerView from the pager adapter's fragments. Each page must show the day titles for its side
 * of today and none of the other page's rows.
 */
package com.quasator.football;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quasator.football.adapter.MatchListPagerAdapter;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.fragment.match.MatchFinishedListFragment;
import com.quasator.football.ui.fragment.match.PreMatchListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The live tab's upcoming and finished pages: matches grouped by day. */
@RunWith(RobolectricTestRunner.class)
public class LiveListsTest {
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
    public void upcomingAndFinishedTabsListTheirMatchesByDay() {
        MainActivity main = run.launchMain();
        // Today's list is awaited first, so the pager and its adapter exist before any tab is
        // tapped; the third argument only builds the failure message from the rows shown at that
        // moment.
        AppRun.idleUntil(() -> AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view)).contains("北原流浪"),
                20000, () -> AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view)).toString());
        ViewPager pager = main.findViewById(R.id.fragment_images_pager);
        tapTab(main, 1);
        // The page's fragment only has a view once its tab has been selected, which is why tapTab
        // comes before listOf.
        RecyclerView upcoming = listOf(pager, PreMatchListFragment.class);
        AppRun.idleUntil(() -> AppRun.rowTexts(upcoming).containsAll(List.of("南门竞技", "西沼城", "巴塞罗那")), 20000,
                () -> AppRun.rowTexts(upcoming).toString());
        List<String> shown = AppRun.rowTexts(upcoming);
        // not started only, under a title per day
        assertTrue(shown.toString(), shown.containsAll(List.of(day(1), day(2), day(3))));
        // These strings belong only to the finished page, so their absence shows that upcoming
        // holds no finished match.
        assertTrue(shown.toString(), !shown.contains("法国") && !shown.contains("实时洞察"));
        tapTab(main, 2);
        RecyclerView finished = listOf(pager, MatchFinishedListFragment.class);
        AppRun.idleUntil(() -> AppRun.rowTexts(finished).containsAll(List.of("法国", "葡萄牙", "上海")), 20000,
                () -> AppRun.rowTexts(finished).toString());
        shown = AppRun.rowTexts(finished);
        assertTrue(shown.toString(), shown.containsAll(List.of(day(-1), day(-2), day(-3))));
        // No title for tomorrow on the finished page shows that the days are split by side of
        // today.
        assertTrue(shown.toString(), !shown.contains("赛前洞察") && !shown.contains(day(1)));
    }

    /** A day's title in the lists: month-day of today plus offset. */
    private static String day(int offset) {
        // A yyyy-MM-dd string loses its first five characters, the year and its dash, leaving
        // MM-dd; an offset of -1 gives yesterday's month and day.
        return java.time.LocalDate.now().plusDays(offset).toString().substring(5);
    }

    /** Taps the live tab's page title at the index, as the user does. */
    private static void tapTab(MainActivity main, int index) {
        ViewGroup tabs = main.findViewById(R.id.fragment_images_tab_smart);
        // The tab view's first child is taken to be the strip holding one title view per page, in
        // page order.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        strip.getChildAt(index).performClick();
        // The short idle lets the pager switch pages and create the page's view before it is
        // looked up.
        AppRun.idleFor(300);
    }

    private static RecyclerView listOf(ViewPager pager, Class<? extends Fragment> page) {
        for (Fragment f : ((MatchListPagerAdapter) pager.getAdapter()).getFragments()) {
            // The first fragment of the class that has a view wins; a page not yet shown is
            // skipped.
            if (page.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.matching_recycler_view);
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }
}
