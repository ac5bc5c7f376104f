/*
 * Drives the app under Robolectric with server data loaded from vip.json. User 10001 signs in,
 * goes from Me to VIP, takes the trial from the last fee row and confirms its popup, then renews
 * the first row with WeChat pay. Each step waits with AppRun.idleUntil for the view or server
 * state it needs before acting, because those appear later than the click that causes them. The
 * assertions read both the server's users and orders arrays and the in-app UserEntity, so they
 * catch a mismatch between the two.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.vip.VipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Me -> VIP lists the server's fees, with the trial only for a user who had none: the trial is
 * recorded at the server (no VIP), the list drops it; WeChat pay makes an order and leaves no VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTrialTest {
    /**
     * One run per test, made in setUp and stopped in tearDown; its server holds the JSON that
     * user() and the order checks read.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start("src/test/resources/data/vip.json");
        // a new process: no user, pending order or held click left in memory by a test before
        AppRun.resetSession();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        run.stop();
        // leave no signed-in user, pending order or held click to the tests after this one
        AppRun.resetSession();
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given text, clicked with
     * performClick. A match whose click is unhandled returns false, and the search then goes on
     * through its siblings, so true means some matching view took the click.
     */
    private static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Linear scan of the server's users array by id string; null when no user has that id, so a
     * wrong id fails at the following get() with a NullPointerException instead of a failed
     * assertion.
     */
    private JsonObject user(String id) {
        for (JsonElement e : run.server.getData().getAsJsonArray("users")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void trialIsTakenOnceAndWechatPayLeavesNoVip() {
        AppRun.signIn("10001", "tok-demo");
        MainActivity main = run.launchMain();
        main.findViewById(R.id.radioMe).performClick();
        // The VIP entry may not exist right after the tab click, so the test waits up to 10000 ms
        // before clicking it.
        AppRun.idleUntil(() -> main.findViewById(R.id.linearVip) != null, 10000);
        main.findViewById(R.id.linearVip).performClick();
        VipActivity vip = run.follow(main, VipActivity.class, 5000);
        ListView fees = vip.findViewById(R.id.listFee);
        // Three fee rows while the user has no trial; the last one, at index 2, is the trial row
        // read below.
        AppRun.idleUntil(() -> fees.getAdapter().getCount() == 3, 10000);
        assertEquals("您还不是VIP会员", ((TextView) vip.findViewById(R.id.textVipState)).getText().toString());

        // getView with a null convertView builds a fresh row from the adapter, so its trial button
        // is clicked outside the ListView itself.
        View trialRow = fees.getAdapter().getView(2, null, fees);
        assertTrue(AppRun.texts(trialRow).toString(), AppRun.texts(trialRow).contains("VIP 3天试用"));
        trialRow.findViewById(R.id.buttonTrial).performClick();
        AppRun.idleUntil(() -> {
            PopupWindow p = shadowOf(BaseApplication.getInstance()).getLatestPopupWindow();
            return p != null && p.isShowing() && AppRun.texts(p.getContentView()).contains("已领取VIP 3天试用");
        }, 10000);
        // Taking the trial sets trial to 1 on the server but leaves vip at 0.
        assertEquals(1, user("10001").get("trial").getAsInt());
        assertEquals(0, user("10001").get("vip").getAsInt());
        assertTrue(clickText(shadowOf(BaseApplication.getInstance()).getLatestPopupWindow().getContentView(),
                vip.getString(R.string.btn_confirm)));
        // the reload takes the trial away: one trial a user
        AppRun.idleUntil(() -> fees.getAdapter().getCount() == 2, 10000);
        assertTrue(UserEntity.getInstance().isTrialed());

        // With the trial row gone, row 0 is the month card whose price the pay popup must show.
        fees.getAdapter().getView(0, null, fees).findViewById(R.id.btnRenew).performClick();
        PopupWindow pay = shadowOf(BaseApplication.getInstance()).getLatestPopupWindow();
        List<String> payTexts = AppRun.texts(pay.getContentView());
        assertTrue(payTexts.toString(), payTexts.contains("VIP 月卡  ¥30.00"));
        assertTrue(clickText(pay.getContentView(), vip.getString(R.string.pay_wechat)));
        // Wait until the order exists on the server, then idle another 500 ms so that a late
        // status change or VIP grant would show before status 0 and no VIP are checked.
        AppRun.idleUntil(() -> run.server.getData().getAsJsonArray("orders").size() == 1, 10000);
        AppRun.idleFor(500);
        assertEquals(0, run.server.getData().getAsJsonArray("orders").get(0).getAsJsonObject().get("status").getAsInt());
        assertFalse(UserEntity.getInstance().isVip());
        assertEquals(0, user("10001").get("vip").getAsInt());
    }
}
