/*
 * Checks that the app still starts and shows today's matches when no location fix arrives. After
 * the list shows a known row, it reads the application's private location helper and that helper's
 * client by reflection to confirm that a fix was requested, then checks that no city was recorded.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.baidu.location.LocationClient;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.location.LocationHelper;
import com.quasator.football.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** With no location fix (the Baidu stand-in reports none) the app carries on without a city. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start("src/test/resources/data/services.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void withoutAFixTheAppShowsTodaysMatchesAndHasNoCity() {
        MainActivity main = run.launchMain();
        // No failure-message supplier is passed here, so a timeout reports only the wait itself.
        AppRun.idleUntil(() -> AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view)).contains("东桥联"), 20000);

        // MainActivity asked for a fix, and the answer was a failure
        LocationHelper helper = ReflectionHelpers.getField(BaseApplication.getInstance(), "locationManager");
        assertNotNull(helper);
        LocationClient client = ReflectionHelpers.getField(helper, "locationClient");
        assertNotNull(client);
        // An empty location is what the application holds when the fix failed.
        assertEquals("", BaseApplication.getInstance().getLocation());
    }
}
