package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.user.BindMobileActivity;
import com.quasator.football.ui.activity.user.UnBindActivity;
import com.quasator.football.ui.activity.user.UserInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The profile's bindings: a phone number taken by another account is refused; WeChat is unbound. */
@RunWith(RobolectricTestRunner.class)
public class AccountBindingTest {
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

    private JsonObject user(String id) {
        for (JsonElement e : run.server.getData().getAsJsonArray("users")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Sends a code to the typed number and confirms it with the code the server sent. */
    private void bindWithCode(BindMobileActivity bind, String mobile) {
        TextView phone = bind.findViewById(R.id.editPhone);
        phone.setText("");
        for (char c : mobile.toCharArray()) {
            phone.append(String.valueOf(c));
        }
        bind.findViewById(R.id.buttonCode).performClick();
        AppRun.idleUntil(() -> run.server.lastCode(mobile) != null, 10000);
        ((TextView) bind.findViewById(R.id.editCode)).setText(run.server.lastCode(mobile));
        bind.findViewById(R.id.buttonComfirm).performClick();
    }

    @Test
    public void phoneTakenByAnotherAccountIsRefusedThenBoundAndWeChatUnbound() {
        // signed in, as the login saved it, as the WeChat user without a phone (set by the test)
        JsonObject saved = user("10004").deepCopy();
        UserEntity.getInstance().setIsLogin(true);
        UserEntity.getInstance().save(BaseApplication.getInstance(), new Gson().fromJson(saved, UserEntity.class));
        MainActivity main = run.launchMain();
        main.findViewById(R.id.radioMe).performClick();
        AppRun.idleFor(300);
        main.findViewById(R.id.linearProfile).performClick();
        UserInfoActivity profile = run.follow(main, UserInfoActivity.class, 5000);
        TextView phoneShown = profile.findViewById(R.id.textPhone);
        assertEquals("", phoneShown.getText().toString());

        profile.findViewById(R.id.linearPhone).performClick();
        BindMobileActivity bind = run.follow(profile, BindMobileActivity.class, 5000);
        bindWithCode(bind, "13800000001");
        AppRun.idleUntil(() -> "已被其他账号绑定".equals(ShadowToast.getTextOfLatestToast()), 10000,
                ShadowToast::getTextOfLatestToast);
        assertFalse(bind.isFinishing());
        assertFalse(user("10004").has("mobile"));

        bindWithCode(bind, "13800000044");
        AppRun.idleUntil(bind::isFinishing, 10000, ShadowToast::getTextOfLatestToast);
        assertEquals("13800000044", user("10004").get("mobile").getAsString());
        assertEquals("13800000044", UserEntity.getInstance().getMobile());

        AppRun.idleFor(200);
        profile.findViewById(R.id.linearWeChat).performClick();
        UnBindActivity unbind = run.follow(profile, UnBindActivity.class, 5000);
        unbind.findViewById(R.id.button).performClick();
        PopupWindow confirm = shadowOf(BaseApplication.getInstance()).getLatestPopupWindow();
        withText(confirm.getContentView(), "确定").performClick();
        AppRun.idleUntil(unbind::isFinishing, 10000, ShadowToast::getTextOfLatestToast);
        assertFalse(user("10004").has("wechat"));
        assertTrue(UserEntity.getInstance().getWechat() == null || UserEntity.getInstance().getWechat().isEmpty());
    }
}
