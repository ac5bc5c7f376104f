/*
 * Shows the detail screen for one football match: a collapsing header with teams, logos, scores,
 * status and goal lists, above a tabbed pager of per-match pages. It starts from the shared
 * CurrentMatchData entity. onUpdate asks MatchDetailRequest for the match status 200 ms later and,
 * while the cached status is between 1 and 5, posts itself again every 30 seconds on
 * updateHandler. Each response goes through refreshListData, which copies its fields into the
 * shared entity, redraws the header, hands the entity to MatchPresenter and, in live mode,
 * forwards it on the EventBus. Collapsing the app bar past 80% swaps the header for a compact
 * score line in the toolbar. The follow icon toggles the match's follow state and restores the
 * previous value when the request fails.
 */
package com.quasator.football.ui.activity.match;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.utils.RoundTypeUtils;
import com.quasator.football.adapter.MatchDetailPagerAdapter;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.common.Constants;
import com.quasator.football.interactor.AttentionMatchInteractor;
import com.quasator.football.bean.BaseEntity;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.match.MatchStatus;
import com.quasator.football.bean.match.MatchStatusAndLive;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.interactor.MatchDetailApi;
import com.quasator.football.interactor.impl.MatchDetailRequest;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.MatchSingleCallback;
import com.quasator.football.presenter.impl.MatchPresenter;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.base.BaseActivityWithMatchEvent;
import com.quasator.football.ui.activity.coredata.team.CoreDataTeamPlayerAcitivty;
import com.quasator.football.ui.activity.team.TeamPlayerAcitivty;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.widget.font.FontTextView;
import com.quasator.football.utils.ColorUtils;
import com.quasator.football.utils.CountFormatter;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.PushUtils;
import com.quasator.football.view.PagerInitView;
import com.quasator.football.view.MatchStatusView;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.smartlayout.SmartTabLayout;
import com.github.obsessive.library.widgets.XViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchStatusParams;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import io.paperdb.Paper;

import java.util.List;

/**
 * 比赛详情页
 */
public class MatchActivity extends BaseActivityWithMatchEvent implements PagerInitView
        , MatchStatusView, AppBarLayout.OnOffsetChangedListener, FailureCallback {
    /**
     * Boolean extra read in getBundleExtras; when true, the first pager setup opens tab index 2
     * instead of the tab chosen from the match status.
     */
    public static final String EXTRA_GOTO_DATA = "goto_data";
    public static final String EXTRA_GAME_ID = "gameId";

    @BindView(R.id.match_appbar)
    AppBarLayout mAppBarLayout;//toolbar布局
    @BindView(R.id.fragment_match_pager)
    XViewPager mViewPager;
    @BindView(R.id.fragment_match_tab_smart)
    SmartTabLayout mSmartTabLayout;
    @BindView(R.id.linearTitle)
    LinearLayout linearTitle;
    @BindView(R.id.imageView)
    ImageView mTopImage;
    @BindView(R.id.center_txt)
    TextView mTopText;
    private Logger2 logger = Logger2.getLogger(MatchActivity.class);
    /**
     * Guards the one-time pager setup inside updateTopbar, so only the first status response
     * builds the adapter and picks the starting tab.
     */
    private boolean isFirstIn = true;
    private boolean gotoData = false;
    /**
     * Built in initViewsAndEvents with this activity passed twice; refreshListData hands it the
     * updated match entity after every status response.
     */
    private MatchSingleCallback mMatchContainerPresenter = null;
    /**
     * Delay in milliseconds, so 30 seconds, used both for the repeating status poll in onUpdate
     * and for the delayed message query in queryMessage.
     */
    private static final int UPDATE_INTERVAL = 30000;
    @BindView(R.id.txt_home_teamname)
    TextView mTeam1Name;
    @BindView(R.id.txt_away_teamname)
    TextView mTeam2Name;
    @BindView(R.id.txt_vs)
    TextView txtVs;
    @BindView(R.id.txt_home_score)
    FontTextView mTxtScoreTeam1;
    @BindView(R.id.txt_away_score)
    FontTextView mTxtScoreTeam2;
    @BindView(R.id.home_image)
    ImageView mImageTeam1;
    @BindView(R.id.away_image)
    ImageView mImageTeam2;
    @BindView(R.id.txt_match_status)
    TextView txtStatus;
    @BindView(R.id.txt_match_title)
    TextView mMatchTitle;
    @BindView(R.id.txt_match_ht_score)
    TextView txtHTScore;
    @BindView(R.id.image_attention)
    ImageView imageAttention;

    @BindView(R.id.txt_home_ranking)
    TextView txt_home_ranking;
    @BindView(R.id.txt_away_ranking)
    TextView txt_away_ranking;

    @BindView(R.id.txt_homegoal_list)
    TextView txtHomeGoalList;
    @BindView(R.id.txt_awaygoal_list)
    TextView txtAwayGoalList;

    @BindView(R.id.toolbar_left_title)
    TextView mLeftTitle;
    @BindView(R.id.toolbar_right_title)
    TextView mRightTitle;
    @BindView(R.id.toolbar_mid_title)
    TextView mMiddleTitle;

    @BindView(R.id.ll_match_head)
    LinearLayout mLLHeader;
    @BindView(R.id.textCount)
    TextView textCount;
    @BindView(R.id.relativeComment)
    RelativeLayout relativeComment;

    /**
     * Tab index to show: set from the game status in updateTopbar, forced to 2 by the goto_data
     * extra, and updated on every page selection.
     */
    int mCurrentPosition = 0;
    /**
     * Carries both the repeating status poll and the delayed message query, so clearing it in
     * onDestroy stops both.
     */
    private Handler updateHandler = new Handler();
    /**
     * Game id string taken from the gameId extra. queryMessage does nothing while it is empty, and
     * it is passed on to the comment screen.
     */
    private String gameIds;
    /**
     * True when PushUtils reports that the activity was opened from a push message; back
     * navigation then goes to MainActivity instead of only closing.
     */
    private boolean mNeedBack = false;
    /**
     * 0 normally, 1 once an EVENT_GET_LIVE event arrives. It is sent as the live parameter, and
     * when it is 1 each result or failure is rebroadcast as a live update event.
     */
    private int mLive = 0;

    private boolean bInitlized = false;
    private List<BaseEntity> mCategoryList;
    LeaguesBaseInfoEntity mLeaguesBaseInfoEntity;
    private MatchStatus mMatchStatus;
    private MatchExEntity mMatchEntity;
    private MatchDetailPagerAdapter mMatchStatusContainerPagerAdapter;
    /**
     * Fraction of the app bar's total scroll range beyond which the compact toolbar titles replace
     * the full header; 0.8 means 80% collapsed.
     */
    private static final float PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.8f;
    MatchDetailApi matchDetailInteractor;
    AttentionMatchInteractor attentionMatchInteractor;

    @Override
    protected boolean isQureySelf() {
        return false;
    }

    /**
     * Hands the base class the listener that confirms or rolls back the follow icon after a follow
     * request finishes.
     */
    @Override
    protected ResultCallback getBaseMultiLoadedListener() {
        return loadedListener;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_match;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Only the goto_data flag is kept from the extras; the key_message extra is merely logged.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        logger.debug("getBundleExtras:" + getIntent().getSerializableExtra("key_message"));
        gotoData = extras.getBoolean(EXTRA_GOTO_DATA);

    }

    /**
     * Sets up the toolbar, loads the match from CurrentMatchData, then calls onUpdate(false) to
     * query status and start polling, and schedules the message query. The match entity must be in
     * CurrentMatchData before this runs, because later methods dereference it.
     */
    @Override
    protected void initViewsAndEvents() {
        isFirstIn = true;
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        matchDetailInteractor = new MatchDetailRequest();
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");
        if (getIntent().getExtras() != null && getIntent().getExtras().getString(EXTRA_GAME_ID) != null) {
            gameIds = getIntent().getExtras().getString(EXTRA_GAME_ID);
        }
        setupMatchEventPopupView();
        keepScreenWake();
        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();
        // If the competition lookup throws, the activity is finished instead of continuing with no
        // league info.
        try {
            mLeaguesBaseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(mMatchEntity.getCompetition_id());
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
        mMatchContainerPresenter = new MatchPresenter(this, this);
        //更新比赛状态

        onUpdate(false);
        invalidateOptionsMenu();
        queryMessage();
    }

    @Override
    protected String getCurrentGameId() {
        return mMatchEntity.getGameId();
    }

    @Override
    protected String getGameIds() {
        return gameIds;
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.ll_match_head);
    }

    @Override
    protected View getPopBaseView() {
        return mViewPager;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * A live request cancels the pending poll first, so the immediate onUpdate does not leave two
     * polling chains running.
     */
    @Override
    protected void onEventComming(EventCenter eventCenter) {

        if (eventCenter.getEventCode() == Constants.EVENT_GET_LIVE) {
            removeCallBack();
            mLive = 1;
            onUpdate(true);
        }
    }


    @Override
    public void onRefresh() {

    }

    /**
     * Receives the tab categories, trims them with assemCategoryData and pushes them into the
     * existing adapter. The adapter is created in setupViewPager during the first updateTopbar, so
     * this expects that call to have happened.
     */
    @Override
    public void initializePagerViews(List<BaseEntity> list) {
        mCategoryList = list;
        assemCategoryData(mCategoryList, mLeaguesBaseInfoEntity);
        mMatchStatusContainerPagerAdapter.updateInfo(mCategoryList, mLeaguesBaseInfoEntity);
        mMatchStatusContainerPagerAdapter.notifyDataSetChanged();
        if (null != mSmartTabLayout) {
            mSmartTabLayout.setViewPager(mViewPager);
        }
    }

    /**
     * Drops the last category unless the league's data source is F24; for example, five non-F24
     * tabs become four. A null league, a null list or an empty list leaves the list untouched. The
     * list is changed in place.
     */
    private void assemCategoryData(List<BaseEntity> list, LeaguesBaseInfoEntity leaguesBaseInfoEntity) {
        if (null == leaguesBaseInfoEntity || null == list || list.isEmpty()) return;
        if (LeaguesConstant.F24.toInt() == leaguesBaseInfoEntity.getData_source()) {
            return;
        }
        list.remove(list.size() - 1);
    }

    /**
     * Only live mode reacts to errors, by posting EVENT_UPDATE_LIVE_FINISHED so live listeners can
     * stop waiting.
     */
    @Override
    public void showError(String error) {
        if (mLive == 1) {
            EventBus.getDefault().post(new EventCenter<String>(Constants.EVENT_UPDATE_LIVE_FINISHED));
        }
    }

    /**
     * Skips the update when the response is null or the view binding is gone (mToolbar null). In
     * live mode either outcome is still reported on the EventBus, with the entity on success or a
     * finished event otherwise.
     */
    public void refreshListData(MatchStatusAndLive entity) {

        if (entity != null && mToolbar != null) {
            mMatchStatus = entity.getMatchInfo();
            updateMatchEntity(mMatchStatus);
            CurrentMatchData.getInstance().setMatchStatus(mMatchStatus);

            // The header views are only touched while the bound header layout exists.
            if (null != mLLHeader)
                updateTopbar();

            mMatchContainerPresenter.onMatchLoaded(mMatchEntity);
            if (null != textCount) {
                textCount.setText(CountFormatter.formatCount(mMatchEntity.getComment_count()));
            }

            if (mLive == 1) {
                EventBus.getDefault().post(new EventCenter<MatchStatusAndLive>(Constants.EVENT_UPDATE_LIVE, entity));
            }
        } else {
            if (mLive == 1) {
                EventBus.getDefault().post(new EventCenter<String>(Constants.EVENT_UPDATE_LIVE_FINISHED));
            }
        }
    }

    /**
     * Copies the fresh status into the shared match entity. Numeric team ids and scores are stored
     * as strings, and the follow state goes through updateAttention so oldAttention keeps the
     * previous value.
     */
    private void updateMatchEntity(MatchStatus matchStatus) {
        if (matchStatus == null) return;
        mMatchEntity.setHomeTeamId(matchStatus.getHome_team_id() + "");
        mMatchEntity.setAwayTeamId(matchStatus.getAway_team_id() + "");
        mMatchEntity.setComment_count(matchStatus.getComment_count());
        mMatchEntity.setCompetition_id(matchStatus.getCompetition_id());
        mMatchEntity.setSeason_id(matchStatus.getSeason_id());
        mMatchEntity.setHomeTeamNameZh(matchStatus.getHome_team_name_zh());
        mMatchEntity.setAwayTeamNameZh(matchStatus.getAway_team_name_zh());
        mMatchEntity.setHomeScore(matchStatus.getHome_score() + "");
        mMatchEntity.setAwayScore(matchStatus.getAway_score() + "");
        mMatchEntity.setHome_score_penalty(matchStatus.getHome_score_penalty());
        mMatchEntity.setAway_score_penalty(matchStatus.getAway_score_penalty());
        if (null != textCount) {
            textCount.setText(CountFormatter.formatCount(mMatchEntity.getComment_count()));
        }
        updateAttention(matchStatus.getAttention());
        // Writes the entity back to CurrentMatchData so other screens read the updated match.
        CurrentMatchData.getInstance().setMatchExEntity(mMatchEntity);
    }


    /**
     * Formats the playing minute with stoppage time after each period limit. For example, period 1
     * at minute 47 gives "45+2'", period 2 at minute 93 gives "90+3'", and period 3 and 4 use 105
     * and 120. Period 5 shows the penalty status string, and any other period shows the plain
     * minute.
     */
    private String getMatchMin() {
        StringBuilder text = new StringBuilder();
        if (mMatchStatus.getPeriod_id() == 1) {
            if (mMatchStatus.getMin() > 45) {
                text.append("45+");
                text.append(mMatchStatus.getMin() - 45);
                text.append("'");
            } else {
                text.append(mMatchStatus.getMin() + "\'");
            }
        } else if (mMatchStatus.getPeriod_id() == 2) {
            if (mMatchStatus.getMin() > 90) {
                text.append("90+");
                text.append(mMatchStatus.getMin() - 90);
                text.append("'");
            } else {
                text.append(mMatchStatus.getMin() + "\'");
            }
        } else if (mMatchStatus.getPeriod_id() == 3) {
            if (mMatchStatus.getMin() > 105) {
                text.append("105+");
                text.append(mMatchStatus.getMin() - 105);
                text.append("'");
            } else {
                text.append(mMatchStatus.getMin() + "\'");
            }
        } else if (mMatchStatus.getPeriod_id() == 4) {
            if (mMatchStatus.getMin() > 120) {
                text.append("120+");
                text.append(mMatchStatus.getMin() - 120);
                text.append("'");
            } else {
                text.append(mMatchStatus.getMin() + "\'");
            }
        } else if (mMatchStatus.getPeriod_id() == 5) {
            // Period 5 is also treated as a penalty shoot-out in updateTopbar and updateToolbar,
            // where the penalty scores are added.
            text.append(MatchActivity.this.mContext.getText(R.string.frame_match_status_pently));
        } else {
            text.append(mMatchStatus.getMin() + "\'");
        }
        return text.toString();
    }

    /**
     * Redraws the whole header from mMatchStatus, so it must only run after refreshListData has
     * set that field. On its first run it also builds the pager.
     */
    private void updateTopbar() {

        //比赛未开始
        if (mMatchStatus.getGame_status() == 0) {
            mTxtScoreTeam1.setText("");
            mTxtScoreTeam2.setText("");
            txtVs.setText("VS");
        } else {
            txtVs.setText(" - ");
            // In a shoot-out the penalty score is shown in brackets after the regular score, for
            // example home 2 with 4 penalties shows "2(4)".
            if (mMatchStatus.getPeriod_id() == 5) {
                mTxtScoreTeam1.setText(mMatchStatus.getHome_score() + "(" + mMatchStatus.getHome_score_penalty() + ")");
                mTxtScoreTeam2.setText(mMatchStatus.getAway_score() + "(" + mMatchStatus.getAway_score_penalty() + ")");
            } else {
                mTxtScoreTeam1.setText(String.valueOf(mMatchStatus.getHome_score()));
                mTxtScoreTeam2.setText(String.valueOf(mMatchStatus.getAway_score()));
            }
        }

        // Keeps the compact toolbar score in step when it is currently showing.
        if (mIsTheTitleVisible) {
            updateToolbar();
        }
        //未开始
        String strStatus = mContext.getResources().getString(R.string.frame_match_status_noplay);

        // Maps the game status to a starting tab: status 1 opens tab 1, statuses 2 to 5 open tab
        // 3, status 6 opens tab 4, and anything else keeps the current index.
        if (1 == mMatchStatus.getGame_status()) {
            mCurrentPosition = 1;
            strStatus = mContext.getResources().getString(R.string.match_status_lineup);
        } else if (2 == mMatchStatus.getGame_status() || 4 == mMatchStatus.getGame_status()) {
            mCurrentPosition = 3;
            strStatus = getMatchMin();
        } else if (3 == mMatchStatus.getGame_status()) {
            mCurrentPosition = 3;
            strStatus = mContext.getResources().getString(R.string.frame_match_status_halftime);
        } else if (5 == mMatchStatus.getGame_status()) {
            mCurrentPosition = 3;
            strStatus = mContext.getResources().getString(R.string.frame_match_status_abort);
        } else if (6 == mMatchStatus.getGame_status()) {
            strStatus = mContext.getResources().getString(R.string.frame_match_status_finished);
            mCurrentPosition = 4;
        }

        // The status text and its color shown below come from the server's status_show and
        // status_color values.
        strStatus = mMatchStatus.getStatus_show();
        uptateIndex();


        txtStatus.setText(strStatus);
        txtStatus.setTextColor(ColorUtils.parseColor(mMatchStatus.getStatus_color()));
        mTeam1Name.setText(mMatchStatus.getHome_team_name_zh() + "[" + mMatchStatus.getHome_ranking() + "]");
        mTeam2Name.setText(mMatchStatus.getAway_team_name_zh() + "[" + mMatchStatus.getAway_ranking() + "]");
        // For match type 1 the ranking is prefixed with the group name, for example group "A" and
        // rank 3 gives "[A3]". A missing group name gives just "[3]". Other match types clear the
        // ranking fields.
        if (mMatchStatus.getMatch_type() == 1) {
            mTeam1Name.setText(mMatchStatus.getHome_team_name_zh());
            mTeam2Name.setText(mMatchStatus.getAway_team_name_zh());
            String groupName = mMatchStatus.getGroup_name();
            if (TextUtils.isEmpty(groupName)) groupName = "";
            txt_home_ranking.setText("[" + groupName + mMatchStatus.getHome_ranking() + "]");
            txt_away_ranking.setText("[" + groupName + mMatchStatus.getAway_ranking() + "]");
        } else {
            mTeam1Name.setText(mMatchStatus.getHome_team_name_zh());
            mTeam2Name.setText(mMatchStatus.getAway_team_name_zh());
            txt_home_ranking.setText("");
            txt_away_ranking.setText("");
        }
        updateAttention(mMatchStatus.getAttention());

        ImageLoader.loadImageWithPlaceholder(mContext, mMatchStatus.getHome_team_logo(),
                mImageTeam1, R.drawable.ic_default_team);
        ImageLoader.loadImageWithPlaceholder(mContext, mMatchStatus.getAway_team_logo(),
                mImageTeam2, R.drawable.ic_default_away_team);
        StringBuilder info = new StringBuilder();
        mLeaguesBaseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(mMatchStatus.getCompetition_id());
        if (null != mLeaguesBaseInfoEntity) {
            info.append(mLeaguesBaseInfoEntity.getSeason_name());
            info.append(mLeaguesBaseInfoEntity.getCompetition_name_zh());
            invalidateOptionsMenu();
        } else {
            info.append("");
        }
        // Builds the pager once. The tab is selected in setupViewPager and selected again 50 ms
        // later through a fresh Handler, after the current message has finished.
        if (isFirstIn) {

            isFirstIn = false;
            if (gotoData) {
                mCurrentPosition = 2;
            }
            setupViewPager();
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(mCurrentPosition);
                    }
                }
            }, 50);
        }

        // Cup competitions describe the round by round type, using the group and matchday for
        // group rounds. Leagues describe the round by matchday only.
        if (LeaguesInfo.getInstance().isCup(mMatchStatus.getCompetition_id())) {
            if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_ROUND) {
                info.append(mMatchStatus.getGroup_name());
                info.append("组第");
                info.append(mMatchStatus.getMatchday());
                info.append("轮 ");
            } else if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_16_ROUND) {
                info.append("1/8决赛 ");
            } else if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_QUARTER_FINAL) {
                info.append("1/4决赛 ");
            } else if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_SEMI_FINAL) {
                info.append("半决赛 ");
            } else if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_FINAL) {
                info.append("决赛 ");
            } else if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_34FINAL) {
                info.append("季军赛 ");
            }
        } else {
            info.append("第");
            info.append(mMatchStatus.getMatchday());
            info.append("轮 ");
        }
        // Half-time score, for example "(HT 1-0)".
        txtHTScore.setText("(HT " + mMatchStatus.getHome_score_ht() + "-" + mMatchStatus.getAway_score_ht() + ")");

        txtHomeGoalList.setText("");
        txtAwayGoalList.setText("");

        // The builder is cleared before each goal list, and each scorer entry goes on its own
        // line.
        if (mMatchStatus.getHomeGoalList() != null) {
            info.setLength(0);
            for (String item : mMatchStatus.getHomeGoalList()) {
                info.append(item);
                info.append("\n");
            }
            txtHomeGoalList.setText(info.toString());
        }

        if (mMatchStatus.getAwayGoalList() != null) {
            info.setLength(0);
            for (String item : mMatchStatus.getAwayGoalList()) {
                info.append(item);
                info.append("\n");
            }
            txtAwayGoalList.setText(info.toString());
        }

        // In a second leg the first-leg score is shown in the title; otherwise the title is
        // emptied but stays visible.
        if (mMatchStatus != null && mMatchStatus.getLeg() == 2) {
            mMatchTitle.setText("首回合" + mMatchStatus.getHome_score_fl() + "-" + mMatchStatus.getAway_score_fl());
            mMatchTitle.setVisibility(View.VISIBLE);
        } else {
            mMatchTitle.setText("");
            mMatchTitle.setVisibility(View.VISIBLE);
        }
        reshdataTitle(LeaguesInfo.getInstance().getLeaguesInfoById(mMatchStatus.getCompetition_id()));
        // Runs after reshdataTitle, so the match title is what the top text finally shows, while
        // the competition logo stays.
        mTopText.setText(mMatchStatus.getMatch_title());
    }

    /**
     * Loads the competition logo with a placeholder; nothing changes when the league lookup
     * returns null.
     */
    private void reshdataTitle(LeaguesBaseInfoEntity leaguesInfoById) {
        if (null != leaguesInfoById) {
            mTopText.setText(leaguesInfoById.getCompetition_name_en());
            ImageLoader.loadImageWithPlaceholder(mContext, leaguesInfoById.getCompetition_logo(),
                    mTopImage, R.drawable.ic_default_competition);
        }
    }


    /**
     * Follow state from before the latest updateAttention call. loadedListener restores it when a
     * follow request fails.
     */
    private int oldAttention;

    /**
     * Saves the current follow state into oldAttention before the icon and the entity take the new
     * value, so a failed request can be undone.
     */
    private void updateAttention(int attentionCount) {

        oldAttention = mMatchEntity.getAttention();
        updateAttention(attentionCount, imageAttention);
        mMatchEntity.setAttention(attentionCount);
    }


    /**
     * Creates the adapter from the current categories, league and match, attaches it to the tab
     * layout, and selects mCurrentPosition.
     */
    private void setupViewPager() {

        assemCategoryData(mCategoryList, mLeaguesBaseInfoEntity);
        if (mViewPager != null) {

            mMatchStatusContainerPagerAdapter =
                    new MatchDetailPagerAdapter(getSupportFragmentManager(), mCategoryList, mMatchEntity, mLeaguesBaseInfoEntity);
            mViewPager.setAdapter(mMatchStatusContainerPagerAdapter);
            mViewPager.setCurrentItem(mCurrentPosition);
            // Keeps up to five pages on each side of the current one alive, so switching between
            // them does not rebuild their fragments.
            mViewPager.setOffscreenPageLimit(5);
            mSmartTabLayout.setDistributeEvenly(true);
            mSmartTabLayout.setViewPager(mViewPager);
            mSmartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The tab name picks an analytics event: "数据" and "RTA" each report a click,
                    // and other tabs send nothing.
                    String name = mCategoryList.get(position).getName();
                    String eventId = "";
                    if ("数据".equals(name)) {
                        eventId = "MatchDetail_Competition_Click";
                    } else if ("RTA".equals(name)) {
                        eventId = "MatchDetail_RTA_Menu_Click";
                    }
                    if (!TextUtils.isEmpty(eventId)) {
                        logger.info("==eventId==" + eventId);
                        MobclickAgent.onEvent(mContext, eventId);
                    }

                    // Records the selected tab and copies it into BaseApplication.sessionCount
                    // through uptateIndex.
                    mCurrentPosition = position;
                    uptateIndex();
                    BaseFragment baseFragment = (BaseFragment) mViewPager.getAdapter()
                            .instantiateItem(mViewPager, position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    /**
     * Publishes the current tab index app-wide through the application's sessionCount field.
     */
    private void uptateIndex() {
        BaseApplication.getInstance().sessionCount = mCurrentPosition;
    }

    /**
     * Tracks whether the compact toolbar titles are showing, so views are toggled only when the
     * collapse threshold is crossed, not on every offset change.
     */
    private boolean mIsTheTitleVisible = false;

    /**
     * An offset of 0 means the app bar is fully expanded. Only then do the pages get the
     * can-refresh event; any other offset sends the cannot-refresh event.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset == 0) {

            EventBus.getDefault().post(new EventCenter<>(Constants.EVENT_MATCH_CAN_REFRESH));
        } else {

            EventBus.getDefault().post(new EventCenter<>(Constants.EVENT_MATCH_CANNT_REFRESH));
        }
        // For example, a scroll range of 500 and an offset of -420 give 0.84, which is at least
        // 0.8, so the compact titles appear and the full title row hides.
        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(offset) / (float) maxScroll;

        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {
            if (!mIsTheTitleVisible) {
                mIsTheTitleVisible = true;
                updateToolbar();
                mLeftTitle.setVisibility(View.VISIBLE);
                mMiddleTitle.setVisibility(View.VISIBLE);
                mRightTitle.setVisibility(View.VISIBLE);
                linearTitle.setVisibility(View.GONE);
            }
        } else {

            if (mIsTheTitleVisible) {
                mLeftTitle.setVisibility(View.GONE);
                mMiddleTitle.setVisibility(View.GONE);
                mRightTitle.setVisibility(View.GONE);
                linearTitle.setVisibility(View.VISIBLE);
                mIsTheTitleVisible = false;
            }
        }
    }

    /**
     * Builds the compact score line. An unstarted game shows "VS", a shoot-out shows something
     * like "2(4) - 3(5)", and otherwise "2 - 3". Nothing changes while no status has arrived yet.
     */
    private void updateToolbar() {
        StringBuilder strScore = new StringBuilder();
        if (mMatchStatus != null) {

            if (mMatchStatus.getGame_status() == 0) {
                strScore.append("VS");
            } else {
                if (mMatchStatus.getPeriod_id() == 5) {
                    strScore.append(mMatchStatus.getHome_score() + "(" + mMatchStatus.getHome_score_penalty() + ")");
                    strScore.append(" - ");
                    strScore.append(mMatchStatus.getAway_score() + "(" + mMatchStatus.getAway_score_penalty() + ")");
                } else {
                    strScore.append(mMatchStatus.getHome_score() + "");
                    strScore.append(" - ");
                    strScore.append(mMatchStatus.getAway_score() + "");
                }
            }
            mMiddleTitle.setText(strScore.toString());
            mLeftTitle.setText(mMatchStatus.getHome_team_name_zh());
            mRightTitle.setText(mMatchStatus.getAway_team_name_zh());
        }
    }


    @Override
    protected void onDestroy() {
        // Stops the status polling chain and the pending message query.
        removeCallBack();
        updateHandler.removeCallbacksAndMessages(null);
        System.gc();
        super.onDestroy();
    }

    /**
     * Schedules a single getMatchMessage call 30 seconds later, only when a game id came with the
     * intent.
     */
    private void queryMessage() {

        if (!TextUtils.isEmpty(gameIds)) {
            updateHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getMatchMessage();
                }
            }, UPDATE_INTERVAL);
        }
    }

    /**
     * The status query waits 200 ms on the app bar. Polling is re-armed only while the entity's
     * match status is 1 to 5, so status 0 or 6 gets one query and no repeat.
     */
    private void onUpdate(boolean refresh) {
        if (NetUtils.isNetworkAvailable(mContext) && mMatchEntity != null) {


            mAppBarLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryMatchStatus();
                }
            }, 200);
        }
        // Together with runnable, this forms a self-repeating chain: runnable calls onUpdate,
        // which posts runnable again. removeCallBack breaks the chain because the same instance is
        // always posted.
        if (mMatchEntity != null && (mMatchEntity.getMatchStatus().intValue() > 0 && mMatchEntity.getMatchStatus().intValue() < 6)) {
            updateHandler.postDelayed(runnable, UPDATE_INTERVAL);
        }
    }

    /**
     * Sends the game id, the current user id and the live flag. A success goes to refreshListData,
     * and a failure reaches OnFailed on this activity.
     */
    private void queryMatchStatus() {
        QueryMatchStatusParams entity = new QueryMatchStatusParams();
        if (mMatchEntity != null) {
            entity.setGameId(mMatchEntity.getGameId() + "");
            entity.setUserId(UserEntity.getInstance().getId());
            entity.setLive(mLive + "");

            // Request code 266. mLive goes out as "0" or "1". Failures reach OnFailed.
            matchDetailInteractor.queryMatchStatus(BaseAppCompatActivity.TAG_LOG, Constants.EVENT_REFRESH_DATA, entity, new SuccessCallback<MatchStatusAndLive>() {
                @Override
                public void OnSuccess(int reqCode, MatchStatusAndLive response) {
                    refreshListData(response);
                }
            }, this);
        }
    }

    /**
     * Failures from the status query end in showError, which only matters in live mode.
     */
    @Override
    public void OnFailed(int reqCode, int errCode, String reason) {
        showError(reason);
    }

    /**
     * A single shared instance, so removeCallBack can cancel whichever poll is pending.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            onUpdate(true);
        }
    };


    /**
     * Cancels only the pending status poll; a message query already posted on updateHandler stays
     * scheduled.
     */
    private void removeCallBack() {
        if (updateHandler != null) {
            updateHandler.removeCallbacks(runnable);
        }
    }

    /**
     * League types 1, 2 and 99 enable the data action with the data icon. Any other type, or an
     * unknown league, makes it transparent and disabled. invalidateOptionsMenu re-runs this once
     * league info is known.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        final LeaguesBaseInfoEntity leaguesInfoById = LeaguesInfo.getInstance()
                .getLeaguesInfoById(mMatchEntity.getCompetition_id());

        if (null != leaguesInfoById && leaguesInfoById.getType() == 1) {
            menu.findItem(R.id.action_attention).setEnabled(true);
            menu.findItem(R.id.action_attention).setIcon(R.drawable.icon_to_data);
        } else if (null != leaguesInfoById && leaguesInfoById.getType() == 2) {
            menu.findItem(R.id.action_attention).setEnabled(true);
            menu.findItem(R.id.action_attention).setIcon(R.drawable.icon_to_data);
        } else if (null != leaguesInfoById && leaguesInfoById.getType() == 99) {
            menu.findItem(R.id.action_attention).setEnabled(true);
            menu.findItem(R.id.action_attention).setIcon(R.drawable.icon_to_data);
        } else {
            menu.findItem(R.id.action_attention).setIcon(R.color.transparent);
            menu.findItem(R.id.action_attention).setEnabled(false);
        }

        return super.onPrepareOptionsMenu(menu);
    }


    /**
     * Up first pops a fragment from the back stack. Only when nothing was popped does it leave the
     * screen, returning to MainActivity when opened from a push.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case android.R.id.home:
                if (!getSupportFragmentManager().popBackStackImmediate()) {

                    if (mNeedBack) {
                        readyGoThenKill(MainActivity.class);
                    } else {
                        finish();
                    }
                }
                return true;
            case R.id.action_attention:
                Bundle bundle = new Bundle();

                // F24 leagues open TeamPlayerAcitivty; every other data source opens
                // CoreDataTeamPlayerAcitivty, both with the competition id as Leagues_Id.
                if (LeaguesInfo.getInstance().getLeaguesInfoById(mMatchEntity.getCompetition_id()).getData_source()
                        == LeaguesConstant.F24.toInt()) {
                    bundle.putInt("Leagues_Id", mMatchEntity.getCompetition_id());
                    readyGo(TeamPlayerAcitivty.class, bundle);
                } else {
                    bundle.putInt("Leagues_Id", mMatchEntity.getCompetition_id());
                    readyGo(CoreDataTeamPlayerAcitivty.class, bundle);
                }
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_attention, menu);
        return true;
    }

    /**
     * The offset listener is added here and removed in onPause, so header collapse callbacks only
     * arrive while the screen is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (mAppBarLayout != null)
            mAppBarLayout.addOnOffsetChangedListener(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        PushUtils.getInstance().isMiUi();
        if (mAppBarLayout != null)
            mAppBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * When opened from a push, back also starts MainActivity and ends this screen, and the key is
     * still passed to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mNeedBack) {
            readyGoThenKill(MainActivity.class);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens the comment screen for this match, passing the game id, the game id list and the
     * match-detail origin code.
     */
    @OnClick(R.id.relativeComment)
    public void OnClick() {

        Bundle bundle = new Bundle();
        MobclickAgent.onEvent(mContext, "MatchDetail_Comment_Click");
        bundle.putString("gameid", mMatchEntity.getGameId() + "");
        bundle.putString("gameids", gameIds + "");
        bundle.putInt("from", MatchCommentActivity.FROM_MATCH_DETAIL);
        readyGo(MatchCommentActivity.class, bundle);
    }

    /**
     * The local follow state is flipped only when the base matchAttention call returns true. The
     * server result later confirms or restores it through loadedListener.
     */
    @OnClick(R.id.image_attention)
    void matchAttention() {
        MobclickAgent.onEvent(mContext, "MatchList_Fav_Click");
        boolean attenResult = matchAttention(mMatchEntity.getAttention(), mMatchEntity.getGameId());
        if (attenResult) {
            if (1 == mMatchEntity.getAttention()) {
                updateAttention(0);
            } else {
                updateAttention(1);
            }
        }
    }


    /**
     * Returned by getBaseMultiLoadedListener. An error or exception restores oldAttention, and
     * success re-applies the entity's current state to the icon.
     */
    ResultCallback loadedListener = new ResultCallback<String>() {

        @Override
        public void onError(String reason) {
            updateAttention(oldAttention);
        }

        @Override
        public void onException(String reason) {
            updateAttention(oldAttention);
        }

        @Override
        public void onSuccess(int reqCode, String response) {
            updateAttention(mMatchEntity.getAttention());
        }
    };

    /**
     * Reuses this activity for a newly delivered match. It reloads the gameId and the match from
     * CurrentMatchData, cancels the old poll and starts a new status query and message query.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        bInitlized = false;
        if (getIntent().getExtras() != null && getIntent().getExtras().getString(EXTRA_GAME_ID) != null) {
            gameIds = getIntent().getExtras().getString(EXTRA_GAME_ID);
        }
        // When opened from a push, league info is read from the Paper book "Competition" under
        // "CompetitionInfo". It is loaded into LeaguesInfo only if a cached list exists, so later
        // league lookups can find the competition.
        mNeedBack = PushUtils.getInstance().getMatchPushMessage(this);
        if (mNeedBack) {

            Paper.init(this);
            ResponseListEntity lists = Paper.book("Competition").read("CompetitionInfo");
            if (lists != null) {
                LeaguesInfo.getInstance().setLeaguesList(lists.getList());
            }

        }

        // The new match replaces the old one, so the league info is looked up again from its
        // competition id.
        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();
        mLeaguesBaseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(mMatchEntity.getCompetition_id());
        // Cancels the old match's poll before onUpdate, so two polling chains do not run at once.
        removeCallBack();
        onUpdate(false);
        invalidateOptionsMenu();

        queryMessage();
    }
}
