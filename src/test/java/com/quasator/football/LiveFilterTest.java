/*
 * Opens the competition chooser from the live tab's menu, unselects one competition and confirms
 * with OK. It then checks that the live list reloads without that competition's matches. The
 * activity lifecycle is driven by hand: main is paused while the chooser is on top and resumed
 * after OK, and the reload is awaited after the resume. row lays the chooser list out at a fixed
 * size so that its rows exist as children before one is clicked.
 */
package com.quasator.football;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.quasator.football.ui.activity.CompetitionChooseActivity2;
import com.quasator.football.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The live tab's competition filter: counts per competition, a choice saved by OK, the list reloaded. */
@RunWith(RobolectricTestRunner.class)
public class LiveFilterTest {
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
    public void droppingACompetitionAndOkReloadsTheListWithoutIt() {
        MainActivity main = run.launchMain();
        AppRun.idleUntil(() -> AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view)).contains("北原流浪"),
                20000, () -> AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view)).toString());
        // The menu item is clicked through the shadow, so no toolbar needs to be laid out.
        shadowOf(main).clickMenuItem(R.id.action_select);
        CompetitionChooseActivity2 choose = run.follow(main, CompetitionChooseActivity2.class, 10000);
        // the chooser covers the main screen, which pauses
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        RecyclerView list = choose.findViewById(R.id.section_recycler);
        // today's matches per competition, by continent; none today: not offered
        AppRun.idleUntil(() -> AppRun.rowTexts(list).containsAll(List.of("欧洲", "英超(2)", "西甲(1)", "亚洲", "中超(1)")),
                20000, () -> AppRun.rowTexts(list).toString());
        assertTrue(AppRun.rowTexts(list).toString(), !AppRun.rowTexts(list).contains("欧洲杯(1)"));
        // The tap on the 英超(2) row takes that competition out of the choice, as the reloaded list
        // without 北原流浪 later shows.
        row(list, "英超(2)").performClick();
        // The tap's work is given 200 ms to finish before OK saves the choice.
        AppRun.idleFor(200);
        shadowOf(choose).clickMenuItem(R.id.action_ok);
        assertTrue(choose.isFinishing());
        // The resume after the chooser finishes is what the reload is awaited on.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        AppRun.idleUntil(() -> {
            List<String> shown = AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view));
            // 广州 being present shows the list reloaded with content, and 北原流浪 being absent shows
            // the choice was applied.
            return shown.contains("广州") && !shown.contains("北原流浪");
        }, 20000, () -> AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view)).toString());
    }

    private static View row(RecyclerView list, String text) {
        // The list is measured and laid out at exactly 480×4000 so that enough rows bind as
        // children; getChildAt sees only laid-out rows, and a text not among them fails the test.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppRun.texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
