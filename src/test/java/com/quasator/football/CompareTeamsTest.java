package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.ui.activity.ChooseCompareActivity;
import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.PlayerCompareActivity;
import com.quasator.football.ui.activity.TeamCompareActivity;
import com.quasator.football.ui.activity.player.PlayerInfo2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The team page's compare picks the other team in ChooseCompareActivity and shows both teams' stats. */
@RunWith(RobolectricTestRunner.class)
public class CompareTeamsTest {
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
    public void teamPageComparesWithAPickedTeam() {
        TeamCompareActivity compare = compareWithSouthgate();
        ListView rows = compare.findViewById(R.id.compare_list_view);
        assertEquals(List.of("21", "15", "进球", "140", "120", "射门"), AppRun.texts(rows));
        List<String> sides = AppRun.texts(compare.getWindow().getDecorView());
        assertTrue(sides.toString(), sides.containsAll(List.of("北原流浪", "南门竞技")));

        // the switch shows the averages
        ViewGroup modes = compare.findViewById(R.id.segment_control);
        assertEquals("场均", ((TextView) modes.getChildAt(1)).getText().toString());
        modes.getChildAt(1).performClick();
        AppRun.idleFor(300);
        assertEquals(List.of("2.1", "1.5", "进球", "14.0", "12.0", "射门"), AppRun.texts(rows));
    }

    @Test
    public void playerPageComparesWithAPickedPlayerOfTheSameSeason() {
        MainActivity main = run.launchMain();
        ((RadioButton) main.findViewById(R.id.radioData)).performClick();
        AppRun.idleUntil(() -> main.findViewById(R.id.radioPlayer) != null, 10000);
        ((RadioButton) main.findViewById(R.id.radioPlayer)).performClick();
        AppRun.clickInRow(main, R.id.league_recycler_view, "北原前锋", R.id.ll_team);
        PlayerInfo2Activity player = run.follow(main, PlayerInfo2Activity.class, 5000);
        AppRun.idleUntil(() -> AppRun.texts(player.getWindow().getDecorView()).contains("7.40"), 10000,
                () -> AppRun.texts(player.getWindow().getDecorView()).toString());
        player.findViewById(R.id.arc_menu_main).performClick();
        AppRun.idleFor(500);
        player.findViewById(R.id.arc_menu1).performClick();
        PlayerCompareActivity compare = run.follow(player, PlayerCompareActivity.class, 3000);

        // the other side: the first competition, its second team, that team's forward
        ChooseCompareActivity choose = pickSouthgate(compare, "切尔西前锋9", 4);
        // the pick travels back parcelled, as between two activities of a device
        android.content.Intent result = parcelled(shadowOf(choose).getResultIntent());
        shadowOf(compare).receiveResult(shadowOf(compare).getNextStartedActivityForResult().intent,
                shadowOf(choose).getResultCode(), result);

        AppRun.idleUntil(() -> AppRun.texts(compare.findViewById(R.id.compare_list_view)).contains("进球"), 10000,
                () -> AppRun.texts(compare.getWindow().getDecorView()).toString());
        assertEquals(List.of("12", "7", "进球"), AppRun.texts(compare.findViewById(R.id.compare_list_view)));
        List<String> sides = AppRun.texts(compare.getWindow().getDecorView());
        assertTrue(sides.toString(), sides.containsAll(List.of("北原前锋", "切尔西前锋9")));
    }

    /**
     * Data tab -> 北原流浪's page -> its comparison, with the other side picked: a competition,
     * 南门竞技, then the team itself atop its players; returns once the rows replace the loading view.
     */
    private TeamCompareActivity compareWithSouthgate() {
        TeamCompareActivity compare = run.openTeamCompare("北原流浪", "主教练：林教头");
        ChooseCompareActivity choose = pickSouthgate(compare, "切尔西门将1", 0);
        shadowOf(compare).receiveResult(shadowOf(compare).getNextStartedActivityForResult().intent,
                shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        AppRun.idleUntil(() -> AppRun.texts(compare.findViewById(R.id.compare_list_view)).contains("射门"), 10000,
                () -> AppRun.texts(compare.getWindow().getDecorView()).toString());
        return compare;
    }

    /**
     * Opens the picker from the compare screen and picks the first competition, its second team
     * (南门竞技) and that list's row at position, which shows name; the picker then closes.
     */
    private ChooseCompareActivity pickSouthgate(android.app.Activity compare, String name, int position) {
        compare.findViewById(R.id.textChoose).performClick();
        ChooseCompareActivity choose = run.follow(compare, ChooseCompareActivity.class, 3000);
        ListView competitions = choose.findViewById(R.id.OneList);
        AppRun.idleUntil(() -> competitions.getAdapter().getCount() == 3, 10000);
        competitions.performItemClick(null, 0, 0);
        ListView teams = choose.findViewById(R.id.mainList);
        AppRun.idleUntil(() -> AppRun.texts(teams).contains("南门竞技"), 10000, () -> AppRun.texts(choose.getWindow().getDecorView()).toString());
        teams.performItemClick(null, 1, 1);
        ListView players = choose.findViewById(R.id.subList);
        AppRun.idleUntil(() -> AppRun.texts(players).contains(name), 10000, () -> AppRun.texts(players).toString());
        // each player under his position, as the app names it from the server's English one
        assertTrue(AppRun.texts(players).toString(), AppRun.texts(players).containsAll(List.of("门将", "前锋")));
        players.performItemClick(null, position, position);
        assertTrue(choose.isFinishing());
        return choose;
    }

    private static android.content.Intent parcelled(android.content.Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            android.content.Intent copy = android.content.Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(PlayerInfoEntity.class.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * The comparison's item picker keeps at least one item picked; the comparison then shows
     * only the picked items, in totals or averages.
     */
    @Test
    public void statItemPickerNarrowsTheComparison() {
        io.paperdb.Paper.book("Compare").destroy();
        try {
            TeamCompareActivity compare = compareWithSouthgate();
            ListView rows = compare.findViewById(R.id.compare_list_view);

            // the picker shows the team items with the default ones picked
            compare.findViewById(R.id.rl_loadmore).performClick();
            com.quasator.football.ui.activity.StatItemChooseActivity picker =
                    run.follow(compare, com.quasator.football.ui.activity.StatItemChooseActivity.class, 3000);
            android.widget.GridView grid = picker.findViewById(R.id.gridView);
            assertEquals(13, grid.getAdapter().getCount());
            assertEquals(List.of("控球率", "进球", "失球", "射门", "传球成功率"), picked(grid));

            // none left picked: OK is refused and the picker stays
            for (int i = 0; i < 5; i++) {
                grid.performItemClick(null, i, i);
            }
            assertEquals(List.of(), picked(grid));
            shadowOf(picker).clickMenuItem(R.id.action_ok);
            assertEquals("至少要选择一个对比项目", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(!picker.isFinishing());

            // goals alone: the comparison keeps only the goals row, in totals and in averages
            grid.performItemClick(null, 1, 1);
            shadowOf(picker).clickMenuItem(R.id.action_ok);
            assertTrue(picker.isFinishing());
            shadowOf(compare).receiveResult(shadowOf(compare).getNextStartedActivityForResult().intent,
                    shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            AppRun.idleFor(300);
            assertEquals(List.of("21", "15", "进球"), AppRun.texts(rows));
            ViewGroup modes = compare.findViewById(R.id.segment_control);
            modes.getChildAt(1).performClick();
            AppRun.idleFor(300);
            assertEquals(List.of("2.1", "1.5", "进球"), AppRun.texts(rows));
            modes.getChildAt(0).performClick();
            AppRun.idleFor(300);
            assertEquals(List.of("21", "15", "进球"), AppRun.texts(rows));

            // the picker opens again with that choice
            compare.findViewById(R.id.rl_loadmore).performClick();
            com.quasator.football.ui.activity.StatItemChooseActivity again =
                    run.follow(compare, com.quasator.football.ui.activity.StatItemChooseActivity.class, 3000);
            assertEquals(List.of("进球"), picked(again.findViewById(R.id.gridView)));
        } finally {
            io.paperdb.Paper.book("Compare").destroy();
        }
    }

    /** The names of the picked items of the picker's grid. */
    private static List<String> picked(android.widget.GridView grid) {
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            android.widget.CheckBox box = grid.getAdapter().getView(i, null, grid).findViewById(R.id.cb_stat_type);
            if (box.isChecked()) {
                out.add(box.getText().toString());
            }
        }
        return out;
    }
}
