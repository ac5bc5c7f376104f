package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.google.gson.JsonElement;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/**
 * MainActivity polls a VIP's new-recommendation count and dots the recommend tab; on that tab the
 * home button switches the recommend push off at the server.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendPushTest {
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

    /** Signs in as a finished login leaves the user: the server's user (as JSON) stored, login flag set. */
    private static void signIn(String userJson) {
        UserEntity user = new com.google.gson.Gson().fromJson(userJson, UserEntity.class);
        UserEntity.getInstance().save(BaseApplication.getInstance(), user);
        UserEntity.getInstance().setIsLogin(true);
        UserEntity.save();
    }

    private String pushOf(String userId) {
        for (JsonElement e : run.server.getData().getAsJsonArray("users")) {
            if (userId.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject().get("push_recommend").getAsString();
            }
        }
        return null;
    }

    @Test
    public void newRecommendationDotsTheTabAndHomeSwitchesPushOff() {
        signIn("{\"id\":\"10003\",\"token\":\"tok-vip\",\"vip\":1,\"trial\":1,\"push_recommend\":\"1\"}");
        MainActivity main = run.launchMain();
        // today's recommendation is newer than none seen: the poll dots the recommend tab
        AppRun.idleUntil(() -> main.findViewById(R.id.imageDot).getVisibility() == View.VISIBLE, 20000);

        main.findViewById(R.id.radioRecommend).performClick();
        AppRun.idleUntil(() -> main.getSupportActionBar() != null
                && (main.getSupportActionBar().getDisplayOptions() & androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP) != 0, 20000);
        assertEquals(View.GONE, main.findViewById(R.id.imageDot).getVisibility());

        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        AppRun.idleUntil(() -> "2".equals(pushOf("10003")), 10000);
        AppRun.idleUntil(() -> !UserEntity.getInstance().isPushOpen(), 5000);
        assertEquals(main.getString(R.string.push_close), ShadowToast.getTextOfLatestToast());
        assertFalse(UserEntity.getInstance().isPushOpen());
    }
}
