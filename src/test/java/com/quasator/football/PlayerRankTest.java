package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.bean.PlayerRankEntity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.player.PlayerInfo2Activity;
import com.quasator.football.ui.activity.player.rank.PlayerRankActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Data tab's player stat opens the player ranking: a tab per rank title, rows opening the player page. */
@RunWith(RobolectricTestRunner.class)
public class PlayerRankTest {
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
    public void dataTabPlayerStatOpensPlayerRankingWhoseRowOpensPlayerPage() {
        MainActivity main = run.launchMain();
        ((RadioButton) main.findViewById(R.id.radioData)).performClick();
        AppRun.idleUntil(() -> main.findViewById(R.id.radioPlayer) != null, 10000);
        ((RadioButton) main.findViewById(R.id.radioPlayer)).performClick();
        AppRun.clickInRow(main, R.id.league_recycler_view, "北原前锋", R.id.txt_value);

        PlayerRankActivity rank = run.follow(main, PlayerRankActivity.class, 5000);
        AppRun.idleUntil(() -> AppRun.texts(rank.getWindow().getDecorView()).contains("阿森纳门将1"), 10000,
                () -> AppRun.texts(rank.getWindow().getDecorView()).toString());
        List<String> shown = AppRun.texts(rank.getWindow().getDecorView());
        // a tab per rank title, the first tab's rows in rank order
        assertEquals(List.of("进球", "点球"), shown.subList(0, 2));
        assertTrue(shown.toString(), shown.indexOf("北原前锋") < shown.indexOf("阿森纳门将1"));
        assertTrue(shown.toString(), shown.containsAll(List.of("12", "1")));

        // a tap on the row where its name is drawn
        AppRun.tapInRow(rank, R.id.recyclerView, "北原前锋");
        PlayerInfo2Activity player = run.follow(rank, PlayerInfo2Activity.class, 5000);
        // the player page is handed the row's team, not the player's names
        PlayerRankEntity passed = player.getIntent().getParcelableExtra("PlayerInfo");
        assertEquals("北原流浪", passed.getTeamName_zh());
        assertEquals("Northfield Rovers", passed.getTeamName());
        AppRun.idleUntil(() -> AppRun.texts(player.getWindow().getDecorView()).contains("7.40"), 10000,
                () -> AppRun.texts(player.getWindow().getDecorView()).toString());
    }
}
