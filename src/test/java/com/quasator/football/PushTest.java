/*
 * Robolectric test that each push route starts the screen its type names, using the activities and
 * matches in services.json. UMeng is driven twice: once through the PushAgent click handler
 * directly, and once through the app's push service, which posts a notification whose content
 * intent is then sent. Xiaomi clicks go through clickMi as broadcasts to MiMessageReceiver. After
 * each click the test takes the next activity from the application's shadow queue, so the checks
 * depend on this order of clicks.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;

import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.receiver.MiMessageReceiver;
import com.quasator.football.receiver.UMengPushIntentService;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.aty.AtyDetailActivity;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** A clicked push notification opens the screen its type names: match, activity, or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start("src/test/resources/data/services.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void clickedNotificationsRouteByType() throws Exception {
        // The main screen is started first and the returned activity is not needed.
        run.launchMain();
        Application app = RuntimeEnvironment.getApplication();

        // UMeng: type 2 carries an activity of the server's list and opens its detail
        String aty = run.server.getData().getAsJsonArray("activities").get(0).toString();
        // The message has a body whose after_open is go_custom and an extra with a type and a
        // value, here the first server activity as a JSON string.
        JSONObject json = new JSONObject().put("body", new JSONObject().put("after_open", "go_custom"))
                .put("extra", new JSONObject().put("type", "2").put("value", aty));
        PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, new UMessage(json));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AtyDetailActivity.class.getName(), opened.getComponent().getClassName());
        // Building the activity from the started intent checks that the title was taken from the
        // activity the push carried.
        AtyDetailActivity detail = Robolectric.buildActivity(AtyDetailActivity.class, opened).setup().get();
        assertEquals("新赛季竞猜", detail.getSupportActionBar().getTitle().toString());

        // UMeng: the same message posted as a notice by the app's push service; a tap on it routes alike
        Robolectric.buildService(UMengPushIntentService.class, new Intent().putExtra("body", json.toString()))
                .create().startCommand(0, 1);
        // The first posted notification is the one the service just built from the same message.
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertNotNull(posted.contentIntent);
        // Sending the content intent starts the push service again; that start is taken from the
        // queue and run as a second command.
        posted.contentIntent.send();
        Robolectric.buildService(UMengPushIntentService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 2);
        assertEquals(AtyDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Xiaomi: type 1 carries a match and opens its page
        String match = run.server.getData().getAsJsonArray("matches").get(0).toString();
        clickMi("1", match);
        opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MatchWebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The receiver stores the match in the CurrentMatchData singleton, and 1001 is the game id
        // of the first server match.
        assertNotNull(CurrentMatchData.getInstance().getMatchExEntity());
        assertEquals("1001", CurrentMatchData.getInstance().getMatchExEntity().getGameId());

        // any other type opens the main screen
        clickMi("7", null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds a notified MiPushMessage with the type and value extras and broadcasts it directly to
     * the receiver under key_message; the value may be null. The 200 ms idle lets the broadcast be
     * delivered before the caller checks.
     */
    private static void clickMi(String type, String value) {
        Application app = RuntimeEnvironment.getApplication();
        MiPushMessage message = new MiPushMessage();
        Map<String, String> extra = new HashMap<>();
        extra.put("type", type);
        extra.put("value", value);
        message.setExtra(extra);
        message.setNotified(true);
        Intent intent = new Intent().setComponent(new ComponentName(app, MiMessageReceiver.class))
                .putExtra("key_message", message);
        app.sendBroadcast(intent);
        AppRun.idleFor(200);
    }
}
