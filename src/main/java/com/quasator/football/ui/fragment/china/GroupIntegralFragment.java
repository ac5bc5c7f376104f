/*
 * Shows a sectioned standings table for one competition and season, and opens a team screen when a
 * team row is tapped. initViewsAndEvents reads the ids, builds the adapter and grid, creates
 * IntegralGroupPresenter with this fragment as its view, and starts a refresh. onRefresh asks the
 * presenter for data after a delay. The presenter answers through the ListDataView2 methods:
 * showLoading, hideLoading and refreshListData. Each of these drives the same refresh spinner.
 */
package com.quasator.football.ui.fragment.china;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.LeaguesRankEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.china.IntegralGroup;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.listener2.DetailCallback;
import com.quasator.football.presenter.impl.IntegralGroupPresenter;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.standings.adapters.ChinaIntegralAdapter;
import com.quasator.football.ui.activity.coredata.team.CoreDataTeamInfo2Activity;
import com.quasator.football.ui.activity.team.TeamInfo2Activity;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.view.ListDataView2;
import com.github.obsessive.library.base.BaseLazyFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

/**
 * The ids come through the constructor and are kept in the arguments, which a fragment that the
 * system recreates through the empty constructor reads back.
 */
@SuppressLint("ValidFragment")
public class GroupIntegralFragment extends BaseFragment implements ListDataView2<IntegralGroup>, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerview)
    RecyclerView mSectionRecyclerView;
    @BindView(R.id.refresh_view)
    XSwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Created once in initViewsAndEvents and kept afterwards; until then onRefresh does nothing.
     */
    private DetailCallback mListPresenter = null;
    protected int mCompetitionId = 0;//所属联赛
    protected int mSeasonId = 0;//赛季id
    private ChinaIntegralAdapter adapter;
    private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity = null;

    public GroupIntegralFragment() {
    }

    /**
     * Stores the ids both in fields and in the arguments. Only the arguments matter later, because
     * initViewsAndEvents overwrites the fields from them.
     */
    public GroupIntegralFragment(int competitionId, int seasonId) {
        this.mCompetitionId = competitionId;
        this.mSeasonId = seasonId;
        Bundle bundle = new Bundle();
        bundle.putInt("competitionId", competitionId);
        bundle.putInt("seasonId", seasonId);
        setArguments(bundle);
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_group_integral;
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        // With the empty constructor and no arguments set, getArguments() is null and this throws.
        // A missing key gives 0, because Bundle.getInt defaults to 0.
        mCompetitionId = getArguments().getInt("competitionId");
        mSeasonId = getArguments().getInt("seasonId");
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setupRecycler();
        if (mListPresenter == null) {
            mListPresenter = new IntegralGroupPresenter(getContext(), this);
        }
        mLeaguesBaseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(mCompetitionId);
        // This load runs as soon as the views exist. When the network is up, onFirstUserVisible
        // starts another one.
        onRefresh();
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
        // When offline, no request is made. The error view's click first calls restore() to clear
        // that state, then refreshes.
        if (NetUtils.isNetworkAvailable(mContext)) {
            onRefresh();
        } else {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore();//首先重置状态，然后再刷新
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // Both checks are needed: before initViewsAndEvents the presenter is null, and after
        // unbind the view field is null.
        if (mListPresenter != null && mSwipeRefreshLayout != null) {
            // The presenter call is posted 500 ms later on the refresh view's message queue, so it
            // runs on the UI thread.
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mListPresenter.onDetailLoaded(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, mCompetitionId, mSeasonId, false);
                }
            }, 500);
        }
    }

    @Override
    public void addMoreListData(ResponseListEntity<IntegralGroup> result) {

    }

    @Override
    public void refreshListData(ResponseListEntity<IntegralGroup> result) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // A null or empty result stops the spinner but leaves the groups already in the adapter
        // untouched.
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            adapter.setGroups(result.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading(String message) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void navigateToNewsDetail(int type, IntegralGroup info) {

    }



    /**
     * The adapter is created only once, so calling this again re-attaches the same adapter and its
     * data.
     */
    protected void setupRecycler() {
        if (adapter == null) {
            adapter = new ChinaIntegralAdapter(mContext);
        }
        mSectionRecyclerView.setAdapter(adapter);
        // One span per row. SectionSpanSizeLookup gets both the adapter and the layout manager to
        // work out each position's span size.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);

        layoutManager.setSpanSizeLookup(new SectionSpanSizeLookup(adapter, layoutManager));
        mSectionRecyclerView.setLayoutManager(layoutManager);
        adapter.setItemListener(new ItemClickListener<Object>() {
            @Override
            public void onItemClick(View v, int section, int position, Object item) {
                // Only team rank rows react to a tap; any other item type is ignored.
                if (item instanceof LeaguesIntegralRankEntity) {
                    onItemClickListener(position, (LeaguesIntegralRankEntity) item);
                }
            }
        });
    }

    /**
     * Copies the tapped row into a LeaguesRankEntity and passes it as the "TeamInfo" parcelable to
     * the chosen team screen.
     */
    private void onItemClickListener(int position, LeaguesIntegralRankEntity info) {
        Bundle bundle = new Bundle();
        LeaguesRankEntity team = new LeaguesRankEntity();
        team.setCompetition_id(info.getCompetition_id());
        team.setSeason_id(info.getSeason_id());
        team.setTeamId(info.getTeamId());
        team.setTeamName(info.getTeamName());
        team.setTeamName_zh(info.getTeamNameZH());
        team.setTeamIcon(info.getTeamLogo());
        team.setRanknumber(info.getRank());
        bundle.putParcelable("TeamInfo", team);
        // Looks up the competition by the row's own competition id, so it must be known to
        // LeaguesInfo; a null result would throw on the next line.
        LeaguesBaseInfoEntity leaguesBaseInfo = LeaguesInfo.getInstance().getLeaguesInfoById(team.getCompetition_id());
        // Competitions whose data source is F24 open TeamInfo2Activity, and every other source
        // opens CoreDataTeamInfo2Activity.
        if (leaguesBaseInfo.getData_source() == LeaguesConstant.F24.toInt()) {
            readyGo(TeamInfo2Activity.class, bundle);
        } else {
            readyGo(CoreDataTeamInfo2Activity.class, bundle);
        }
    }

}
