/*
 * Launches the main screen on a device with mounted external storage, waits for a team name in the
 * match list, then clicks the share menu item and waits for the latest popup window to show. It
 * checks the screenshot folder holds exactly one decodable, non-empty picture, reads the label of
 * the share grid's row at position 1, and clicks that row after setting a callback on ShareHelper,
 * expecting onFailed and a closed popup.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.graphics.BitmapFactory;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.utils.ShareHelper;
import com.quasator.football.utils.StorageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.List;

/** The share menu item saves a picture of the screen and offers it for sharing; sharing is cancelled. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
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
    public void shareMenuSavesScreenPictureAndOffersPlatformsAndShareIsCancelled() {
        // a device with its storage mounted (Robolectric's default is none)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = run.launchMain();
        AppRun.idleUntil(() -> AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view)).contains("东桥联"), 20000);

        shadowOf(main).clickMenuItem(R.id.action_share);
        PopupWindow[] popup = new PopupWindow[1];
        // The popup is captured inside the lambda through a one-element array, since a lambda can
        // only capture effectively final locals; failed below works the same way.
        AppRun.idleUntil(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && popup[0].isShowing(), 5000);
        // listFiles returns null when the folder does not exist, so a missing folder fails here
        // with a NullPointerException rather than the count assertion.
        File[] shots = new File(StorageUtils.getExternalPath("com.galrifen.qtfootball/ScreenShot")).listFiles();
        assertEquals(1, shots.length);
        Bitmap picture = BitmapFactory.decodeFile(shots[0].getPath());
        assertNotNull(picture);
        assertTrue(picture.getWidth() > 0 && picture.getHeight() > 0);

        GridView grid = popup[0].getContentView().findViewById(R.id.share_grid);
        // The row view is made fresh by the adapter, not taken from the grid, and its first text
        // is the platform label checked next.
        List<String> platforms = AppRun.texts(grid.getAdapter().getView(1, null, grid));
        assertEquals("微信好友", platforms.get(0));
        boolean[] failed = new boolean[1];
        // The callback is set before the click so the share's outcome reaches failed[0]; onSuccess
        // does nothing, so a successful share would leave the wait below to time out.
        ShareHelper.getInstance(main).setCallback2(new ShareHelper.ShareCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed() {
                failed[0] = true;
            }
        });
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        AppRun.idleUntil(() -> failed[0], 5000);
        // By the time onFailed has run, the popup must already be dismissed.
        assertFalse(popup[0].isShowing());
    }
}
