package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.login.Login2Activity;
import com.quasator.football.ui.activity.match.MatchCommentActivity;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The comments of a match, opened from the match screen's comment bar. */
@RunWith(RobolectricTestRunner.class)
public class MatchCommentTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start("src/test/resources/data/live.json");
        AppRun.allowClicks();
    }

    @After
    public void tearDown() {
        run.stop();
        // the signed-in user lives in a singleton that outlasts the test
        UserEntity.getInstance().clear();
    }

    @Test
    public void commentsLoadAndASentCommentIsRecordedAndShown() {
        MainActivity main = run.launchMain();
        signIn("10001");
        MatchCommentActivity comments = openComments(main);
        RecyclerView list = comments.findViewById(R.id.recycleViewComment);
        AppRun.idleUntil(() -> AppRun.rowTexts(list).containsAll(List.of("好球！", "加油")), 20000,
                () -> AppRun.rowTexts(list).toString());
        // nothing written: a hint, and nothing goes out
        View send = comments.findViewById(R.id.buttonComfirm);
        send.performClick();
        assertEquals(comments.getString(R.string.tips_input_comment), ShadowToast.getTextOfLatestToast());
        AppRun.idleFor(300);
        ((EditText) comments.findViewById(R.id.editContent)).setText("  再来一个  ");
        int before = run.server.getData().getAsJsonArray("comments").size();
        send.performClick();
        AppRun.idleUntil(() -> run.server.getData().getAsJsonArray("comments").size() > before, 20000,
                () -> "nothing saved; toast " + ShadowToast.getTextOfLatestToast());
        AppRun.idleUntil(() -> AppRun.rowTexts(list).contains("再来一个"), 20000,
                () -> AppRun.rowTexts(list).toString());
        JsonObject saved = lastComment();
        assertEquals("1001", saved.get("game_id").getAsString());
        assertEquals("10001", saved.get("user_id").getAsString());
        assertEquals("再来一个", saved.get("content").getAsString());
    }

    @Test
    public void newerCommentsAreCountedEveryThirtySecondsAndTheCountLoadsThem() {
        MainActivity main = run.launchMain();
        signIn("10001");
        MatchCommentActivity comments = openComments(main);
        RecyclerView list = comments.findViewById(R.id.recycleViewComment);
        AppRun.idleUntil(() -> AppRun.rowTexts(list).contains("加油"), 20000, () -> AppRun.rowTexts(list).toString());
        // another fan writes meanwhile
        JsonObject other = new JsonObject();
        other.addProperty("id", "3");
        other.addProperty("game_id", "1001");
        other.addProperty("user_id", "10002");
        other.addProperty("nickname", "球迷");
        other.addProperty("content", "扳平吧");
        other.addProperty("create_time", "2018-10-20 20:30:00");
        synchronized (run.server.getData()) {
            run.server.getData().getAsJsonArray("comments").add(other);
        }
        View badge = comments.findViewById(R.id.textCommentNumber);
        AppRun.idleUntil(() -> AppRun.texts(badge).contains("1条新评论"), 45000, () -> AppRun.texts(badge).toString());
        assertTrue(!AppRun.rowTexts(list).contains("扳平吧"));
        badge.performClick();
        AppRun.idleUntil(() -> AppRun.rowTexts(list).contains("扳平吧"), 20000, () -> AppRun.rowTexts(list).toString());
        // newest first, and the count is gone
        assertEquals("扳平吧", AppRun.rowTexts(list).get(3));
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void sendWhileLoggedOutOpensLogin() {
        MainActivity main = run.launchMain();
        MatchCommentActivity comments = openComments(main);
        RecyclerView list = comments.findViewById(R.id.recycleViewComment);
        AppRun.idleUntil(() -> AppRun.rowTexts(list).contains("好球！"), 20000,
                () -> AppRun.rowTexts(list).toString());
        int before = run.server.getData().getAsJsonArray("comments").size();
        ((EditText) comments.findViewById(R.id.editContent)).setText("匿名");
        comments.findViewById(R.id.buttonComfirm).performClick();
        Intent next = shadowOf(comments).getNextStartedActivity();
        assertEquals(Login2Activity.class.getName(), next.getComponent().getClassName());
        AppRun.idleFor(500);
        assertEquals(before, run.server.getData().getAsJsonArray("comments").size());
    }

    /** Live tab -> the running match's row -> match screen -> its comment bar. */
    private MatchCommentActivity openComments(MainActivity main) {
        AppRun.idleUntil(() -> AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view)).contains("北原流浪"),
                20000, () -> AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view)).toString());
        rowButton(main.findViewById(R.id.matching_recycler_view), "北原流浪").performClick();
        MatchWebViewActivity detail = run.follow(main, MatchWebViewActivity.class, 10000);
        AppRun.idleFor(300);
        detail.findViewById(R.id.relativeComment).performClick();
        return run.follow(detail, MatchCommentActivity.class, 10000);
    }

    /** The user as signed in before (the stand-in knows the session's token). */
    private void signIn(String id) {
        synchronized (run.server.getData()) {
            for (JsonElement e : run.server.getData().getAsJsonArray("users")) {
                if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                    e.getAsJsonObject().addProperty("token", "live-token");
                }
            }
        }
        UserEntity user = UserEntity.getInstance();
        user.setId(id);
        user.setToken("live-token");
        user.setIsLogin(true);
    }

    private JsonObject lastComment() {
        synchronized (run.server.getData()) {
            com.google.gson.JsonArray all = run.server.getData().getAsJsonArray("comments");
            return all.get(all.size() - 1).getAsJsonObject();
        }
    }

    /** The realtime button of the laid-out row that shows the text. */
    private static View rowButton(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppRun.texts(row).contains(text) && row.findViewById(R.id.btn_realtime) != null) {
                return row.findViewById(R.id.btn_realtime);
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
