package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.vip.VipActivity;
import com.quasator.football.ui.fragment.recommend.RecommendTodayFragment;
import com.quasator.football.data.OrderService;
import com.quasator.football.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A user who is no VIP buys VIP from the recommend tab: buy button, the fees, Alipay; the server
 * makes the order, the Alipay stand-in answers cancelled, the app drops the order and says so. The
 * same with WeChat, whose app's cancelled answer reaches WXPayEntryActivity; the next purchase then
 * opens the pay dialog again. On the VIP page, a paid WeChat order reloads the page's records.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {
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

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void buyingWithAlipayThenWechatMakesOrdersThatEndCancelled() {
        AppRun.signIn("10001", "tok-demo");
        MainActivity main = run.launchMain();
        main.findViewById(R.id.radioRecommend).performClick();
        Button[] buy = new Button[1];
        AppRun.idleUntil(() -> {
            RecommendTodayFragment today = find(main.getSupportFragmentManager(), RecommendTodayFragment.class);
            buy[0] = today == null || today.getView() == null ? null : today.getView().findViewById(R.id.buttonAction);
            return buy[0] != null && buy[0].isShown() && "VIP 月卡".equals(buy[0].getText().toString());
        }, 20000, () -> AppRun.texts(main.findViewById(R.id.fragment_container)).toString());

        PopupWindow pay = openPayDialog(buy[0]);
        List<String> payTexts = AppRun.texts(pay.getContentView());
        assertTrue(payTexts.toString(), payTexts.contains("VIP 月卡  ¥30.00"));
        clickText(pay.getContentView(), main.getString(R.string.pay_alipay));

        AppRun.idleUntil(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()), 10000,
                () -> String.valueOf(ShadowToast.getTextOfLatestToast()));
        JsonArray orders = run.server.getData().getAsJsonArray("orders");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals("10001", order.get("user_id").getAsString());
        assertEquals("1", order.get("goods_id").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        assertNull(OrderService.getInstance().getOrderEntity());
        assertFalse(UserEntity.getInstance().isVip());

        // again with WeChat: the order stays saved until the WeChat app answers
        AppRun.idleFor(200);
        clickText(openPayDialog(buy[0]).getContentView(), main.getString(R.string.pay_wechat));
        AppRun.idleUntil(() -> OrderService.getInstance().getOrderEntity() != null, 10000);
        assertEquals(2, orders.size());
        // the WeChat app's part: it answers cancelled to the app's WXPayEntryActivity
        WXPayEntryActivity entry = wechatAnswers(main, BaseResp.ErrCode.ERR_USER_CANCEL);
        assertTrue(entry.isFinishing());
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertNull(OrderService.getInstance().getOrderEntity());
        assertEquals(0, orders.get(1).getAsJsonObject().get("status").getAsInt());
        assertFalse(UserEntity.getInstance().isVip());
        // so the next purchase opens the pay dialog again
        AppRun.idleFor(200);
        assertTrue(openPayDialog(buy[0]).isShowing());
    }

    @Test
    public void aPaidOrderOnTheVipPageReloadsItsRecords() {
        AppRun.signIn("10001", "tok-demo");
        MainActivity main = run.launchMain();
        main.findViewById(R.id.radioMe).performClick();
        AppRun.idleUntil(() -> main.findViewById(R.id.linearVip) != null, 10000);
        main.findViewById(R.id.linearVip).performClick();
        VipActivity vip = run.follow(main, VipActivity.class, 5000);
        ListView fees = vip.findViewById(R.id.listFee);
        AppRun.idleUntil(() -> fees.getAdapter().getCount() == 3, 10000);
        fees.getAdapter().getView(0, null, fees).findViewById(R.id.btnRenew).performClick();
        clickText(shadowOf(BaseApplication.getInstance()).getLatestPopupWindow().getContentView(),
                vip.getString(R.string.pay_wechat));
        AppRun.idleUntil(() -> OrderService.getInstance().getOrderEntity() != null, 10000);
        RecyclerView records = vip.findViewById(R.id.recyclerRecord);
        assertEquals(0, records.getAdapter().getItemCount());
        // the order was paid: set by the test, as no payment stand-in pays
        run.server.getData().getAsJsonArray("orders").get(0).getAsJsonObject().addProperty("status", 4);
        wechatAnswers(vip, BaseResp.ErrCode.ERR_OK);
        // once the server has answered the renew, the page reloads, its records too
        AppRun.idleUntil(() -> records.getAdapter().getItemCount() == 1, 10000,
                () -> String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppRun.rowTexts(records).contains("VIP 月卡"));
    }

    /** The WeChat app's answer with the given code, as WXPayEntryActivity gets it. */
    private WXPayEntryActivity wechatAnswers(android.app.Activity from, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = from.getPackageName();
        answer.targetClassName = WXPayEntryActivity.class.getName();
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(from, answer);
        return run.follow(from, WXPayEntryActivity.class, 5000);
    }

    /** The buy button's fees, then the first fee's pay dialog. */
    private static PopupWindow openPayDialog(Button buy) {
        buy.performClick();
        AppRun.idleFor(200);
        PopupWindow fees = shadowOf(BaseApplication.getInstance()).getLatestPopupWindow();
        assertTrue(fees.isShowing());
        ListView feeList = fees.getContentView().findViewById(R.id.listVipFee);
        assertEquals(3, feeList.getAdapter().getCount());
        List<String> feeTexts = AppRun.texts(feeList.getAdapter().getView(1, null, feeList));
        assertTrue(feeTexts.toString(), feeTexts.contains("VIP 年卡"));
        feeList.performItemClick(feeList.getAdapter().getView(0, null, feeList), 0, 0);
        PopupWindow pay = shadowOf(BaseApplication.getInstance()).getLatestPopupWindow();
        assertTrue(pay != fees && pay.isShowing());
        return pay;
    }

    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                clickText(g.getChildAt(i), text);
            }
        }
    }
}
