/*
 * Shows one round of a cup's match schedule and lets the user step to the previous or next round.
 * newInstance stores the competition entity, current turn and round count as arguments, and
 * initViewsAndEvents reads them back and wires the two turn buttons and pull-to-refresh to
 * onRefresh. The first time the fragment becomes visible it starts the first load. onRefresh
 * passes the competition, season, turn, round count and direction flag to the presenter after a
 * short delay, and results come back through showLoading, showError or refreshListData.
 * refreshListData saves the returned matchday and round number and resets the flag, so each later
 * step starts from the last response.
 */
package com.quasator.football.ui.fragment.cup;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.match.CupDateMatchVo;
import com.quasator.football.section.ScheduleAdapter;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener2.SeasonCallback;
import com.quasator.football.presenter.match.CupDateMatchPresenter;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.utils.Logger2;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.Collections;

/**
 * 杯赛赛程Fragment
 */
@SuppressLint("ValidFragment")
public class CupScheduleFragment2 extends BaseFragment implements PullRefreshLayout.OnRefreshListener, ListDataView<CupDateMatchVo> {
    private Logger2 logger = Logger2.getLogger(CupScheduleFragment2.class);
    /**
     * Bundle keys shared by newInstance and initViewsAndEvents; renaming one side alone leaves the
     * entity null and both counters at 0.
     */
    private final static String KEY = "KEY_LeaguesBaseInfoEntity";
    private final static String KEY_ROUND_NUM = "roundnum";
    private final static String KEY_CURRENT_TURN = "currentturn";
    private ScheduleAdapter mAdapter;
    private int nCurrentTurn = 0;//当前轮次
    private int nRoundNum = 0;//总轮次
    /**
     * The previous button sets 1 and the next button sets 2, and only a non-null response resets
     * it to 0, so after a failed step a retry repeats the same step.
     */
    private int mround = 0;//0 主动刷新，其他：上下轮


    @BindView(R.id.fragment_matchs_schedule_list_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mSectionRecyclerView;

    @BindView(R.id.btn_pre_turn)
    ImageButton mBtnPreTurn;

    @BindView(R.id.btn_next_turn)
    ImageButton mBtnNextTurn;

    @BindView(R.id.txt_current_turn)
    TextView mTextTurn;

    @BindView(R.id.rl_next_and_pre)
    RelativeLayout mRlNext2Pre;

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    private SeasonCallback mMatchsListPresenter = null;
    /**
     * Set to the entity's round_num plus one, so 7 rounds gives 8; stays 0 when no entity was
     * passed.
     */
    private int mMaxMatchDay = 0;
    private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity = null;

    /**
     * The scroll runs 100 ms after the call rather than at once, and the null check covers the
     * binding having been cleared by then.
     */
    private void backToTop() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (mScrollView != null) {
                    mScrollView.scrollTo(0, 0);
                }
            }
        }, 100);
    }

    /**
     * The values go into arguments rather than fields so they are still there when the system
     * recreates the fragment from its saved state.
     */
    public static final BaseFragment newInstance(LeaguesBaseInfoEntity leaguesBaseInfoEntity, int iturn,int iround) {
        CupScheduleFragment2 fragment = new CupScheduleFragment2();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, leaguesBaseInfoEntity);
        bundle.putInt(KEY_CURRENT_TURN, iturn);
        bundle.putInt(KEY_ROUND_NUM, iround);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_cup_schedule2;
    }



    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void initViewsAndEvents() {
        // These reads must come before setupRecycler, because the adapter is built from the
        // entity's competition id.
        mLeaguesBaseInfoEntity = getArguments().getParcelable(KEY);
        nCurrentTurn = getArguments().getInt(KEY_CURRENT_TURN);
        nRoundNum = getArguments().getInt(KEY_ROUND_NUM);
        if (mLeaguesBaseInfoEntity != null) {
            mMaxMatchDay = mLeaguesBaseInfoEntity.getRound_num() + 1;
        }


        // The buttons only set the direction flag; the new turn comes from the presenter's answer
        // in refreshListData, not from local arithmetic.
        mBtnPreTurn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mround = 1;
                onRefresh();
            }
        });
        mBtnNextTurn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mround = 2;
                onRefresh();
            }
        });

        /** 指定presenter **/
        mMatchsListPresenter = new CupDateMatchPresenter(mContext, this);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        setupRecycler();
        // The turn bar stays hidden until the first non-null response arrives, so no step can be
        // asked for before a turn is known.
        mRlNext2Pre.setVisibility(View.GONE);
        backToTop();

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onFirstUserVisible() {

        // The first load waits until the fragment is first shown; without a network an error view
        // is shown, and its retry clears that view and loads again.
        if (NetUtils.isNetworkAvailable(mContext)) {
            onRefresh();
        } else {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore();
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        if (NetUtils.isNetworkAvailable(mContext)) {
            if (mSwipeRefreshLayout != null) {
                // The request is posted 200 ms later on the refresh layout, and nothing is sent at
                // all if that layout is already unbound.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        /** Call setRefreshing(false) when the list has been refreshed. **/
                        /** 加载列表数据 **/
                        mMatchsListPresenter.onSeasonLoaded(TAG_LOG, Constants.EVENT_REFRESH_DATA, mLeaguesBaseInfoEntity.getCompetition_id(), mLeaguesBaseInfoEntity.getSeason_id(), nCurrentTurn, nRoundNum, mround, false);
                    }
                }, 200);
            }
        } else {//显示网络异常
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore();
                    onRefresh();
                }
            });
        }
    }

    protected void setupRecycler() {

        if (mAdapter == null) {
            // The adapter is built only once with no matches, so calling this again keeps the
            // loaded list and only reattaches it.
            mAdapter = new ScheduleAdapter(mSectionRecyclerView, null, LeaguesInfo.getInstance().isCup(mLeaguesBaseInfoEntity.getCompetition_id()));
        }
        //此为Recycler设定Adapter
        mSectionRecyclerView.setAdapter(mAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        mSectionRecyclerView.setLayoutManager(gridLayoutManager);
        // A one-column grid gives a plain list, and with nested scrolling off the outer
        // NestedScrollView does the scrolling that backToTop resets.
        mSectionRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void showError(String errorMsg) {
        // The spinner is stopped first so it does not keep turning behind the error view, whose
        // retry clears that view and reloads.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        toggleShowError(true, errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restore();
                onRefresh();
            }
        });
    }

    @Override
    public void showLoading(String msg) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }


    @Override
    public void refreshListData(final CupDateMatchVo dataList) {
        // The spinner stops and the view scrolls up even on a null response; the turn state, flag
        // and shown matches then stay as they were.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        backToTop();
        if (dataList == null) {
            return;
        }
        if (mAdapter != null) {

            if (mRlNext2Pre != null) {
                mRlNext2Pre.setVisibility(View.VISIBLE);
            }

            // Saving the server's matchday and round count here is what later previous and next
            // requests are built from.
            nCurrentTurn = dataList.getMatchday();
            nRoundNum = dataList.getRound_number();
            mround = 0;
            if (mTextTurn != null) {
                mTextTurn.setText(dataList.getTitle());
            }

            // An empty or null match list swaps in an empty list, so the matches of the previous
            // turn do not stay on screen.
            if (dataList.getData() != null && !dataList.getData().isEmpty()) {
                mAdapter.setMatches(dataList.getData());
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.setMatches(Collections.emptyList());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

}
