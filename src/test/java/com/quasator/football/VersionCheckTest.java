package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.quasator.football.app.DownloadService;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.widget.UpdateDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

/** After the start the app asks the stand-in for a newer version, offers it, and downloads it. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start("src/test/resources/data/services.json");
        // DownloadService fixes its folder when first loaded, maybe in an earlier test of this JVM:
        // the storage of this test is the one that folder lies in, as on a device
        ShadowEnvironment.setExternalStorageDirectory(downloadDir().getParentFile().toPath());
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void newerVersionIsOfferedAndUpdateDownloadsItAndAsksToInstall() {
        MainActivity main = run.launchMain();
        DialogFragment dialog = updateDialog(main, 20000);
        List<String> shown = AppRun.texts(dialog.getView());
        assertTrue(shown.toString(), shown.contains("新增赛事数据对比"));

        dialog.getView().findViewById(R.id.bt_update).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull(service);
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        String url = service.getStringExtra("file_url");
        assertTrue(url, url.startsWith(run.server.getBaseUrl() + "/download/"));

        DownloadService downloading = Robolectric.buildService(DownloadService.class, service).create()
                .startCommand(0, 1).get();
        // the download runs in the foreground with its progress notification
        assertNotNull(shadowOf(downloading).getLastForegroundNotification().contentView);
        Intent[] install = new Intent[1];
        AppRun.idleUntil(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null, 20000);
        // No permission to install unknown apps under the host: the app asks for it.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, install[0].getAction());
        File apk = new File(downloadDir(), "football-12.apk");
        assertEquals(20000, apk.length());
    }

    @Test
    public void optionalUpdateIsOfferedOnceADayAForcedOneAlwaysAndQueuedDownloadsAllRun() {
        MainActivity first = run.launchMain();
        updateDialog(first, 20000).getView().findViewById(R.id.bt_cancle).performClick();

        // a later start the same day: the optional update is not offered again
        MainActivity second = run.launchMain();
        AppRun.idleFor(3000);
        assertNull(second.getSupportFragmentManager().findFragmentByTag(UpdateDialogFragment.class.getSimpleName()));

        // a forced release: offered on every start, with the force button only, which keeps it up
        JsonObject forced = new JsonObject();
        forced.addProperty("version_code", 13);
        forced.addProperty("app_type", "1");
        forced.addProperty("content", "修复问题");
        forced.addProperty("force", 1);
        forced.addProperty("force_content", "此版本必须更新");
        forced.addProperty("file", "football-13.apk");
        forced.addProperty("size", 5000);
        synchronized (run.server.getData()) {
            run.server.getData().getAsJsonArray("app_versions").add(forced);
        }
        MainActivity third = run.launchMain();
        DialogFragment dialog = updateDialog(third, 20000);
        assertTrue(AppRun.texts(dialog.getView()).contains("此版本必须更新"));
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.bt_force_update).getVisibility());
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.rl_right).getVisibility());
        // the forced update can't be cancelled: the cancel button is not on the screen
        assertTrue(dialog.getView().findViewById(R.id.bt_force_update).isShown());
        assertFalse(dialog.getView().findViewById(R.id.bt_cancle).isShown());
        dialog.getView().findViewById(R.id.bt_force_update).performClick();
        AppRun.idleFor(200);
        assertTrue(dialog.isAdded());

        // two downloads asked for at once: the second runs after the first
        Application app = RuntimeEnvironment.getApplication();
        Intent one = shadowOf(app).getNextStartedService();
        Intent two = new Intent(one).putExtra("file_url", run.server.getBaseUrl() + "/download/football-12.apk");
        // this time installing from unknown sources is allowed: each finished file is handed to the installer
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class, one).create();
        service.startCommand(0, 1);
        service.withIntent(two).startCommand(0, 2);
        File dir = downloadDir();
        AppRun.idleUntil(() -> new File(dir, "football-13.apk").length() == 5000
                && new File(dir, "football-12.apk").length() == 20000, 20000);
        Intent install = null;
        AppRun.idleFor(500);
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            // a start's permission request may land among them, its timing the host's
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                install = next;
            }
        }
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
    }

    /** The service's folder, fixed when the class was first loaded. */
    private static File downloadDir() {
        return new File((String) ReflectionHelpers.getStaticField(DownloadService.class, "DOWNLOAD_DIR"));
    }

    private static DialogFragment updateDialog(MainActivity main, long ms) {
        DialogFragment[] found = new DialogFragment[1];
        AppRun.idleUntil(() -> (found[0] = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(UpdateDialogFragment.class.getSimpleName())) != null
                && found[0].getView() != null, ms);
        return found[0];
    }
}
