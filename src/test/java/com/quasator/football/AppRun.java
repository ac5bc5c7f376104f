package com.quasator.football;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.TeamCompareActivity;
import com.quasator.football.ui.activity.SplashActivity;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.activity.team.TeamInfo2Activity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import stubserver.StubServer;

/**
 * Runs the app as a user would: the server stand-in on 127.0.0.1 with the given data, then
 * SplashActivity started by the launcher intent, on to the activity it starts next.
 */
public class AppRun {
    public final StubServer server;
    /** Called with each screen that the run brings up. */
    public Consumer<Activity> onScreen = activity -> { };
    /** The screens the run brought up, destroyed by stop() so that none polls on into the next test. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    private AppRun(StubServer server) {
        this.server = server;
    }

    /** Starts the stand-in with the data file and points the app's base URL setting at it. */
    public static AppRun start(String dataFile) throws IOException {
        StubServer server = new StubServer(dataFile).start(0);
        System.setProperty("football.base_url", server.getBaseUrl());
        return new AppRun(server);
    }

    public void stop() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).get().isDestroyed()) {
                screens.get(i).destroy();
            }
        }
        server.stop();
    }

    /** Launches SplashActivity as the launcher does and returns the activity it hands on to. */
    public <T extends Activity> T launchFromSplash(Class<T> next, long timeoutMs) {
        // A run after the first: the policy dialog of the first run was answered before.
        BaseApplication.getInstance().markFirstRun();
        shadowOf(BaseApplication.getInstance()).grantPermissions(
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_WIFI_STATE,
                android.Manifest.permission.ACCESS_NETWORK_STATE, android.Manifest.permission.INTERNET);
        Intent launcher = BaseApplication.getInstance().getPackageManager()
                .getLaunchIntentForPackage(BaseApplication.getInstance().getPackageName());
        ActivityController<SplashActivity> splashController = Robolectric.buildActivity(SplashActivity.class, launcher);
        screens.add(splashController);
        SplashActivity splash = splashController.setup().get();
        onScreen.accept(splash);
        return follow(splash, next, timeoutMs);
    }

    /** Waits until from starts an activity of class next, and brings that one up. */
    public <T extends Activity> T follow(Activity from, Class<T> next, long timeoutMs) {
        Intent[] started = new Intent[1];
        idleUntil(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(next.getName())) {
                started[0] = i;
            }
            return started[0] != null;
        }, timeoutMs);
        ActivityController<T> controller = Robolectric.buildActivity(next, started[0]);
        screens.add(controller);
        T activity = controller.setup().get();
        onScreen.accept(activity);
        return activity;
    }

    /** Signs a user of the data file in, as a finished login leaves it: id, token, login flag. */
    public static void signIn(String id, String token) {
        UserEntity user = new UserEntity();
        user.setId(id);
        user.setToken(token);
        UserEntity.getInstance().save(BaseApplication.getInstance(), user);
        UserEntity.getInstance().setIsLogin(true);
        UserEntity.save();
    }

    /** Clears what a new process would not hold: the signed-in user, a pending order and a held click. */
    public static void resetSession() {
        UserEntity.getInstance().clear();
        com.quasator.football.data.OrderService.getInstance().clearOrder();
        allowClicks();
    }

    /**
     * ButterKnife lets one click through until a runnable it posts on the main looper runs; a test
     * before this one may have ended first, and its looper was reset with that runnable in it.
     */
    public static void allowClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, letting the network threads answer, until the condition holds. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) {
        idleUntil(condition, timeoutMs, () -> "");
    }

    /** As idleUntil, with what was seen instead in the failure's message. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs, Supplier<String> seen) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in " + timeoutMs + " ms " + seen.get());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Today's list on the app's start, then the screen of the match whose row shows team. */
    public MatchWebViewActivity openMatch(String team) {
        MainActivity main = launchMain();
        idleUntil(() -> rowTexts(main.findViewById(R.id.matching_recycler_view)).contains(team),
                20000, () -> rowTexts(main.findViewById(R.id.matching_recycler_view)).toString());
        rowButton(main.findViewById(R.id.matching_recycler_view), team).performClick();
        return follow(main, MatchWebViewActivity.class, 10000);
    }

    /** The team's match opened from today's list, then the tab of its strip at index, once the tab's title shows. */
    public MatchWebViewActivity openMatchTab(String team, int index, String title) {
        MatchWebViewActivity detail = openMatch(team);
        idleUntil(() -> texts(detail.getWindow().getDecorView()).contains(title), 20000,
                () -> texts(detail.getWindow().getDecorView()).toString());
        ViewGroup strip = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.fragment_match_tab_smart)).getChildAt(0);
        strip.getChildAt(index).performClick();
        return detail;
    }

    /** Data tab -> the team's page (once its coach line shows) -> its menu's comparison. */
    public TeamCompareActivity openTeamCompare(String teamName, String coach) {
        MainActivity main = launchMain();
        main.findViewById(R.id.radioData).performClick();
        clickInRow(main, R.id.recycler_view, teamName, R.id.ll_team);
        TeamInfo2Activity team = follow(main, TeamInfo2Activity.class, 5000);
        idleUntil(() -> texts(team.findViewById(R.id.txt_coach)).contains(coach), 10000);
        team.findViewById(R.id.arc_menu_main).performClick();
        idleFor(500);
        team.findViewById(R.id.arc_menu3).performClick();
        return follow(team, TeamCompareActivity.class, 3000);
    }

    /** The texts of every row of the list, each row made by the list's adapter. */
    public static List<String> listTexts(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        return out;
    }

    /** The texts without the empty ones. */
    public static List<String> shown(List<String> texts) {
        List<String> out = new ArrayList<>(texts);
        out.removeIf(String::isEmpty);
        return out;
    }

    /** The texts of every row of the list, each row bound as the list binds it when scrolled to. */
    @SuppressWarnings("unchecked")
    public static List<String> rowTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list == null ? null : list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.addAll(texts(holder.itemView));
        }
        return out;
    }


    /** Waits for a laid-out row of the list showing text, and clicks its view viewId. */
    public static void clickInRow(Activity screen, int listId, String text, int viewId) {
        View[] row = new View[1];
        int[] tries = new int[1];
        idleUntil(() -> {
            RecyclerView list = screen.findViewById(listId);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                if (texts(child).contains(text) && child.findViewById(viewId) != null) {
                    row[0] = child;
                }
            }
            if (row[0] == null && list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                // scroll on, as a user does, until the row is laid out
                list.scrollToPosition(tries[0]++ % list.getAdapter().getItemCount());
            }
            return row[0] != null;
        }, 15000, () -> rowTexts(screen.findViewById(listId)).toString());
        row[0].findViewById(viewId).performClick();
    }

    /** Waits for a laid-out row of the list showing text, and taps the screen where the text is drawn. */
    public static void tapInRow(Activity screen, int listId, String text) {
        View[] shown = new View[1];
        idleUntil(() -> {
            shown[0] = drawnText(screen.findViewById(listId), text);
            return shown[0] != null && shown[0].getWidth() > 0;
        }, 15000, () -> rowTexts(screen.findViewById(listId)).toString());
        int[] at = new int[2];
        shown[0].getLocationInWindow(at);
        float x = at[0] + shown[0].getWidth() / 2f;
        float y = at[1] + shown[0].getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, x, y, 0);
            screen.getWindow().getDecorView().dispatchTouchEvent(touch);
            touch.recycle();
        }
    }

    /** The first text view under view, shown or not, whose text is text; null if none. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown text view under the view whose text is text. */
    private static View drawnText(View view, String text) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = drawnText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The realtime button, which opens the match, of the laid-out row that shows the text. */
    public static View rowButton(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text) && row.findViewById(R.id.btn_realtime) != null) {
                return row.findViewById(R.id.btn_realtime);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The holder of the list's row at position, made and bound by the list's adapter. */
    @SuppressWarnings("unchecked")
    public static RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** Runs the main looper for the given time, letting the network threads answer. */
    public static void idleFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        idleUntil(() -> System.currentTimeMillis() > end, ms + 1000);
    }

    /** All the visible texts under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 480;
        int h = root.getHeight() > 0 ? root.getHeight() : 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public MainActivity launchMain() {
        return launchFromSplash(MainActivity.class, 20000);
    }
}
