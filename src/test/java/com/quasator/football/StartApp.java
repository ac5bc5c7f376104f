package com.quasator.football;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (`mvn -B test -Pstart`): the server stand-in with stubs/sample-data.json, the app
 * launched from SplashActivity, a PNG of each screen shown under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        AppRun run = AppRun.start(System.getProperty("football.data", "stubs/sample-data.json"));
        run.onScreen = StartApp::show;
        try {
            MainActivity main = run.launchMain();
            AppRun.idleUntil(() -> {
                RecyclerView list = main.findViewById(R.id.matching_recycler_view);
                // the banner row comes first, the matches after it
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
            }, 20000);
            AppRun.idleFor(1000);
            show(main);
        } finally {
            run.stop();
        }
    }

    private static void show(Activity activity) {
        try {
            File png = AppRun.screenshot(activity, new File("target/screens/" + activity.getClass().getSimpleName() + ".png"));
            System.out.println("screen " + png.getPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
