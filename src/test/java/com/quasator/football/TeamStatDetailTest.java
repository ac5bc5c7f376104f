/*
 * Opens the team page from the Data tab and taps cells of its stat grid. Each cell must show its
 * detail fragment inside the same activity, with panel texts and ranked player rows that match the
 * server's answer. The first test uses teams.json; the others restart the run on statdetail.json,
 * where every field has its own number, so a value bound in the wrong place shows up as a
 * mismatch. The helpers find a cell by its text, scrolling the grid until it appears, find the
 * visible fragment by its simple class name, split a detail into texts outside ListViews and rows
 * inside them, and send the back key.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.team.TeamInfo2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Each stat of the team page's grid opens its detail: totals, rank, pie charts and ranked players from teamStatsUrl. */
@RunWith(RobolectricTestRunner.class)
public class TeamStatDetailTest {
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
    public void teamGridGoalsOpenGoalDetailWithChartsAndScorers() {
        MainActivity main = run.launchMain();
        ((RadioButton) main.findViewById(R.id.radioData)).performClick();
        // Uses the same path as TeamPageTest to reach the team page.
        AppRun.clickInRow(main, R.id.recycler_view, "北原流浪", R.id.ll_team);
        TeamInfo2Activity team = run.follow(main, TeamInfo2Activity.class, 5000);
        AppRun.idleUntil(() -> AppRun.texts(team.findViewById(R.id.team_stat_recycleview)).contains("进球"), 10000);
        // After 进球 shows, the test idles another 300 ms before tapping the cell.
        AppRun.idleFor(300);
        View cell = findText(team.findViewById(R.id.team_stat_recycleview), "进球");
        // Walks up from the matching TextView to the first ancestor that has a click listener,
        // which is the view that takes the tap.
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();

        // the goal detail: total/average, rank, the pie charts' legends and the ranked scorers
        AppRun.idleUntil(() -> team.findViewById(R.id.chart1_ll1) != null
                        && AppRun.texts(team.findViewById(R.id.framelayout)).contains("7"), 10000,
                () -> AppRun.texts(team.getWindow().getDecorView()).toString());
        assertEquals("21/2.1", ((TextView) team.findViewById(R.id.txt_value)).getText().toString());
        assertEquals("2nd", ((TextView) team.findViewById(R.id.txt_rank)).getText().toString());
        // Exact equality, so the order and the count matter: each legend label is followed by its
        // number, chart after chart, and 其他 appears once per chart.
        assertEquals(List.of("左", "7", "右", "9", "头", "4", "其他", "1", "运动战", "15", "定位球", "2", "点球", "3", "其他", "1",
                "主场", "13", "客场", "8"), AppRun.texts(team.findViewById(R.id.framelayout)));
        ListView scorers = team.findViewById(R.id.goal_list);
        // below the list's header, one ranked scorer
        assertEquals(1, scorers.getAdapter().getCount() - scorers.getHeaderViewsCount());
        // The adapter builds the row at the first position after the header, rather than reading
        // an on-screen view.
        List<String> first = AppRun.texts(scorers.getAdapter().getView(scorers.getHeaderViewsCount(), null, scorers));
        assertTrue(first.toString(), first.containsAll(List.of("北原前锋", "12")));
    }

    /**
     * Every kind of the team page's grid opens its own detail with the numbers of its teamStats
     * answer (statdetail.json gives each field of each kind its own number), and back returns to
     * the grid.
     */
    @Test
    public void teamGridOpensEveryStatKindWithItsNumbers() throws Exception {
        // Stops the teams.json run that setUp started before starting one on statdetail.json, so
        // that only one run is live; tearDown then stops the new one.
        run.stop();
        run = AppRun.start("src/test/resources/data/statdetail.json");
        // kind -> detail screen, the panel's texts, the ranked lists' rows (rank, total, player)
        Map<String, Object[]> kinds = new LinkedHashMap<>();
        kinds.put("积分", new Object[] {"Points", List.of("主场", "15", "客场", "13", "先进球", "14", "先失球", "16", "0:0", "20",
                "12", "1st", "19", "17", "18"), List.of()});
        kinds.put("控球率", new Object[] {"Possession", List.of("主场控球", "34.5%", "客场控球", "33.5%", "32.5%", "2nd"), List.of()});
        kinds.put("进球", new Object[] {"Goal", List.of("左", "59", "右", "64", "头", "57", "其他", "61", "运动战", "60", "定位球", "54",
                "点球", "63", "其他", "62", "主场", "58", "客场", "53", "52/51.5", "3rd"), List.of("1 55 北原前锋", "2 56 北原中场")});
        kinds.put("失球", new Object[] {"Fumble", List.of("主场", "75", "客场", "73", "运动战", "76", "定位球", "74", "点球", "78",
                "其他", "77", "72/71.5", "4th"), List.of()});
        kinds.put("射门", new Object[] {"Shot", List.of("禁区内", "93", "禁区外", "94", "射中", "98", "未中", "97", "92/91.5", "5th"),
                List.of("1 95 北原前锋", "2 96 北原中场")});
        kinds.put("传球", new Object[] {"Pass", List.of("成功", "119", "未成功", "118", "前", "115", "后", "114", "横", "120",
                "112/111.5", "6th", "113.5m", "121.5%"), List.of("1 116 北原前锋", "2 117 北原中场")});
        kinds.put("传中", new Object[] {"Cross", List.of("成功", "137", "未成功", "136", "132/131.5", "7th", "133.5m", "138.5%"),
                List.of("1 134 北原前锋", "2 135 北原中场")});
        kinds.put("过人", new Object[] {"Dribbling", List.of("152/151.5", "8th"), List.of("1 153 北原前锋", "2 154 北原中场")});
        kinds.put("解围", new Object[] {"Rescue", List.of("172/171.5", "9th"), List.of("1 173 北原前锋", "2 174 北原中场")});
        kinds.put("头球", new Object[] {"Header", List.of("成功", "196", "未成功", "195", "192/191.5", "10th", "197.5%"),
                List.of("1 193 北原前锋", "2 194 北原中场")});
        // Tackling, Foul and Card each show two totals and two ranked lists, so they have four
        // rows in the order the lists are drawn.
        kinds.put("抢断", new Object[] {"Tackling", List.of("212/211.5", "11th", "219/213.5", "216th"),
                List.of("1 217 北原前锋", "2 218 北原中场", "1 214 北原前锋", "2 215 北原中场")});
        kinds.put("扑救", new Object[] {"Save", List.of("成功", "237", "未成功", "236", "零封", "238", "未零封", "233", "232/231.5", "12th"),
                List.of("1 234 北原前锋", "2 235 北原中场")});
        kinds.put("犯规", new Object[] {"Foul", List.of("252/251.5", "13th", "259/253.5", "258th"),
                List.of("1 254 北原前锋", "2 255 北原中场", "1 256 北原前锋", "2 257 北原中场")});
        kinds.put("卡牌", new Object[] {"Card", List.of("战术犯规", "283", "连续犯规", "284", "暴力犯规", "285", "其他", "286",
                "战术犯规", "276", "连续犯规", "277", "暴力犯规", "278", "其他", "279", "272/271.5", "14th", "280", "275th"),
                List.of("1 281 北原前锋", "2 282 北原中场", "1 273 北原前锋", "2 274 北原中场")});
        kinds.put("角球", new Object[] {"Corner", List.of("292/291.5", "15th"), List.of("1 293 北原前锋", "2 294 北原中场")});
        kinds.put("创造机会", new Object[] {"CreateChance", List.of("助攻", "315", "形成射门", "316", "未射门", "317", "312/311.5", "16th"),
                List.of("1 313 北原前锋", "2 314 北原中场")});
        kinds.put("期望进球", new Object[] {"ExpectGoal", List.of("主场预期进球", "334.5", "客场预期进球", "333.5", "332.5/331.5", "17th"),
                List.of()});

        MainActivity main = run.launchMain();
        ((RadioButton) main.findViewById(R.id.radioData)).performClick();
        AppRun.clickInRow(main, R.id.recycler_view, "北原流浪", R.id.ll_team);
        TeamInfo2Activity team = run.follow(main, TeamInfo2Activity.class, 5000);
        RecyclerView grid = team.findViewById(R.id.team_stat_recycleview);
        AppRun.idleUntil(() -> AppRun.texts(grid).contains("进球"), 10000);
        // LinkedHashMap keeps insertion order, so the kinds are opened in the order listed, each
        // one from the grid after the previous back.
        for (Map.Entry<String, Object[]> kind : kinds.entrySet()) {
            // For example, "Goal" gives TeamStatDetailGoalFragment, which the shown helper matches
            // against a fragment's simple class name.
            String screen = "TeamStatDetail" + kind.getValue()[0] + "Fragment";
            AppRun.idleFor(900); // the grid takes one tap in 800 ms
            findCell(grid, kind.getKey()).performClick();
            Fragment[] detail = new Fragment[1];
            AppRun.idleUntil(() -> {
                detail[0] = shown(team, screen);
                // The wait ends only when the fragment is visible and its panel texts are exactly
                // equal; the third argument reports the kind and what was seen if time runs out.
                return detail[0] != null && panelTexts(detail[0].getView()).equals(kind.getValue()[1]);
            }, 10000, () -> kind.getKey() + " " + (detail[0] == null ? "no " + screen : panelTexts(detail[0].getView())));
            // The ranked rows are read only after the panel has settled, so both come from the
            // same answer.
            assertEquals(kind.getKey(), kind.getValue()[2], rankedRows(detail[0].getView()));
            pressBack(team);
            AppRun.idleFor(300);
            // Back must remove the detail and show the grid again before the next kind is tapped.
            assertTrue(kind.getKey(), grid.isShown());
        }
    }

    /**
     * Leaving a detail before its answer arrives returns to the grid (the late answer is dropped),
     * and a detail opened again after back shows its numbers again.
     */
    @Test
    public void teamStatDetailsSurviveAnEarlyBackAndOpenAgain() throws Exception {
        run.stop();
        run = AppRun.start("src/test/resources/data/statdetail.json");
        MainActivity main = run.launchMain();
        ((RadioButton) main.findViewById(R.id.radioData)).performClick();
        AppRun.clickInRow(main, R.id.recycler_view, "北原流浪", R.id.ll_team);
        TeamInfo2Activity team = run.follow(main, TeamInfo2Activity.class, 5000);
        RecyclerView grid = team.findViewById(R.id.team_stat_recycleview);
        AppRun.idleUntil(() -> AppRun.texts(grid).contains("进球"), 10000);
        List<String> goals = List.of("左", "59", "右", "64", "头", "57", "其他", "61", "运动战", "60", "定位球", "54",
                "点球", "63", "其他", "62", "主场", "58", "客场", "53", "52/51.5", "3rd");
        // The kinds alternate so that each one is opened a second time after back: first to see
        // that an early back is survived, then to see that a reopened detail loads again.
        for (String kind : List.of("进球", "积分", "进球", "积分")) {
            String screen = kind.equals("进球") ? "TeamStatDetailGoalFragment" : "TeamStatDetailPointsFragment";
            AppRun.idleFor(900); // the grid takes one tap in 800 ms
            findCell(grid, kind).performClick();
            if (kind.equals("积分")) {
                // back at once: the points ask 500 ms after showing, and answer 500 ms after that
                AppRun.idleFor(100);
                assertTrue(shown(team, screen) != null);
                pressBack(team);
                // Idles 2000 ms, longer than those 1000 ms, so the late answer arrives before the
                // checks below.
                AppRun.idleFor(2000);
            } else {
                AppRun.idleUntil(() -> shown(team, screen) != null && panelTexts(shown(team, screen).getView()).equals(goals),
                        10000, () -> shown(team, screen) == null ? "no " + screen : panelTexts(shown(team, screen).getView()).toString());
                pressBack(team);
                AppRun.idleFor(300);
            }
            assertTrue(kind, grid.isShown());
            // After back, no visible fragment of that class may remain.
            assertEquals(kind, null, shown(team, screen));
        }
    }

    /**
     * A detail whose answer fails shows the error in its place; tapping it asks again and shows
     * the numbers once the server has them.
     */
    @Test
    public void teamStatDetailRetriesFromItsError() throws Exception {
        run.stop();
        run = AppRun.start("src/test/resources/data/statdetail.json");
        // The rows array of the queryTeamCorner endpoint; its first row is taken out under the
        // data's lock, and the test expects the first request then to show 加载失败，点击重试.
        com.google.gson.JsonArray corners = run.server.getData().getAsJsonObject("endpoints")
                .getAsJsonObject("queryTeamCorner").getAsJsonArray("rows");
        com.google.gson.JsonElement row;
        synchronized (run.server.getData()) {
            // The removed row is kept, so that it can be put back before the retry.
            row = corners.remove(0);
        }
        MainActivity main = run.launchMain();
        ((RadioButton) main.findViewById(R.id.radioData)).performClick();
        AppRun.clickInRow(main, R.id.recycler_view, "北原流浪", R.id.ll_team);
        TeamInfo2Activity team = run.follow(main, TeamInfo2Activity.class, 5000);
        RecyclerView grid = team.findViewById(R.id.team_stat_recycleview);
        AppRun.idleUntil(() -> AppRun.texts(grid).contains("角球"), 10000);
        AppRun.idleFor(900);
        findCell(grid, "角球").performClick();
        String screen = "TeamStatDetailCornerFragment";
        View[] error = new View[1];
        AppRun.idleUntil(() -> {
            // The error text is searched only within the corner fragment's own view.
            error[0] = shown(team, screen) == null ? null : findText(shown(team, screen).getView(), "加载失败，点击重试");
            return error[0] != null;
        }, 10000, () -> shown(team, screen) == null ? "no " + screen : AppRun.texts(shown(team, screen).getView()).toString());

        synchronized (run.server.getData()) {
            // The row is restored before the tap, so the retried request finds it.
            corners.add(row);
        }
        View tap = error[0];
        while (!tap.hasOnClickListeners()) {
            tap = (View) tap.getParent();
        }
        tap.performClick();
        // The panel must now hold the restored row's numbers.
        AppRun.idleUntil(() -> panelTexts(shown(team, screen).getView()).equals(List.of("292/291.5", "15th")), 10000,
                () -> AppRun.texts(shown(team, screen).getView()).toString());
        assertEquals(List.of("1 293 北原前锋", "2 294 北原中场"), rankedRows(shown(team, screen).getView()));
    }

    /** The shown fragment of the named class, or null. */
    private static Fragment shown(FragmentActivity activity, String simpleName) {
        // Returns the first fragment in the manager's list that is visible and has a matching
        // simple class name; fragments that are added but hidden or have no attached view fail
        // isVisible. Returns null when none match.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getClass().getSimpleName().equals(simpleName)) {
                return f;
            }
        }
        return null;
    }

    /** The visible texts of a detail outside its ranked lists. */
    private static List<String> panelTexts(View view) {
        List<String> out = new ArrayList<>();
        // Skips any view that is not VISIBLE, including INVISIBLE ones, and every ListView with
        // everything under it, so ranked rows never mix into the panel texts.
        if (view == null || view.getVisibility() != View.VISIBLE || view instanceof ListView) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Children are read in depth-first order, which gives the screen order that the
            // expected lists are written in.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(panelTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The rows of every shown ranked list under the view, below the list's header, as "rank total name". */
    private static List<String> rankedRows(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof ListView && view.getVisibility() == View.VISIBLE) {
            ListView list = (ListView) view;
            // Covers the positions after the headers and before the footers. Each row's texts are
            // joined with spaces, giving for example "1 55 北原前锋".
            for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
                out.add(String.join(" ", AppRun.texts(list.getAdapter().getView(i, null, list))));
            }
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(rankedRows(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The grid's cell showing the kind, scrolled to as a user does, that takes the tap. */
    private static View findCell(RecyclerView grid, String kind) {
        View[] cell = new View[1];
        // Counts the scroll attempts inside the lambda, held in an array because the lambda cannot
        // assign a local.
        int[] tries = new int[1];
        AppRun.idleUntil(() -> {
            cell[0] = findText(grid, kind);
            if (cell[0] == null) {
                // Scrolls to tries % itemCount, cycling through the positions; with 10 items the
                // eleventh try goes back to position 0. This repeats until the text is found or
                // 5000 ms pass.
                grid.scrollToPosition(tries[0]++ % grid.getAdapter().getItemCount());
            }
            return cell[0] != null;
        }, 5000, () -> AppRun.texts(grid).toString());
        View v = cell[0];
        // Walks up from the text to the first ancestor that has a click listener, which is the
        // cell that takes the tap.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The back key, pressed and let go as on a device. */
    private static void pressBack(android.app.Activity activity) {
        // Sends both key events, down and then up, through dispatchKeyEvent, so the activity's own
        // key handling runs as it would for a real key press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text exactly,
     * or null if there is none. It is used for both grid cells and the error text.
     */
    private static View findText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View f = findText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
