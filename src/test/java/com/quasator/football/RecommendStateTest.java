package com.quasator.football;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.login.Login2Activity;
import com.quasator.football.ui.fragment.recommend.RecommendTodayFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Today's recommendations show no rows but a state as the user's state says: logged out, the
 * count and a login button; after a trial without VIP, a buy button and, for a user who may still
 * be invited, the invitation button.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendStateTest {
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

    private static View today(MainActivity main) {
        RecommendTodayFragment f = find(main.getSupportFragmentManager(), RecommendTodayFragment.class);
        return f == null ? null : f.getView();
    }

    /** The text of the view, "" while the page or the view isn't there (the state view comes and goes). */
    private static String text(View root, int id) {
        TextView view = root == null ? null : root.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void stateViewOffersLoginOrBuyAndInvite() {
        MainActivity main = run.launchMain();
        main.findViewById(R.id.radioRecommend).performClick();
        AppRun.idleUntil(() -> today(main) != null && today(main).findViewById(R.id.buttonAction) != null
                && today(main).findViewById(R.id.buttonAction).isShown(), 20000,
                () -> AppRun.texts(main.findViewById(R.id.fragment_container)).toString());
        View page = today(main);
        assertEquals("共1条推荐", text(page, R.id.textState));
        assertEquals("登录后查看推荐", text(page, R.id.textMsg));
        Button action = page.findViewById(R.id.buttonAction);
        assertEquals("登录", action.getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.buttonInvitation).getVisibility());
        action.performClick();
        run.follow(main, Login2Activity.class, 5000);

        // the user comes back signed in: trial used, no VIP, not invited yet
        UserEntity user = new com.google.gson.Gson().fromJson("{\"id\":\"10002\",\"token\":\"tok-fan\"}", UserEntity.class);
        UserEntity.getInstance().save(BaseApplication.getInstance(), user);
        UserEntity.getInstance().setIsLogin(true);
        // with nothing listed the tab had moved on to the results page; the user goes back to today
        main.findViewById(R.id.radioMatch).performClick();
        AppRun.idleFor(300);
        main.findViewById(R.id.radioRecommend).performClick();
        AppRun.idleFor(300);
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.fragment_pager)).setCurrentItem(0);
        AppRun.idleUntil(() -> "购买".equals(text(today(main), R.id.buttonAction)), 20000,
                () -> AppRun.texts(today(main)).toString());
        page = today(main);
        assertEquals("共1条推荐", text(page, R.id.textState));
        assertEquals("", text(page, R.id.textMsg));
        assertEquals(View.VISIBLE, page.findViewById(R.id.buttonInvitation).getVisibility());
        assertEquals(true, UserEntity.getInstance().isTrialed());
        assertEquals(false, UserEntity.getInstance().isVip());
    }
}
