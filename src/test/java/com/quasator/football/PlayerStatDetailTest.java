package com.quasator.football;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.player.PlayerInfo2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A stat of the player page's grid opens its detail (goals): total/average, rank and pie-chart legends from playerStatsUrl. */
@RunWith(RobolectricTestRunner.class)
public class PlayerStatDetailTest {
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
        clickInRow(main, R.id.league_recycler_view, "北原前锋", R.id.ll_team);
        PlayerInfo2Activity player = run.follow(main, PlayerInfo2Activity.class, 5000);
        AppRun.idleUntil(() -> findText(player.getWindow().getDecorView(), "进球") != null, 10000,
                () -> AppRun.texts(player.getWindow().getDecorView()).toString());
        AppRun.idleFor(300);
        View cell = findText(player.getWindow().getDecorView(), "进球");
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();

        AppRun.idleUntil(() -> player.findViewById(R.id.chart1_ll1) != null
                        && AppRun.texts(player.findViewById(R.id.framelayout)).contains("6"), 10000,
                () -> AppRun.texts(player.getWindow().getDecorView()).toString());
        assertEquals("12/1.3", ((TextView) player.findViewById(R.id.txt_value)).getText().toString());
        assertEquals("1st", ((TextView) player.findViewById(R.id.txt_rank)).getText().toString());
        assertEquals(List.of("左", "3", "右", "6", "头", "2", "其他", "1"),
                AppRun.texts(player.findViewById(R.id.framelayout)).subList(0, 8));
    }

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

    /** Waits for a laid-out row of the list showing text, and clicks its view viewId. */
    private static void clickInRow(Activity screen, int listId, String text, int viewId) {
        View[] row = new View[1];
        int[] tries = new int[1];
        AppRun.idleUntil(() -> {
            RecyclerView list = screen.findViewById(listId);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                if (AppRun.texts(child).contains(text) && child.findViewById(viewId) != null) {
                    row[0] = child;
                }
            }
            if (row[0] == null && list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                // scroll on, as a user does, until the row is laid out
                list.scrollToPosition(tries[0]++ % list.getAdapter().getItemCount());
            }
            return row[0] != null;
        }, 15000, () -> AppRun.rowTexts(screen.findViewById(listId)) + " children=" + ((RecyclerView) screen.findViewById(listId)).getChildCount() + " h=" + screen.findViewById(listId).getHeight() + " shown=" + screen.findViewById(listId).isShown());
        row[0].findViewById(viewId).performClick();
    }
}
