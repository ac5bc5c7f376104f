/*
 * Opens the round schedule from the header card on the Data tab, steps through rounds with the
 * previous and next buttons, and ends by opening a match. After each step, waitForRound waits
 * until the round title reads the expected round and at least one match row is bound. matches
 * reads every day of the round: it binds each row of the outer day list and collects the texts of
 * that day's inner match list. Tapping a match is checked only through the intent it queues on the
 * schedule activity.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.ui.activity.LeaguesSchedule2Activity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The league's round on the Data tab opens the schedule by round: previous and next round, and a match. */
@RunWith(RobolectricTestRunner.class)
public class DataTabScheduleTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start("src/test/resources/data/data.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void roundScheduleStepsRoundsAndOpensAMatch() {
        MainActivity main = run.launchMain();
        ((RadioButton) main.findViewById(R.id.radioData)).performClick();
        AppRun.idleUntil(() -> AppRun.rowTexts(main.findViewById(R.id.recycler_view)).contains("积分"), 20000);
        // the header card's round (10) opens the schedule at that round
        AppRun.bound(main.findViewById(R.id.recycler_view), 0).itemView.findViewById(R.id.ll_turn).performClick();
        // follow returns the LeaguesSchedule2Activity that the tap on the round started from main,
        // waiting up to 5000 ms.
        LeaguesSchedule2Activity schedule = run.follow(main, LeaguesSchedule2Activity.class, 5000);

        waitForRound(schedule, "第10轮");
        assertTrue(matches(schedule).toString(), matches(schedule).containsAll(List.of("北原流浪", "南门竞技", "东桥联", "西沼城")));
        // Each button moves one round: from 第10轮, previous gives 第9轮, and next twice then goes 9 →
        // 10 → 11.
        schedule.findViewById(R.id.btn_pre_turn).performClick();
        waitForRound(schedule, "第9轮");
        // Round 9 lists the same four teams, so the check covers membership only and says nothing
        // about who plays whom.
        assertTrue(matches(schedule).containsAll(List.of("北原流浪", "东桥联", "西沼城", "南门竞技")));
        schedule.findViewById(R.id.btn_next_turn).performClick();
        waitForRound(schedule, "第10轮");
        schedule.findViewById(R.id.btn_next_turn).performClick();
        waitForRound(schedule, "第11轮");

        // a match of the round opens the match screen
        RecyclerView day = AppRun.bound(schedule.findViewById(R.id.recyclerview), 0).itemView.findViewById(R.id.recycler_view);
        // The first day's inner list is bound, and its item at position 1 is tapped as a match
        // row.
        AppRun.bound(day, 1).itemView.performClick();
        Intent next = shadowOf(schedule).getNextStartedActivity();
        assertEquals(MatchWebViewActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void waitForRound(Activity schedule, String title) {
        // Both conditions must hold, so a new title over a list that is still empty does not count
        // as the round having loaded.
        AppRun.idleUntil(() -> title.equals(((TextView) schedule.findViewById(R.id.txt_current_turn)).getText().toString())
                        && !matches(schedule).isEmpty(), 20000,
                () -> ((TextView) schedule.findViewById(R.id.txt_current_turn)).getText() + " " + matches(schedule));
    }

    /** The matches of every day of the round, each day's list bound as it is shown. */
    private static List<String> matches(Activity schedule) {
        List<String> out = new ArrayList<>();
        RecyclerView days = schedule.findViewById(R.id.recyclerview);
        // While the day list has no adapter the loop runs zero times, and the empty result keeps
        // waitForRound waiting.
        for (int i = 0; days.getAdapter() != null && i < days.getAdapter().getItemCount(); i++) {
            // AppRun.bound is used for each index, so days past the visible area are read too and
            // not only laid-out children.
            out.addAll(AppRun.rowTexts(AppRun.bound(days, i).itemView.findViewById(R.id.recycler_view)));
        }
        return out;
    }
}
