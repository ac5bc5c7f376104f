package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quasator.football.ui.activity.match.MatchWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

/**
 * The match screen's data tab: the teams' compared numbers and the players' ones the server holds
 * for the match, and a row's stat sub-screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchLiveDataTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start("src/test/resources/data/teams.json");
        AppRun.allowClicks();
    }

    @After
    public void tearDown() {
        run.stop();
        // the first player row shows the compare guide once and notes that in this book
        io.paperdb.Paper.book("UEGUID").delete("MATCHDETAILDATADES");
    }

    @Test
    public void dataTabShowsServedTeamAndPlayerNumbersAndAPassRowOpensItsStats() {
        MatchWebViewActivity detail = openDataTab();
        View tab = (View) detail.findViewById(R.id.fragment_match_livedata_swip_layout).getParent();
        ViewPager pager = tab.findViewById(R.id.viewpager);
        RecyclerView teams = pager.getChildAt(0).findViewById(R.id.team_compare_recyclerview);
        // three groups, each with the served numbers; the corner comparison joins the attack group
        assertEquals(List.of("进攻", "点击数据轴查看更多", "射门", "9", "4", "角球", "6", "2", "传控", "传球", "412", "305",
                "防守", "抢断", "14", "19"), AppRun.shown(AppRun.rowTexts(teams)));

        // the switch shows the players' comparisons
        ViewGroup segments = tab.findViewById(R.id.segment_control);
        segments.getChildAt(1).performClick();
        AppRun.idleFor(500);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(List.of("进攻", "点击球员查看更多", "射门", "阿森纳前锋9", "4", "2", "切尔西前锋9", "传控", "防守"),
                AppRun.shown(AppRun.rowTexts(pager.findViewById(R.id.player_recyclerview))));

        // the pass row opens the pass numbers of this match
        segments.getChildAt(0).performClick();
        RecyclerView.ViewHolder pass = AppRun.bound(teams, passPosition(teams));
        pass.itemView.performClick();
        AppRun.idleUntil(() -> detail.findViewById(R.id.listview) instanceof ListView
                && ((ListView) detail.findViewById(R.id.listview)).getAdapter() != null
                && AppRun.listTexts(detail.findViewById(R.id.listview)).contains("关键传球"), 20000,
                () -> AppRun.texts(detail.getWindow().getDecorView()).toString());
        assertEquals(List.of("412", "305", "传球", "11", "6", "关键传球"), AppRun.listTexts(detail.findViewById(R.id.listview)));
    }

    @Test
    public void aPlayerComparisonWithoutItsAwayPlayerTakesATapOnTheEmptyName() {
        // the served shot comparison names no away player
        run.server.getData().getAsJsonObject("endpoints").getAsJsonObject("queryMatchDetailData")
                .getAsJsonArray("rows").get(0).getAsJsonObject().getAsJsonArray("playerCompare1")
                .get(0).getAsJsonObject().remove("rightPlayer");
        MatchWebViewActivity detail = openDataTab();
        View tab = (View) detail.findViewById(R.id.fragment_match_livedata_swip_layout).getParent();
        ((ViewGroup) tab.findViewById(R.id.segment_control)).getChildAt(1).performClick();
        AppRun.idleFor(500);
        RecyclerView players = ((ViewPager) tab.findViewById(R.id.viewpager)).findViewById(R.id.player_recyclerview);
        View row = null;
        for (int i = 0; i < players.getChildCount(); i++) {
            if (AppRun.texts(players.getChildAt(i)).contains("阿森纳前锋9")) {
                row = players.getChildAt(i);
            }
        }
        assertEquals("", ((TextView) row.findViewById(R.id.txt_playname2_value)).getText().toString());

        row.findViewById(R.id.txt_playname2_value).performClick();
        AppRun.idleFor(500);
        assertNull(Shadows.shadowOf(detail).getNextStartedActivity());
    }


    /** The match 北原流浪 – 南门竞技 opened at its 数据 tab, once the team comparison shows. */
    private MatchWebViewActivity openDataTab() {
        MatchWebViewActivity detail = run.openMatchTab("北原流浪", 2, "数据");
        AppRun.idleUntil(() -> detail.findViewById(R.id.team_compare_recyclerview) != null
                && AppRun.rowTexts(detail.findViewById(R.id.team_compare_recyclerview)).contains("射门"), 20000,
                () -> AppRun.texts(detail.getWindow().getDecorView()).toString());
        return detail;
    }

    /** The position of the team list's pass row. */
    private static int passPosition(RecyclerView list) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (AppRun.texts(AppRun.bound(list, i).itemView).contains("传球")) {
                return i;
            }
        }
        throw new AssertionError("no pass row");
    }


}
