package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.MatchAttentionActivity;
import com.quasator.football.ui.activity.aty.AtyListActivity;
import com.quasator.football.ui.activity.vip.VipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Me tab sums up the signed-in user from queryMineInfo, opens the screens of its rows and asks
 * again each time it is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class MeSummaryTest {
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
    public void meTabShowsTheServersSummaryAndOpensVipAndActivities() {
        AppRun.signIn("10003", "tok-vip");
        MainActivity main = run.launchMain();
        main.findViewById(R.id.radioMe).performClick();
        AppRun.idleUntil(() -> main.findViewById(R.id.textMatch) != null
                && "2场".equals(((TextView) main.findViewById(R.id.textMatch)).getText().toString()), 20000,
                () -> AppRun.texts(main.findViewById(R.id.fragment_container)).toString());
        assertEquals("会员球迷", ((TextView) main.findViewById(R.id.textUserName)).getText().toString());
        assertEquals("1支", ((TextView) main.findViewById(R.id.textTeam)).getText().toString());
        assertEquals("新赛季竞猜", ((TextView) main.findViewById(R.id.textAty)).getText().toString());
        assertEquals("会员到期 2030-12-31", ((TextView) main.findViewById(R.id.textVip)).getText().toString());
        // a new activity text carries the dot until the list is opened
        assertEquals(View.VISIBLE, main.findViewById(R.id.imageNofi).getVisibility());

        main.findViewById(R.id.linearVip).performClick();
        Intent vip = shadowOf(main).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());

        // ButterKnife lets one click through per frame
        AppRun.idleFor(200);
        main.findViewById(R.id.linearMatch).performClick();
        Intent matches = shadowOf(main).getNextStartedActivity();
        assertEquals(MatchAttentionActivity.class.getName(), matches.getComponent().getClassName());

        AppRun.idleFor(200);
        main.findViewById(R.id.linearAty).performClick();
        Intent aty = shadowOf(main).getNextStartedActivity();
        assertEquals(AtyListActivity.class.getName(), aty.getComponent().getClassName());
        assertEquals(View.GONE, main.findViewById(R.id.imageNofi).getVisibility());
        assertTrue(UserEntity.getInstance().isVip());

        // back on the Me tab from another one, it asks the server again and shows what changed
        main.findViewById(R.id.radioMatch).performClick();
        for (com.google.gson.JsonElement u : run.server.getData().getAsJsonArray("users")) {
            if ("10003".equals(u.getAsJsonObject().get("id").getAsString())) {
                u.getAsJsonObject().getAsJsonArray("attention_matches").add("1003");
            }
        }
        main.findViewById(R.id.radioMe).performClick();
        AppRun.idleUntil(() -> "3场".equals(((TextView) main.findViewById(R.id.textMatch)).getText().toString()), 10000,
                () -> ((TextView) main.findViewById(R.id.textMatch)).getText().toString());
    }
}
