/*
 * Walks the first start from SplashActivity through the policy dialog, its privacy link,
 * agreement, the guide pager and MainActivity. It then checks that a second start skips the
 * dialog. The second test covers the ways out: denied permissions finish the splash, cancelling
 * the policy kills the process and keeps the first-run flag, and two back presses on MainActivity
 * kill it. ShadowDialog and ShadowProcess state is reset inside the tests at the points where an
 * earlier step would otherwise satisfy a later check.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quasator.football.app.BaseApplication;
import com.quasator.football.ui.activity.AppGuidActivity;
import com.quasator.football.ui.activity.BrowseActivity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The first start asks to agree to the policy and shows the guide; later starts go straight on. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    /**
     * launchSplash grants these to the application before each start; the refused case builds the
     * splash without granting them, so it asks.
     */
    private static final String[] PERMISSIONS = {
            android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
            android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_WIFI_STATE,
            android.Manifest.permission.ACCESS_NETWORK_STATE, android.Manifest.permission.INTERNET};
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start("src/test/resources/data/services.json");
        // Paper keeps its books across the tests of one run: start from a device never run on
        BaseApplication.getInstance().clearFirstRun();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void firstStartAgreesToPolicyThenGuideThenMainAndLaterStartsSkipBoth() {
        assertTrue(BaseApplication.getInstance().isFirstRun());
        SplashActivity splash = launchSplash();
        Dialog policy = policyDialog();
        TextView text = policy.getWindow().findViewById(R.id.tv_1);

        // the 《隐私政策》 link opens the page in BrowseActivity
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // getSpans does not promise document order, so the span that starts earlier in the text is
        // taken as the privacy link and its text is checked.
        ClickableSpan privacy = spanned.getSpanStart(links[0]) < spanned.getSpanStart(links[1]) ? links[0] : links[1];
        assertEquals("《隐私政策》", spanned.subSequence(spanned.getSpanStart(privacy), spanned.getSpanEnd(privacy)).toString());
        // Calling onClick directly needs no layout or touch handling; the link's effect shows up
        // as an intent queued on the splash.
        privacy.onClick(text);
        Intent browse = shadowOf(splash).getNextStartedActivity();
        assertEquals(BrowseActivity.class.getName(), browse.getComponent().getClassName());
        // Only the end of the URL is checked, so the check does not depend on the base address the
        // page is served from.
        assertTrue(browse.getExtras().getString(BrowseActivity.KEY_WEB_URL).endsWith("privacy.html"));

        policy.getWindow().findViewById(R.id.tv_agree).performClick();
        AppGuidActivity guide = run.follow(splash, AppGuidActivity.class, 5000);
        // The first-run flag is already cleared once the user agrees, before the guide is
        // finished.
        assertFalse(BaseApplication.getInstance().isFirstRun());
        ViewPager pager = guide.findViewById(R.id.viewpager);
        // The pager is moved to its last page (count − 1) before btn_start is clicked.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        guide.findViewById(R.id.btn_start).performClick();
        assertNotNull(run.follow(guide, MainActivity.class, 5000));

        // a later start: no policy dialog, straight to MainActivity
        ShadowDialog.reset();
        SplashActivity again = launchSplash();
        assertNotNull(run.follow(again, MainActivity.class, 20000));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown == null || shown.getWindow().findViewById(R.id.tv_agree) == null);
    }

    @Test
    public void refusedPermissionsCancelledPolicyAndBackTwiceEachLeaveTheApp() {
        // permissions refused: the splash closes and nothing follows it
        Intent launcher = BaseApplication.getInstance().getPackageManager()
                .getLaunchIntentForPackage(BaseApplication.getInstance().getPackageName());
        SplashActivity refused = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Nothing was granted, so the splash requests permissions, and the test waits up to 5000
        // ms for that request.
        AppRun.idleUntil(() -> shadowOf(refused).getLastRequestedPermission() != null, 5000);
        ShadowActivity.PermissionsRequest asked = shadowOf(refused).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // The result is delivered by hand with request code 10000 and a denial for each requested
        // permission, the array having the same length as the request.
        refused.onRequestPermissionsResult(10000, asked.requestedPermissions, denied);
        assertTrue(refused.isFinishing());
        AppRun.idleFor(1000);
        // The loop drains every queued intent until getNextStartedActivity returns null.
        for (Intent next; (next = shadowOf(refused).getNextStartedActivity()) != null; ) {
            // only the system's permission screens, no screen of the app
            assertNull(next.toString(), next.getComponent());
        }

        // the policy cancelled on the first run: the app exits
        SplashActivity splash = launchSplash();
        policyDialog().getWindow().findViewById(R.id.tv_cancel).performClick();
        // A cancelled policy kills the process while isFirstRun stays true, so the next start
        // would show the dialog again.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertTrue(BaseApplication.getInstance().isFirstRun());
        // The recorded kill is cleared so the back-press check below starts from a process not yet
        // killed.
        ShadowProcess.clearKilledProcesses();

        // back pressed once shows the hint, twice within 2 s exits
        MainActivity main = run.launchMain();
        // onKeyDown is called directly with a back key-down event.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertEquals(main.getString(R.string.double_click_exit), ShadowToast.getTextOfLatestToast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /** The launcher's start, the permissions granted, without marking the first run. */
    private SplashActivity launchSplash() {
        shadowOf(BaseApplication.getInstance()).grantPermissions(PERMISSIONS);
        Intent launcher = BaseApplication.getInstance().getPackageManager()
                .getLaunchIntentForPackage(BaseApplication.getInstance().getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /**
     * Waits up to 20000 ms for the latest dialog to exist and be showing, then returns it.
     */
    private static Dialog policyDialog() {
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 20000,
                () -> ShadowDialog.getShownDialogs().toString());
        return ShadowDialog.getLatestDialog();
    }
}
