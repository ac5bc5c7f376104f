/*
 * Follows the points value on the Data tab's header card into TeamRankActivity and checks its
 * title tabs and its first page. The tab strip is awaited until it holds exactly two titles before
 * they are compared. The first page's list is awaited until 西沼城 has bound, so the rank-order check
 * runs on loaded rows.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.team.rank.TeamRankActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A league's ranking value on the Data tab opens the team ranking, one page per title from the server. */
@RunWith(RobolectricTestRunner.class)
public class DataTabTeamRankTest {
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
    public void rankingValueOpensTeamRankingWithATabPerTitle() {
        MainActivity main = run.launchMain();
        ((RadioButton) main.findViewById(R.id.radioData)).performClick();
        AppRun.idleUntil(() -> AppRun.rowTexts(main.findViewById(R.id.recycler_view)).contains("积分"), 20000);
        // the points value on the header card (type 1) opens the points ranking
        AppRun.bound(main.findViewById(R.id.recycler_view), 0).itemView.findViewById(R.id.ll_value).performClick();
        TeamRankActivity rank = run.follow(main, TeamRankActivity.class, 5000);

        // Waiting for exactly two titles keeps a half-built or empty strip from being compared.
        AppRun.idleUntil(() -> AppRun.texts(rank.findViewById(R.id.fragment_team_integralrank_smart)).size() == 2, 20000);
        assertEquals(List.of("总积分", "主场"), AppRun.texts(rank.findViewById(R.id.fragment_team_integralrank_smart)));
        AppRun.idleUntil(() -> AppRun.rowTexts(firstPageList(rank)).contains("西沼城"), 20000,
                () -> AppRun.rowTexts(firstPageList(rank)).toString());
        List<String> rows = AppRun.rowTexts(firstPageList(rank));
        // The order check puts the leader, 北原流浪, before 西沼城 in the flattened rows, alongside the
        // rank numbers 1 and 2.
        assertTrue(rows.toString(), rows.containsAll(List.of("1", "北原流浪", "2")) && rows.indexOf("北原流浪") < rows.indexOf("西沼城"));
    }

    /**
     * The result is null while the pager is absent, which keeps the waits above polling. Searching
     * inside the pager returns the first recyclerView in its view tree.
     */
    private static RecyclerView firstPageList(TeamRankActivity rank) {
        View pager = rank.findViewById(R.id.fragment_match_pager);
        return pager == null ? null : pager.findViewById(R.id.recyclerView);
    }
}
