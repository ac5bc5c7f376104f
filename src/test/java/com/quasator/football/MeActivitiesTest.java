package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.aty.AtyDetailActivity;
import com.quasator.football.ui.activity.aty.AtyListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Me -> my activities lists the server's activities (queryActivityListEx); a row opens its detail. After a failed
 * load, the error view's retry shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class MeActivitiesTest {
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

    @Test
    public void activityListShowsServerRowsAndOpensDetail() {
        AppRun.signIn("10001", "tok-demo");
        MainActivity main = run.launchMain();
        main.findViewById(R.id.radioMe).performClick();
        AppRun.idleUntil(() -> main.findViewById(R.id.linearAty) != null, 10000);
        main.findViewById(R.id.linearAty).performClick();
        AtyListActivity list = run.follow(main, AtyListActivity.class, 10000);
        AppRun.idleUntil(() -> {
            RecyclerView rv = list.findViewById(R.id.recyclerView);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1;
        }, 20000, () -> AppRun.texts(list.getWindow().getDecorView()).toString());
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        List<String> shown = AppRun.rowTexts(rv);
        assertTrue(shown.toString(), shown.contains("新赛季竞猜") && shown.contains("猜比分赢会员"));

        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(holder, 0);
        holder.itemView.performClick();
        AtyDetailActivity detail = run.follow(list, AtyDetailActivity.class, 5000);
        assertEquals("新赛季竞猜", detail.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void activityListRetriedAfterAFailedLoadShowsTheRows() throws Exception {
        AppRun.signIn("10001", "tok-demo");
        MainActivity main = run.launchMain();
        main.findViewById(R.id.radioMe).performClick();
        AppRun.idleUntil(() -> main.findViewById(R.id.linearAty) != null, 10000);
        // the server can't be reached while the list first loads: the error view, with its retry
        int port = run.server.getPort();
        run.server.stop();
        main.findViewById(R.id.linearAty).performClick();
        AtyListActivity list = run.follow(main, AtyListActivity.class, 10000);
        View decor = list.getWindow().getDecorView();
        AppRun.idleUntil(() -> AppRun.withText(decor, "网络异常") != null, 20000, () -> AppRun.texts(decor).toString());

        // the server is back: the retry shows the rows in place of the error view
        run.server.start(port);
        ((View) AppRun.withText(decor, "网络异常").getParent()).performClick();
        AppRun.idleUntil(() -> AppRun.texts(decor).contains("新赛季竞猜"), 20000, () -> AppRun.texts(decor).toString());
        assertNull(AppRun.withText(decor, "网络异常"));
    }
}
