/*
 * Robolectric tests for the Me tab's login. The app runs against AppRun's server loaded from
 * account.json, with UserEntity cleared before each test so the user starts signed out.
 * openLoginHub reaches the login hub through the profile row, and type enters digits one keystroke
 * at a time. The tests cover phone number formatting and when next is enabled, SMS code login with
 * a wrong and then the right code, and a cancelled WeChat sign-in. Results are checked against the
 * server's users data and UserEntity.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.ui.activity.BrowseActivity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.invitation.InvitationActivity;
import com.quasator.football.ui.activity.login.Login2Activity;
import com.quasator.football.ui.activity.login.LoginByMobileActivity;
import com.quasator.football.ui.activity.user.UserInfoActivity;
import com.quasator.football.ui.widget.phone.PhoneEditTextView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Me tab's login: the hub, the SMS code login and the third-party sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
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

    /** Me tab -> profile row while logged out -> the login hub. */
    private Login2Activity openLoginHub(MainActivity main) {
        // While signed out, the profile row leads to the login hub instead of the profile.
        main.findViewById(R.id.radioMe).performClick();
        AppRun.idleFor(300);
        main.findViewById(R.id.linearProfile).performClick();
        return run.follow(main, Login2Activity.class, 5000);
    }

    /**
     * Each digit is appended separately so that the phone field's formatting runs on every
     * keystroke.
     */
    private static void type(TextView field, String digits) {
        for (char c : digits.toCharArray()) {
            field.append(String.valueOf(c));
        }
    }

    @Test
    public void loginHubFormatsTheNumberAndEnablesNextOnlyForAMobile() {
        Login2Activity hub = openLoginHub(run.launchMain());
        PhoneEditTextView phone = hub.findViewById(R.id.editPhone);
        Button next = hub.findViewById(R.id.buttonNext);
        phone.requestFocus();
        type(phone, "1380000");
        // The number is grouped 3-4-4 as it is typed: seven digits give "138 0000".
        assertEquals("138 0000", phone.getText().toString());
        assertFalse(next.isEnabled());
        type(phone, "0009");
        assertEquals("138 0000 0009", phone.getText().toString());
        assertTrue(next.isEnabled());

        phone.setText("");
        // Eleven digits get the same grouping, but next stays disabled, so the check is about more
        // than length.
        type(phone, "12345678901");
        assertEquals("123 4567 8901", phone.getText().toString());
        assertFalse("not a mobile number", next.isEnabled());

        hub.findViewById(R.id.txt_privacy_policy).performClick();
        // The privacy policy link opens BrowseActivity with a "WebUrl" extra.
        Intent browse = shadowOf(hub).getNextStartedActivity();
        assertEquals(BrowseActivity.class.getName(), browse.getComponent().getClassName());
        assertNotNull(browse.getExtras().getString("WebUrl"));
    }

    @Test
    public void smsLoginRejectsAWrongCodeThenSignsInAndOffersTheInvitation() {
        MainActivity main = run.launchMain();
        Login2Activity hub = openLoginHub(main);
        PhoneEditTextView phone = hub.findViewById(R.id.editPhone);
        phone.requestFocus();
        type(phone, "13800000009");
        hub.findViewById(R.id.buttonNext).performClick();
        LoginByMobileActivity sms = run.follow(hub, LoginByMobileActivity.class, 5000);
        assertEquals("138 0000 0009", ((TextView) sms.findViewById(R.id.textPhone)).getText().toString());
        // The SMS screen asks the server for a code on its own, without a click on send.
        AppRun.idleUntil(() -> run.server.lastCode("13800000009") != null, 10000);
        String code = run.server.lastCode("13800000009");
        // The login code has four characters, and the test reads it from the server.
        assertEquals(4, code.length());
        Button send = sms.findViewById(R.id.btnSendCode);
        // the 60-second countdown holds the send button
        AppRun.idleUntil(() -> !send.isEnabled() && send.getText().toString().matches("5\\ds后重发"), 3000,
                () -> send.getText().toString());

        TextView entry = sms.findViewById(R.id.editCode);
        Button next = sms.findViewById(R.id.buttonNext);
        // Uses a code that surely differs from the one sent: 2222 if the server sent 1111,
        // otherwise 1111.
        entry.setText(code.equals("1111") ? "2222" : "1111");
        assertTrue(next.isEnabled());
        next.performClick();
        TextView msg = sms.findViewById(R.id.textMsg);
        // A wrong code is reported in textMsg, and the user stays signed out.
        AppRun.idleUntil(() -> "验证码错误".equals(msg.getText().toString()), 10000,
                () -> msg.getText().toString());
        assertFalse(UserEntity.getInstance().isLogin());

        entry.setText(code);
        next.performClick();
        AppRun.idleUntil(() -> UserEntity.getInstance().isLogin(), 10000);
        JsonObject saved = null;
        // Scans the server's users for the one whose mobile matches, skipping entries without a
        // mobile; if several matched, the last one would win.
        for (JsonElement e : run.server.getData().getAsJsonArray("users")) {
            JsonElement mobile = e.getAsJsonObject().get("mobile");
            if (mobile != null && "13800000009".equals(mobile.getAsString())) {
                saved = e.getAsJsonObject();
            }
        }
        assertNotNull("the server registered the number", saved);
        // The locally saved id and token equal those of the user the server registered.
        assertEquals(saved.get("id").getAsString(), UserEntity.getInstance().getId());
        assertEquals(saved.get("token").getAsString(), UserEntity.getInstance().getToken());
        // a new user can still be invited: the invitation screen is offered once
        run.follow(sms, InvitationActivity.class, 5000);

        // the new user's profile opens with the server's default sex
        main.findViewById(R.id.linearProfile).performClick();
        UserInfoActivity profile = run.follow(main, UserInfoActivity.class, 5000);
        // The profile shows the nickname the server gave the new user.
        assertEquals(saved.get("nickname").getAsString(), ((TextView) profile.findViewById(R.id.textNickName)).getText().toString());
        assertEquals("男", ((TextView) profile.findViewById(R.id.textGender)).getText().toString());
    }

    @Test
    public void thirdPartySignInCancelledLeavesTheHubAsItWas() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = SHARE_MEDIA.WEIXIN.getPackageName();
        Login2Activity hub = openLoginHub(run.launchMain());
        // WeChat is installed only after the hub is open, before the social login popup is opened.
        shadowOf(BaseApplication.getInstance().getPackageManager()).installPackage(wechat);
        hub.findViewById(R.id.textSocialLogin).performClick();
        AppRun.idleFor(200);
        android.widget.PopupWindow pop = shadowOf(BaseApplication.getInstance()).getLatestPopupWindow();
        assertNotNull(pop);
        // The social login popup lists the platforms, and WeChat is picked by its row id.
        pop.getContentView().findViewById(R.id.linearWeChat).performClick();
        // The sign-in ends with the 登录取消 toast.
        AppRun.idleUntil(() -> "登录取消".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertFalse(hub.isFinishing());
        assertFalse(UserEntity.getInstance().isLogin());
        // The hub never set a result, so its result code is still RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(hub).getResultCode());
    }
}
