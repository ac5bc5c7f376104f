package com.quasator.football;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RadioButton;

import com.quasator.football.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.data.LeaguesInfo;

import io.paperdb.Paper;

/** The Data tab builds one tab per F24 league: from the cached competition list while it is fresh, else from the server's. */
@RunWith(RobolectricTestRunner.class)
public class DataTabLeaguesTest {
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
    public void dataTabBuildsLeagueTabsFromTheServerWhenNoneIsCached() {
        MainActivity main = run.launchMain();
        // no cached list (as when the splash's copy is gone): the tab asks competitionListUrl
        Paper.book("Competition").delete("CompetitionInfo");
        ((RadioButton) main.findViewById(R.id.radioData)).performClick();
        AppRun.idleUntil(() -> tabs(main).size() >= 3, 20000, () -> tabs(main).toString());
        // F24 leagues only (data_source 0): 中超 of another source gets no tab
        assertEquals(Arrays.asList("英超", "西甲", "欧洲杯", "世预赛亚洲区"), tabs(main));
    }

    @Test
    public void aCachedListIsUsedUntilItExpires() {
        // a fresh cached list makes the tabs without asking the server (whose list is longer)
        MainActivity first = run.launchMain();
        Paper.book("Competition").write("CompetitionInfo", cached(1, "英超"));
        ((RadioButton) first.findViewById(R.id.radioData)).performClick();
        AppRun.idleUntil(() -> !tabs(first).isEmpty(), 20000);
        AppRun.idleFor(1000);
        assertEquals(List.of("英超"), tabs(first));

        // an expired one is replaced by the server's list
        MainActivity second = run.launchMain();
        Paper.book("Competition").write("CompetitionInfo", cached(-1, "英超"));
        ((RadioButton) second.findViewById(R.id.radioData)).performClick();
        AppRun.idleUntil(() -> tabs(second).size() > 1, 20000, () -> tabs(second).toString());
        assertEquals(Arrays.asList("英超", "西甲", "欧洲杯", "世预赛亚洲区"), tabs(second));
    }

    /** A cached competition list of the named leagues (F24), expiring in the given days. */
    private static ResponseListEntity<LeaguesBaseInfoEntity> cached(int days, String name) {
        for (LeaguesBaseInfoEntity league : LeaguesInfo.getInstance().getLeaguesList()) {
            if (name.equals(league.getCompetition_name_zh())) {
                ResponseListEntity<LeaguesBaseInfoEntity> list = new ResponseListEntity<>();
                list.setList(new ArrayList<>(List.of(league)));
                list.setExpiredByDay(days);
                return list;
            }
        }
        throw new AssertionError("no league " + name);
    }

    private static List<String> tabs(MainActivity main) {
        View strip = main.findViewById(R.id.fragment_data_tab_smart);
        return AppRun.texts(strip);
    }
}
