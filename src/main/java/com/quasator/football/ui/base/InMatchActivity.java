/*
 * Shows the header of one match: the score or "VS", a status line, both team names with rankings
 * and logos, a competition and round title, the half-time score and each side's goal list.
 * initViewsAndEvents turns the toolbar into an action bar with up navigation and no title, copies
 * the MatchStatus held by the CurrentMatchData singleton into mMatchStatus, and then calls
 * updateTitlebar once to fill every view. The bound view fields must already be set at that point,
 * since updateTitlebar writes to all of them. onEventComming and both network callbacks are empty,
 * so nothing here refreshes the header after that first fill.
 */
package com.quasator.football.ui.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.bean.match.MatchStatus;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.RoundTypeUtils;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

/**
 * 比赛信息顶部状态
 */
public class InMatchActivity extends BaseActivity {
    private Logger2 logger = Logger2.getLogger(InMatchActivity.class);

    @BindView(R.id.txt_vs)
    TextView txtVs;
    @BindView(R.id.txt_home_score)
    TextView mTxtScoreTeam1;
    @BindView(R.id.txt_away_score)
    TextView mTxtScoreTeam2;
    @BindView(R.id.txt_home_teamname)
    TextView mTeam1Name;
    @BindView(R.id.txt_away_teamname)
    TextView mTeam2Name;
    @BindView(R.id.home_image)
    ImageView mImageTeam1;
    @BindView(R.id.away_image)
    ImageView mImageTeam2;
    @BindView(R.id.txt_match_title)
    TextView mMatchTitle;

    @BindView(R.id.txt_match_status)
    TextView txtStatus;
    @BindView(R.id.txt_match_ht_score)
    TextView txtHTScore;
    @BindView(R.id.txt_homegoal_list)
    TextView txtHomeGoalList;
    @BindView(R.id.txt_awaygoal_list)
    TextView txtAwayGoalList;


    /**
     * Set only in initViewsAndEvents and read by updateTitlebar, which dereferences it without a
     * null check.
     */
    private MatchStatus mMatchStatus;

    /**
     * 初始化 标题栏信息
     */
    private void updateTitlebar() {
        //赛程比赛 init status
        if (mMatchStatus.getGame_status() == 0) {
            // Status 0 leaves both score views empty and shows "VS" between the teams; any other
            // status shows the scores joined by " - ".
            mTxtScoreTeam1.setText("");
            mTxtScoreTeam2.setText("");
            txtVs.setText("VS");
        } else {
            txtVs.setText(" - ");
            // 点球
            if (mMatchStatus.getPeriod_id() == 5) {
                // Period 5 appends the shoot-out score in brackets, e.g. a home score of 1 with 4
                // penalties gives "1(4)".
                mTxtScoreTeam1.setText(mMatchStatus.getHome_score() + "(" + mMatchStatus.getHome_score_penalty() + ")");
                mTxtScoreTeam2.setText(mMatchStatus.getAway_score() + "(" + mMatchStatus.getAway_score_penalty() + ")");
            } else {
                // Appending "" makes the argument a String, so setText receives text whatever type
                // the getter returns.
                mTxtScoreTeam1.setText(mMatchStatus.getHome_score() + "");
                mTxtScoreTeam2.setText(mMatchStatus.getAway_score() + "");
            }
        }
        //比赛状态
        String strStatus = mContext.getResources().getString(R.string.frame_match_status_noplay);
        // The no-play string is the default and stays for status 0 and for any value outside 1 to
        // 6; each branch below swaps in another string resource.
        if (1 == mMatchStatus.getGame_status()) {
            strStatus = mContext.getResources().getString(R.string.frame_match_status_lineup);
        } else if (2 == mMatchStatus.getGame_status() || 4 == mMatchStatus.getGame_status()) {
            // Statuses 2 and 4 share one format string, filled with the value of getMin().
            strStatus = String.format(mContext.getResources().getString(R.string.frame_match_status_playing), mMatchStatus.getMin());
        } else if (3 == mMatchStatus.getGame_status()) {
            strStatus = mContext.getResources().getString(R.string.frame_match_status_halftime);
        } else if (5 == mMatchStatus.getGame_status()) {
            strStatus = mContext.getResources().getString(R.string.frame_match_status_abort);
        } else if (6 == mMatchStatus.getGame_status()) {
            strStatus = mContext.getResources().getString(R.string.frame_match_status_finished);
        }
        txtStatus.setText(strStatus);

        //球队名称
        mTeam1Name.setText(mMatchStatus.getHome_team_name_zh() + "[" + mMatchStatus.getHome_ranking() + "]");
        // Each name gets its ranking in brackets, e.g. a ranking of 3 yields "<name>[3]".
        mTeam2Name.setText(mMatchStatus.getAway_team_name_zh() + "[" + mMatchStatus.getAway_ranking() + "]");

        //球队logo
        ImageLoader.loadImageWithPlaceholder(mContext, mMatchStatus.getHome_team_logo(), mImageTeam1, R.drawable.ic_default_team);
        // Both logos load through ImageLoader with ic_default_team as the placeholder image.
        ImageLoader.loadImageWithPlaceholder(mContext, mMatchStatus.getAway_team_logo(), mImageTeam2, R.drawable.ic_default_team);

        //比赛 标题
        StringBuilder leagueName = new StringBuilder();
        // The title starts with the season name and then the competition name, both from the
        // LeaguesInfo entry for this competition id, which is looked up once per append.
        leagueName.append(LeaguesInfo.getInstance().getLeaguesInfoById(mMatchStatus.getCompetition_id()).getSeason_name());
        leagueName.append(LeaguesInfo.getInstance().getLeaguesInfoById(mMatchStatus.getCompetition_id()).getCompetition_name_zh());
        // Cups name the round by round type, e.g. group "A" on matchday 2 gives "A组第2轮 "; a round
        // type matching no branch adds nothing after the competition name.
        if (LeaguesInfo.getInstance().isCup(mMatchStatus.getCompetition_id())) {
            if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_ROUND) {
                leagueName.append(mMatchStatus.getGroup_name());
                leagueName.append("组第");
                leagueName.append(mMatchStatus.getMatchday());
                leagueName.append("轮 ");
            } else if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_16_ROUND) {
                leagueName.append("1/8决赛 ");
            } else if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_QUARTER_FINAL) {
                leagueName.append("1/4决赛 ");
            } else if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_SEMI_FINAL) {
                leagueName.append("半决赛 ");
            } else if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_FINAL) {
                leagueName.append("决赛 ");
            } else if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_34FINAL) {
                leagueName.append("季军赛 ");
            }
        } else {
            // Non-cup competitions always use the matchday form, e.g. matchday 5 gives "第5轮 ".
            leagueName.append("第");
            leagueName.append(mMatchStatus.getMatchday());
            leagueName.append("轮 ");
        }
        mMatchTitle.setText(leagueName.toString());

        //半场比分
        txtHTScore.setText("(HT " + mMatchStatus.getHome_score_ht() + "-" + mMatchStatus.getAway_score_ht() + ")");

        // A null goal list skips the update, so that view keeps its earlier text; otherwise each
        // goal goes on its own line, with a trailing newline after the last one.
        if (mMatchStatus.getHomeGoalList() != null) {

            // The title builder is reused here; its text has already been passed to mMatchTitle,
            // so clearing it does not change the title.
            leagueName.setLength(0);
            for (String goal : mMatchStatus.getHomeGoalList()) {
                leagueName.append(goal);
                leagueName.append("\n");
            }
            txtHomeGoalList.setText(leagueName.toString());
        }

        if (mMatchStatus.getAwayGoalList() != null) {

            // Cleared again so the away goals are not appended after the home goals.
            leagueName.setLength(0);
            for (String goal : mMatchStatus.getAwayGoalList()) {
                leagueName.append(goal);
                leagueName.append("\n");
            }
            txtAwayGoalList.setText(leagueName.toString());
        }


    }


    @Override
    protected void initViewsAndEvents() {

        // The view with id include becomes the support action bar, so getSupportActionBar below
        // returns it.
        mToolbar = (Toolbar) findViewById(R.id.include);
        setSupportActionBar(mToolbar);
        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);
        // Up navigation stays on while the title is hidden and emptied, so the bar shows only the
        // up arrow and the share menu.
        actionbar.setDisplayShowTitleEnabled(false);
        actionbar.setTitle("");

        // Must run before updateTitlebar, which reads mMatchStatus.
        mMatchStatus = CurrentMatchData.getInstance().getMatchStatus();

        //顶部信息
        updateTitlebar();

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        // Together with the empty onEventComming, returning false means this class handles no
        // EventCenter events.
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return -1;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true shows the menu_share items; item clicks go straight to the superclass in
        // onOptionsItemSelected.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
