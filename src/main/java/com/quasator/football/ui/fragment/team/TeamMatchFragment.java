/*
 * Loads and shows one team's match history for a single game in a one-column grid RecyclerView
 * with pull-to-refresh. A refresh checks the network, waits 200 ms, turns the spinner on and asks
 * MatchListRequest for the history by team and game id. On success the match list goes to
 * refreshListData; on failure OnFailed hands over to showError. Attention and competition events
 * only mark the list stale so it reloads the next time the fragment is shown, while a logout
 * reloads at once. initViewsAndEvents has to run before any refresh, because the query and the
 * error path read the fields it sets.
 */
package com.quasator.football.ui.fragment.team;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.adapter.team.TeamMatchAdapter;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.interactor.MatchListApi;
import com.quasator.football.interactor.impl.MatchListRequest;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.responsebean.match.ResponseMatchHistory;
import com.quasator.football.ui.base.BaseFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.match.QueryMatchHistoryParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses the lint check for fragments with a non-default constructor. The team and game ids
 * arrive through that constructor and are kept in the arguments, so that a fragment the framework
 * recreates reads them again.
 */
@SuppressLint("ValidFragment")
public class TeamMatchFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, FailureCallback {

    /**
     * Filled by TeamMatchFragment_ViewBinding and set back to null on unbind, so the methods that
     * touch it check for null first.
     */
    @BindView(R.id.fragment_matchs_list_swipe_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.matching_recycler_view)
    RecyclerView mSectionRecyclerView;

    private MatchListApi interactor;

    private TeamMatchAdapter adapter;

    /**
     * Starts true and is read only by the scroll listener when scrolling stops at the last item.
     */
    private boolean mCanLoadMore = true;

    /**
     * Set by attention and competition events and consumed by onUserVisible for one reload.
     * onUserInvisible clears it, so only an event that arrives after the fragment was last hidden
     * leads to a reload when it is shown again.
     */
    private boolean mUpdateCompetition = false;

    private GridLayoutManager mRecycleViewLayoutManager;

    /**
     * The fragment's own list of the shown items; showError reads its size to choose between a
     * toast and the full error view.
     */
    private List<DateMatchVo> mListData;

    private String mTeamId;
    private String mGanmeId;

    public TeamMatchFragment() {
    }

    /**
     * Keeps both ids in the arguments under "TeamId" and "GameId", the keys initViewsAndEvents
     * reads. The empty constructor sets no arguments, so initViewsAndEvents needs an instance
     * built here or restored with these arguments.
     */
    public TeamMatchFragment(String teamId, String gameId) {
        Bundle args = new Bundle();
        args.putString("TeamId", teamId);
        args.putString("GameId", gameId);
        setArguments(args);
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_team_match;
    }

    @Override
    protected void initViewsAndEvents() {
        // The interactor, the ids and the list are set here, before any refresh can run, because
        // the delayed query and showError use them.
        interactor = new MatchListRequest();
        mTeamId = getArguments().getString("TeamId");
        mGanmeId = getArguments().getString("GameId");
        mListData = new ArrayList<>();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setupRecycler();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // A logout reloads straight away, even while the fragment is hidden; the other three
        // events only set the stale flag, and any other event code is ignored.
        switch (eventCenter.getEventCode()) {
            case Constants.EVENT_ADD_ATTENTION:
            case Constants.EVENT_CANCEL_ATTENTION:
            case Constants.EVENT_COMPETITION_CHANGED_3:
                mUpdateCompetition = true;
                break;
            case Constants.EVENT_USER_LOGOUT:
                onRefresh();
                break;
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onFirstUserVisible() {
        onRefresh();
    }

    @Override
    protected void onUserVisible() {
        // The flag is cleared before the reload, so one stale mark gives exactly one refresh.
        if (mUpdateCompetition) {
            mUpdateCompetition = false;
            onRefresh();
        }
    }

    @Override
    protected void onUserInvisible() {
        mUpdateCompetition = false;
        logger.debug("MatchFinishedListFragment  ===========onUserInvisible");
    }

    /**
     * With a network the query runs 200 ms later on the swipe layout's handler, and the spinner is
     * switched on in that same runnable; with a null layout nothing is posted. Without a network
     * the network-error view is shown, and its click calls restore() and comes back here to retry.
     */
    @Override
    public void onRefresh() {
        if (NetUtils.isNetworkAvailable(mContext)) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setRefresh(true);
                        queryMatchHistory();
                    }
                }, 200);
            }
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

    private void setRefresh(boolean refresh) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(refresh);
        }
    }

    /**
     * Builds the parameters from the ids read in initViewsAndEvents and tags the request with
     * TAG_LOG and EVENT_REFRESH_DATA; this fragment is passed as the failure callback.
     */
    private void queryMatchHistory() {
        QueryMatchHistoryParams queryMatchParams = new QueryMatchHistoryParams();
        queryMatchParams.setTeamId(mTeamId);
        queryMatchParams.setGameId(mGanmeId);
        interactor.queryMatchHistory(TAG_LOG, Constants.EVENT_REFRESH_DATA, queryMatchParams, new SuccessCallback<ResponseMatchHistory>() {
            @Override
            public void OnSuccess(int actionCode, ResponseMatchHistory response) {
                refreshListData(response.getMatch());
            }
        }, this);
    }

    @Override
    public void OnFailed(int actionCode, int errorCode, String errorMessage) {
        // The spinner is stopped first, then showError decides between a toast and the error view
        // by whether data is already listed.
        setRefresh(false);
        showError(errorMessage);
    }

    /**
     * A non-empty response replaces mListData and the adapter's dates, with the adapter given the
     * response list and mListData a separate copy of its items. A null or empty response clears
     * both, then calls showError, which with mListData now empty shows the full error view. With
     * no adapter neither list is touched.
     */
    public void refreshListData(List<DateMatchVo> response) {
        setRefresh(false);
        if (response != null && response.size() > 0) {
            if (adapter != null) {
                mListData.clear();
                mListData.addAll(response);
                adapter.setDates(response);
                adapter.notifyDataSetChanged();
            }
        } else {
            if (adapter != null) {
                mListData.clear();
                adapter.setDates(mListData);
                adapter.notifyDataSetChanged();
            }
            showError("");
        }
    }

    /**
     * Creates the adapter and the grid manager only if absent, so a second call reuses them. The
     * grid has one span, and SectionSpanSizeLookup, built from the adapter and the manager, gives
     * each position its span size.
     */
    protected void setupRecycler() {
        if (adapter == null) {
            adapter = new TeamMatchAdapter(mContext);
        }
        mSectionRecyclerView.setAdapter(adapter);

        if (mRecycleViewLayoutManager == null) {
            mRecycleViewLayoutManager = new GridLayoutManager(mContext, 1);
        }
        mRecycleViewLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycleViewLayoutManager.setSmoothScrollbarEnabled(true);
        SectionSpanSizeLookup gridSpanSizeLookUp = new SectionSpanSizeLookup(adapter, mRecycleViewLayoutManager);
        mRecycleViewLayoutManager.setSpanSizeLookup(gridSpanSizeLookUp);
        mSectionRecyclerView.setLayoutManager(mRecycleViewLayoutManager);

        mSectionRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                super.onScrollStateChanged(recyclerView, scrollState);
                // onScrolled records the last visible position on every scroll; when scrolling
                // stops it is compared with the item count. With 12 items, a last visible position
                // of 11 gives 11 + 1 == 12, the end-of-list case.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (mListData != null && mCanLoadMore) {

                        logger.debug("loading more message");

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 计算最后一个可见的item的位置
                lastVisibleItem = mRecycleViewLayoutManager.findLastVisibleItemPosition();
            }
        });

        adapter.setItemListener(new ItemClickListener<MatchExEntity>() {
            @Override
            public void onItemClick(View view, int viewType, final int position, final MatchExEntity itemEntity) {
            }
        });

        adapter.setClickListener(new TeamMatchAdapter.SectionItemClickListener<DateMatchVo>() {
            @Override
            public void onItemClick(View view, int viewType, int position, final DateMatchVo itemEntity) {
            }
        });
    }

    @Override
    public void showError(String errorMsg) {
        if (adapter != null) {
            adapter.setLoadMoreVisible(false);
        }

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        // With items still listed showToast is called; with none, for example after
        // refreshListData cleared for an empty response, toggleShowError is called with a retry
        // click that calls restore() and onRefresh.
        if (mListData.size() > 0) {
            showToast("刷新失败");
        } else {
            toggleShowError(true, "暂无赛事", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore();
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void showLoading(String msg) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }
}
