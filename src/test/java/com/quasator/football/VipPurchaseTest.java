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

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.ui.activity.MainActivity;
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
 * opens the pay dialog again.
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
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = main.getPackageName();
        answer.targetClassName = WXPayEntryActivity.class.getName();
        answer.bundle = new Bundle();
        cancelled.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(main, answer);
        WXPayEntryActivity entry = run.follow(main, WXPayEntryActivity.class, 5000);
        assertTrue(entry.isFinishing());
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertNull(OrderService.getInstance().getOrderEntity());
        assertEquals(0, orders.get(1).getAsJsonObject().get("status").getAsInt());
        assertFalse(UserEntity.getInstance().isVip());
        // so the next purchase opens the pay dialog again
        AppRun.idleFor(200);
        assertTrue(openPayDialog(buy[0]).isShowing());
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
