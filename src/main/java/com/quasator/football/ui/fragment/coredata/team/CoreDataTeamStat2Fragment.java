/*
 * Shows a team's season statistics in a two-column staggered grid and routes a chosen statistic to
 * its detail page. Rows are supplied from outside through refreshData, which fills the adapter
 * that setupRecyclerView builds. onRefresh does not load anything itself: it posts a team-info
 * update event on the default EventBus. An EVENT_TEAM_GOTO_INTEGRAL event reaches
 * navigateToNewsDetail, which maps the entity's type id to a detail fragment class name and passes
 * it to the FragmentChangeListener set by setFragmentChangeListener. The swipe layout's spinner is
 * switched by showLoading, hideLoading and refreshData.
 */
package com.quasator.football.ui.fragment.coredata.team;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.recycler.CoreDataTeamInfoAdapter;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.player.StatisticsRankInfoEntity;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener.FragmentChangeListener;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.ui.fragment.team.TeamStatDetailCardFragment;
import com.quasator.football.ui.fragment.team.TeamStatDetailCornerFragment;
import com.quasator.football.ui.fragment.team.TeamStatDetailCreateChanceFragment;
import com.quasator.football.ui.fragment.team.TeamStatDetailCrossFragment;
import com.quasator.football.ui.fragment.team.TeamStatDetailDribblingFragment;
import com.quasator.football.ui.fragment.team.TeamStatDetailExpectGoalFragment;
import com.quasator.football.ui.fragment.team.TeamStatDetailFoulFragment;
import com.quasator.football.ui.fragment.team.TeamStatDetailFumbleFragment;
import com.quasator.football.ui.fragment.team.TeamStatDetailGoalFragment;
import com.quasator.football.ui.fragment.team.TeamStatDetailHeaderFragment;
import com.quasator.football.ui.fragment.team.TeamStatDetailPassFragment;
import com.quasator.football.ui.fragment.team.TeamStatDetailPointsFragment;
import com.quasator.football.ui.fragment.team.TeamStatDetailPossessionFragment;
import com.quasator.football.ui.fragment.team.TeamStatDetailRescueFragment;
import com.quasator.football.ui.fragment.team.TeamStatDetailSaveFragment;
import com.quasator.football.ui.fragment.team.TeamStatDetailShotFragment;
import com.quasator.football.ui.fragment.team.TeamStatDetailTacklingFragment;
import com.quasator.football.view.ErrorView;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoreDataTeamStat2Fragment extends TeamBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.team_stat_recycleview)
    RecyclerView mSectionRecyclerView;
    @BindView(R.id.team_stat_swip_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Created on the first setupRecyclerView call and reused afterwards, so the rows it holds
     * survive a new RecyclerView being attached.
     */
    private CoreDataTeamInfoAdapter adapter;
    private StaggeredGridLayoutManager mRecycleViewLayoutManager;
    private Map<String, Fragment> mMapDetail = new HashMap<>();
    /**
     * Receives the class name of the detail fragment to open; while it is null, navigateToFragment
     * does nothing.
     */
    FragmentChangeListener fragmentChangeListener;

    private ErrorView mRankView;


    @Override
    public boolean onBack() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true opts this fragment into event-bus binding; the events it receives are
        // handled in onEventComming.
        return true;
    }

    private void navigateToFragment(String fragmentName) {
        // Navigation is left entirely to the listener; without one, choosing a statistic has no
        // effect and no error is raised.
        if (fragmentChangeListener != null) {
            fragmentChangeListener.OnFragmentChanged(fragmentName);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    public void hideLoading() {
        // The null check covers calls after unbind, which sets mSwipeRefreshLayout to null.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    private void setupRecyclerView() {
        // The adapter is created once and kept for the fragment's life; each setup reattaches it to
        // the current RecyclerView, which gets a layout manager of its own.
        if (adapter == null) {
            adapter = new CoreDataTeamInfoAdapter(mSectionRecyclerView, null);
        }
        mSectionRecyclerView.setAdapter(adapter);
        // A layout manager can belong to only one RecyclerView, so a new one is made whenever the
        // current view does not already hold the stored one, for example after the view has been
        // recreated.
        if (mRecycleViewLayoutManager == null || mSectionRecyclerView.getLayoutManager() != mRecycleViewLayoutManager) {
            mRecycleViewLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        }
        mRecycleViewLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mSectionRecyclerView.setLayoutManager(mRecycleViewLayoutManager);
        // Grid items get an empty listener, so tapping an item does nothing by itself; detail
        // pages open only through the event path.
        adapter.setItemListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type, Object obj) {
            }
        });
        // Turning nested scrolling off keeps the grid from taking part in nested scrolling with an
        // enclosing scrolling container.
        mSectionRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initViewsAndEvents() {
        // The swipe listener is registered before the grid is built; a swipe then runs onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setupRecyclerView();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_coredata_teamstat2;
    }

    public void setFragmentChangeListener(FragmentChangeListener listener) {
        fragmentChangeListener = listener;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

        // Only EVENT_TEAM_GOTO_INTEGRAL is handled and other codes are ignored; its data must be a
        // SeasonStatisticsRankEntity, or the cast throws ClassCastException.
        switch (eventCenter.getEventCode()) {
            case Constants.EVENT_TEAM_GOTO_INTEGRAL:
                SeasonStatisticsRankEntity statisticsRankEntity = (SeasonStatisticsRankEntity) eventCenter.getData();
                // Position 0 is passed for every such event.
                navigateToNewsDetail(0, statisticsRankEntity);
                break;
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // The first showing triggers a load; onUserVisible is empty, so later showings keep what
        // is already displayed.
        onRefresh();
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onUserVisible() {
    }

    public void navigateToNewsDetail(int position, SeasonStatisticsRankEntity statisticsRankEntity) {
        // In a cup competition, type ids 1, 2, 3 and 5 open nothing, and this return comes before
        // the network check, so no toast appears either; outside a cup, type 5 goes on to
        // TeamStatDetailFumbleFragment.
        if (LeaguesInfo.getInstance().isCup(mTeamInfo.getCompetition_id()) && (statisticsRankEntity.getType_id() == 1 || statisticsRankEntity.getType_id() == 2 || statisticsRankEntity.getType_id() == 3 || statisticsRankEntity.getType_id() == 5)) {
            return;
        }
        // When NetUtils.isNetworkAvailable(mContext) is false, only a network-error toast is shown and no page
        // opens.
        if (!NetUtils.isNetworkAvailable(mContext)) {
            showToast(getString(R.string.network_error));
            return;
        }

        // Each remaining type id selects one detail fragment class name, and some pages take two
        // ids, e.g. 22 and 23 both open TeamStatDetailTacklingFragment; an id not listed falls
        // through without navigating.
        if (statisticsRankEntity.getType_id() == 56) {
            // this type has no detail page
        }
        else if (statisticsRankEntity.getType_id() == 1) {
            navigateToFragment(TeamStatDetailPointsFragment.class.getName());
        } else if (statisticsRankEntity.getType_id() == 3) {
            navigateToFragment(TeamStatDetailGoalFragment.class.getName());
        } else if (statisticsRankEntity.getType_id() == 2) {
            navigateToFragment(TeamStatDetailPossessionFragment.class.getName());
        } else if (statisticsRankEntity.getType_id() == 5) {
            navigateToFragment(TeamStatDetailFumbleFragment.class.getName());
        } else if (statisticsRankEntity.getType_id() == 6) {
            navigateToFragment(TeamStatDetailShotFragment.class.getName());
        } else if (statisticsRankEntity.getType_id() == 7) {
            navigateToFragment(TeamStatDetailPassFragment.class.getName());
        } else if (statisticsRankEntity.getType_id() == 8) {
            navigateToFragment(TeamStatDetailCrossFragment.class.getName());
        } else if (statisticsRankEntity.getType_id() == 9) {
            navigateToFragment(TeamStatDetailDribblingFragment.class.getName());
        } else if (statisticsRankEntity.getType_id() == 10) {
            navigateToFragment(TeamStatDetailRescueFragment.class.getName());
        } else if (statisticsRankEntity.getType_id() == 11) {
            navigateToFragment(TeamStatDetailHeaderFragment.class.getName());
        } else if (statisticsRankEntity.getType_id() == 23 || statisticsRankEntity.getType_id() == 22) {
            navigateToFragment(TeamStatDetailTacklingFragment.class.getName());
        } else if (statisticsRankEntity.getType_id() == 13 || statisticsRankEntity.getType_id() == 24) {
            navigateToFragment(TeamStatDetailSaveFragment.class.getName());
        } else if (statisticsRankEntity.getType_id() == 14 || statisticsRankEntity.getType_id() == 59) {
            navigateToFragment(TeamStatDetailFoulFragment.class.getName());
        } else if (statisticsRankEntity.getType_id() == 15 || statisticsRankEntity.getType_id() == 25) {
            navigateToFragment(TeamStatDetailCardFragment.class.getName());
        } else if (statisticsRankEntity.getType_id() == 34) {
            navigateToFragment(TeamStatDetailCornerFragment.class.getName());
        } else if (statisticsRankEntity.getType_id() == 58) {
            navigateToFragment(TeamStatDetailCreateChanceFragment.class.getName());
        } else if (statisticsRankEntity.getType_id() == 57) {
            navigateToFragment(TeamStatDetailExpectGoalFragment.class.getName());
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Called when a swipe gesture triggers a refresh.
     */
    @Override
    public void onRefresh() {
        // The update is posted 500 ms later with an empty string as its payload; if the swipe
        // layout is already unbound, nothing is posted.
        if (NetUtils.isNetworkAvailable(mContext)) {
            if (mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventCenter<String> eventCenter = new EventCenter<>(Constants.EVENT_TEAM_INFO_UPDATE, "");
                        EventBus.getDefault().post(eventCenter);
                    }
                }, 500);
        } else {
            // The error view's retry first restores the content, then calls onRefresh again, which
            // repeats the NetUtils.isNetworkAvailable check.
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    restore();
                    onRefresh();
                }
            });
        }

    }

    @Override
    public void onClickRefresh() {
        // A refresh requested through the base fragment takes the same path as a swipe.
        onRefresh();
    }


    /**
     * Stops the spinner and replaces all adapter rows with data. The adapter must already exist,
     * so this relies on initViewsAndEvents having run.
     */
    public void refreshData(List<StatisticsRankInfoEntity> data) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        adapter.setTeams(data);
        adapter.notifyDataSetChanged();
    }

    public void setRankView(ErrorView rankView) {
        mRankView = rankView;
    }


    @Override
    public void showLoading(String msg) {
        // Null check as in hideLoading; refreshData or hideLoading turns the spinner off again.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(true);
    }
}
