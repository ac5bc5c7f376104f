/*
 * Shows a list of CupOddEntity for the competition that is current when the view is set up.
 * CupOddPresenter, held as a DetailCallback, loads the list by competition and season id and
 * answers through the ListDataView2 callbacks. OddAdapter renders the list in a one-column
 * RecyclerView. The first load is gated on network availability, and the spinner runs from
 * showLoading until refreshListData or showError. An empty or missing result shows an error view
 * with a retry. Tapping a row builds a TeamSimpleInfoEntity and opens one of two team screens,
 * chosen by the league's data source.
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
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.TeamSimpleInfoEntity;
import com.quasator.football.bean.cup.CupOddEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.section.OddAdapter;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.data.CurrentCompetition;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.listener2.DetailCallback;
import com.quasator.football.presenter.cup.CupOddPresenter;
import com.quasator.football.ui.activity.coredata.team.CoreDataTeamInfo2Activity;
import com.quasator.football.ui.activity.team.TeamInfo2Activity;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.view.ListDataView2;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

public class CupOddFragment extends BaseFragment implements PullRefreshLayout.OnRefreshListener, ListDataView2<CupOddEntity> {

    @BindView(R.id.fragment_cup_integral_swipe_layout)
    PullRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.section_recycler)
    RecyclerView mSectionRecyclerView;
    private OddAdapter adapter;


    /**
     * A snapshot of the current competition, taken in initViewsAndEvents; onRefresh reads its ids
     * each time it runs, so a change of current competition after setup is not picked up.
     */
    private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity;

    /**
     * Created only if absent, so re-running initViewsAndEvents keeps the same presenter.
     */
    private DetailCallback mListPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_cup_odd;
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        if (mListPresenter == null) {
            mListPresenter = new CupOddPresenter(mContext, this);
        }
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setupRecycler();
        // This must be set before any posted onRefresh runnable executes, because the runnable
        // dereferences it to get the competition and season ids.
        mLeaguesBaseInfoEntity = CurrentCompetition.getInstance().getCurrentLeaguesInfo();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        // The NetUtils.isNetworkAvailable branch sits here rather than in onRefresh, so pull-to-refresh and the
        // retry buttons skip it.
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
        if (mListPresenter != null) {
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The load is keyed by the snapshot's competition and season ids, with TAG_LOG
                    // as the request tag and EVENT_REFRESH_DATA marking a full refresh.
                    mListPresenter.onDetailLoaded(TAG_LOG,
                            Constants.EVENT_REFRESH_DATA,
                            mLeaguesBaseInfoEntity.getCompetition_id(),
                            mLeaguesBaseInfoEntity.getSeason_id(),
                            false);
                }
            }, 200);
        }
    }

    @Override
    public void showError(String errorMsg) {
        // After the bindings are cleared this field is null, so a late error must not touch it.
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
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void refreshListData(ResponseListEntity<CupOddEntity> listEntity) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Null, a null list and an empty list all take the error branch; for example, a result of
        // zero entries shows the error view, while the adapter keeps whatever list it already
        // held.
        if (listEntity != null && listEntity.getList() != null && !listEntity.getList().isEmpty()) {
            // The adapter's list is replaced wholesale and every row rebound.
            adapter.setOddList(listEntity.getList());
            adapter.notifyDataSetChanged();
        } else {
            // The error view carries a fixed message, and its retry runs restore() then onRefresh,
            // skipping the network check as the retries here do.
            toggleShowError(true, "暂无夺冠赔率", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore();
                    onRefresh();
                }
            });
        }

    }

    @Override
    public void addMoreListData(ResponseListEntity<CupOddEntity> listEntity) {

    }

    @Override
    public void navigateToNewsDetail(int requestTag, CupOddEntity oddEntity) {

    }

    /**
     * 显示分组recycler
     */
    protected void setupRecycler() {
        // A new adapter is built on every call, so re-running setup drops any odds already shown
        // until the next load.
        adapter = new OddAdapter(mContext);

        // One span per row makes the grid behave as a vertical list; the lookup gets both the
        // adapter and the manager to size section headers and items.
        GridLayoutManager lm = new GridLayoutManager(mContext, 1);
        lm.setOrientation(GridLayoutManager.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);

        lm.setSpanSizeLookup(new SectionSpanSizeLookup(adapter, lm));
        mSectionRecyclerView.setLayoutManager(lm);
        mSectionRecyclerView.setAdapter(adapter);

        adapter.setItemListener(new ItemClickListener<CupOddEntity>() {
            @Override
            public void onItemClick(View view, int groupPosition, int position, CupOddEntity entity) {

                // The odds row maps onto TeamSimpleInfoEntity, not the LeaguesRankEntity used by
                // the standings page, and it carries no rank.
                TeamSimpleInfoEntity teamEntity = new TeamSimpleInfoEntity();
                // Concatenating with "" turns the id into a string.
                teamEntity.setTeamId("" + entity.getTeam_id());
                teamEntity.setTeamLogo(entity.getTeam_logo());
                teamEntity.setTeamName(entity.getTeam_name_en());
                teamEntity.setTeamNameZh(entity.getTeam_name_zh());
                teamEntity.setCompetition_id(entity.getCompetition_id());
                teamEntity.setSeason_id(entity.getSeason_id());

                Bundle bundle = new Bundle();
                // The team entity goes under the key "TeamInfo", the same key the standings page
                // uses for its own entity type.
                bundle.putParcelable("TeamInfo", teamEntity);
                // The league is found by the row's competition id; if its data source equals
                // LeaguesConstant.F24.toInt(), TeamInfo2Activity opens, otherwise
                // CoreDataTeamInfo2Activity.
                if (LeaguesInfo.getInstance().getLeaguesInfoById(entity.getCompetition_id()).getData_source() ==
                        LeaguesConstant.F24.toInt()) {
                    readyGo(TeamInfo2Activity.class, bundle);
                } else {
                    readyGo(CoreDataTeamInfo2Activity.class, bundle);
                }

            }
        });
    }

}
