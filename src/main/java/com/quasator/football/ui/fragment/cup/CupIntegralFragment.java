/*
 * Shows a ranking of teams as grouped rows. LeaguesIntegralRankPresenter fetches a hash list of
 * LeaguesIntegralRankEntity and reports back through the HashListView callbacks. IntegralAdapter
 * draws the groups in a one-column RecyclerView. Loading starts when the fragment first becomes
 * visible, and again on each pull-to-refresh or retry, always posted 200 ms later on the refresh
 * layout. showLoading turns the spinner on, and refreshListData or showError turns it off. Tapping
 * a row copies the team's details into a LeaguesRankEntity and opens one of two team screens,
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
import com.quasator.football.bean.LeaguesRankEntity;
import com.quasator.football.bean.ResponseHashListEntity;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.section.IntegralAdapter;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.presenter.cup.LeaguesIntegralRankPresenter;
import com.quasator.football.ui.activity.coredata.team.CoreDataTeamInfo2Activity;
import com.quasator.football.ui.activity.team.TeamInfo2Activity;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.view.HashListView;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

public class CupIntegralFragment extends BaseFragment  implements PullRefreshLayout.OnRefreshListener, HashListView<LeaguesIntegralRankEntity> {

    @BindView(R.id.fragment_cup_integral_swipe_layout)
    PullRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.section_recycler)
    RecyclerView mSectionRecyclerView;
    /**
     * Created once in setupRecycler and reused afterwards; refreshListData calls into it without a
     * null check, so setupRecycler must have run before the first result arrives.
     */
    private IntegralAdapter adapter;

    /**
     * Stays null until initViewsAndEvents runs, which is why onRefresh checks it before posting a
     * load.
     */
    private LeaguesIntegralRankPresenter mCupIntegralListPresenter = null;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_cup_integral;
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        // The fragment passes itself as the view, so the presenter's results come back through
        // showLoading, showError and refreshListData below.
        mCupIntegralListPresenter = new LeaguesIntegralRankPresenter(mContext, this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setupRecycler();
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
        // onUserVisible is empty, so later returns to this page do not reload; after the first
        // load, only pull-to-refresh and the retry buttons fetch again.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // When NetUtils.isNetworkAvailable returns false, no load is posted and the network error view is shown
        // instead. Its retry calls restore() before onRefresh() so the error view is cleared
        // before loading again.
        if (NetUtils.isNetworkAvailable(mContext)) {
            if (mCupIntegralListPresenter != null) {
                // The request is queued on the refresh layout's message queue and runs 200 ms
                // later on the UI thread, not inside this call.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // TAG_LOG serves as the request tag and EVENT_REFRESH_DATA marks this as a
                        // full refresh rather than a page append.
                        mCupIntegralListPresenter.onItemStateChanged(TAG_LOG,
                                Constants.EVENT_REFRESH_DATA,
                                false);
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

    @Override
    public void showError(String errorMsg) {
        // The views are nulled when the bindings are cleared, so a result arriving after that must
        // not touch the layout.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // The retry clears the error view with restore() and then calls onRefresh, which checks
        // the network again before loading.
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
    public void refreshListData(ResponseHashListEntity<LeaguesIntegralRankEntity> listEntity) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // A null entity, a null map or an empty map leaves the adapter untouched; for example, an
        // empty map keeps the previous standings on screen, with the spinner already stopped.
        if (listEntity != null && listEntity.getHashList() != null) {
            if (listEntity.getHashList().size() > 0) {
                // The whole group map is replaced and every row rebound, so each refresh redraws
                // the full table rather than merging rows.
                adapter.setGroupMap(listEntity.getHashList());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void addMoreListData(ResponseHashListEntity<LeaguesIntegralRankEntity> listEntity) {

    }

    @Override
    public void navigateToNewsDetail(String requestTag, int newsID, LeaguesIntegralRankEntity leaguesIntegralRankEntity) {

    }

    /**
     * 显示分组recycler
     */
    protected void setupRecycler() {
        // If initViewsAndEvents runs again on the same instance, the existing adapter and its
        // groups are reattached instead of being replaced.
        if (adapter == null) {
            adapter = new IntegralAdapter(mContext);
        }
        mSectionRecyclerView.setAdapter(adapter);

        // One span per row, so the grid lays out like a list; the lookup gets both the adapter and
        // the manager to size section headers and items.
        GridLayoutManager lm = new GridLayoutManager(mContext, 1);
        lm.setSpanSizeLookup(new SectionSpanSizeLookup(adapter, lm));
        mSectionRecyclerView.setLayoutManager(lm);

        adapter.setItemListener(new ItemClickListener<LeaguesIntegralRankEntity>() {
            @Override
            public void onItemClick(View view, int groupPosition, int position, LeaguesIntegralRankEntity entity) {
                // The tapped row's team id, names, logo, competition, season and rank are copied
                // into a LeaguesRankEntity and packed under the key "TeamInfo".
                Bundle bundle = new Bundle();
                LeaguesRankEntity teamEntity = new LeaguesRankEntity();
                teamEntity.setTeamId(entity.getTeamId());
                teamEntity.setTeamName(entity.getTeamName());
                teamEntity.setTeamName_zh(entity.getTeamNameZH());
                teamEntity.setTeamIcon(entity.getTeamLogo());
                teamEntity.setCompetition_id(entity.getCompetition_id());
                teamEntity.setSeason_id(entity.getSeason_id());
                teamEntity.setRanknumber(entity.getRank());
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
