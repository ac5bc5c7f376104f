/*
 * Robolectric tests for the preview tab of the match 北原流浪 and the two screens it leads to, all
 * against the local server AppRun starts from live.json. Each test opens the match through AppRun,
 * waits with idleUntil until the served text appears, then clicks and checks what the views show.
 * Short idleFor pauses come before clicks, because a click that lands too soon after the previous
 * one is not let through. Two tests change the served JSON before opening the match, so the screen
 * loads the altered data. The harness is built fresh in setUp and stopped in tearDown, so no
 * server or edited data carries over to the next test.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.ui.activity.match.DorgariMatchIndexInfoActivity;
import com.quasator.football.ui.activity.match.MatchGuessInfoActivity;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The match screen's preview tab: the odds index, and the index screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class MatchOddsTest {
    /**
     * One harness per test, holding the running server and its editable data.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start("src/test/resources/data/live.json");
        AppRun.allowClicks();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void previewShowsTheOddsAndOpensTheIndexScreen() {
        // Tab 0 is the preview tab, 前瞻, the first of the match screen's five tabs.
        MatchWebViewActivity detail = run.openMatchTab("北原流浪", 0, "前瞻");
        // The odds view may not exist yet while the tab is still being built, so the null check
        // guards the text lookup.
        AppRun.idleUntil(() -> {
            View odds = detail.findViewById(R.id.quantumView);
            return odds != null && AppRun.texts(odds).contains("主胜 1.85");
        }, 20000, () -> AppRun.texts(detail.findViewById(R.id.quantumView)).toString());
        // the size-ball index drawn in the same pass: the middle line chosen, each side's big and small counts
        List<String> sizeBall = AppRun.texts(detail.findViewById(R.id.scoreIndexView));
        // containsAll only requires these labels to be present, in any order, among the view's
        // texts.
        assertTrue(sizeBall.toString(), sizeBall.containsAll(List.of("2.5", "大球场次4", "小球场次6", "大球场次3", "小球场次7")));
        // A frame passes before the click so that the index header's click is taken.
        AppRun.idleFor(300);
        detail.findViewById(R.id.txtHomeIndex).performClick();
        // follow waits up to 10 seconds for the started intent of that class and returns the
        // activity it starts.
        DorgariMatchIndexInfoActivity index = run.follow(detail, DorgariMatchIndexInfoActivity.class, 10000);
        AppRun.idleUntil(() -> AppRun.texts(index.getWindow().getDecorView()).contains("北原 -0.5"), 20000,
                () -> AppRun.texts(index.getWindow().getDecorView()).toString());
        List<String> shown = AppRun.texts(index.getWindow().getDecorView());
        // The index screen's opening line, the other side's line and the two percentages all come
        // from the served data.
        assertTrue(shown.toString(), shown.containsAll(List.of("初盘 -0.5", "南门 +0.5", "62.0%", "45.0%")));
    }

    @Test
    public void theSameSideSizeBallWithoutItsFirstLineShowsItsOtherLines() {
        MatchWebViewActivity detail = run.openMatchTab("北原流浪", 0, "前瞻");
        AppRun.idleUntil(() -> AppRun.texts(detail.findViewById(R.id.scoreIndexView)).contains("2.5"), 20000,
                () -> AppRun.texts(detail.findViewById(R.id.scoreIndexView)).toString());
        // against the same sides the server holds two lines only: no first line
        detail.findViewById(R.id.cb_select_lastest).performClick();
        AppRun.idleFor(300);
        List<String> sizeBall = AppRun.texts(detail.findViewById(R.id.scoreIndexView));
        assertTrue(sizeBall.toString(), sizeBall.containsAll(List.of("2.75", "3.25", "大球场次3", "小球场次2", "大球场次1", "小球场次4")));
        // With no first line served, no 2.0 entry may appear.
        assertFalse(sizeBall.toString(), sizeBall.contains("2.0"));
    }

    @Test
    public void thePreviewIndexsLiveTabClearsTheOpeningLinesHighlight() {
        MatchWebViewActivity detail = run.openMatchTab("北原流浪", 0, "前瞻");
        AppRun.idleUntil(() -> AppRun.texts(detail.findViewById(R.id.quantumView)).contains("主 0.90"), 20000,
                () -> AppRun.texts(detail.findViewById(R.id.quantumView)).toString());
        AppRun.idleFor(300);
        View index = detail.findViewById(R.id.quantumView);
        TextView home = index.findViewById(R.id.home_asain_handicap);
        // the opening line recommends the home side: it is framed
        assertNotNull(home.getBackground());

        // the live line recommends neither side
        ((ViewGroup) index.findViewById(R.id.scv)).getChildAt(1).performClick();
        AppRun.idleFor(300);
        assertEquals("主 0.85", home.getText().toString());
        // On the live line the frame is gone, so the background is null again.
        assertNull(home.getBackground());
    }

    @Test
    public void thePreviewIndexWithTheOpeningLineAloneKeepsItOnTheLiveTab() {
        // The edit is made under the data's lock, as the other tests do, because the server
        // answers from this same object.
        synchronized (run.server.getData()) {
            // Removing entry 1 of dorgari leaves only the opening line served.
            run.server.getData().getAsJsonObject("endpoints").getAsJsonObject("queryMatchDetailProspect")
                    .getAsJsonArray("rows").get(0).getAsJsonObject().getAsJsonArray("dorgari").remove(1);
        }
        MatchWebViewActivity detail = run.openMatchTab("北原流浪", 0, "前瞻");
        AppRun.idleUntil(() -> AppRun.texts(detail.findViewById(R.id.quantumView)).contains("主 0.90"), 20000,
                () -> AppRun.texts(detail.findViewById(R.id.quantumView)).toString());
        View index = detail.findViewById(R.id.quantumView);
        ((ViewGroup) index.findViewById(R.id.scv)).getChildAt(1).performClick();
        AppRun.idleFor(300);
        // With no live line, the live tab still shows the opening line's 主 0.90.
        assertEquals("主 0.90", ((TextView) index.findViewById(R.id.home_asain_handicap)).getText().toString());
    }

    @Test
    public void switchingToTheLiveIndexClearsTheRecommendedLinesHighlight() {
        MatchWebViewActivity detail = run.openMatchTab("北原流浪", 0, "前瞻");
        AppRun.idleUntil(() -> detail.findViewById(R.id.txtHomeIndex) != null, 20000);
        AppRun.idleFor(300);
        detail.findViewById(R.id.txtHomeIndex).performClick();
        DorgariMatchIndexInfoActivity index = run.follow(detail, DorgariMatchIndexInfoActivity.class, 10000);
        AppRun.idleUntil(() -> AppRun.texts(index.getWindow().getDecorView()).contains("北原 -0.5"), 20000,
                () -> AppRun.texts(index.getWindow().getDecorView()).toString());
        AppRun.idleFor(300);
        RecyclerView list = index.findViewById(R.id.recycler_view);
        ViewGroup segments = index.findViewById(R.id.scv);
        // The colour is read from resources so that it can be compared with the int that
        // getCurrentTextColor returns.
        int white = index.getResources().getColor(R.color.white);
        // the opening line is recommended for the home side: white on blue, with the tip icon
        assertEquals(white, ((TextView) list.getChildAt(0).findViewById(R.id.homeAh)).getCurrentTextColor());
        // One child in fl_home means the tip icon is shown; zero means it is not.
        assertEquals(1, ((ViewGroup) list.getChildAt(0).findViewById(R.id.fl_home)).getChildCount());

        // the live line in the same row is recommended for neither side
        segments.getChildAt(1).performClick();
        // -0.25 is the live line's home handicap, so its text showing means the list has been
        // rebound.
        AppRun.idleUntil(() -> AppRun.texts(index.getWindow().getDecorView()).contains("北原 -0.25"), 5000,
                () -> AppRun.texts(index.getWindow().getDecorView()).toString());
        AppRun.idleFor(300);
        TextView homeAh = list.getChildAt(0).findViewById(R.id.homeAh);
        assertNotEquals(white, homeAh.getCurrentTextColor());
        assertNull(homeAh.getBackground());
        assertEquals(0, ((ViewGroup) list.getChildAt(0).findViewById(R.id.fl_home)).getChildCount());

        // back on the opening line: one tip icon again
        segments.getChildAt(0).performClick();
        AppRun.idleFor(300);
        // Switching back rebinds the row and adds the tip icon again, once only: one child, not
        // two.
        assertEquals(1, ((ViewGroup) list.getChildAt(0).findViewById(R.id.fl_home)).getChildCount());
    }

    @Test
    public void preMatchContentOfTheOpenMatchComesFromTheServer() {
        MatchWebViewActivity detail = run.openMatch("北原流浪");
        AppRun.idleUntil(() -> AppRun.texts(detail.findViewById(R.id.txt_home_score)).contains("1"), 20000,
                () -> AppRun.texts(detail.getWindow().getDecorView()).toString());
        // no screen holds MatchProspective2Fragment: its odds item's intent, for the match on screen
        Intent open = new Intent();
        open.setClass(detail, MatchGuessInfoActivity.class);
        detail.startActivity(open);
        MatchGuessInfoActivity guess = run.follow(detail, MatchGuessInfoActivity.class, 10000);
        RecyclerView list = guess.findViewById(R.id.recycler_view);
        // The list is filled from the server, so the test waits for its first heading before
        // reading the rows.
        AppRun.idleUntil(() -> AppRun.rowTexts(list).contains("近期状态"), 20000, () -> AppRun.rowTexts(list).toString());
        List<String> rows = AppRun.rowTexts(list);
        // An exact list checks the order and the count of the served rows as well as their texts.
        assertEquals(List.of("近期状态", "主队近5场4胜1平", "伤停情况", "北原流浪 主力前锋伤缺", "南门竞技 全员健康"), rows);
        assertEquals("1:0", ((TextView) guess.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("北原流浪", ((TextView) guess.findViewById(R.id.textLeft)).getText().toString());
        assertEquals("南门竞技", ((TextView) guess.findViewById(R.id.textRight)).getText().toString());
    }
}
