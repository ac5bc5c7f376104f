package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.activity.match.MatchCommentActivity;
import com.quasator.football.ui.fragment.recommend.RecommendTodayFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The recommend tab lists today's recommendations of the server for a VIP; a row opens the match or its comments. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTodayTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start("src/test/resources/data/vip.json");
        // a new process: no user, pending order or held click left in memory by a test before
        AppRun.resetSession();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        run.stop();
        // leave no signed-in user, pending order or held click to the tests after this one
        AppRun.resetSession();
    }

    /** The fragment of the class among the activity's fragments and their children, or null. */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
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
    public void vipSeesTodaysRecommendationAndOpensItsMatch() {
        AppRun.signIn("10003", "tok-vip");
        MainActivity main = run.launchMain();
        main.findViewById(R.id.radioRecommend).performClick();
        RecyclerView[] list = new RecyclerView[1];
        AppRun.idleUntil(() -> {
            RecommendTodayFragment today = find(main.getSupportFragmentManager(), RecommendTodayFragment.class);
            list[0] = today == null || today.getView() == null ? null : today.getView().findViewById(R.id.recyclerView);
            return list[0] != null && list[0].getAdapter().getItemCount() == 1;
        }, 20000, () -> AppRun.texts(main.findViewById(R.id.fragment_container)).toString());
        List<String> shown = AppRun.rowTexts(list[0]);
        assertTrue(shown.toString(), shown.contains("北原流浪") && shown.contains("东桥联") && shown.contains("主胜"));

        RecyclerView.ViewHolder holder = list[0].getAdapter().createViewHolder(list[0], 0);
        list[0].getAdapter().bindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.linearTop).performClick();
        run.follow(main, MatchWebViewActivity.class, 5000);
        AppRun.idleFor(200);
        holder.itemView.findViewById(R.id.textContent).performClick();
        run.follow(main, MatchCommentActivity.class, 5000);
    }
}
