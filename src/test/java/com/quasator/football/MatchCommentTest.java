/*
 * Drives the comment screen of game 1001. Each test starts AppRun on live.json, launches
 * MainActivity and may sign in by putting one token into both the server's user record and the
 * UserEntity singleton. It then walks from today's list through the match screen to
 * MatchCommentActivity. Tests change the server's JSON while holding the lock of getData(), the
 * same lock the helpers read under, and they check both the rows on screen and what the server
 * recorded. tearDown clears UserEntity because the signed-in user would otherwise leak into the
 * next test.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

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
        // Signing in happens before the comment screen opens, so that screen starts with a
        // logged-in user.
        signIn("10001");
        MatchCommentActivity comments = openComments(main);
        RecyclerView list = comments.findViewById(R.id.recycleViewComment);
        AppRun.idleUntil(() -> AppRun.rowTexts(list).containsAll(List.of("好球！", "加油")), 20000,
                () -> AppRun.rowTexts(list).toString());
        // nothing written: a hint, and nothing goes out
        View send = comments.findViewById(R.id.buttonComfirm);
        // An empty field only raises the hint toast; the count taken below is read afterwards, so
        // this click could not change it.
        send.performClick();
        assertEquals(comments.getString(R.string.tips_input_comment), ShadowToast.getTextOfLatestToast());
        AppRun.idleFor(300);
        ((EditText) comments.findViewById(R.id.editContent)).setText("  再来一个  ");
        // The size before sending is the baseline; only growth past it proves the server stored
        // the comment.
        int before = run.server.getData().getAsJsonArray("comments").size();
        send.performClick();
        AppRun.idleUntil(() -> run.server.getData().getAsJsonArray("comments").size() > before, 20000,
                () -> "nothing saved; toast " + ShadowToast.getTextOfLatestToast());
        AppRun.idleUntil(() -> AppRun.rowTexts(list).contains("再来一个"), 20000,
                () -> AppRun.rowTexts(list).toString());
        // lastComment takes the server's last array element, which relies on new comments being
        // appended.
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
        // The 45-second limit leaves room for a 30-second polling cycle plus loading.
        AppRun.idleUntil(() -> AppRun.texts(badge).contains("1条新评论"), 45000, () -> AppRun.texts(badge).toString());
        // The poll only counts new comments; the list keeps its rows until the badge is tapped.
        assertTrue(!AppRun.rowTexts(list).contains("扳平吧"));
        badge.performClick();
        AppRun.idleUntil(() -> AppRun.rowTexts(list).contains("扳平吧"), 20000, () -> AppRun.rowTexts(list).toString());
        // newest first, and the count is gone
        assertEquals("扳平吧", AppRun.rowTexts(list).get(3));
        // Loading the new comments hides the badge entirely, not just its text.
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
        // Logged out, Send starts Login2Activity instead of posting.
        comments.findViewById(R.id.buttonComfirm).performClick();
        Intent next = shadowOf(comments).getNextStartedActivity();
        assertEquals(Login2Activity.class.getName(), next.getComponent().getClassName());
        AppRun.idleFor(500);
        // After half a second of idling the server's count is unchanged, so nothing was posted.
        assertEquals(before, run.server.getData().getAsJsonArray("comments").size());
    }

    @Test
    public void scrollingToTheEndLoadsOlderCommentsUntilThereAreNoMore() {
        // more comments than a page: the oldest three come only with the next page
        synchronized (run.server.getData()) {
            // With 21 extra comments the game has 23. The wait below expects 旧评论3 but not 旧评论2 on
            // the first page, that is, 20 of the 23.
            for (int i = 0; i < 21; i++) {
                JsonObject c = new JsonObject();
                c.addProperty("id", String.valueOf(100 + i));
                c.addProperty("game_id", "1001");
                c.addProperty("user_id", "10002");
                c.addProperty("nickname", "球迷");
                c.addProperty("content", "旧评论" + i);
                // The minute equals the index, for example i = 5 gives 18:05:00, so 旧评论0 is the
                // oldest of them.
                c.addProperty("create_time", String.format("2018-10-20 18:%02d:00", i));
                run.server.getData().getAsJsonArray("comments").add(c);
            }
        }
        // The data is changed before launch so the first page load already sees the extra
        // comments.
        MainActivity main = run.launchMain();
        signIn("10001");
        MatchCommentActivity comments = openComments(main);
        RecyclerView list = comments.findViewById(R.id.recycleViewComment);
        AppRun.idleUntil(() -> AppRun.rowTexts(list).containsAll(List.of("加油", "旧评论3")), 20000,
                () -> AppRun.rowTexts(list).toString());
        assertTrue(!AppRun.rowTexts(list).contains("旧评论2"));
        dragToTheEnd(list);
        AppRun.idleUntil(() -> AppRun.rowTexts(list).containsAll(List.of("旧评论2", "旧评论0")), 20000,
                () -> AppRun.rowTexts(list).toString());
        // older ones go below: the oldest comes last
        List<String> shown = AppRun.rowTexts(list);
        assertTrue(shown.toString(), shown.indexOf("旧评论0") > shown.indexOf("旧评论3"));
        // The page boundary must not repeat 旧评论3 when the older page is appended.
        assertEquals(1, java.util.Collections.frequency(shown, "旧评论3"));
        // a full list asks again at its end, and the server has nothing older
        dragToTheEnd(list);
        // The second drag at the end asks again, and the server's empty answer shows as this
        // toast.
        AppRun.idleUntil(() -> "没有更多评论".equals(ShadowToast.getTextOfLatestToast()), 20000,
                () -> "toast " + ShadowToast.getTextOfLatestToast());
        // every comment of the game once: 2 + 21
        assertEquals(23, AppRun.rowTexts(list).stream()
                .filter(t -> t.startsWith("旧评论") || t.equals("好球！") || t.equals("加油")).count());
    }

    @Test
    public void theStarAsksALoggedOutUserToLogInAndThenFollowsAndUnfollowsAtTheServer() {
        MainActivity main = run.launchMain();
        MatchCommentActivity comments = openComments(main);
        // The star is clicked only once this layout is visible.
        AppRun.idleUntil(() -> comments.findViewById(R.id.layoutMatching).getVisibility() == View.VISIBLE, 20000);
        ImageView star = comments.findViewById(R.id.image_attention2);
        star.performClick();
        Intent next = shadowOf(comments).getNextStartedActivity();
        assertEquals(Login2Activity.class.getName(), next.getComponent().getClassName());
        AppRun.idleFor(500);
        // Both the login redirect and the zero count show that a logged-out click sends no follow
        // request.
        assertEquals(0, followRequests());
        // back from logging in as the user who follows another game only
        signIn("10001");
        star.performClick();
        AppRun.idleUntil(() -> followed("10001").contains("1001"), 20000, () -> followed("10001").toString());
        // getCreatedFromResId tells which drawable resource the star now shows: the followed icon.
        assertEquals(R.drawable.ic_match_attention, shadowOf(star.getDrawable()).getCreatedFromResId());
        star.performClick();
        AppRun.idleUntil(() -> !followed("10001").contains("1001"), 20000, () -> followed("10001").toString());
        assertEquals(List.of("1002"), followed("10001"));
        assertEquals(R.drawable.ic_match_unattention, shadowOf(star.getDrawable()).getCreatedFromResId());
        // Exactly two requests, follow and unfollow; the logged-out click added none.
        assertEquals(2, followRequests());
    }

    @Test
    public void theRecommendationsSwitchKeepsOnlyRecommendationsAndAnOpenOneOffersANonVipToBuy() {
        synchronized (run.server.getData()) {
            // Recommendation 51 is five minutes newer than 52, so it should lead once the list is
            // filtered.
            run.server.getData().getAsJsonArray("comments").add(recommendation("51", "推荐：主胜", "1", "20:00:00"));
            run.server.getData().getAsJsonArray("comments").add(recommendation("52", "推荐：大球", "2", "19:55:00"));
        }
        MainActivity main = run.launchMain();
        signIn("10001");
        MatchCommentActivity comments = openComments(main);
        RecyclerView list = comments.findViewById(R.id.recycleViewComment);
        AppRun.idleUntil(() -> AppRun.rowTexts(list).containsAll(List.of("加油", "好球！", "推荐：主胜", "推荐：大球")), 20000,
                () -> AppRun.rowTexts(list).toString());
        // The checkbox filters the adapter's items; rows() binds every item, so the count covers
        // off-screen rows too.
        comments.findViewById(R.id.checkboxRecomment).performClick();
        List<List<String>> rows = rows(list);
        assertEquals(rows.toString(), 2, rows.size());
        // newest first; the open one offers the user (no VIP) to buy, the settled one shows its result
        assertTrue(rows.toString(), rows.get(0).containsAll(List.of("推荐", "推荐：主胜", comments.getString(R.string.tips_buy))));
        // The test expects hit 1 to stay open with a buy offer and hit 2 to show its result text
        // without one.
        assertTrue(rows.toString(), rows.get(1).containsAll(List.of("推荐：大球", "赢")));
        assertTrue(rows.toString(), !rows.get(1).contains(comments.getString(R.string.tips_buy)));
        comments.findViewById(R.id.checkboxRecomment).performClick();
        // Unchecking brings back the two plain comments alongside the two recommendations.
        assertEquals(4, rows(list).size());
    }

    @Test
    public void thePinnedRecommendationLeadsTheListAndOffersTheTrialGoods() {
        synchronized (run.server.getData()) {
            // At 18:00 this is the oldest recommendation, so only its top flag can put it first.
            JsonObject pinned = recommendation("53", "推荐：让球", "1", "18:00:00");
            pinned.addProperty("top", 1);
            run.server.getData().getAsJsonArray("comments").add(pinned);
            JsonObject trial = new JsonObject();
            trial.addProperty("id", "9");
            trial.addProperty("name", "VIP 体验卡");
            trial.addProperty("price", "0.00");
            trial.addProperty("is_try", true);
            // The goods array is rebuilt so the trial card comes first, ahead of the existing
            // goods.
            com.google.gson.JsonArray goods = new com.google.gson.JsonArray();
            goods.add(trial);
            goods.addAll(run.server.getData().getAsJsonArray("goods"));
            run.server.getData().add("goods", goods);
        }
        MainActivity main = run.launchMain();
        signIn("10001");
        MatchCommentActivity comments = openComments(main);
        RecyclerView list = comments.findViewById(R.id.recycleViewComment);
        AppRun.idleUntil(() -> AppRun.rowTexts(list).contains("推荐：让球"), 20000, () -> AppRun.rowTexts(list).toString());
        // the oldest comment, pinned, leads; its buy button offers the goods' trial
        List<String> first = rows(list).get(0);
        assertTrue(first.toString(), first.containsAll(List.of("推荐：让球", "VIP 体验卡")));
    }

    /** A recommendation among the game's comments, as the server lists it (data_type 2). */
    private static JsonObject recommendation(String id, String text, String hit, String time) {
        // Unlike plain comments, the text sits in a rich object with an empty style list, and
        // there is no user_id.
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("game_id", "1001");
        c.addProperty("data_type", "2");
        c.addProperty("nickname", "");
        c.addProperty("hit", hit);
        c.addProperty("match_info", "未开始");
        c.addProperty("create_time", "2018-10-20 " + time);
        JsonObject rich = new JsonObject();
        rich.addProperty("content", text);
        rich.add("styleList", new com.google.gson.JsonArray());
        c.add("rich", rich);
        return c;
    }

    /** The texts of each row, each row bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static List<List<String>> rows(RecyclerView list) {
        List<List<String>> out = new java.util.ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // A new holder is created and bound for each position, so items outside the laid-out area
        // are included and the list's own views are untouched.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(AppRun.texts(holder.itemView));
        }
        return out;
    }

    /** The games the user of the data file follows, as the server holds them. */
    private List<String> followed(String id) {
        // Reads the server's follow list for the user; an unknown id gives an empty list.
        List<String> out = new java.util.ArrayList<>();
        synchronized (run.server.getData()) {
            for (JsonElement e : run.server.getData().getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                if (id.equals(u.get("id").getAsString())) {
                    u.getAsJsonArray("attention_matches").forEach(g -> out.add(g.getAsString()));
                }
            }
        }
        return out;
    }

    private long followRequests() {
        // The request log is copied first so the stream runs over a snapshot, not the live list.
        return new java.util.ArrayList<>(run.server.requests).stream().filter(p -> p.contains("matchAttentionOperation")).count();
    }

    /** A finger drags the list up to its end and lets go; the list settles there. */
    private static void dragToTheEnd(RecyclerView list) {
        // Jumping to the last position first means the drag starts at the end and can trigger
        // loading more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppRun.idleFor(200);
        long t = SystemClock.uptimeMillis();
        // x is the middle of the list, and at least 1. y is 10 px above the bottom but never below
        // 200, so with a height of 0 the finger goes from 200 to 50.
        int x = Math.max(1, list.getWidth() / 2);
        int y = Math.max(200, list.getHeight() - 10);
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 15 px every 16 ms give a 150 px upward drag; the release 400 ms after the
        // start ends at the same point.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 15, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y - 150, 0));
        // Waiting for the idle scroll state makes the list finish settling before callers read its
        // rows.
        AppRun.idleUntil(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE, 10000);
    }

    /** Live tab -> the running match's row -> match screen -> its comment bar. */
    private MatchCommentActivity openComments(MainActivity main) {
        AppRun.idleUntil(() -> AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view)).contains("北原流浪"),
                20000, () -> AppRun.rowTexts(main.findViewById(R.id.matching_recycler_view)).toString());
        AppRun.rowButton(main.findViewById(R.id.matching_recycler_view), "北原流浪").performClick();
        MatchWebViewActivity detail = run.follow(main, MatchWebViewActivity.class, 10000);
        // The short idle lets the match screen finish laying out before its comment bar is
        // clicked.
        AppRun.idleFor(300);
        detail.findViewById(R.id.relativeComment).performClick();
        return run.follow(detail, MatchCommentActivity.class, 10000);
    }

    /** The user as signed in before (the stand-in knows the session's token). */
    private void signIn(String id) {
        // The same token goes into the server's user record and into UserEntity, so requests
        // carrying it match that user.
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
            // The newest appended comment is the last element; an empty array would throw here.
            return all.get(all.size() - 1).getAsJsonObject();
        }
    }
}
