/*
 * Lists a cup's group stage in a single-column grid with section headers and opens a team page
 * when a standing row is tapped. The competition is read from CurrentCompetition once, in
 * initViewsAndEvents. onRefresh then asks a CupGroupStagePresenter, built with this fragment as
 * its ListDataView2, to load data for that competition and season. Results are delivered to
 * refreshListData and failures to showError, and both stop the pull-to-refresh spinner.
 */
package com.quasator.football.ui.fragment.cup;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.section.GroupStageAdapter;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.TeamSimpleInfoEntity;
import com.quasator.football.bean.cup.CupGroupStageEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.data.CurrentCompetition;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.listener2.DetailCallback;
import com.quasator.football.presenter.cup.CupGroupStagePresenter;
import com.quasator.football.ui.activity.coredata.team.CoreDataTeamInfo2Activity;
import com.quasator.football.ui.activity.team.TeamInfo2Activity;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.view.ListDataView2;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

public class CupGroupStageFragment extends BaseFragment implements PullRefreshLayout.OnRefreshListener, ListDataView2<CupGroupStageEntity> {

    /**
     * Created only once, with this fragment as its view; onRefresh does nothing while it is null.
     */
    private DetailCallback mListPresenter;
    @BindView(R.id.section_recycler)
    RecyclerView mSectionRecyclerView;

    @BindView(R.id.fragment_cup_integral_swipe_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    private GroupStageAdapter adapter;

    /**
     * Taken from CurrentCompetition in initViewsAndEvents; every refresh uses the competition and
     * season ids held here.
     */
    private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity;


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * Copies the tapped row's competition, season, English and Chinese names, id and logo into a
     * TeamSimpleInfoEntity and passes it under the key "TeamInfo" to the team activity.
     */
    public ItemClickListener<CupGroupStageEntity.Integral> recyclerItemIintegralClickListener = new ItemClickListener<CupGroupStageEntity.Integral>() {
        @Override
        public void onItemClick(View view, int position, int type, CupGroupStageEntity.Integral obj) {
            TeamSimpleInfoEntity teamSimpleInfoEntity = new TeamSimpleInfoEntity();
            teamSimpleInfoEntity.setCompetition_id(obj.getCompetition_id());
            teamSimpleInfoEntity.setSeason_id(obj.getSeason_id());
            teamSimpleInfoEntity.setTeamName(obj.getTeam_name_en());
            teamSimpleInfoEntity.setTeamNameZh(obj.getTeam_name_zh());
            // The team id is stored as text, e.g. 42 becomes "42".
            teamSimpleInfoEntity.setTeamId(String.valueOf(obj.getTeam_id()));
            teamSimpleInfoEntity.setTeamLogo(obj.getTeam_logo());

            Bundle bundle = new Bundle();
            bundle.putParcelable("TeamInfo", teamSimpleInfoEntity);
            LeaguesBaseInfoEntity entity = LeaguesInfo.getInstance().getLeaguesInfoById(teamSimpleInfoEntity.getCompetition_id());
            // Competitions whose data source equals LeaguesConstant.F24 open TeamInfo2Activity;
            // any other source opens CoreDataTeamInfo2Activity.
            if (entity.getData_source() == LeaguesConstant.F24.toInt()) {
                readyGo(TeamInfo2Activity.class, bundle);
            } else {
                readyGo(CoreDataTeamInfo2Activity.class, bundle);
            }

        }
    };

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        mLeaguesBaseInfoEntity = CurrentCompetition.getInstance().getCurrentLeaguesInfo();
        if (mListPresenter == null) {
            mListPresenter = new CupGroupStagePresenter(mContext, this);
        }

        mSwipeRefreshLayout.setOnRefreshListener(this);

        setupRecycler();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_group_stage;
    }

    @Override
    protected void onFirstUserVisible() {
        // The first showing loads only when NetUtils.isNetworkAvailable(mContext) is true. Otherwise the error
        // view's retry restores the content and calls onRefresh.
        if (NetUtils.isNetworkAvailable(mContext)) {
            onRefresh();
        } else {
            // The retry follows the same restore-then-refresh path as showError.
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
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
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
        if (mListPresenter != null) {
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 200 ms after the refresh, passing TAG_LOG, EVENT_REFRESH_DATA and the
                    // stored competition and season ids.
                    mListPresenter.onDetailLoaded(TAG_LOG, Constants.EVENT_REFRESH_DATA, mLeaguesBaseInfoEntity.getCompetition_id(), mLeaguesBaseInfoEntity.getSeason_id(), false);
                }
            }, 200);
        }

    }

    protected void setupRecycler() {
        // A new adapter, wired to the standing-row click listener, is made on each setup.
        adapter = new GroupStageAdapter(mContext, recyclerItemIintegralClickListener);
        mSectionRecyclerView.setAdapter(adapter);
        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        // With one span per row, the span of each item comes from SectionSpanSizeLookup, which is
        // given both the adapter and the manager.
        manager.setSpanSizeLookup(new SectionSpanSizeLookup(adapter, manager));
        mSectionRecyclerView.setLayoutManager(manager);
        // The adapter's general item listener is left empty, so only standing rows respond to
        // taps.
        adapter.setItemListener(new ItemClickListener<CupGroupStageEntity>() {
            @Override
            public void onItemClick(View view, int position, int type, CupGroupStageEntity obj) {
            }
        });
        mSectionRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void navigateToNewsDetail(int type, CupGroupStageEntity news) {
    }

    @Override
    public void refreshListData(ResponseListEntity<CupGroupStageEntity> data) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        // A null or empty result keeps the groups already shown; only the spinner is stopped.
        if (data != null && data.getList() != null && !data.getList().isEmpty()) {
            adapter.setGroups(data.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addMoreListData(ResponseListEntity<CupGroupStageEntity> data) {
    }

    @Override
    public void showLoading(String msg) {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showError(String msg) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        // The retry restores the content view and then loads again through onRefresh.
        toggleShowError(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restore();
                onRefresh();
            }
        });
    }

}
