/*
 * Robolectric tests that open a player's page from the Data tab, tap cells of its stat grid and
 * check the detail fragment each cell shows. The first test taps the goals cell and checks its
 * totals, rank and chart legends against teams.json. The other two are table-driven through
 * walkGrid, which restarts on statdetail.json and taps every key of its map in insertion order.
 * For each key it waits until a visible fragment with the expected simple class name shows exactly
 * the expected texts, then presses back and checks that the fragment is hidden. findText locates a
 * cell by its label, and each tap climbs from that label to the nearest ancestor that has a click
 * listener.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.player.PlayerInfo2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Each stat of the player page's grid (outfield and goalkeeper kinds) opens its detail: total/average, rank and chart legends from playerStatsUrl. */
@RunWith(RobolectricTestRunner.class)
public class PlayerStatDetailTest {
    /**
     * Replaced by walkGrid, so tearDown stops whichever run is current.
     */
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
    public void playerGridGoalsOpenGoalDetailWithCharts() {
        MainActivity main = run.launchMain();
        ((RadioButton) main.findViewById(R.id.radioData)).performClick();
        AppRun.idleUntil(() -> main.findViewById(R.id.radioPlayer) != null, 10000);
        ((RadioButton) main.findViewById(R.id.radioPlayer)).performClick();
        AppRun.clickInRow(main, R.id.league_recycler_view, "北原前锋", R.id.ll_team);
        PlayerInfo2Activity player = run.follow(main, PlayerInfo2Activity.class, 5000);
        // The grid arrives after the page opens; the cell is awaited by its exact label text.
        AppRun.idleUntil(() -> findText(player.getWindow().getDecorView(), "进球") != null, 10000,
                () -> AppRun.texts(player.getWindow().getDecorView()).toString());
        AppRun.idleFor(300);
        View cell = findText(player.getWindow().getDecorView(), "进球");
        // The label TextView has no listener of its own, so the loop climbs parents until one has;
        // if none does, the test ends in an exception.
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();

        // Both conditions matter: the chart container must exist and its legend must already hold
        // a pulled value, here "6".
        AppRun.idleUntil(() -> player.findViewById(R.id.chart1_ll1) != null
                        && AppRun.texts(player.findViewById(R.id.framelayout)).contains("6"), 10000,
                () -> AppRun.texts(player.getWindow().getDecorView()).toString());
        // The cell shows total and average joined by a slash, as drawn.
        assertEquals("12/1.3", ((TextView) player.findViewById(R.id.txt_value)).getText().toString());
        assertEquals("1st", ((TextView) player.findViewById(R.id.txt_rank)).getText().toString());
        // The first eight texts of the chart area are label and value pairs, so both order and
        // pairing are checked.
        assertEquals(List.of("左", "3", "右", "6", "头", "2", "其他", "1"),
                AppRun.texts(player.findViewById(R.id.framelayout)).subList(0, 8));
    }

    /**
     * Every kind of an outfield player's grid opens its own detail with the numbers of its
     * playerStats answer (statdetail.json gives each field of each kind its own number).
     */
    @Test
    public void outfieldGridOpensEveryStatKindWithItsNumbers() throws Exception {
        // A LinkedHashMap keeps insertion order, so cells are tapped in the listed order and the
        // first key is the one walkGrid waits for. Each value holds the expected fragment's simple
        // class name at index 0 and, at index 1, the exact list of texts it shows.
        Map<String, Object[]> kinds = new LinkedHashMap<>();
        // The list is compared whole with equals, so every text, its order and the count must
        // match, not only membership.
        kinds.put("机会", new Object[] {"PlayerStatDetailChanceFragment", List.of("助攻", "13", "形成射门", "14", "未射门", "15", "12/11.5", "1st")});
        kinds.put("进球", new Object[] {"PlayerStatDetailGoalFragment", List.of("左", "37", "右", "41", "头", "35", "其他", "39",
                "运动战", "38", "任意球", "34", "点球", "40", "主场", "36", "客场", "33", "32/31.5", "2nd")});
        // This detail shows no labels, only numbers and a rank.
        kinds.put("助攻", new Object[] {"PlayerStatDetailAssistFragment", List.of("52", "3rd", "53", "52/51.5")});
        kinds.put("射门", new Object[] {"PlayerStatDetailShotFragment", List.of("禁区内", "73", "禁区外", "74", "射中", "76", "未中", "75",
                "72/71.5", "4th", "77.5%")});
        kinds.put("传球", new Object[] {"PlayerStatDetailPassFragment", List.of("成功", "96", "未成功", "95", "前", "94", "后", "93",
                "横", "98", "92/91.5", "5th", "97.5%")});
        kinds.put("传中", new Object[] {"PlayerStatDetailCrossingFragment", List.of("成功", "115", "未成功", "114", "112/111.5", "6th",
                "113.5m", "116.5%")});
        kinds.put("过人", new Object[] {"PlayerStatDetailDribblingFragment", List.of("132/131.5", "7th")});
        kinds.put("解围", new Object[] {"PlayerStatDetailRescueFragment", List.of("152/151.5", "8th")});
        kinds.put("头球", new Object[] {"PlayerStatDetailHeaderFragment", List.of("成功", "174", "未成功", "173", "172/171.5", "9th", "175.5%")});
        // Two total/average pairs, each followed by its rank.
        kinds.put("抢断", new Object[] {"PlayerStatDetailTacklingFragment", List.of("192/191.5", "10th", "195/193.5", "194th")});
        kinds.put("犯规", new Object[] {"PlayerStatDetailFoulFragment", List.of("212/211.5", "11th", "215/213.5", "214th")});
        kinds.put("卡牌", new Object[] {"PlayerStatDetailBookingsFragment", List.of("232/231.5", "12th", "238", "233rd")});
        walkGrid("北原前锋", kinds);
    }

    /** A goalkeeper's grid opens the goalkeeper details (passes too) with their numbers. */
    @Test
    public void goalkeeperGridOpensEveryStatKindWithItsNumbers() throws Exception {
        Map<String, Object[]> kinds = new LinkedHashMap<>();
        // Here the rank comes before the total/average pair, the reverse of the other kinds.
        kinds.put("失球", new Object[] {"GoalkeeperStatDetailConcededFragment", List.of("1st", "12/11.5", "主场", "15", "客场", "13",
                "运动球", "16", "定位球", "14", "点球", "17")});
        // The class names are matched exactly, so the capital K in GoalKeeper here and the
        // lower-case k in Goalkeeper elsewhere must stay as written.
        kinds.put("传球", new Object[] {"GoalKeeperStatDetailPassFragment", List.of("成功", "37", "未成功", "36", "长传", "34", "手抛", "33",
                "短传", "35", "32/31.5", "2nd", "38.5%")});
        kinds.put("扑救", new Object[] {"GoalKeeperStatDetailSavesFragment", List.of("成功", "57", "未成功", "56", "击出", "54", "抱住", "53",
                "52/51.5", "3rd", "55.5%")});
        kinds.put("零封", new Object[] {"GoalKeeperStatDetailShutoutFragment", List.of("72", "4th")});
        kinds.put("高空球", new Object[] {"GoalkeeperStatDetailClaimFragment", List.of("出击", "94", "抱住", "93", "92/91.5", "5th")});
        kinds.put("点球", new Object[] {"GoalkeeperStatDetailPenaltyFragment", List.of("112", "6th", "113", "114.5%")});
        walkGrid("阿森纳门将1", kinds);
    }

    /** Opens the player's page from the Data tab, then each kind's detail from the grid, and back. */
    private void walkGrid(String name, Map<String, Object[]> kinds) throws Exception {
        // The run from setUp is stopped before starting one on statdetail.json; tearDown then
        // stops this new one.
        run.stop();
        run = AppRun.start("src/test/resources/data/statdetail.json");
        MainActivity main = run.launchMain();
        ((RadioButton) main.findViewById(R.id.radioData)).performClick();
        AppRun.idleUntil(() -> main.findViewById(R.id.radioPlayer) != null, 10000);
        ((RadioButton) main.findViewById(R.id.radioPlayer)).performClick();
        AppRun.clickInRow(main, R.id.league_recycler_view, name, R.id.ll_team);
        PlayerInfo2Activity player = run.follow(main, PlayerInfo2Activity.class, 5000);
        // With insertion order kept, this is the first cell that will be tapped, so its presence
        // signals that the grid has arrived.
        String first = kinds.keySet().iterator().next();
        AppRun.idleUntil(() -> findText(player.getWindow().getDecorView(), first) != null, 10000,
                () -> AppRun.texts(player.getWindow().getDecorView()).toString());
        for (Map.Entry<String, Object[]> kind : kinds.entrySet()) {
            AppRun.idleFor(900); // the grid takes one tap in 800 ms
            View cell = findText(player.getWindow().getDecorView(), kind.getKey());
            while (!cell.hasOnClickListeners()) {
                cell = (View) cell.getParent();
            }
            cell.performClick();
            // A one-element array lets the lambda below store the fragment it found.
            Fragment[] detail = new Fragment[1];
            AppRun.idleUntil(() -> {
                // Reset on every poll, so a fragment that was matched earlier but is no longer
                // visible is not kept; the last visible match wins.
                detail[0] = null;
                for (Fragment f : player.getSupportFragmentManager().getFragments()) {
                    if (f.isVisible() && f.getClass().getSimpleName().equals(kind.getValue()[0])) {
                        detail[0] = f;
                    }
                }
                return detail[0] != null && AppRun.texts(detail[0].getView()).equals(kind.getValue()[1]);
            }, 10000, () -> kind.getKey() + " " + (detail[0] == null ? "no " + kind.getValue()[0] : AppRun.texts(detail[0].getView())));
            pressBack(player);
            AppRun.idleFor(300);
            // The fragment kept from the wait must no longer be visible after back, showing that
            // the key closed the detail and did not leave the page.
            assertTrue(kind.getKey(), !detail[0].isVisible());
        }
    }

    /** The back key, pressed and let go as on a device. */
    private static void pressBack(android.app.Activity activity) {
        // The down and up events both go through the activity's key dispatch, which back handling
        // receives.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Depth-first and pre-order: the root is checked before its children, the first TextView whose
     * text equals the string exactly is returned, and null means none.
     */
    private static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View f = findText(((ViewGroup) root).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
