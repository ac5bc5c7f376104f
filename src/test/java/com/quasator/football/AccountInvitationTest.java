/*
 * Robolectric tests for the Me tab's invitations. The app runs against AppRun's server loaded from
 * account.json. signIn sets only the user's id, token and login flag, and openInvitations goes
 * through the Me tab to the sharing screen. One test shows and copies the share code, exchanges a
 * friend's code and receives a reward, checking the server's "invites" and "users" data. The other
 * test shows that an expired token clears the local user and opens login with an error.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.invitation.ExchangeCodeActivity;
import com.quasator.football.ui.activity.invitation.MyInvitationActivity;
import com.quasator.football.ui.activity.invitation.ShareInvitationActivity;
import com.quasator.football.ui.activity.login.Login2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Me tab's invitations for a signed-in user, and what an expired session does there. */
@RunWith(RobolectricTestRunner.class)
public class AccountInvitationTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        AppRun.allowClicks();
        UserEntity.getInstance().clear();
        run = AppRun.start("src/test/resources/data/account.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Signed in as the data's demo user (set by the test), with the given token. */
    private static void signIn(String token) {
        // Only these three fields are set, and the token decides which session the server sees,
        // such as "expired-token" in the second test.
        UserEntity.getInstance().setId("10001");
        UserEntity.getInstance().setToken(token);
        UserEntity.getInstance().setIsLogin(true);
    }

    private ShareInvitationActivity openInvitations() {
        MainActivity main = run.launchMain();
        main.findViewById(R.id.radioMe).performClick();
        AppRun.idleFor(300);
        main.findViewById(R.id.linearInvitation).performClick();
        return run.follow(main, ShareInvitationActivity.class, 5000);
    }

    /** Waits for the tip popup and presses its confirm button. */
    private static void confirmTip() {
        // Waits up to 5000 ms until the latest popup exists and is showing, then presses the
        // button labelled 确定.
        AppRun.idleUntil(() -> {
            PopupWindow pop = shadowOf(BaseApplication.getInstance()).getLatestPopupWindow();
            return pop != null && pop.isShowing();
        }, 5000);
        PopupWindow pop = shadowOf(BaseApplication.getInstance()).getLatestPopupWindow();
        AppRun.withText(pop.getContentView(), "确定").performClick();
        AppRun.idleFor(200);
    }

    /**
     * Looks up an entry of the server's "invites" array by id, or returns null. The entry with id
     * "2" exists only after a successful exchange.
     */
    private JsonObject invite(String id) {
        for (JsonElement e : run.server.getData().getAsJsonArray("invites")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void shareCodeIsShownAndCopiedACodeIsExchangedAndAnInviteRewardReceived() {
        signIn("tok-demo");
        ShareInvitationActivity share = openInvitations();
        TextView code = share.findViewById(R.id.textShareCode);
        // The share code is loaded from the server, so the test waits for it to appear.
        AppRun.idleUntil(() -> "DEMO01".equals(code.getText().toString()), 10000, () -> code.getText().toString());
        share.findViewById(R.id.textCopy).performClick();
        ClipboardManager clip = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        // Pressing copy puts the share code on the clipboard.
        assertEquals("DEMO01", clip.getText().toString());
        AppRun.idleFor(200);

        // entering a friend's code: the button needs two characters
        share.findViewById(R.id.linearChange).performClick();
        ExchangeCodeActivity exchange = run.follow(share, ExchangeCodeActivity.class, 5000);
        TextView entry = exchange.findViewById(R.id.editCode);
        Button button = exchange.findViewById(R.id.buttonExchange);
        entry.requestFocus();
        entry.setText("F");
        assertFalse(button.isEnabled());
        // "NOPE" is long enough to enable the button, but the server rejects it, and the error
        // shows in textError rather than as a toast.
        entry.setText("NOPE");
        assertTrue(button.isEnabled());
        button.performClick();
        TextView error = exchange.findViewById(R.id.textError);
        AppRun.idleUntil(() -> "邀请码无效".equals(error.getText().toString()), 10000, () -> error.getText().toString());
        entry.setText("FAN002");
        button.performClick();
        // FAN002 is user 10002's code, so the new invite records 10002 as the inviter.
        AppRun.idleUntil(() -> invite("2") != null, 10000);
        assertEquals("10002", invite("2").get("inviter_id").getAsString());
        // The success tip is dismissed before the result text is read.
        confirmTip();
        assertTrue(AppRun.texts(exchange.findViewById(R.id.textResult)).get(0).contains("3"));
        // the code is used: its input and button are gone with linearCode
        assertFalse(button.isShown());
        // After a successful exchange the local user can no longer be invited.
        assertFalse(UserEntity.getInstance().canBeInvited());
        // Finishing the exchange screen returns to the sharing screen for the second part.
        exchange.finish();
        AppRun.idleFor(200);

        // the friend who entered this user's code: the reward is received once
        share.findViewById(R.id.linearShare).performClick();
        MyInvitationActivity mine = run.follow(share, MyInvitationActivity.class, 5000);
        ListView list = mine.findViewById(R.id.listView);
        // Waits for exactly one row. The row is then built directly through the adapter, so its
        // texts can be read without a layout pass.
        AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, 10000);
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(AppRun.texts(row).contains("新球迷"));
        row.findViewById(R.id.btnAward).performClick();
        // The server marks the invite as received by setting its received flag to 1.
        AppRun.idleUntil(() -> invite("1").get("received").getAsInt() == 1, 10000);
        confirmTip();
        // The first entry of the server's users ends with a match_count of 6 after the reward.
        assertEquals(6, run.server.getData().getAsJsonArray("users").get(0).getAsJsonObject()
                .get("match_count").getAsInt());
    }

    @Test
    public void anExpiredSessionClearsTheUserAndOpensLoginWithError() {
        // With this token the server treats the session as expired as soon as the sharing screen
        // loads.
        signIn("expired-token");
        ShareInvitationActivity share = openInvitations();
        // The expiry is shown in a Dialog rather than a PopupWindow, so ShadowDialog is polled.
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(),
                10000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(AppRun.withText(dialog.getWindow().getDecorView(), "登录已失效，请重新登录"));
        AppRun.withText(dialog.getWindow().getDecorView(), "确定").performClick();
        // Pressing confirm signs the user out locally and forgets the token.
        assertFalse(UserEntity.getInstance().isLogin());
        String token = UserEntity.getInstance().getToken();
        assertTrue("the token is forgotten", token == null || token.isEmpty());
        // Started intents are handed out in order, so the loop skips any others until the login
        // screen's intent is found.
        Intent login = shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
        while (login != null && !Login2Activity.class.getName().equals(login.getComponent().getClassName())) {
            login = shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
        }
        assertNotNull(login);
        assertEquals(Login2Activity.class.getName(), login.getComponent().getClassName());
        // The login screen is told why it opened through EXTRA_ERROR_LOGIN carrying "error".
        assertEquals("error", login.getStringExtra(Login2Activity.EXTRA_ERROR_LOGIN));
    }
}
