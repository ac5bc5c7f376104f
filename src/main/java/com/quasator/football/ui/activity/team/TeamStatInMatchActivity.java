/*
 * Shows one match's scoreboard for a team. The header comes from the match status held by the
 * CurrentMatchData singleton, and the body is a TeamStatInMatchFragment set up for whichever side
 * the TeamId extra names. getBundleExtras reads the extra into mTeamId, and initViewsAndEvents
 * sets up the toolbar, caches the match status, fills the header through updateTitlebar and swaps
 * the fragment into the container. The header views are bound by the companion binding class and
 * must be set before updateTitlebar dereferences them. The action bar offers up navigation, which
 * pops the fragment back stack or finishes the activity, and a share action.
 */
package com.quasator.football.ui.activity.team;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.utils.RoundTypeUtils;
import com.quasator.football.bean.match.MatchStatus;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.ui.base.BaseActivity;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.ui.fragment.livematch.team.TeamStatInMatchFragment;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

public class TeamStatInMatchActivity extends BaseActivity {
    private Logger2 logger = Logger2.forClass(TeamStatInMatchActivity.class);
    @BindView(R.id.home_image)
    ImageView mImageTeam1;
    @BindView(R.id.away_image)
    ImageView mImageTeam2;
    @BindView(R.id.txt_home_score)
    TextView mTxtScoreTeam1;
    @BindView(R.id.txt_away_score)
    TextView mTxtScoreTeam2;
    @BindView(R.id.txt_home_teamname)
    TextView mTeam1Name;
    @BindView(R.id.txt_away_teamname)
    TextView mTeam2Name;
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
     * Team id parsed from the TeamId extra; it is compared with the home team id to pick which
     * side the fragment shows.
     */
    private int mTeamId;
    /**
     * Snapshot of the shared match status, taken once in initViewsAndEvents; both updateTitlebar
     * and the fragment setup read it, so it must be non-null by then.
     */
    private MatchStatus mMatchStatus;

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        /*ToolBar*/
        mToolbar = (Toolbar) findViewById(R.id.include);
        // getSupportActionBar below returns the bar backed by this toolbar only after this
        // registration.
        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The title is hidden so the custom header views take its place, and the empty title below
        // keeps any title text blank as well.
        actionBar.setDisplayShowTitleEnabled(false);

        actionBar.setTitle("");

        // The status is read from the shared singleton, not from the intent, so it reflects
        // whichever match the singleton currently holds.
        mMatchStatus = CurrentMatchData.getInstance().getMatchStatus();
        /*set match status */
        updateTitlebar();

        // The fragment is created by class name and cast to TeamBaseFragment so setTeamInfo can be
        // called on it before it is attached.
        TeamBaseFragment fragobj = (TeamBaseFragment) Fragment.instantiate(TeamStatInMatchActivity.this, TeamStatInMatchFragment.class.getName());

        // Any id other than the home team's, including 0 from a missing extra, selects the away
        // team. For example, with home 12, away 34 and mTeamId 34, the else branch runs. The id is
        // passed as a string, and the second argument is left empty.
        if (mTeamId == mMatchStatus.getHome_team_id()) {
            fragobj.setTeamInfo("" + mMatchStatus.getHome_team_id(), "", mMatchStatus.getHome_team_name_zh(), mMatchStatus.getHome_team_logo());
        } else {
            fragobj.setTeamInfo("" + mMatchStatus.getAway_team_id(), "", mMatchStatus.getAway_team_name_zh(), mMatchStatus.getAway_team_logo());
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        // replace removes whatever the container held, and the transaction is not added to the
        // back stack, so the up-navigation pop in onOptionsItemSelected does not undo it.
        fragmentTransaction.replace(R.id.fragment_container, fragobj);
        fragmentTransaction.commit();
        // commit runs asynchronously, so the visibility hint is set directly on the instance
        // rather than waiting for attachment.
        fragobj.setUserVisibleHint(true);

        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // popBackStackImmediate returns false when there is nothing to pop, and only then does
            // the activity finish; otherwise home acts as a fragment back step.
            if (!getSupportFragmentManager().popBackStackImmediate()) {
                finish();
            }
            return true;
        } else if (id == R.id.action_share) {
            // The share item hands off to shareImage and consumes the click.
            shareImage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The id arrives as a string and is parsed here. A missing extra gives 0, and a
        // non-numeric value makes parseInt throw NumberFormatException.
        mTeamId = Integer.parseInt(extras.getString("TeamId", "0"));
    }


    /*
    接受订阅的主题
     */
    @Override
    protected boolean isBindEventBusHere() {
        // Returns false, so this screen does not request event bus registration, and the handler
        // below stays empty.
        return false;
    }

    /*当有主题推送过来时被调用*/
    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    /**
     * 更新顶部
     */
    private void updateTitlebar() {
        // Period id 5 appends the penalty score in parentheses: home 1 with 4 penalties shows
        // "1(4)". Any other period shows the plain score.
        if (mMatchStatus.getPeriod_id() == 5) {
            mTxtScoreTeam1.setText(mMatchStatus.getHome_score() + "(" + mMatchStatus.getHome_score_penalty() + ")");
            mTxtScoreTeam2.setText(mMatchStatus.getAway_score() + "(" + mMatchStatus.getAway_score_penalty() + ")");
        } else {
            mTxtScoreTeam1.setText("" + mMatchStatus.getHome_score());
            mTxtScoreTeam2.setText("" + mMatchStatus.getAway_score());
        }

        // The no-play string is the default and stays for any game status outside 1 to 6.
        String strStatus = mContext.getResources().getString(R.string.frame_match_status_noplay);
        if (1 == mMatchStatus.getGame_status()) { //未开场
            strStatus = mContext.getResources().getString(R.string.frame_match_status_lineup);
        } else if (2 == mMatchStatus.getGame_status() || 4 == mMatchStatus.getGame_status()) {
            strStatus = String.format(mContext.getResources().getString(R.string.frame_match_status_playing), mMatchStatus.getMin());
        } else if (3 == mMatchStatus.getGame_status()) {
            strStatus = mContext.getResources().getString(R.string.frame_match_status_halftime);
        } else if (5 == mMatchStatus.getGame_status()) {
            strStatus = mContext.getResources().getString(R.string.frame_match_status_abort);
        } else if (6 == mMatchStatus.getGame_status()) {
            strStatus = mContext.getResources().getString(R.string.frame_match_status_finished);
        }
        txtStatus.setText(strStatus);

        // Each name is followed by its ranking in brackets, so a home team ranked 3 ends in "[3]".
        mTeam1Name.setText(mMatchStatus.getHome_team_name_zh() + "[" + mMatchStatus.getHome_ranking() + "]");
        mTeam2Name.setText(mMatchStatus.getAway_team_name_zh() + "[" + mMatchStatus.getAway_ranking() + "]");
        ImageLoader.loadImageWithPlaceholder(mContext, mMatchStatus.getHome_team_logo(), mImageTeam1, R.drawable.ic_default_team);
        ImageLoader.loadImageWithPlaceholder(mContext, mMatchStatus.getAway_team_logo(), mImageTeam2, R.drawable.ic_default_team);

        StringBuilder strMatchTiming = new StringBuilder();//11-12赛季 英超 第17轮
        // Season and competition name are appended with no separator, and the league is looked up
        // once for each.
        strMatchTiming.append(LeaguesInfo.getInstance().getLeaguesInfoById(mMatchStatus.getCompetition_id()).getSeason_name());
        strMatchTiming.append(LeaguesInfo.getInstance().getLeaguesInfoById(mMatchStatus.getCompetition_id()).getCompetition_name_zh());
        // A cup match describes its stage by round type. The group stage adds the group name and
        // the text for "group, round N" with the matchday, while knockout types add a fixed label
        // such as round of 16 or final. A round type not listed adds nothing. League matches take
        // the else branch and get "round N" with the matchday.
        if (LeaguesInfo.getInstance().isCup(mMatchStatus.getCompetition_id())) {
            if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_ROUND) {
                strMatchTiming.append(mMatchStatus.getGroup_name());
                strMatchTiming.append("组第");
                strMatchTiming.append(mMatchStatus.getMatchday());
                strMatchTiming.append("轮 ");
            } else if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_16_ROUND) {
                strMatchTiming.append("1/8决赛 ");
            } else if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_QUARTER_FINAL) {
                strMatchTiming.append("1/4决赛 ");
            } else if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_SEMI_FINAL) {
                strMatchTiming.append("半决赛 ");
            } else if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_FINAL) {
                strMatchTiming.append("决赛 ");
            } else if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_34FINAL) {
                strMatchTiming.append("季军赛 ");
            }
        } else {
            strMatchTiming.append("第");
            strMatchTiming.append(mMatchStatus.getMatchday());
            strMatchTiming.append("轮 ");
        }
        mMatchTitle.setText(strMatchTiming.toString());

        // The half-time score reads "(HT 1-0)" for home 1, away 0.
        txtHTScore.setText("(HT " + mMatchStatus.getHome_score_ht() + "-" + mMatchStatus.getAway_score_ht() + ")");

        // The title builder is reused, and setLength(0) clears it first. Each entry ends in a
        // newline, so two goals give two lines plus a trailing break. A null list leaves the
        // view's existing text unchanged.
        if (mMatchStatus.getHomeGoalList() != null) {
            strMatchTiming.setLength(0);
            // one goal entry per line
            for (String str : mMatchStatus.getHomeGoalList()) {
                strMatchTiming.append(str).append("\n");
            }
            txtHomeGoalList.setText(strMatchTiming.toString());
        }
        // The away list follows the same steps and the same null rule.
        if (mMatchStatus.getAwayGoalList() != null) {
            strMatchTiming.setLength(0);
            for (String str : mMatchStatus.getAwayGoalList()) {
                strMatchTiming.append(str).append("\n");
            }
            txtAwayGoalList.setText(strMatchTiming.toString());
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_teamstat_in_match;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        // Returns false, and the transition mode below is null to match.
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        // The fragment container is handed back as the loading target, which leaves the header
        // outside it.
        return findViewById(R.id.fragment_container);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
