/*
 * Robolectric tests of the recommendation results page on vip.json. find searches fragments
 * depth-first, through child managers, because the results page sits inside the recommend tab. The
 * first test waits for the two result days, checks that they are newest first, and opens the first
 * day's recommendations from a row it binds itself. The second test starts with the days removed,
 * waits for the empty view, puts the days back, and switches the inner tabs to the today page and
 * back to make the page reload.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.recommend.DayRecommendActivity;
import com.quasator.football.ui.fragment.recommend.RecommendResultFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The recommend tab's results list the server's days, newest first; a day opens its recommendations. */
@RunWith(RobolectricTestRunner.class)
public class RecommendResultTest {
    /**
     * Started fresh for each test; the second test edits its server's data.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start("src/test/resources/data/vip.json");
        // a new process: no user, pending order or held click left in memory by a test before
        AppRun.resetSession();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        // Stops the server's run before the session is reset.
        run.stop();
        // leave no signed-in user, pending order or held click to the tests after this one
        AppRun.resetSession();
    }

    /**
     * Child managers are only searched for added fragments, since getChildFragmentManager throws
     * for a fragment that is not attached. The first instance found is returned, or null if none.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void resultDaysListAndOpenTheDaysRecommendations() {
        MainActivity main = run.launchMain();
        main.findViewById(R.id.radioRecommend).performClick();
        // A one-element array lets the polling lambda hand the found list out to the test.
        RecyclerView[] list = new RecyclerView[1];
        AppRun.idleUntil(() -> {
            RecommendResultFragment results = find(main.getSupportFragmentManager(), RecommendResultFragment.class);
            list[0] = results == null || results.getView() == null ? null : results.getView().findViewById(R.id.recyclerView);
            // The wait ends only when the adapter holds both days of the server's data.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 2;
        }, 20000, () -> AppRun.texts(main.findViewById(R.id.fragment_container)).toString());
        List<String> shown = AppRun.rowTexts(list[0]);
        // The check that the first text is present is needed: if it were missing, indexOf would
        // return -1, and -1 is less than any index, so the order check alone would pass.
        assertTrue(shown.toString(), shown.indexOf("昨日推荐") >= 0 && shown.indexOf("昨日推荐") < shown.indexOf("前日推荐"));

        // A holder is created and bound for position 0, the newest day, so the tap runs the
        // listener the adapter sets whether or not the list has laid out.
        RecyclerView.ViewHolder holder = list[0].getAdapter().createViewHolder(list[0], list[0].getAdapter().getItemViewType(0));
        list[0].getAdapter().bindViewHolder(holder, 0);
        holder.itemView.performClick();
        DayRecommendActivity day = run.follow(main, DayRecommendActivity.class, 5000);
        // The chosen day holds a single recommendation.
        AppRun.idleUntil(() -> ((RecyclerView) day.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1, 10000);
        List<String> rows = AppRun.rowTexts(day.findViewById(R.id.recyclerView));
        assertTrue(rows.toString(), rows.contains("西港城") && rows.contains("南山竞技") && rows.contains("3-1"));
        assertEquals("今日共推荐1场，命中率100%", ((TextView) day.findViewById(R.id.textContent)).getText().toString());
    }

    @Test
    public void resultDaysFoundOnAReturnFromTheTodayTabReplaceTheEmptyView() {
        // The original days are kept and an empty array is put in their place under the data's
        // lock, so the first load finds nothing.
        JsonArray days;
        synchronized (run.server.getData()) {
            days = run.server.getData().getAsJsonArray("recommend_statis");
            run.server.getData().add("recommend_statis", new JsonArray());
        }
        MainActivity main = run.launchMain();
        main.findViewById(R.id.radioRecommend).performClick();
        AppRun.idleUntil(() -> {
            RecommendResultFragment results = find(main.getSupportFragmentManager(), RecommendResultFragment.class);
            // This text is the empty view that the test expects to be replaced later.
            return results != null && results.getView() != null && AppRun.texts(results.getView()).contains("加载失败，点击重试");
        }, 20000, () -> AppRun.texts(main.findViewById(R.id.fragment_container)).toString());

        synchronized (run.server.getData()) {
            // The same array is put back, so the reload finds both days again.
            run.server.getData().add("recommend_statis", days);
        }
        // back from the today tab the results page reloads: its days show in place of the empty view
        AppRun.withText(main.findViewById(R.id.fragment_container), "今日赛事").performClick();
        AppRun.idleFor(300);
        // The results tab is tapped after the today tab, and the reload happens on this return.
        AppRun.withText(main.findViewById(R.id.fragment_container), "已完场").performClick();
        RecyclerView[] list = new RecyclerView[1];
        AppRun.idleUntil(() -> {
            RecommendResultFragment results = find(main.getSupportFragmentManager(), RecommendResultFragment.class);
            // The results page was already found before this point, so it is not checked for null
            // here.
            list[0] = results.getView().findViewById(R.id.recyclerView);
            return list[0] != null && list[0].getAdapter().getItemCount() == 2;
        }, 20000, () -> AppRun.texts(main.findViewById(R.id.fragment_container)).toString());
        assertTrue(AppRun.rowTexts(list[0]).toString(), AppRun.rowTexts(list[0]).contains("昨日推荐"));
    }
}
