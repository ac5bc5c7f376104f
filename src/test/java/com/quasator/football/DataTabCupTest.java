package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.cup.CupActivity;
import com.quasator.football.ui.fragment.DataFragment;
import com.quasator.football.ui.fragment.cup.CupIntegralFragment;
import com.quasator.football.ui.fragment.cup.CupOddFragment;
import com.quasator.football.ui.fragment.cup.CupPlayerOffFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A cup's round on the Data tab opens the cup screen at its group standings; its odds tab shows the winner odds,
 * its knockout tab the bracket image, its standings tab the groups' tables. A knockout tab first shown offline
 * loads the image when its retry is tapped back online.
 */
@RunWith(RobolectricTestRunner.class)
public class DataTabCupTest {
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
    public void cupRoundOpensCupScreenAtGroupStandings() {
        CupActivity cup = openCup();

        assertEquals(List.of("小组赛", "淘汰赛", "赛程", "夺冠赔率", "积分"), AppRun.texts(cup.findViewById(R.id.fragment_cup_tab_smart)));
        AppRun.idleUntil(() -> AppRun.rowTexts(cup.findViewById(R.id.section_recycler)).contains("Group A组"), 20000,
                () -> AppRun.rowTexts(cup.findViewById(R.id.section_recycler)).toString());
        // the group's card: its standings page (0) beside its fixtures page
        View card = AppRun.bound(cup.findViewById(R.id.section_recycler), 1).itemView;
        ViewPager pages = card.findViewById(R.id.viewpager);
        View standings = (View) pages.getAdapter().instantiateItem(pages, 0);
        List<String> shown = AppRun.rowTexts(firstList(standings));
        assertTrue(shown.toString(), shown.containsAll(List.of("法国", "7", "葡萄牙", "3")) && shown.indexOf("法国") < shown.indexOf("葡萄牙"));

        // the winner odds tab
        ((ViewGroup) ((ViewGroup) cup.findViewById(R.id.fragment_cup_tab_smart)).getChildAt(0)).getChildAt(3).performClick();
        AppRun.idleUntil(() -> AppRun.rowTexts(oddsList(cup)).contains("6.50"), 20000,
                () -> AppRun.rowTexts(oddsList(cup)).toString());
        assertEquals(List.of("1", "法国", "3.25", "2", "葡萄牙", "6.50"), AppRun.rowTexts(oddsList(cup)));

        // the knockout tab: the bracket image of this cup and season, which the stand-in serves, fills the image view
        tab(cup, 1).performClick();
        AppRun.idleUntil(() -> bracketModel(cup) != null, 20000);
        assertEquals(run.server.getBaseUrl() + "/image/euro-2016-bracket.png", bracketModel(cup));
        android.widget.ImageView bracket = page(cup, CupPlayerOffFragment.class, R.id.image_playeroff);
        AppRun.idleUntil(() -> bracket.getDrawable() != null && bracket.getDrawable().getIntrinsicWidth() > 0, 20000);

        // the standings tab: each group under its letter, its teams in rank order with games, record, goals and points
        tab(cup, 4).performClick();
        AppRun.idleUntil(() -> AppRun.rowTexts(page(cup, CupIntegralFragment.class, R.id.section_recycler)).contains("威尔士"), 20000,
                () -> AppRun.rowTexts(page(cup, CupIntegralFragment.class, R.id.section_recycler)).toString());
        List<String> table = AppRun.rowTexts(page(cup, CupIntegralFragment.class, R.id.section_recycler));
        assertTrue(table.toString(), table.containsAll(List.of("A组", "B组", "法国", "葡萄牙", "威尔士", "4/1", "7"))
                && table.indexOf("A组") < table.indexOf("法国") && table.indexOf("法国") < table.indexOf("葡萄牙")
                && table.indexOf("葡萄牙") < table.indexOf("B组") && table.indexOf("B组") < table.indexOf("威尔士"));
        // a group past F, with the letters between missing, shows under its own letter
        assertTrue(table.toString(), table.indexOf("威尔士") < table.indexOf("G组") && table.indexOf("G组") < table.indexOf("冰岛")
                && !table.contains("C组"));
    }

    @Test
    public void knockoutTabFirstShownOfflineLoadsTheBracketOnRetry() {
        CupActivity cup = openCup();

        // the connection drops before the knockout tab is first shown: its network error view
        ConnectivityManager connectivity = (ConnectivityManager) cup.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tab(cup, 1).performClick();
        AppRun.idleFor(300);
        View retry = AppRun.withText(cup.getWindow().getDecorView(), "网络不可用，点击重试");
        assertTrue(AppRun.texts(cup.getWindow().getDecorView()).toString(), retry != null);

        // back online, the retry loads the bracket image
        shadowOf(connectivity).setActiveNetworkInfo(online);
        ((View) retry.getParent()).performClick();
        AppRun.idleUntil(() -> bracketModel(cup) != null, 20000);
        assertEquals(run.server.getBaseUrl() + "/image/euro-2016-bracket.png", bracketModel(cup));
    }

    /** From the data tab's cup list, the finished cup in its group stage (round_type 22): its round opens the cup screen at its first tab. */
    private CupActivity openCup() {
        MainActivity main = run.launchMain();
        ((RadioButton) main.findViewById(R.id.radioData)).performClick();
        AppRun.idleUntil(() -> AppRun.texts(main.findViewById(R.id.fragment_data_tab_smart)).contains("欧洲杯"), 20000);
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.fragment_data_tab_smart)).getChildAt(0);
        strip.getChildAt(2).performClick();
        AppRun.idleUntil(() -> AppRun.rowTexts(leagueList(main, 3)).contains("法国"), 20000,
                () -> AppRun.rowTexts(leagueList(main, 3)).toString());
        AppRun.bound(leagueList(main, 3), 0).itemView.findViewById(R.id.ll_turn).performClick();
        return run.follow(main, CupActivity.class, 5000);
    }

    private static View tab(CupActivity cup, int index) {
        return ((ViewGroup) ((ViewGroup) cup.findViewById(R.id.fragment_cup_tab_smart)).getChildAt(0)).getChildAt(index);
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V page(CupActivity cup, Class<? extends Fragment> type, int viewId) {
        for (Fragment page : cup.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page) && page.getView() != null) {
                return (V) page.getView().findViewById(viewId);
            }
        }
        return null;
    }

    /** What the bracket tab asked Glide to show in its image view (the model of the view's Glide request). */
    private static Object bracketModel(CupActivity cup) {
        View image = page(cup, CupPlayerOffFragment.class, R.id.image_playeroff);
        Object request = image == null ? null : image.getTag();
        if (request == null) {
            return null;
        }
        try {
            java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return model.get(request);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static RecyclerView oddsList(CupActivity cup) {
        for (Fragment page : cup.getSupportFragmentManager().getFragments()) {
            if (page instanceof CupOddFragment && page.getView() != null) {
                return page.getView().findViewById(R.id.section_recycler);
            }
        }
        return null;
    }

    private static RecyclerView firstList(View view) {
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

    /** The team list of the league page of the given competition. */
    private static RecyclerView leagueList(MainActivity main, int competitionId) {
        for (Fragment container : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : container.isAdded() ? container.getChildFragmentManager().getFragments() : List.<Fragment>of()) {
                if (page instanceof DataFragment && page.getView() != null
                        && ((LeaguesBaseInfoEntity) page.getArguments().getParcelable("key")).getCompetition_id() == competitionId) {
                    return page.getView().findViewById(R.id.recycler_view);
                }
            }
        }
        return null;
    }
}
