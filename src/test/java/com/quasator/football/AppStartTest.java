/*
 * Boots the app on the start.json data set before each test and stops it afterwards. The single
 * test launches the main screen and polls the live list until two named teams both show, with the
 * supplier turning the rows then shown into text.
 */
package com.quasator.football;

import com.quasator.football.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The app started from SplashActivity reaches MainActivity, whose live tab lists today's matches. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start("src/test/resources/data/start.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void startShowsTodaysMatchesOnTheLiveTab() {
        MainActivity main = run.launchMain();
        AppRun.idleUntil(() -> {
            List<String> shown = AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view));
            return shown.contains("北原流浪") && shown.contains("东桥联");
        }, 20000, () -> AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view)).toString());
    }
}
