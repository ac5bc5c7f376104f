/*
 * Shows player rankings for one competition and season as swipeable tabs. The extras give the rank
 * type, competition and season, and the data source is looked up from the competition.
 * initViewsAndEvents asks PlayerRankTitlePresenter for the tab titles, and refreshListData builds
 * the pager and tab strip from the reply. The isRefresing flag is set when a request goes out and
 * cleared on success or error, so pull-to-refresh can't start a second request while one is
 * pending.
 */
package com.quasator.football.ui.activity.player.rank;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.PlayerRankPagerAdapter;
import com.quasator.football.bean.PlayerRankEntity;
import com.quasator.football.bean.player.PlayerRankTitleInfoEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener2.ListCallback;
import com.quasator.football.presenter.playerrank.PlayerRankTitlePresenter;
import com.quasator.football.ui.base.RankBaseActivity;
import com.quasator.football.utils.Logger2;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.smartlayout.SmartTabLayout;
import com.github.obsessive.library.widgets.XViewPager;

public class PlayerRankActivity extends RankBaseActivity implements ListDataView<PlayerRankTitleInfoEntity>, PullRefreshLayout.OnRefreshListener {
    private Logger2 logger = Logger2.getLogger(PlayerRankActivity.class);
    @BindView(R.id.rl_frame_content)
    RelativeLayout rl_frame_content;

    @BindView(R.id.fragment_match_pager)
    XViewPager mViewPager;

    @BindView(R.id.fragment_team_integralrank_smart)
    SmartTabLayout mSmartTabLayout;

    /**
     * Rank kind read from the "RankType" extra; it is 0 when absent and is passed unchanged to
     * each presenter request.
     */
    private int mRankType = 0;

    /**
     * Created in initViewsAndEvents, so every request path needs that call to have run first.
     */
    private ListCallback mRankListPresenter = null;

    private PlayerRankPagerAdapter mIntegralRankAdapter = null;

    private PlayerRankTitleInfoEntity mTeamRankTitleInfoEntity;

    /**
     * True while a presenter request is in flight; onRefresh checks it to drop duplicate requests.
     */
    private boolean isRefresing = false;

    /**
     * Keeps the F24 value unless getBundleExtras finds a PlayerInfo extra.
     */
    private int data_source = LeaguesConstant.F24.toInt(); //默认的数据源

    /**
     * Fewer than four tabs share the width evenly (3 tabs gives true); four or more keep their
     * natural widths (4 gives false), so a long row of titles can scroll.
     */
    private void setDistributeEvently(int tabCount) {
        if (tabCount < 4) {
            mSmartTabLayout.setDistributeEvenly(true);
        } else {
            mSmartTabLayout.setDistributeEvenly(false);
        }
    }

    /**
     * Runs on every successful reply, so each refresh replaces the adapter; the tab strip is
     * attached after setAdapter because it reads the pager's adapter.
     */
    private void setupViewPager(PlayerRankTitleInfoEntity mTeamRankTitleInfoEntity) {
        // The offscreen limit equals the tab count, so every ranking page stays alive once loaded;
        // with 5 tabs no page is destroyed on swipe.
        mViewPager.setOffscreenPageLimit(mTeamRankTitleInfoEntity.getSize());//设置预加载数量
        mIntegralRankAdapter = new PlayerRankPagerAdapter(getSupportFragmentManager(), mTeamRankTitleInfoEntity);
        mViewPager.setAdapter(mIntegralRankAdapter);
        setDistributeEvently(mTeamRankTitleInfoEntity.getSize());
        mSmartTabLayout.setViewPager(mViewPager);
        // Page events are accepted but ignored; selecting a tab needs no extra work here.
        mSmartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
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
    protected void getBundleExtras(Bundle bundle) {
        mRankType = bundle.getInt("RankType", 0);
        // Without a PlayerInfo parcel, the inherited competition and season ids and the default
        // data source stay as they were.
        PlayerRankEntity playerRankEntity = bundle.getParcelable("PlayerInfo");
        if (playerRankEntity != null) {
            mCompetitionId = playerRankEntity.getCompetition_id();
            mSeasonId = playerRankEntity.getSeason_id();
            // Picks the data source for later requests from the league with this competition id,
            // so the id is expected to be known to LeaguesInfo.
            data_source = LeaguesInfo.getInstance().getLeaguesInfoById(mCompetitionId).getData_source();
        }
    }

    @Override
    protected View getLoadingTargetView() {
        // The loading and network-error overlays are drawn over this container.
        return rl_frame_content;
    }

    @Override
    public void hideLoading() {
        toggleShowLoading(false, "加载中");
    }

    @Override
    protected void initViewsAndEvents() {
        // Toolbar with an up arrow and no title text; the arrow arrives in onOptionsItemSelected
        // as android.R.id.home.
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");

        mRankListPresenter = new PlayerRankTitlePresenter(mContext, this);

        // Online, the title request runs 200 ms later on the tab strip's queue; offline, the
        // network error view is shown and a click on it sends the same request.
        boolean isNetConnected = NetUtils.isNetworkAvailable(mContext);
        if (isNetConnected) {
            if (mSmartTabLayout != null) {
                mSmartTabLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRankListPresenter.onListRefreshed(TAG_LOG, Constants.EVENT_REFRESH_DATA, data_source, mRankType, mCompetitionId, mSeasonId, false);
                    }
                }, 200);

                // The flag is set when the request is scheduled, not when it runs, so a pull
                // during the 200 ms gap is also ignored.
                isRefresing = true;
            }
        } else {
            //show NetWorkError.toggleNetworkError
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRankListPresenter.onListRefreshed(TAG_LOG, Constants.EVENT_REFRESH_DATA, data_source, mRankType, mCompetitionId, mSeasonId, false);
                    isRefresing = true;
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_choose_compare, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_leagues_integralrank;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void onRefresh() {
        // Drops the pull while a request is pending; only showError or refreshListData clears the
        // flag.
        if (isRefresing) return;
        mRankListPresenter.onListRefreshed(TAG_LOG, Constants.EVENT_REFRESH_DATA, data_source, mRankType, mCompetitionId, mSeasonId, false);
        isRefresing = true;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }


    @Override
    public void showError(String errorMsg) {
        // Clears the flag after an error so the next pull can retry.
        super.showError(errorMsg);
        isRefresing = false;
    }

    @Override
    public void showLoading(String loadMsg) {
        // The given message is ignored and the overlay is shown with empty text.
        toggleShowLoading(true, "");
    }

    @Override
    public void refreshListData(PlayerRankTitleInfoEntity playerRankTitleInfoEntity) {
        // Clears the flag and hides the overlay before rebuilding the tabs from the new title
        // list.
        isRefresing = false;
        hideLoading();
        mTeamRankTitleInfoEntity = playerRankTitleInfoEntity;
        setupViewPager(playerRankTitleInfoEntity);
    }
}
