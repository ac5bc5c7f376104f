/*
 * Robolectric tests for the profile's account bindings. Each test runs the app against AppRun's
 * server loaded from account.json. A test signs in by saving a user copied from the server data
 * into UserEntity, then goes through the Me tab to the profile. The binding flows are driven by
 * clicks, and every outcome is checked both in the server's JSON and in the local UserEntity. The
 * helper user(id) reads the server data, and bindWithCode types a number and confirms it with the
 * code the server recorded.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.user.BindMobileActivity;
import com.quasator.football.ui.activity.user.MoblieEmailChangeActivity;
import com.quasator.football.ui.activity.user.UnBindActivity;
import com.quasator.football.ui.activity.user.UserInfoActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile's bindings: a cancelled Weibo sign-in binds nothing; a phone number taken by another
 * account is refused; WeChat is unbound; a bound phone is changed.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountBindingTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        AppRun.allowClicks();
        // The UserEntity singleton outlives a test, so it is cleared before the app starts to keep
        // an earlier sign-in from leaking in.
        UserEntity.getInstance().clear();
        // Each test starts from the file's data; whatever the app changes is read back through
        // run.server.getData().
        run = AppRun.start("src/test/resources/data/account.json");
    }

    @After
    public void tearDown() {
        // Stopped after every test so the next setUp starts a new run.
        run.stop();
    }

    /**
     * Linear search of the server's "users" array by id string, returning null when absent. The
     * returned object is the server's own element, so a later call sees changes the app has made.
     */
    private JsonObject user(String id) {
        for (JsonElement e : run.server.getData().getAsJsonArray("users")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Sends a code to the typed number and confirms it with the code the server sent. */
    private void bindWithCode(BindMobileActivity bind, String mobile) {
        // The field is cleared first so a second call on the same screen replaces the earlier
        // number.
        TextView phone = bind.findViewById(R.id.editPhone);
        phone.setText("");
        // Typed one character at a time so that text listeners see each keystroke as they would
        // from a keyboard.
        for (char c : mobile.toCharArray()) {
            phone.append(String.valueOf(c));
        }
        bind.findViewById(R.id.buttonCode).performClick();
        // Waits up to 10000 ms for the server to record a code for this number; the code is then
        // read back, never guessed.
        AppRun.idleUntil(() -> run.server.lastCode(mobile) != null, 10000);
        ((TextView) bind.findViewById(R.id.editCode)).setText(run.server.lastCode(mobile));
        bind.findViewById(R.id.buttonComfirm).performClick();
    }

    @Test
    public void cancelledWeiboBindsNothingTakenPhoneIsRefusedThenBoundAndWeChatUnbound() {
        // signed in, as the login saved it, as the WeChat user without a phone (set by the test)
        JsonObject saved = user("10004").deepCopy();
        // The signed-in state is set directly instead of through the login screens, from a deep
        // copy so the app's user does not share the server's JSON object.
        UserEntity.getInstance().setIsLogin(true);
        UserEntity.getInstance().save(BaseApplication.getInstance(), new Gson().fromJson(saved, UserEntity.class));
        MainActivity main = run.launchMain();
        main.findViewById(R.id.radioMe).performClick();
        AppRun.idleFor(300);
        main.findViewById(R.id.linearProfile).performClick();
        UserInfoActivity profile = run.follow(main, UserInfoActivity.class, 5000);
        TextView phoneShown = profile.findViewById(R.id.textPhone);
        // User 10004 has no phone, so the masked phone field is empty.
        assertEquals("", phoneShown.getText().toString());

        // binding Weibo: the sign-in is cancelled, and the profile stays as it was
        PackageInfo weibo = new PackageInfo();
        weibo.packageName = SHARE_MEDIA.SINA.getPackageName();
        // Installing Weibo's package on the shadow package manager makes the app treat Weibo as
        // installed before its row is clicked.
        shadowOf(BaseApplication.getInstance().getPackageManager()).installPackage(weibo);
        TextView weiboShown = profile.findViewById(R.id.textBindWeibo);
        profile.findViewById(R.id.linearWeibo).performClick();
        AppRun.idleUntil(() -> "认证取消".equals(ShadowToast.getTextOfLatestToast()), 5000,
                ShadowToast::getTextOfLatestToast);
        assertEquals("", weiboShown.getText().toString());
        assertFalse(profile.isFinishing());
        // Checked on both sides: the server has no weibo field for the user and the local user has
        // no Weibo either.
        assertFalse(user("10004").has("weibo"));
        assertTrue(UserEntity.getInstance().getWeibo() == null || UserEntity.getInstance().getWeibo().isEmpty());
        AppRun.idleFor(200);

        profile.findViewById(R.id.linearPhone).performClick();
        BindMobileActivity bind = run.follow(profile, BindMobileActivity.class, 5000);
        // 13800000001 already belongs to the demo user 10001, as the last test's asserts show, so
        // the server refuses it.
        bindWithCode(bind, "13800000001");
        AppRun.idleUntil(() -> "已被其他账号绑定".equals(ShadowToast.getTextOfLatestToast()), 10000,
                ShadowToast::getTextOfLatestToast);
        // After the refusal the bind screen stays open and is reused for the next number.
        assertFalse(bind.isFinishing());
        assertFalse(user("10004").has("mobile"));

        bindWithCode(bind, "13800000044");
        // A free number succeeds, and success closes the bind screen.
        AppRun.idleUntil(bind::isFinishing, 10000, ShadowToast::getTextOfLatestToast);
        assertEquals("13800000044", user("10004").get("mobile").getAsString());
        assertEquals("13800000044", UserEntity.getInstance().getMobile());

        AppRun.idleFor(200);
        profile.findViewById(R.id.linearWeChat).performClick();
        UnBindActivity unbind = run.follow(profile, UnBindActivity.class, 5000);
        unbind.findViewById(R.id.button).performClick();
        // The unbind confirmation is a PopupWindow, and its confirm button is found by its text.
        PopupWindow confirm = shadowOf(BaseApplication.getInstance()).getLatestPopupWindow();
        AppRun.withText(confirm.getContentView(), "确定").performClick();
        AppRun.idleUntil(unbind::isFinishing, 10000, ShadowToast::getTextOfLatestToast);
        assertFalse(user("10004").has("wechat"));
        assertTrue(UserEntity.getInstance().getWechat() == null || UserEntity.getInstance().getWechat().isEmpty());
    }

    /** Signed in, as the login saved it, as the demo user with a bound phone (set by the test): the profile. */
    private UserInfoActivity openProfileOfDemo() {
        JsonObject saved = user("10001").deepCopy();
        // The password is dropped from the copy so it is not saved into UserEntity.
        saved.remove("password");
        UserEntity.getInstance().setIsLogin(true);
        UserEntity.getInstance().save(BaseApplication.getInstance(), new Gson().fromJson(saved, UserEntity.class));
        MainActivity main = run.launchMain();
        main.findViewById(R.id.radioMe).performClick();
        AppRun.idleFor(300);
        main.findViewById(R.id.linearProfile).performClick();
        return run.follow(main, UserInfoActivity.class, 5000);
    }

    @Test
    public void boundPhoneIsChangedToANewNumberWithItsCode() {
        UserInfoActivity profile = openProfileOfDemo();
        TextView phoneShown = profile.findViewById(R.id.textPhone);
        // The profile masks the stored 13800000001 down to its first two and last two digits:
        // 13*******01.
        assertEquals("13*******01", phoneShown.getText().toString());

        profile.findViewById(R.id.linearPhone).performClick();
        MoblieEmailChangeActivity change = run.follow(profile, MoblieEmailChangeActivity.class, 5000);
        assertEquals("已绑定手机号：13*******01", ((TextView) change.findViewById(R.id.textTips)).getText().toString());
        change.findViewById(R.id.button).performClick();
        BindMobileActivity bind = run.follow(change, BindMobileActivity.class, 5000);
        // Opened from the change screen, the bind screen is titled for changing the number rather
        // than binding one.
        assertEquals("更换手机号", ((TextView) bind.findViewById(R.id.toolbar_title)).getText().toString());
        bindWithCode(bind, "13800000055");
        AppRun.idleUntil(bind::isFinishing, 10000, ShadowToast::getTextOfLatestToast);
        assertEquals("13800000055", user("10001").get("mobile").getAsString());
        assertEquals("13800000055", UserEntity.getInstance().getMobile());

        // the change screen closes with the bind screen, and the profile shows the new number
        shadowOf(change).receiveResult(shadowOf(change).getNextStartedActivityForResult().intent,
                shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        // Robolectric does not deliver activity results by itself. Once the test hands the bind
        // screen's result to the change screen, the change screen finishes.
        assertTrue(change.isFinishing());
        // Pausing and resuming the profile makes it show the new number, masked as 13*******55.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(profile);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(profile);
        assertEquals("13*******55", phoneShown.getText().toString());
    }

    @Test
    public void phoneChangeRefusesAnInvalidNumberAShortCodeAndAWrongCode() {
        UserInfoActivity profile = openProfileOfDemo();
        profile.findViewById(R.id.linearPhone).performClick();
        MoblieEmailChangeActivity change = run.follow(profile, MoblieEmailChangeActivity.class, 5000);
        change.findViewById(R.id.button).performClick();
        BindMobileActivity bind = run.follow(change, BindMobileActivity.class, 5000);
        TextView phone = bind.findViewById(R.id.editPhone);
        TextView code = bind.findViewById(R.id.editCode);
        TextView send = bind.findViewById(R.id.buttonCode);
        TextView confirm = bind.findViewById(R.id.buttonComfirm);

        // not a mobile number: no code is sent and no countdown starts
        for (char c : "12345678901".toCharArray()) {
            phone.append(String.valueOf(c));
        }
        send.performClick();
        // The toast appears synchronously on the click, before any request is made.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        AppRun.idleFor(300);
        // No code was recorded for the invalid number, and the send button is still enabled, so no
        // countdown started.
        assertNull(run.server.lastCode("12345678901"));
        assertTrue(send.isEnabled());

        phone.setText("");
        for (char c : "13800000066".toCharArray()) {
            phone.append(String.valueOf(c));
        }
        send.performClick();
        AppRun.idleUntil(() -> run.server.lastCode("13800000066") != null, 10000);
        assertFalse("the countdown holds the send button", send.isEnabled());
        // fewer than four characters: confirm stays off
        code.setText("123");
        // Three characters keep confirm disabled.
        assertFalse(confirm.isEnabled());
        String sent = run.server.lastCode("13800000066");
        // Picks a code that surely differs from the one sent: 222222 if the server sent 111111,
        // otherwise 111111.
        code.setText(sent.equals("111111") ? "222222" : "111111");
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        AppRun.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000,
                ShadowToast::getTextOfLatestToast);
        assertFalse(bind.isFinishing());
        // After the wrong code, the server and the local user both keep the old number.
        assertEquals("13800000001", user("10001").get("mobile").getAsString());
        assertEquals("13800000001", UserEntity.getInstance().getMobile());
    }
}
