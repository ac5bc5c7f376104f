/*
 * Shows one match: a header with teams, scores and status, a tabbed pager of detail pages, and a
 * web view that loads an animation page for the match. initViewsAndEvents reads the shared match
 * from CurrentMatchData, fills the header and schedules the web page load. It then calls onUpdate,
 * which queries match status over the network and reschedules itself every 30 seconds on
 * updateHandler while the entity's status code is between 1 and 5. Each response passes through
 * refreshListData into updateMatchEntity, updateTopbar and the presenter, and the first response
 * also builds the pager. Live mode, entered through an EVENT_GET_LIVE event, sends a live flag
 * with each query and republishes every response on EventBus.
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.quasator.football.ui.widget.ProgressWebView;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.ui.widget.font.FontTextView;
import com.quasator.football.utils.CountFormatter;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.PushUtils;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.view.MatchStatusView;
import com.quasator.football.view.PagerInitView;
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

import java.text.MessageFormat;
import java.util.List;

/**
 * Acts as its own listener in several roles: it receives tab lists as PagerInitView, takes the
 * error path as MatchStatusView, tracks app bar scrolling, and handles status query failures as
 * FailureCallback.
 */
public class MatchWebViewActivity extends BaseActivityWithMatchEvent implements PagerInitView, MatchStatusView, AppBarLayout.OnOffsetChangedListener,
        FailureCallback {


    /**
     * Bundle key for a flag; when the flag is true, the first pager build opens page 2 instead of
     * the page derived from the game status.
     */
    public final static String EXTRA_GOTO_DATA = "goto_data";
    /**
     * Optional intent extra; its value is stored in gameIds by both initViewsAndEvents and
     * onNewIntent.
     */
    public final static String EXTRA_GAME_ID = "gameId";
    /**
     * Delay in milliseconds (30 s) between two status polls scheduled by onUpdate.
     */
    private final static int UPDATE_INTERVAL = 30000;
    /**
     * Fraction of the app bar's total scroll range at which the compact toolbar title appears.
     * With a range of 400 px, an offset of -320 gives 0.8, so the title shows; an offset of -300
     * gives 0.75, so it does not.
     */
    private static final float PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.8f;
    AttentionMatchInteractor attentionMatchInteractor;
    @BindView(R.id.home_logo)
    CircleImageView homeLogo;
    @BindView(R.id.txt_home_name)
    FontTextView txtHomeName;
    @BindView(R.id.txt_away_score)
    FontTextView txtAwayScore;
    @BindView(R.id.txt_away_name)
    FontTextView txtAwayName;
    @BindView(R.id.away_logo)
    CircleImageView awayLogo;
    @BindView(R.id.txt_time_min)
    FontTextView txtTimeMin;
    @BindView(R.id.txt_home_score)
    FontTextView txtHomeScore;
    @BindView(R.id.txt_match_title)
    TextView mMatchTitle;
    @BindView(R.id.imageView)
    ImageView mTopImage;
    @BindView(R.id.center_txt)
    TextView mTopText;
    @BindView(R.id.fragment_match_tab_smart)
    SmartTabLayout mSmartTabLayout;
    @BindView(R.id.fragment_match_pager)
    XViewPager mViewPager;
    @BindView(R.id.toolbar_left_title)
    TextView mLeftTitle;
    @BindView(R.id.toolbar_mid_title)
    TextView mMiddleTitle;
    @BindView(R.id.toolbar_right_title)
    TextView mRightTitle;
    @BindView(R.id.linearTitle)
    LinearLayout linearTitle;
    @BindView(R.id.textCount)
    TextView textCount;
    @BindView(R.id.relativeComment)
    RelativeLayout relativeComment;
    @BindView(R.id.match_appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.webview_opta_law)
    ProgressWebView progressWebView;

    private Logger2 logger = Logger2.getLogger(MatchWebViewActivity.class);

    /**
     * Latest status from the server. It is null until the first successful response, so
     * updateGameInfo falls back to the entity's status text until then.
     */
    private MatchStatus mMatchStatus;
    private MatchDetailPagerAdapter mMatchStatusContainerPagerAdapter;

    /**
     * Tab list supplied through initializePagerViews and trimmed by assemCategoryData;
     * onPageSelected reads it by pager position.
     */
    private List<BaseEntity> mCategoryList;

    /**
     * Stays true until the first status response has built the pager, so setupViewPager runs only
     * once per initViewsAndEvents.
     */
    private boolean isFirstIn = true;
    private boolean gotoData = false;

    /**
     * Shared match entity from CurrentMatchData. updateMatchEntity changes it in place and writes
     * it back so the singleton holds the same object.
     */
    private MatchExEntity mMatchEntity;
    private MatchSingleCallback mMatchContainerPresenter = null;
    /**
     * Stays null when the intent has no EXTRA_GAME_ID; queryMessage then schedules nothing.
     */
    private String gameIds;
    /**
     * Attention value from just before the last updateAttention call; loadedListener puts it back
     * when a request fails.
     */
    private int oldAttention;

    private String optaLAWUrlTemplate;

    LeaguesBaseInfoEntity mLeaguesBaseInfoEntity;

    /**
     * Pager page to show. It is set from the game status, from gotoData, or from user swipes, and
     * uptateIndex copies it into BaseApplication.
     */
    int mCurrentPosition = 0;
    MatchDetailApi matchDetailInteractor;

    /**
     * Opens the comment screen for the current match after logging an analytics event. The bundle
     * carries the game id, the id list and a marker for this source screen, so mMatchEntity must
     * be non-null here.
     */
    @OnClick(2131297096)
    public void OnClick() {
        Bundle bundle = new Bundle();
        MobclickAgent.onEvent(mContext, "MatchDetail_Comment_Click");
        bundle.putString("gameid", "" + mMatchEntity.getGameId());
        bundle.putString("gameids", "" + gameIds);
        bundle.putInt("from", MatchCommentActivity.FROM_MATCH_DETAIL);
        readyGo(MatchCommentActivity.class, bundle);
    }

    /**
     * Main-thread handler that holds both the status poll (runnable) and the delayed message
     * fetch; onDestroy clears all of its messages at once.
     */
    private Handler updateHandler = new Handler();


    /**
     * Set in onNewIntent from the push-message check. When true, back and up navigate to
     * MainActivity and close this screen instead of only finishing.
     */
    private boolean mNeedBack = false;

    /**
     * Either 0 or 1. It becomes 1 after EVENT_GET_LIVE, is sent as the live query parameter, and
     * decides whether live events are posted on EventBus.
     */
    private int mLive = 0;

    /**
     * Given to the base class through getBaseMultiLoadedListener. On success it writes back the
     * current attention, which also copies that value into oldAttention. On error or exception it
     * writes oldAttention back, so the previous value returns.
     */
    ResultCallback loadedListener = new ResultCallback<String>() {

        @Override
        public void onSuccess(int entityHead, String entity) {
            updateAttention(mMatchEntity.getAttention());

        }

        @Override
        public void onError(String msg) {
            updateAttention(oldAttention);
        }


        @Override
        public void onException(String msg) {
            updateAttention(oldAttention);
        }

    };

    /**
     * Receives failures of queryMatchStatus, because this activity is passed as the failure
     * callback. It forwards to showError so that live listeners still get a completion event.
     */
    @Override
    public void OnFailed(int param, int resultCode, String msg) {
        logger.info("msg =" + msg);
        showError(msg);
    }

    private boolean bInitlized = false;

    /**
     * Only the goto flag is taken from the extras; the key_message extra is logged and nothing
     * else.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        logger.debug("getBundleExtras:" + getIntent().getSerializableExtra("key_message"));
        gotoData = extras.getBoolean(EXTRA_GOTO_DATA);

    }

    @Override
    protected ResultCallback getBaseMultiLoadedListener() {
        return loadedListener;
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.ll_match_head);
    }

    @Override
    protected View getPopBaseView() {
        return mViewPager;
    }

    /**
     * Requires mMatchEntity to be set. The fallback web URL also uses it as the match id.
     */
    @Override
    protected String getCurrentGameId() {
        return mMatchEntity.getGameId();
    }

    @Override
    protected String getGameIds() {
        return gameIds;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_match_with_webview;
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
    protected boolean isQureySelf() {
        return false;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Order matters here: the toolbar must be installed before getSupportActionBar can return it,
     * the match entity must be loaded before the header and web view read it, and the presenter
     * must exist before onUpdate's response reaches refreshListData.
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
        // The game id extra is optional; without it gameIds keeps its previous value.
        if (null != getIntent().getExtras() && null != getIntent().getExtras().getString(EXTRA_GAME_ID)) {
            gameIds = getIntent().getExtras().getString(EXTRA_GAME_ID);
        }

        setupMatchEventPopupView();
        keepScreenWake();

        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();
        try {
            // Any exception from the league lookup ends the screen, and that includes a null
            // entity failing on getCompetition_id.
            mLeaguesBaseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(
                    mMatchEntity.getCompetition_id());
        } catch (Exception e) {
            e.printStackTrace();
            // finish() only schedules teardown, so the rest of this method is skipped.
            finish();
            return;
        }

        // Only schedules the page load, so the URL is built 200 ms later from whatever league info
        // is in the fields then.
        initWebView();


        updateGameInfo();

        // Created before onUpdate so that refreshListData can call onMatchLoaded on it.
        mMatchContainerPresenter = new MatchPresenter(this, this);
        onUpdate(false);

        // Runs onPrepareOptionsMenu again now that the league is known, so the data menu item can
        // become enabled.
        invalidateOptionsMenu();
        // Schedules the first message fetch, which runs only when gameIds is non-empty.
        queryMessage();
    }

    /**
     * Turns on JavaScript, DOM storage, the app cache and a wide viewport with overview mode for
     * the animation page. The load is posted 200 ms later on the view's queue. The WebViewClient
     * is set right after that post and on the same thread, so it is in place before loadUrl runs
     * and links open inside the view.
     */
    private void initWebView() {
        WebView web = progressWebView.getWebView();
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        progressWebView.setOnTitleReceivedListener(new ProgressWebView.OnTitleReceivedListener() {
            @Override
            public void onReceiveTitle(String s) {

            }
        });

        progressWebView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mMatchEntity != null) {
                    String url;
                    // MessageFormat fills {0} to {3} with competition, season, match and data
                    // type. For example, uuids c1, s1 and g1 give
                    // competition=c1&season=s1&match=g1&data_type=opta.
                    optaLAWUrlTemplate = "http://m.football-live.example/live/animation.html?competition={0}&season={1}&match={2}&data_type={3}";
                    // Prefer the uuid based url; fall back to numeric ids when league info or uuids are missing
                    if (mLeaguesBaseInfoEntity != null
                            && !StringUtils.isEmpty(mMatchEntity.getGameUuid()) && !StringUtils.isEmpty(mLeaguesBaseInfoEntity.getCompetition_uuid())
                            && !StringUtils.isEmpty(mLeaguesBaseInfoEntity.getSeason_uuid())) {
                        url = MessageFormat.format(optaLAWUrlTemplate, mLeaguesBaseInfoEntity.getCompetition_uuid(),
                                mLeaguesBaseInfoEntity.getSeason_uuid(),
                                mMatchEntity.getGameUuid(), "opta");
                    } else {
                        // Concatenating with "" passes strings, so MessageFormat applies no locale
                        // number formatting; an Integer 12345 would otherwise print as 12,345 in
                        // the URL.
                        url = MessageFormat.format(optaLAWUrlTemplate, "" + mMatchEntity.getCompetition_id(),
                                "" + mMatchEntity.getSeason_id(),
                                getCurrentGameId(), "opta");
                    }
                    web.loadUrl(url);
                } else {
                    // Without a match entity no page is loaded, and the user sees a toast instead.
                    showToast(getString(R.string.target_match_empty));
                }

            }
        }, 200);
        web.setWebViewClient(new WebViewClient());
    }


    /**
     * Removes the last tab unless the league's data source is F24. The list is changed in place,
     * so each call on the same list removes one more entry. A null league, or a null or empty
     * list, leaves the list unchanged.
     */
    private void assemCategoryData(List<BaseEntity> categoryList, LeaguesBaseInfoEntity leaguesEntity) {

        if (null != leaguesEntity && null != categoryList && !categoryList.isEmpty()) {
            if (LeaguesConstant.F24.toInt() != leaguesEntity.getData_source()) {
                categoryList.remove(categoryList.size() - 1);
            }
        }
    }

    /**
     * Sends a status query 200 ms later, but only when the network is up and a match entity
     * exists. The reschedule does not depend on the network, so polling goes on while offline. The
     * status codes checked are the entity's own: a code from 1 to 5 queues the next poll, while 0,
     * 6 or anything else ends the chain.
     */
    private void onUpdate(boolean refresh) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            if (mMatchEntity != null) {
                mAppBarLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queryMatchStatus();
                    }
                }, 200);
            }
        }

        if (mMatchEntity != null && mMatchEntity.getMatchStatus() > 0
                && mMatchEntity.getMatchStatus() < 6) {
            updateHandler.postDelayed(runnable, UPDATE_INTERVAL);
        }
    }

    /**
     * A single shared instance, so removeCallBack can cancel a pending poll through
     * removeCallbacks(runnable).
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            onUpdate(true);
        }
    };

    /**
     * Sends the game id, the user id and the live flag as strings. A success reaches
     * refreshListData, and a failure reaches OnFailed on this activity.
     */
    private void queryMatchStatus() {

        QueryMatchStatusParams params = new QueryMatchStatusParams();
        if (null != mMatchEntity) {
            params.setGameId(mMatchEntity.getGameId() + "");
            params.setUserId(UserEntity.getInstance().getId());
            params.setLive(mLive + "");
            matchDetailInteractor.queryMatchStatus(
                    TAG_LOG,
                    Constants.EVENT_REFRESH_DATA,
                    params, new SuccessCallback<MatchStatusAndLive>() {
                        @Override
                        public void OnSuccess(int param, MatchStatusAndLive matchStatusAndLive) {
                            refreshListData(matchStatusAndLive);
                        }
                    }, this);
        }
    }

    /**
     * Only live mode posts the finished event; outside live mode an error has no visible effect
     * here.
     */
    @Override
    public void showError(String msg) {
        if (mLive == 1) {
            EventBus.getDefault().post(new EventCenter(Constants.EVENT_UPDATE_LIVE_FINISHED));
        }
    }

    public void refreshListData(MatchStatusAndLive matchInfoAndLive) {

        // A null response, a response without match info, or a response arriving after the
        // toolbar is gone, leaves state untouched. Live listeners are told of the failure only in
        // live mode.
        if (null == matchInfoAndLive || null == matchInfoAndLive.getMatchInfo() || mToolbar == null) {
            if (mLive == 1) {
                EventBus.getDefault().post(new EventCenter(Constants.EVENT_UPDATE_LIVE_FINISHED));
            }
        } else {
            // The entity is updated before the singleton and before the top bar, so the header,
            // updateTopbar and the presenter all read the new scores. updateTopbar also depends on
            // mMatchStatus being set by this line.
            mMatchStatus = matchInfoAndLive.getMatchInfo();
            updateMatchEntity(mMatchStatus);
            CurrentMatchData.getInstance().setMatchStatus(mMatchStatus);
            updateTopbar();
            mMatchContainerPresenter.onMatchLoaded(mMatchEntity);
            if (null != textCount) {
                textCount.setText(CountFormatter.formatCount(mMatchEntity.getComment_count()));

            }

            // In live mode the whole response is republished, so live listeners get match info
            // together with live data.
            if (mLive == 1) {
                EventBus.getDefault().post(new EventCenter(Constants.EVENT_UPDATE_LIVE,
                        matchInfoAndLive));
            }

        }

    }

    /**
     * Sets the English competition name and logo, using a placeholder while the logo loads. A null
     * league leaves both unchanged.
     */
    private void reshdataTitle(LeaguesBaseInfoEntity leaguesBaseInfoEntity) {
        if (null != leaguesBaseInfoEntity) {
            mTopText.setText(leaguesBaseInfoEntity.getCompetition_name_en());
            ImageLoader.loadImageWithPlaceholder(mContext, leaguesBaseInfoEntity.getCompetition_logo(),
                    mTopImage, R.drawable.ic_default_competition);
        }
    }

    private void updateTopbar() {
        // The compact title is refreshed here only while it is visible; otherwise onOffsetChanged
        // refreshes it when it appears.
        if (mIsTheTitleVisible) {
            updateToolbar();
        }

        String TabMin = mContext.getResources().getString(R.string.frame_match_status_noplay);
        // Game status picks the default page: status 1 gives page 1, statuses 2 to 5 give page 3,
        // and status 6 gives page 4. Any other code keeps the previous page.
        if (1 == mMatchStatus.getGame_status()) {
            TabMin = mContext.getResources().getString(
                    R.string.match_status_lineup);
            mCurrentPosition = 1;
        } else if (2 == mMatchStatus.getGame_status() || 4 == mMatchStatus.getGame_status()) {

            TabMin = getMatchMin();
            mCurrentPosition = 3;
        } else if (3 == mMatchStatus.getGame_status()) {
            TabMin = mContext.getResources().getString(
                    R.string.frame_match_status_halftime);
            mCurrentPosition = 3;
        } else if (5 == mMatchStatus.getGame_status()) {
            TabMin = mContext.getResources().getString(
                    R.string.frame_match_status_abort);
            mCurrentPosition = 3;
        } else if (6 == mMatchStatus.getGame_status()) {
            TabMin = mContext.getResources().getString(
                    R.string.frame_match_status_finished);
            mCurrentPosition = 4;
        }
        TabMin = mMatchStatus.getStatus_show();
        uptateIndex();

        int MatchType = mMatchStatus.getMatch_type();


        StringBuilder label = new StringBuilder();

        // The league is looked up again by the status's competition id, and the result replaces
        // the field that the pager, the web URL and the options menu use.
        mLeaguesBaseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(mMatchStatus.getCompetition_id());

        if (null != mLeaguesBaseInfoEntity) {
            label.append(mLeaguesBaseInfoEntity.getSeason_name());
            label.append(mLeaguesBaseInfoEntity.getCompetition_name_zh());
            this.invalidateOptionsMenu();
        } else {
            label.append("");
        }


        // The pager is built only on the first response, where gotoData forces page 2. The page is
        // set again 50 ms later, and only if the pager view still exists.
        if (isFirstIn) {
            isFirstIn = false;
            if (gotoData)
                mCurrentPosition = 2;
            setupViewPager();
            Handler handler = new Handler();

            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (mViewPager != null)
                        mViewPager.setCurrentItem(mCurrentPosition);
                }
            }, 50);
        }

        // Cup competitions are labelled by round type: the group stage adds the group name and
        // matchday, and each knockout type adds a fixed label. Round types not listed add nothing,
        // and league competitions add only the matchday.
        if (LeaguesInfo.getInstance().isCup(mMatchStatus.getCompetition_id())) {
            if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_ROUND) {
                label.append(mMatchStatus.getGroup_name()).append("组第").append(mMatchStatus.getMatchday()).append("轮 ");
            } else if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_16_ROUND) {
                label.append("1/8决赛 ");
            } else if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_QUARTER_FINAL) {
                label.append("1/4决赛 ");
            } else if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_SEMI_FINAL) {
                label.append("半决赛 ");
            } else if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_FINAL) {
                label.append("决赛 ");
            } else if (mMatchStatus.getRound_type() == RoundTypeUtils.MATCH_TYPE_34FINAL) {
                label.append("季军赛 ");
            }
        } else {
            label.append("第").append(mMatchStatus.getMatchday()).append("轮 ");
        }

        if (mMatchStatus != null) {
            // In a second leg the title shows the first-leg score, for example 1-0 after the fixed
            // prefix. Any other leg clears the text but leaves the view visible.
            if (mMatchStatus.getLeg() == 2) {
                mMatchTitle.setText("首回合" + mMatchStatus.getHome_score_fl() + "-" + mMatchStatus.getAway_score_fl());
                mMatchTitle.setVisibility(View.VISIBLE);
            } else {
                mMatchTitle.setText("");
                mMatchTitle.setVisibility(View.VISIBLE);
            }
        }

        LeaguesBaseInfoEntity leaguesinfo = LeaguesInfo.getInstance()
                .getLeaguesInfoById(mMatchStatus.getCompetition_id());
        reshdataTitle(leaguesinfo);
        // Replaces the competition name set just above with the match title; the logo loaded by
        // reshdataTitle stays.
        mTopText.setText(mMatchStatus.getMatch_title());
    }

    /**
     * Trims the tab list before the adapter receives it. With an offscreen limit of 5, up to five
     * pages on each side of the current one stay alive. The tab layout is bound after the adapter
     * is set, so it can read the pages.
     */
    private void setupViewPager() {

        assemCategoryData(mCategoryList, mLeaguesBaseInfoEntity);

        if (mViewPager != null) {
            mMatchStatusContainerPagerAdapter = new MatchDetailPagerAdapter(
                    this.getSupportFragmentManager(), mCategoryList, mMatchEntity,
                    mLeaguesBaseInfoEntity);
            mViewPager.setAdapter(mMatchStatusContainerPagerAdapter);
            mViewPager.setCurrentItem(mCurrentPosition);
            mViewPager.setOffscreenPageLimit(5);
            mSmartTabLayout.setDistributeEvenly(true);
            mSmartTabLayout.setViewPager(mViewPager);
            mSmartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {


                    // The tab title is looked up by position in mCategoryList. Only two titles log
                    // an analytics event; any other title logs nothing.
                    String title = mCategoryList.get(position).getName();

                    String eventId = "";
                    if ("数据".equals(title)) {
                        eventId = "MatchDetail_Competition_Click";
                    } else if ("RTA".equals(title)) {
                        eventId = "MatchDetail_RTA_Menu_Click";
                    }

                    if (!TextUtils.isEmpty(eventId)) {
                        logger.info("==eventId==" + eventId);
                        MobclickAgent.onEvent(mContext, eventId);
                    }

                    mCurrentPosition = position;


                    uptateIndex();
                    BaseFragment fragment = (BaseFragment) mViewPager
                            .getAdapter().instantiateItem(mViewPager, position);


                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }
    }

    /**
     * Publishes the current page through the application singleton, where other code can read it.
     */
    private void uptateIndex() {
        BaseApplication.getInstance().sessionCount = mCurrentPosition;
    }

    /**
     * Formats the clock with stoppage time past the end of each period. Period 1 at minute 47
     * gives 45+2', period 2 at 93 gives 90+3', period 3 at 107 gives 105+2', and period 4 at 121
     * gives 120+1'. A minute exactly at the limit, such as 45, gives 45'. Period 5 shows the
     * penalties text, and unknown periods show the raw minute.
     */
    private String getMatchMin() {
        StringBuilder Min = new StringBuilder();
        if (mMatchStatus.getPeriod_id() == 1) {
            if (mMatchStatus.getMin() > 45) {
                Min.append("45+");
                Min.append(mMatchStatus.getMin() - 45);
                Min.append("'");
            } else {
                Min.append(mMatchStatus.getMin() + "'");
            }
        } else if (mMatchStatus.getPeriod_id() == 2) {
            if (mMatchStatus.getMin() > 90) {
                Min.append("90+");
                Min.append(mMatchStatus.getMin() - 90);
                Min.append("'");
            } else {
                Min.append(mMatchStatus.getMin() + "'");
            }
        } else if (mMatchStatus.getPeriod_id() == 3) {
            if (mMatchStatus.getMin() > 105) {
                Min.append("105+");
                Min.append(mMatchStatus.getMin() - 105);
                Min.append("'");
            } else {
                Min.append(mMatchStatus.getMin() + "'");
            }

        } else if (mMatchStatus.getPeriod_id() == 4) {
            if (mMatchStatus.getMin() > 120) {
                Min.append("120+");
                Min.append(mMatchStatus.getMin() - 120);
                Min.append("'");
            } else {
                Min.append(mMatchStatus.getMin() + "'");
            }

        } else if (mMatchStatus.getPeriod_id() == 5) {
            Min.append(mContext
                    .getText(R.string.frame_match_status_pently));
        } else {
            Min.append(mMatchStatus.getMin() + "'");
        }
        return Min.toString();
    }

    /**
     * Stores the current value in oldAttention before overwriting it, so the value can be restored
     * later.
     */
    private void updateAttention(int newAttention) {
        oldAttention = mMatchEntity.getAttention();
        mMatchEntity.setAttention(newAttention);
    }

    /**
     * Copies team ids, scores (as strings), names, penalty scores, comment count and attention
     * from the status into the shared entity, stores the entity in the singleton, and then
     * repaints the header. A null status changes nothing.
     */
    private void updateMatchEntity(MatchStatus matchStatus) {
        if (matchStatus != null) {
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
                textCount.setText(CountFormatter.formatCount(mMatchEntity
                        .getComment_count()));
            }

            updateAttention(matchStatus.getAttention());

            CurrentMatchData.getInstance().setMatchExEntity(mMatchEntity);
            updateGameInfo();
        }

    }


    /**
     * The status text comes from the latest server status when one exists; otherwise it comes from
     * the entity passed in at launch.
     */
    private void updateGameInfo() {
        txtHomeName.setText(mMatchEntity.getHomeTeamNameZh());
        ImageLoader.loadCircleImageWithPlaceholder(mContext, mMatchEntity.getHomeTeamIcon(),
                homeLogo, R.drawable.ic_default_team);
        txtHomeScore.setText(mMatchEntity.getHomeScore());

        txtAwayName.setText(mMatchEntity.getAwayTeamNameZh());
        ImageLoader.loadCircleImageWithPlaceholder(mContext, mMatchEntity.getAwayTeamIcon(),
                awayLogo, R.drawable.ic_default_team);

        txtAwayScore.setText(mMatchEntity.getAwayScore());

        if (mMatchStatus == null) {
            txtTimeMin.setText(mMatchEntity.getStatus_show());
        } else {
            txtTimeMin.setText(mMatchStatus.getStatus_show());
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_attention, menu);
        return true;
    }


    /**
     * Up first pops a fragment from the back stack if there is one. Otherwise a push launch goes
     * to MainActivity, and a normal launch finishes.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            if (getSupportFragmentManager().popBackStackImmediate()) {
                return true;
            }
            if (mNeedBack) {
                readyGoThenKill(MainActivity.class);
            } else {
                finish();
            }
            return true;
        }

        // F24 leagues open TeamPlayerAcitivty and other leagues open CoreDataTeamPlayerAcitivty,
        // both with the competition id. The lookup result is used without a null check;
        // onPrepareOptionsMenu disables this item when no league is found. Afterwards the call
        // still falls through to super.
        if (id == R.id.action_attention) {
            Bundle bundle = new Bundle();
            if (LeaguesInfo.getInstance().getLeaguesInfoById(mMatchEntity.getCompetition_id().intValue()).getData_source() == LeaguesConstant.F24.toInt()) {
                bundle.putInt("Leagues_Id", mMatchEntity.getCompetition_id());
                readyGo(TeamPlayerAcitivty.class, bundle);
            } else {
                bundle.putInt("Leagues_Id", mMatchEntity.getCompetition_id());
                readyGo(CoreDataTeamPlayerAcitivty.class, bundle);
            }

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        boolean isMiui = PushUtils.getInstance().isMiUi();
        // The offset listener is registered only between onResume and onPause, so no toolbar or
        // EventBus updates happen while the screen is paused.
        if (mAppBarLayout != null) {
            mAppBarLayout.removeOnOffsetChangedListener(this);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAppBarLayout != null) {
            mAppBarLayout.addOnOffsetChangedListener(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending poll and message fetch so the handler does not run them against a
        // destroyed activity.
        removeCallBack();
        updateHandler.removeCallbacksAndMessages(null);
        System.gc();
        super.onDestroy();
    }

    /**
     * League types 1, 2 and 99 enable the data item with its icon. Any other type, or an unknown
     * league, gives a transparent icon and a disabled item.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        LeaguesBaseInfoEntity leaguesInfoById = LeaguesInfo.getInstance().getLeaguesInfoById(mMatchEntity.getCompetition_id());
        if (leaguesInfoById != null && leaguesInfoById.getType() == 1) {
            menu.findItem(R.id.action_attention).setEnabled(true);
            menu.findItem(R.id.action_attention).setIcon(R.drawable.icon_to_data);
        } else if (leaguesInfoById != null && leaguesInfoById.getType() == 2) {
            menu.findItem(R.id.action_attention).setEnabled(true);
            menu.findItem(R.id.action_attention).setIcon(R.drawable.icon_to_data);
        } else if (leaguesInfoById != null && leaguesInfoById.getType() == 99) {
            menu.findItem(R.id.action_attention).setEnabled(true);
            menu.findItem(R.id.action_attention).setIcon(R.drawable.icon_to_data);
        } else {
            menu.findItem(R.id.action_attention).setIcon(R.color.transparent);
            menu.findItem(R.id.action_attention).setEnabled(false);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // After a push launch, back also opens MainActivity, and the key still goes to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mNeedBack) {
            readyGoThenKill(MainActivity.class);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reuses this instance for a new intent. setIntent must run first, because the extras are read
     * through getIntent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        bInitlized = false;
        if (null != getIntent().getExtras() && null != getIntent().getExtras().getString(EXTRA_GAME_ID)) {
            gameIds = getIntent().getExtras().getString(EXTRA_GAME_ID);
        }

        mNeedBack = PushUtils.getInstance().getMatchPushMessage(this);
        if (mNeedBack) {
            // Paper must be initialised before its book is read. When the screen opens from a
            // push, the cached competition list is reloaded so the league lookups below can
            // succeed.
            Paper.init(this);
            ResponseListEntity resul = Paper.book("Competition").read(
                    "CompetitionInfo");
            if (resul != null) {
                LeaguesInfo.getInstance().setLeaguesList(resul.getList());
            }
        }


        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();
        mLeaguesBaseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(
                mMatchEntity.getCompetition_id());
        // Cancels any pending poll before starting a new one, so only one poll chain runs.
        removeCallBack();
        onUpdate(false);
        invalidateOptionsMenu();

        queryMessage();

    }

    /**
     * Runs getMatchMessage once, 30 s later, through updateHandler so that onDestroy can cancel
     * it; nothing here schedules it again.
     */
    private void queryMessage() {
        if (!TextUtils.isEmpty(gameIds)) {
            updateHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getMatchMessage();
                }
            }, 1000 * 30);
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            // Switching to live cancels the pending poll and starts a new chain at once, and its
            // queries carry the live flag.
            case Constants.EVENT_GET_LIVE:
                removeCallBack();
                mLive = 1;
                onUpdate(true);
                break;

        }

    }

    /**
     * Removes only the status poll; a pending message fetch stays queued.
     */
    private void removeCallBack() {
        if (updateHandler != null) {
            updateHandler.removeCallbacks(runnable);
        }
    }

    /**
     * Tracks whether the compact title is shown, so the visibility swap in onOffsetChanged runs
     * only when the state changes.
     */
    private boolean mIsTheTitleVisible = false;
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means the app bar is fully expanded, and only then may other screens
        // refresh. The event is posted on every offset change.
        if (verticalOffset == 0) {
            EventBus.getDefault().post(new EventCenter(Constants.EVENT_MATCH_CAN_REFRESH));
        } else {
            EventBus.getDefault().post(new EventCenter(Constants.EVENT_MATCH_CANNT_REFRESH));
        }
        int maxScroll = appBarLayout.getTotalScrollRange();
        // With a total scroll range of 0, 0/0 gives NaN, which fails the comparison below, so the
        // expanded header stays.
        float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;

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
     * Builds the compact score. Status 0 gives VS, period 5 adds the penalties as in 1(4) - 1(3),
     * and other cases give a plain score such as 2 - 1. With no status yet, the titles are left
     * unchanged.
     */
    private void updateToolbar() {
        StringBuilder count = new StringBuilder();
        if (mMatchStatus != null) {
            if (mMatchStatus.getGame_status() == 0) {
                count.append("VS");
            } else if (mMatchStatus.getPeriod_id() == 5) {
                count.append(mMatchStatus.getHome_score() + "(" + mMatchStatus.getHome_score_penalty() + ")");
                count.append(" - ");
                count.append(mMatchStatus.getAway_score() + "(" + mMatchStatus.getAway_score_penalty() + ")");
            } else {
                count.append(mMatchStatus.getHome_score() + "");
                count.append(" - ");
                count.append(mMatchStatus.getAway_score() + "");
            }
            mMiddleTitle.setText(count.toString());
            mLeftTitle.setText(mMatchStatus.getHome_team_name_zh());
            mRightTitle.setText(mMatchStatus.getAway_team_name_zh());
        }
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Expects the adapter to exist already, and setupViewPager creates it only after the first
     * status response. The tab layout is bound again so it picks up the new tab list.
     */
    @Override
    public void initializePagerViews(List<BaseEntity> menuList) {
        mCategoryList = menuList;
        assemCategoryData(mCategoryList, mLeaguesBaseInfoEntity);
        mMatchStatusContainerPagerAdapter.updateInfo(menuList, mLeaguesBaseInfoEntity);
        mMatchStatusContainerPagerAdapter.notifyDataSetChanged();
        if (null != mSmartTabLayout) {
            mSmartTabLayout.setViewPager(mViewPager);
        }
    }


}
