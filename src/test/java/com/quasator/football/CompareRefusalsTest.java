/*
 * Drives the comparison screens through their picker and checks the refusals. Each test starts on
 * teams.json and reaches a team or player comparison. Its pick method then opens
 * ChooseCompareActivity from the recorded start intent, chooses rows in its three lists and hands
 * the picker's result back by hand. After each refusal the toast text is read and, after a pause,
 * the screen is searched to confirm that no stat label appeared. The goalkeeper test then shows
 * that a matching pick still produces the comparison.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.RadioButton;


import com.quasator.football.ui.activity.ChooseCompareActivity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.PlayerCompareActivity;
import com.quasator.football.ui.activity.player.PlayerInfo2Activity;
import com.quasator.football.ui.activity.TeamCompareActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The comparisons refuse a pick of the same team or player, a player where a team is wanted, and a goalkeeper against an outfield player. */
@RunWith(RobolectricTestRunner.class)
public class CompareRefusalsTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start("src/test/resources/data/teams.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void pickerRefusesTheSameTeamAndAPlayerForATeamComparison() {
        TeamCompareActivity compare = run.openTeamCompare("北原流浪", "主教练：林教头");

        // the team itself
        pick(compare, 0, 0);
        // ShadowToast reports only the latest toast, so each assertion must follow its own pick.
        assertEquals("请选择不同的球队进行对比....", ShadowToast.getTextOfLatestToast());
        // The pause lets any work queued by the refused pick run, so the absence check is not
        // passed just by coming early.
        AppRun.idleFor(1000);
        assertTrue(AppRun.texts(compare.getWindow().getDecorView()).toString(),
                !AppRun.texts(compare.getWindow().getDecorView()).contains("进球"));

        // a player of its team's list, where a team is wanted
        pick(compare, 0, 2);
        assertEquals("类型不同无法比较", ShadowToast.getTextOfLatestToast());
        AppRun.idleFor(1000);
        assertTrue(!AppRun.texts(compare.getWindow().getDecorView()).contains("进球"));
    }

    @Test
    public void pickingTheTeamItselfAfterAComparisonLeavesNoneOfItsNumbers() {
        TeamCompareActivity compare = run.openTeamCompare("北原流浪", "主教练：林教头");
        // Team row 1 is a different team, so this first comparison succeeds and its 进球 row appears
        // before the refusal is tried.
        pick(compare, 1, 0);
        AppRun.idleUntil(() -> AppRun.texts(compare.findViewById(R.id.compare_list_view)).contains("进球"), 10000,
                () -> AppRun.texts(compare.getWindow().getDecorView()).toString());

        pick(compare, 0, 0);
        assertEquals("请选择不同的球队进行对比....", ShadowToast.getTextOfLatestToast());
        AppRun.idleFor(1000);
        assertTrue(AppRun.texts(compare.getWindow().getDecorView()).toString(),
                !AppRun.texts(compare.getWindow().getDecorView()).contains("进球"));
    }

    @Test
    public void goalkeeperIsComparedOnlyWithAnotherGoalkeeper() {
        MainActivity main = run.launchMain();
        ((RadioButton) main.findViewById(R.id.radioData)).performClick();
        // The Data tab fills in its own radio buttons later, so radioPlayer is looked up only once
        // it exists.
        AppRun.idleUntil(() -> main.findViewById(R.id.radioPlayer) != null, 10000);
        ((RadioButton) main.findViewById(R.id.radioPlayer)).performClick();
        AppRun.clickInRow(main, R.id.league_recycler_view, "阿森纳门将1", R.id.ll_team);
        PlayerInfo2Activity player = run.follow(main, PlayerInfo2Activity.class, 5000);
        // The rating 6.80 showing marks the player page as loaded; the arc menu is opened first,
        // and its first item then starts the player comparison.
        AppRun.idleUntil(() -> AppRun.texts(player.getWindow().getDecorView()).contains("6.80"), 10000);
        player.findViewById(R.id.arc_menu_main).performClick();
        AppRun.idleFor(500);
        player.findViewById(R.id.arc_menu1).performClick();
        PlayerCompareActivity compare = run.follow(player, PlayerCompareActivity.class, 3000);

        // himself
        pick(compare, 0, 1);
        assertEquals("请选择不同的球员进行对比....", ShadowToast.getTextOfLatestToast());

        // the other team's forward
        pick(compare, 1, 4);
        assertEquals("类型不同无法比较", ShadowToast.getTextOfLatestToast());
        AppRun.idleFor(1000);
        // 扑救 is the goalkeeper row, so its absence shows the mismatched pick produced no
        // comparison.
        assertTrue(!AppRun.texts(compare.getWindow().getDecorView()).contains("扑救"));

        // the other team's goalkeeper, from the picker's saved lists
        pick(compare, 1, 1);
        AppRun.idleUntil(() -> AppRun.texts(compare.findViewById(R.id.compare_list_view)).contains("扑救"), 10000,
                () -> AppRun.texts(compare.getWindow().getDecorView()).toString());
        // The exact list is two values then the 扑救 label, so no other row is shown.
        assertEquals(java.util.List.of("31", "24", "扑救"), AppRun.texts(compare.findViewById(R.id.compare_list_view)));
    }

    /** Opens the picker from the compare screen, picks the first competition, its team at teamRow and that list's row, and hands the result back. */
    private static void pick(Activity compare, int teamRow, int subRow) {
        // Robolectric does not launch the picker itself and only records the start, so the next
        // line takes the intent the compare screen asked to start for a result.
        compare.findViewById(R.id.textChoose).performClick();
        android.content.Intent started = shadowOf(compare).getNextStartedActivityForResult().intent;
        // Building the picker from that intent gives it the same extras, and setup() runs it up to
        // resumed.
        ChooseCompareActivity choose = org.robolectric.Robolectric.buildActivity(ChooseCompareActivity.class, started).setup().get();
        ListView competitions = choose.findViewById(R.id.OneList);
        // Each list fills after loading, so the waits on the counts (3 competitions, 4 team rows)
        // come before any click; each click passes the row as both position and id.
        AppRun.idleUntil(() -> competitions.getAdapter().getCount() == 3, 10000);
        competitions.performItemClick(null, 0, 0);
        ListView teams = choose.findViewById(R.id.mainList);
        AppRun.idleUntil(() -> teams.getAdapter().getCount() == 4, 10000);
        teams.performItemClick(null, teamRow, teamRow);
        ListView players = choose.findViewById(R.id.subList);
        AppRun.idleUntil(() -> players.getAdapter().getCount() > subRow, 10000);
        players.performItemClick(null, subRow, subRow);
        // receiveResult looks up the request by the started intent, so the compare screen's result
        // handler gets the picker's code and data as it would on a device.
        shadowOf(compare).receiveResult(started, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
    }
}
