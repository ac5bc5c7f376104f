/*
 * Walks the Data tab's page for competition 341 and the three screens its cards open. The test
 * clicks a tab in the strip and waits on the overview's cards. It then opens the grouped
 * standings, the qualifier schedule and the cup screen from each card's title, and finally
 * recreates the cup screen. rows and cards gather text with collect and firstList, which read
 * every position of a list plus the first list nested in each row. overview finds the league
 * page's list among child fragments.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.cup.CupScheduleActivity;
import com.quasator.football.ui.activity.qualifier.ChinaIntegralActivity;
import com.quasator.football.ui.activity.qualifier.QualifierScheduleActivity;
import com.quasator.football.ui.fragment.DataFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The China team's qualifiers (341) on the Data tab: overview, grouped standings, the qualifier schedule and the cup screen. */
@RunWith(RobolectricTestRunner.class)
public class DataTabChinaTest {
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
    public void qualifierOverviewOpensGroupedStandingsAndSchedule() {
        MainActivity main = run.launchMain();
        ((RadioButton) main.findViewById(R.id.radioData)).performClick();
        // Tabs are indexed only after the strip's texts include the qualifier's name, since the
        // strip fills after loading.
        AppRun.idleUntil(() -> AppRun.texts(main.findViewById(R.id.fragment_data_tab_smart)).contains("世预赛亚洲区"), 20000);
        // The tab layout's child 0 is taken as the group of tab views, so index 3 on the next line
        // is the fourth tab.
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.fragment_data_tab_smart)).getChildAt(0);
        strip.getChildAt(3).performClick();
        // cards returns an empty list while the page is absent, so the wait retries until 叙利亚
        // appears.
        AppRun.idleUntil(() -> cards(main).contains("叙利亚"), 20000, () -> cards(main).toString());
        // standings card (rank, played, goal difference, points) and the next fixture
        List<String> shown = cards(main);
        // containsAll ignores order and repeats, so these numbers are checked only as present.
        assertTrue(shown.toString(), shown.containsAll(List.of("积分榜", "1", "5", "2", "10", "8", "赛程", "叙利亚", "中国", "VS")));

        // the standings card's title opens the grouped standings
        AppRun.bound(overview(main), 0).itemView.findViewById(R.id.frame_title).performClick();
        ChinaIntegralActivity groups = run.follow(main, ChinaIntegralActivity.class, 5000);
        AppRun.idleUntil(() -> rows(groups).contains("Group B"), 20000, () -> rows(groups).toString());
        // The subList below spans from the Group A heading up to, but not including, Group B, so
        // those values must sit in the first group; indexOf takes each first occurrence.
        List<String> table = rows(groups);
        // each group with its teams in rank order: played, won, drawn, lost, goals, difference, points
        assertTrue(table.toString(), table.subList(table.indexOf("Group A"), table.indexOf("Group B"))
                .containsAll(List.of("5", "3", "1", "6/4", "10", "中国", "8", "叙利亚")));
        // These order checks are ones containsAll cannot make: 中国 before 叙利亚 within the table, and
        // 日本 after the Group B heading, so it sits in the second group.
        assertTrue(table.indexOf("中国") < table.indexOf("叙利亚") && table.indexOf("Group B") < table.indexOf("日本"));

        // the fixtures card's title opens the qualifier schedule
        AppRun.bound(overview(main), 1).itemView.findViewById(R.id.frame_title).performClick();
        QualifierScheduleActivity schedule = run.follow(main, QualifierScheduleActivity.class, 5000);
        AppRun.idleUntil(() -> rows(schedule).contains("叙利亚"), 20000, () -> rows(schedule).toString());
        List<String> matches = rows(schedule);
        // the qualifier's matches only: the played one with its score, the next one to come
        assertTrue(matches.toString(), matches.containsAll(List.of("中国", "叙利亚", "2", "1", "VS")));
        // Teams of other competitions in the data set must be absent, which shows the schedule is
        // filtered.
        assertTrue(matches.toString(), !matches.contains("北原流浪") && !matches.contains("法国"));

        // the qualifying card's title opens the cup screen: its tabs, and its first page the grouped standings
        AppRun.bound(overview(main), 2).itemView.findViewById(R.id.frame_title).performClick();
        CupScheduleActivity cup = run.follow(main, CupScheduleActivity.class, 5000);
        // The tab strip's texts must equal the four labels in this order.
        assertEquals(List.of("积分", "球员", "赛程", "亚盘"), AppRun.texts(cup.findViewById(R.id.fragment_cup_tab_smart)));
        AppRun.idleUntil(() -> rows(cup).contains("叙利亚"), 20000, () -> rows(cup).toString());
        assertTrue(rows(cup).toString(), rows(cup).containsAll(List.of("Group A", "中国", "叙利亚", "Group B", "日本")));

        // turned, the screen comes back with its standings
        cup.recreate();
        // recreate replaces the activity object, and the pause lets the new one reach resumed.
        AppRun.idleFor(500);
        // The old reference is stale after recreate, so the new instance is found among resumed
        // activities; get() throws if none is resumed.
        CupScheduleActivity turned = (CupScheduleActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(CupScheduleActivity.class::isInstance).findFirst().get();
        AppRun.idleUntil(() -> rows(turned).contains("叙利亚"), 20000, () -> rows(turned).toString());
    }

    /** Texts of every row of every list on the screen. */
    private static List<String> rows(android.app.Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A list is read over its adapter's item count, not just its attached children, each
        // position taken through AppRun.bound, plus the rows of the first list nested in each row.
        // A list with no adapter adds nothing, and neither does text outside lists.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                View row = AppRun.bound(list, i).itemView;
                out.addAll(AppRun.texts(row));
                RecyclerView inner = firstList(row);
                if (inner != null) {
                    out.addAll(AppRun.rowTexts(inner));
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts of the overview's cards, each card's own list bound as well. */
    private static List<String> cards(MainActivity main) {
        List<String> out = new ArrayList<>();
        RecyclerView list = overview(main);
        // A missing page or adapter gives an empty list instead of an exception, which lets
        // callers keep waiting.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View card = AppRun.bound(list, i).itemView;
            out.addAll(AppRun.texts(card));
            RecyclerView inner = firstList(card);
            if (inner != null) {
                out.addAll(AppRun.rowTexts(inner));
            }
        }
        return out;
    }

    private static RecyclerView firstList(View view) {
        // The search is depth-first in child order: it returns the view itself if it is a list,
        // else the first list found under it, or null; for a view that is not a group the loop
        // never runs.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The overview list of the 341 league page. */
    private static RecyclerView overview(MainActivity main) {
        for (Fragment container : main.getSupportFragmentManager().getFragments()) {
            // Only added fragments are asked for children, since getChildFragmentManager throws
            // for a fragment not attached.
            for (Fragment page : container.isAdded() ? container.getChildFragmentManager().getFragments() : List.<Fragment>of()) {
                // This matches the DataFragment whose view exists and whose key argument carries
                // competition id 341.
                if (page instanceof DataFragment && page.getView() != null
                        && ((LeaguesBaseInfoEntity) page.getArguments().getParcelable("key")).getCompetition_id() == 341) {
                    return page.getView().findViewById(R.id.recycler_view);
                }
            }
        }
        // The result is null until that page's view exists; cards allows for this, while the bound
        // calls run only after the wait on the cards has passed.
        return null;
    }
}
