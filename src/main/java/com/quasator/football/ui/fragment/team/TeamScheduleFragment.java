/*
 * Loads one team's match schedule through DateMatchPresenter and shows it day by day in a
 * single-column list inside a swipe-to-refresh layout. initViewsAndEvents creates the presenter
 * with this fragment as its ListDataView2 callback. A swipe, the first visible moment or a retry
 * tap all run onRefresh, which asks the presenter for the schedule of the team in mTeamInfo.
 * Results come back through refreshListData, which fills the adapter and scrolls near the first
 * unfinished day. Failures come back through showError, which swaps in a retryable network-error
 * view.
 */
package com.quasator.football.ui.fragment.team;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.section.ScheduleAdapter;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.listener2.MatchPageCallback;
import com.quasator.football.presenter.match.DateMatchPresenter;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.utils.Logger2;
import com.quasator.football.view.ListDataView2;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

///赛程
public class TeamScheduleFragment extends TeamBaseFragment implements ListDataView2<DateMatchVo>, SwipeRefreshLayout.OnRefreshListener {

    private Logger2 logger = Logger2.getLogger(TeamScheduleFragment.class);

    /**
     * Created once in initViewsAndEvents; onRefresh depends on it being set before its delayed
     * task runs.
     */
    private MatchPageCallback mMatchsListPresenter = null;   // 赛程


    /**
     * Created on the first setupRecycler call with no data, then filled only by refreshListData.
     */
    private ScheduleAdapter mAdapter;   //赛程


    @BindView(R.id.recycleview)
    RecyclerView mSectionRecyclerView;

    @BindView(R.id.fragment_matchs_schedule_list_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected View getLoadingTargetView() {
        // Loading and network-error views replace the swipe layout, so the list is hidden while
        // they show.
        return mSwipeRefreshLayout;
    }

    /**
     * Only stops the pull-to-refresh spinner; a null check covers calls that arrive after the view
     * is unbound.
     */
    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);

        }
    }

    @Override
    protected void initViewsAndEvents() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        if (mMatchsListPresenter == null) {
            // The presenter reports back to this fragment through the ListDataView2 methods below.
            mMatchsListPresenter = new DateMatchPresenter(mContext, this);
        }
        setupRecycler();

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_team_schedule;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void navigateToNewsDetail(int position, DateMatchVo item) {

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        // When NetUtils.isNetworkAvailable fails, the first load is replaced by a network-error view whose retry
        // restores the content and reloads.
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

        if (mSwipeRefreshLayout != null) {
            // The request runs 200 ms later on the layout's handler. If the layout is already
            // unbound, no request is made at all.
            this.mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // mTeamInfo must already hold a team whose id is a decimal integer string,
                    // because Integer.parseInt throws for anything else. Its competition and
                    // season ids are passed along unchanged.
                    mMatchsListPresenter.onMatchPageLoaded(TAG_LOG, Constants.EVENT_REFRESH_DATA, Integer.parseInt(mTeamInfo.getId()), mTeamInfo.getCompetition_id(), mTeamInfo.getSeason_id(), 0, false);

                }
            }, 200);

        }

    }

    @Override
    public void addMoreListData(ResponseListEntity<DateMatchVo> t) {

    }

    @Override
    public void refreshListData(ResponseListEntity<DateMatchVo> data) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);

        }
        // A null or empty result only stops the spinner and keeps the matches already shown.
        if (data != null && data.getList() != null && !data.getList().isEmpty()) {
            this.mAdapter.setMatches(data.getList());
            this.mAdapter.notifyDataSetChanged();


            try {
                // find the first day that has a match not yet finished (status 6)
                int i = 0;
                for (int len = data.getList().size(); i < len; ++i) {
                    // A day with a null match list is skipped. Only the first match of each day is
                    // checked. An empty match list makes get(0) throw, which the catch below
                    // absorbs.
                    if (data.getList().get(i).getScheduleMatch() != null && data.getList().get(i).getScheduleMatch().get(0).getMatchStatus() != 6) {
                        break;
                    }
                }

                // Stepping back one day keeps the last finished day in view. With statuses 6, 6,
                // 6, 1 the loop stops at 3 and the list scrolls to 2. If every day is finished, i
                // ends at the list size, so 3 days give 3 and then 2. Indexes 0 and 1 are kept as
                // they are.
                if (i > 1) {
                    --i;
                }

                this.mSectionRecyclerView.scrollToPosition(i);
            } catch (Exception e) {

                // Any failure while looking for the scroll target is logged and swallowed, so the
                // list stays filled but does not scroll.
                logger.error(e.getMessage());
            }
        }

    }

    @Override
    public void showError(String msg) {
        // Retrying restores the normal content and runs onRefresh again, the same retry used when
        // the first load finds no network.
        toggleNetworkError(true, new View.OnClickListener() {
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
            this.mSwipeRefreshLayout.setRefreshing(true);


        }
    }

    protected void setupRecycler() {

        // 1.Set the List Adapter
        if (mAdapter == null) {
            // Built on the RecyclerView itself and given no initial matches.
            mAdapter = new ScheduleAdapter(mSectionRecyclerView, null, true);
        }
        mSectionRecyclerView.setAdapter(mAdapter);
        // 2.Set the LayoutManager
        final GridLayoutManager mRecycleViewLayoutManager = new GridLayoutManager(mContext, 1);
        mSectionRecyclerView.setLayoutManager(mRecycleViewLayoutManager);
        // Disabling nested scrolling keeps this list from joining a parent's nested scrolling.
        mSectionRecyclerView.setNestedScrollingEnabled(false);

    }


}
