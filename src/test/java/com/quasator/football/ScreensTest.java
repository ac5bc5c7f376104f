/*
 * Reads every activity the package manager lists for the app, loads its class and builds it with
 * Robolectric from an intent whose extras come from extrasFor. extrasFor also fills the
 * CurrentMatchData and CurrentCompetition singletons, which some screens read in place of extras.
 * A screen counts as opened if it finishes at once or has a content view with children; any other
 * outcome, including a throwable, adds a line naming the class, and the single assertion at the
 * end lists every such line, so one run reports all broken screens.
 */
package com.quasator.football;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.BaseInfoEntity;
import com.quasator.football.bean.LeaguesRankEntity;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.TeamSimpleInfoEntity;
import com.quasator.football.bean.aty.BeanAty;
import com.quasator.football.bean.PlayerRankEntity;
import com.quasator.football.data.CurrentCompetition;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.ui.activity.aty.AtyDetailActivity;
import com.quasator.football.ui.activity.match.MatchCommentActivity;
import com.quasator.football.ui.base.InMatchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Every activity of the manifest opens, with the extras its callers pass, on the app as launched. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start("src/test/resources/data/screens.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void everyActivityOfTheManifestOpensWithItsLayout() throws Exception {
        // The main screen is launched first so the start has loaded the competitions that
        // extrasFor looks up by id.
        run.launchMain();
        ActivityInfo[] activities = BaseApplication.getInstance().getPackageManager()
                .getPackageInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        // The count is only printed; the test passes or fails on the failed list alone.
        int opened = 0;
        for (ActivityInfo info : activities) {
            Class<?> cls;
            try {
                // A manifest entry whose class is missing is recorded and the loop goes on to the
                // next activity.
                cls = Class.forName(info.name);
            } catch (ClassNotFoundException e) {
                failed.add(info.name + ": not in the build");
                continue;
            }
            // Abstract classes cannot be instantiated by buildActivity, so they are skipped
            // without being counted.
            if (Modifier.isAbstract(cls.getModifiers()) || cls == InMatchActivity.class) {
                // InMatchActivity is the base of the in-match screens: no layout of its own (-1), and
                // no caller starts it.
                continue;
            }
            Intent intent = new Intent(BaseApplication.getInstance(), cls);
            // Extras are chosen by simple class name; every screen gets the same base bundle, and
            // only the two rank screens change entries in it.
            intent.putExtras(extrasFor(cls.getSimpleName()));
            try {
                @SuppressWarnings("unchecked")
                Activity activity = Robolectric.buildActivity((Class<? extends Activity>) cls, intent).setup().get();
                AppRun.idleFor(1000);
                if (activity.isFinishing()) {
                    // A callback screen without a view of its own (the Weibo share ones) closes at once.
                    opened++;
                    continue;
                }
                View content = activity.findViewById(android.R.id.content);
                // android.R.id.content is the frame that holds the view set by setContentView; no
                // children there means the screen set no layout.
                if (content == null || ((ViewGroup) content).getChildCount() == 0) {
                    failed.add(info.name + ": no content view");
                } else {
                    opened++;
                }
            } catch (Throwable t) {
                failed.add(info.name + ": " + describe(t));
            }
        }
        System.out.println("opened " + opened + " activities; failed: " + failed.size());
        // The failure lines are joined with newlines, so the assertion message shows one broken
        // screen per line.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    /** The extras that the activity's callers put in its intent. */
    private Bundle extrasFor(String activity) throws Exception {
        // Keys are shared across screens; a later put with the same key replaces the earlier
        // value, which is how the rank screens below swap "RankType", "PlayerInfo" and "TeamInfo".
        Bundle b = new Bundle();
        // League and cup screens: the competition id, looked up in the competitions that the start
        // loaded.
        b.putInt("Leagues_Id", activity.startsWith("Cup") ? 3 : 8);
        b.putInt("Leagues_Turn", 10);
        b.putInt("Leagues_Round", 1);
        PlayerInfoEntity player = new PlayerInfoEntity();
        player.setPlayerId("90001");
        player.setPlayerName("Arsenal 1");
        player.setPlayerNameZh("阿森纳门将1");
        player.setTeamId("801");
        player.setTeamName_zh("北原流浪");
        player.setCompetition_id(8);
        player.setSeason_id(2018);
        b.putParcelable("PlayerInfo", player);
        TeamSimpleInfoEntity team = new TeamSimpleInfoEntity();
        team.setTeamId("801");
        team.setTeamName("Northfield Rovers");
        team.setTeamNameZh("北原流浪");
        team.setTeamLogo("");
        team.setCompetition_id(8);
        team.setSeason_id(2018);
        b.putParcelable("TeamInfo", team);
        BaseInfoEntity base = new BaseInfoEntity();
        base.setId("801");
        base.setName_zh("北原流浪");
        base.setCompetition_id(8);
        base.setSeason_id(2018);
        b.putParcelable("TeamScheduleInfo", base);
        // One BaseInfoEntity object serves under both keys.
        b.putParcelable("teammember", base);
        LeaguesRankEntity rank = new LeaguesRankEntity();
        rank.setTeamId("10101");
        rank.setCompetition_id(101);
        rank.setSeason_id(2018);
        b.putParcelable("RankType", rank);
        b.putString("TeamId", "801");
        b.putString("GameId", "1001");
        b.putString(MatchCommentActivity.EXTRA_GAME_ID, "1001");
        BeanAty aty = new BeanAty();
        aty.setActivity_id("1");
        aty.setActivity_name("新赛季竞猜");
        aty.setActivity_url("");
        b.putSerializable(AtyDetailActivity.KEY_ATY, aty);
        // The crop screen gets its options in one "bundle" extra, as PhotoHelper passes them.
        File image = new File(BaseApplication.getInstance().getCacheDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bundle crop = new Bundle();
        crop.putString("imagePath", image.getPath());
        crop.putInt("outputX", 200);
        crop.putInt("outputY", 200);
        b.putBundle("bundle", crop);
        // The match screens read the match their caller put in CurrentMatchData
        // (VipRecordDetailActivity, DayRecommendActivity).
        MatchExEntity match = new MatchExEntity();
        match.setGameId("1001");
        match.setCompetition_id(8);
        match.setSeason_id(2018);
        match.setHomeTeamId("801");
        match.setAwayTeamId("802");
        match.setHomeTeamNameZh("北原流浪");
        match.setAwayTeamNameZh("南门竞技");
        match.setMatchStatus(2);
        // The singleton is set before each activity is built, with the same values every time, so
        // every screen built afterwards reads this match.
        CurrentMatchData.getInstance().setMatchExEntity(match);
        // The player of a match's statistics comes through CurrentMatchData too (MatchSquadFragment).
        CurrentMatchData.getInstance().setMatchPlayer(player);
        // A cup's pages read the competition LeaguesFragment stored before it opened CupActivity.
        CurrentCompetition.getInstance().setCurrentLeaguesInfo(LeaguesInfo.getInstance().getLeaguesInfoById(b.getInt("Leagues_Id")));
        if (activity.equals("PlayerRankActivity")) {
            // PlayerFragment passes a ranking entry and its type.
            PlayerRankEntity entry = new PlayerRankEntity();
            entry.setPlayerId("90001");
            entry.setPlayerName_zh("阿森纳门将1");
            entry.setTeamId("801");
            entry.setCompetition_id(8);
            entry.setSeason_id(2018);
            entry.setType_id(1);
            // This int replaces the LeaguesRankEntity put earlier under "RankType", and the entry
            // below replaces "PlayerInfo".
            b.putInt("RankType", 1);
            b.putParcelable("PlayerInfo", entry);
        }
        if (activity.equals("TeamRankActivity")) {
            // LeaguesFragment passes a team ranking entry and its type.
            LeaguesRankEntity entry = new LeaguesRankEntity();
            entry.setTeamId("801");
            entry.setTeamName_zh("北原流浪");
            entry.setCompetition_id(8);
            entry.setSeason_id(2018);
            entry.setType_id(1);
            // As for the player ranking, the int replaces the earlier "RankType" value and the
            // entry replaces "TeamInfo".
            b.putInt("RankType", 1);
            b.putParcelable("TeamInfo", entry);
        }
        return b;
    }

    /**
     * Reduces a throwable to its innermost cause plus the first stack frame from a class in
     * com.quasator or com.github.obsessive, so each failure line points into project code; if no
     * frame matches, only the cause's toString is returned.
     */
    private static String describe(Throwable t) {
        Throwable root = t;
        // Stops when the cause is null or the throwable is its own cause, which keeps a
        // self-referencing cause from looping forever.
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        StringBuilder out = new StringBuilder(root.toString());
        for (StackTraceElement e : root.getStackTrace()) {
            if (e.getClassName().startsWith("com.quasator") || e.getClassName().startsWith("com.github.obsessive")) {
                out.append(" at ").append(e);
                break;
            }
        }
        return out.toString();
    }
}
