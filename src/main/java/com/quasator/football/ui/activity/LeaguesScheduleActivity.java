/*
 * Shows one league's matches for one turn at a time, with buttons that step to the previous and
 * next turn. A DateMatchPresenter is asked for the data of the current turn, and it answers
 * through refreshListData, which fills a ScheduleAdapter. A turn of 0 means no turn is known yet,
 * and it is replaced by the matchday of the first result that comes back. onRefresh is the single
 * path to a reload: the buttons, the pull gesture, the retry button and the first load all go
 * through it.
 */
package com.quasator.football.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.section.ScheduleAdapter;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener2.MatchPageCallback;
import com.quasator.football.presenter.match.DateMatchPresenter;
import com.quasator.football.ui.base.BaseSwipeBackActivity;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.quasator.football.view.ListDataView2;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

/**
 * <p>
 * 联赛赛事列表
 *
 */
@Deprecated
public class LeaguesScheduleActivity extends BaseSwipeBackActivity implements ListDataView2<DateMatchVo>, PullRefreshLayout.OnRefreshListener {
    private Logger2 logger = Logger2.getLogger(LeaguesScheduleActivity.class);

    /**
     * 0 is the unset value; refreshListData replaces it with the matchday of the first match
     * received.
     */
    private int nCurrentTurn = 0;

    @BindView(R.id.imageView)
    ImageView mTopImage;
    @BindView(R.id.center_txt)
    TextView mTopText;
    @BindView(R.id.btn_pre_turn)
    ImageButton mBtnPreTurn;
    @BindView(R.id.btn_next_turn)
    ImageButton mBtnNextTurn;
    @BindView(R.id.txt_current_turn)
    TextView mTextTurn;

    @BindView(R.id.recyclerview)
    RecyclerView mSectionRecyclerView;
    @BindView(R.id.fragment_matchs_schedule_list_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rl_next_and_pre)
    RelativeLayout mRlNext2Pre;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    private ScheduleAdapter mAdapter;
    private MatchPageCallback mMatchsListPresenter = null;
    private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity = null;

    /**
     * 最大轮次
     */
    private int mMaxMatchDay = 0;

    @Override
    protected void getBundleExtras(Bundle extras) {
        nCurrentTurn = extras.getInt("Leagues_Turn");
        int nLeagues = extras.getInt("Leagues_Id");
        mLeaguesBaseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(nLeagues);
        // Assumes every team plays every other team twice, so for 20 teams the value is (20 − 1) ×
        // 2 = 38 turns, which is the upper bound for the next button.
        mMaxMatchDay = (mLeaguesBaseInfoEntity.getTeam_num() - 1) * 2;
    }

    @Override
    protected View getLoadingTargetView() {
        // The pull-to-refresh layout is the view given to the base class for loading and
        // network-error states.
        return mSwipeRefreshLayout;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    public void showLoading(String title) {
        // Null checks allow a presenter callback that arrives after the views were unbound.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBarUtils = getSupportActionBar();
        actionBarUtils.setDisplayHomeAsUpEnabled(true);
        actionBarUtils.setDisplayShowTitleEnabled(false);
        actionBarUtils.setTitle("");

        /**
         * 上一轮
         */
        mBtnPreTurn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps at 1 and disables the previous button there: from turn 1, a press makes
                // it 0, which is reset to 1. The next button is enabled again on every press.
                nCurrentTurn--;
                if (nCurrentTurn < 1) {
                    nCurrentTurn = 1;
                    mBtnPreTurn.setEnabled(false);
                }
                mBtnNextTurn.setEnabled(true);
                mTextTurn.setText(String.format("第%d轮", nCurrentTurn));
                onRefresh();
            }
        });


        /***
         * 下一轮
         */
        mBtnNextTurn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nCurrentTurn++;
                // Mirrors the lower clamp: with 38 turns, a press at 37 gives 38, which reaches
                // the limit and disables the next button.
                if (nCurrentTurn >= mMaxMatchDay) {
                    nCurrentTurn = mMaxMatchDay;
                    mBtnNextTurn.setEnabled(false);
                }
                mBtnPreTurn.setEnabled(true);
                mTextTurn.setText(String.format("第%d轮", nCurrentTurn));
                onRefresh();
            }
        });

        // Shows the turn from the extras, which may be 0 until the first result sets the real
        // value.
        mTextTurn.setText(String.format("第%d轮", nCurrentTurn));
        // The presenter gets this activity as its view, so its results come back through
        // refreshListData.
        mMatchsListPresenter = new DateMatchPresenter(mContext, this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setupRecycler();
        // The turn navigation row stays hidden until refreshListData receives a non-empty list.
        mRlNext2Pre.setVisibility(View.GONE);
        mTopText.setText(mLeaguesBaseInfoEntity.getCompetition_name_en());

        ImageLoader.loadImageWithPlaceholder(mContext, mLeaguesBaseInfoEntity.getCompetition_logo(), mTopImage, R.drawable.ic_default_competition);
      // The first load is posted 200 ms after setup on the refresh layout, not run at once.
      mSwipeRefreshLayout.postDelayed(new Runnable() {
        @Override
        public void run() {
          onRefresh();
        }
      }, 200);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_share:
                shareImage();
                break;
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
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
    protected int getContentViewLayoutID() {
        return R.layout.activity_leagues_schedule;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @Override
    public void onRefresh() {
        // When offline, shows the error view with a retry that calls onRefresh again and skips the
        // request entirely.
        if (!NetUtils.isNetworkAvailable(mContext)) {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
            return;
        }
        toggleNetworkError(false, null);
        if (mSwipeRefreshLayout != null) {
          // The request is posted a further 200 ms later and is sent only while the refresh layout
          // is still bound. It carries the current turn plus the league's competition id and
          // season id.
          mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
              mMatchsListPresenter.onMatchesUpdated(TAG_LOG, Constants.EVENT_REFRESH_DATA, nCurrentTurn, mLeaguesBaseInfoEntity.getCompetition_id(), mLeaguesBaseInfoEntity.getSeason_id(), false);
            }
          }, 200);
        }
    }

    @Override
    public void refreshListData(ResponseListEntity<DateMatchVo> scheduleEntity) {

        // The spinner is stopped before the checks, so it also stops when the result is empty.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // A null or empty result keeps the previous list and the row's visibility as they were.
        if (scheduleEntity == null || scheduleEntity.getList() == null || scheduleEntity.getList().isEmpty() || mAdapter == null) {
            return;
        }
        mRlNext2Pre.setVisibility(View.VISIBLE);
        if (nCurrentTurn == 0) {
            // Adopts the matchday of the first match in the first date group as the current turn,
            // and updates the label to match.
            nCurrentTurn = scheduleEntity.getList().get(0).getScheduleMatch().get(0).getMatchday();
            mTextTurn.setText(String.format("第%d轮", nCurrentTurn));

        }
        // Replaces the whole match list and redraws everything instead of applying item-level
        // changes.
        mAdapter.setMatches(scheduleEntity.getList());
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Not used on this screen; match items open nothing from here.
     */
    @Override
    public void navigateToNewsDetail(int newsId, DateMatchVo newsBean) {

    }

    /**
     * Not used: each turn is loaded as one whole page, with no paging.
     */
    @Override
    public void addMoreListData(ResponseListEntity<DateMatchVo> scheduleEntity) {

    }

    protected void setupRecycler() {
        if (mAdapter == null) {
            // The adapter is created once. Its layout mode follows whether LeaguesInfo marks this
            // competition as a cup.
            mAdapter = new ScheduleAdapter(mSectionRecyclerView, null, LeaguesInfo.getInstance().isCup(mLeaguesBaseInfoEntity.getCompetition_id()));
        }
        mSectionRecyclerView.setAdapter(mAdapter);

        // A single-column grid acts as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        mSectionRecyclerView.setLayoutManager(gridLayoutManager);
        // Turning off nested scrolling lets the enclosing NestedScrollView do all scrolling, so
        // the list does not scroll on its own inside it.
        mSectionRecyclerView.setNestedScrollingEnabled(false);

    }
}
