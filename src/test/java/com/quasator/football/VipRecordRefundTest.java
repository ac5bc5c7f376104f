package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.vip.PhoneActivity;
import com.quasator.football.ui.activity.vip.VipActivity;
import com.quasator.football.ui.activity.vip.VipRecordDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Me, VIP: the user's records (queryOrder), whose row opens the record (findOrderDetail) of a
 * refundable order: the refund asks for a phone, PhoneActivity checks the number, sends the code
 * with its countdown and binds it (bindMobile4Refund), and the refund then goes through at the
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class VipRecordRefundTest {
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
     * Builds the user from the given JSON with Gson, stores it as the app's current user, marks it
     * signed in and persists it, so the app starts already logged in without a login screen.
     */
    private static void signIn(String userJson) {
        UserEntity user = new com.google.gson.Gson().fromJson(userJson, UserEntity.class);
        UserEntity.getInstance().save(BaseApplication.getInstance(), user);
        UserEntity.getInstance().setIsLogin(true);
        UserEntity.save();
    }

    /**
     * Returns the first row of the named server list whose field, read as a string, equals the
     * value, or null if none matches. Each row of the list must carry the key, because its value
     * is read before the comparison.
     */
    private JsonObject serverRow(String list, String key, String value) {
        for (com.google.gson.JsonElement e : run.server.getData().getAsJsonArray(list)) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void refundAsksForAPhoneThenGoesThrough() {
        // The user JSON has no mobile field, which is why the refund later asks for a phone.
        signIn("{\"id\":\"10004\",\"token\":\"tok-nophone\",\"vip\":1,\"trial\":1}");
        // the order was paid: set by the test, as no payment stand-in pays
        run.server.getData().getAsJsonArray("orders").add(JsonParser.parseString("{\"order_id\":\"SO900\","
                + "\"user_id\":\"10004\",\"goods_id\":\"1\",\"goods_name\":\"VIP 月卡\",\"price\":\"30.00\","
                + "\"status\":\"4\",\"games\":[\"1001\",\"1900\"]}"));
        // another user's order, which the records leave out
        run.server.getData().getAsJsonArray("orders").add(JsonParser.parseString("{\"order_id\":\"SO901\","
                + "\"user_id\":\"10003\",\"goods_id\":\"2\",\"goods_name\":\"VIP 年卡\",\"price\":\"198.00\",\"status\":\"4\"}"));
        MainActivity main = run.launchMain();
        // Me, VIP: the records list the user's orders (queryOrder), a row opens its order
        main.findViewById(R.id.radioMe).performClick();
        // Waits until the VIP entry exists and is visible on the Me page; the short idle after it
        // lets the page settle before the click.
        AppRun.idleUntil(() -> main.findViewById(R.id.linearVip) != null && main.findViewById(R.id.linearVip).isShown(), 20000);
        AppRun.idleFor(200);
        main.findViewById(R.id.linearVip).performClick();
        VipActivity vip = run.follow(main, VipActivity.class, 5000);
        RecyclerView records = vip.findViewById(R.id.recyclerRecord);
        AppRun.idleUntil(() -> records.getAdapter().getItemCount() > 0, 10000,
                () -> String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Exactly one row is expected: SO901 belongs to user 10003, so the server's queryOrder
        // must leave it out of this user's records.
        assertEquals(1, records.getAdapter().getItemCount());
        List<String> row = AppRun.rowTexts(records);
        assertTrue(row.toString(), row.contains("VIP 月卡") && row.contains(vip.getString(R.string.status_can_refund)));
        AppRun.bound(records, 0).itemView.performClick();
        VipRecordDetailActivity detail = run.follow(vip, VipRecordDetailActivity.class, 5000);
        AppRun.idleUntil(() -> "VIP 月卡".equals(((TextView) detail.findViewById(R.id.toolbar_title)).getText().toString()),
                10000, () -> AppRun.texts(detail.getWindow().getDecorView()).toString());
        // The total is 2 because SO900 lists two games, 1001 and 1900.
        assertEquals("2", ((TextView) detail.findViewById(R.id.textAll)).getText().toString());
        assertEquals("1", ((TextView) detail.findViewById(R.id.textHit)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.relaRefund).getVisibility());
        Button op = detail.findViewById(R.id.buttonOp);
        assertEquals(detail.getString(R.string.status_refund), op.getText().toString());

        op.performClick();
        PhoneActivity phone = run.follow(detail, PhoneActivity.class, 10000);
        EditText number = phone.findViewById(R.id.editPhone);
        Button code = phone.findViewById(R.id.buttonCode);
        // "12345" has only five digits, so the code request is refused with the invalid-number
        // toast and the button stays enabled for another try.
        number.setText("12345");
        code.performClick();
        assertEquals(phone.getString(R.string.register_mobile_invalid), ShadowToast.getTextOfLatestToast());
        assertTrue(code.isEnabled());

        number.setText("13800000009");
        AppRun.idleFor(200);
        code.performClick();
        // A valid request disables the button at once. The test then waits for the server to issue
        // a code, plus 1.5 seconds so the countdown has ticked into the button text.
        assertFalse(code.isEnabled());
        AppRun.idleUntil(() -> run.server.lastCode("13800000009") != null, 10000);
        AppRun.idleFor(1500);
        assertTrue(code.getText().toString(), code.getText().toString().endsWith("s后重发"));
        Button confirm = phone.findViewById(R.id.buttonComfirm);
        // Confirm stays disabled until a code is typed; the code entered is the one the server
        // issued, read back from it.
        assertFalse(confirm.isEnabled());
        ((EditText) phone.findViewById(R.id.editCode)).setText(run.server.lastCode("13800000009"));
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        AppRun.idleUntil(phone::isFinishing, 10000, () -> String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("13800000009", serverRow("users", "id", "10004").get("mobile").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(phone).getResultCode());

        // The test hands PhoneActivity's result intent to the detail screen itself. That result
        // makes the detail screen send the refund, and the server then moves SO900's status from
        // "4" to "5".
        shadowOf(detail).receiveResult(new Intent(detail, PhoneActivity.class), Activity.RESULT_OK, shadowOf(phone).getResultIntent());
        AppRun.idleUntil(() -> "5".equals(serverRow("orders", "order_id", "SO900").get("status").getAsString()), 10000,
                () -> String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
