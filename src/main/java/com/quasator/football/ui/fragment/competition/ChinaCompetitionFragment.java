/*
 * Shows a competition's standings in a pull-to-refresh, two-column grid, and opens a detail screen
 * when an item is tapped. initViewsAndEvents must run before the first refresh, because it creates
 * the LeaguesRankPresenter and the adapter. The first time the fragment becomes visible, onRefresh
 * asks the presenter for data by the competition and season ids of the LeaguesBaseInfoEntity given
 * at construction. The presenter replies through showLoading, showError or refreshListData. The
 * click listener routes each tapped object by its runtime type and viewType to the matching
 * activity, to the cup schedule or to an EventBus post.
 */
package com.quasator.football.ui.fragment.competition;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.LeaguesRankEntity;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;
import com.quasator.football.bean.leagues.LeaguesRankMapEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.listener2.PagedDataCallback;
import com.quasator.football.presenter.impl.LeaguesRankPresenter;
import com.quasator.football.standings.adapters.LeaguesRankAdapter;
import com.quasator.football.ui.activity.coredata.team.CoreDataTeamInfo2Activity;
import com.quasator.football.ui.activity.cup.CupScheduleActivity;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.activity.qualifier.ChinaIntegralActivity;
import com.quasator.football.ui.activity.qualifier.QualifierScheduleActivity;
import com.quasator.football.ui.activity.team.TeamInfo2Activity;
import com.quasator.football.ui.activity.team.rank.TeamRankActivity;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 中国赛事
 */
@SuppressLint("ValidFragment")
public class ChinaCompetitionFragment extends BaseFragment implements ListDataView<LeaguesRankMapEntity>, PullRefreshLayout.OnRefreshListener {

    /**
     * Package-visible rather than private so the generated ChinaCompetitionFragment_ViewBinding
     * can assign it, and cleared again on unbind.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mSectionRecyclerView;

    @BindView(R.id.fragment_leagues_list_swipe_layout)
    PullRefreshLayout mSwipeRefreshLayout;

    private GridLayoutManager mRecycleViewLayoutManager;
    private LeaguesRankAdapter adapter;

    /**
     * Sent to CupScheduleActivity as "Leagues_Turn". Nothing in this class reassigns it, so that
     * extra is always 0.
     */
    private int mCurrentTurn = 0;
    /**
     * Holds the latest data from refreshListData. It is handed to the adapter only when the
     * adapter is first created.
     */
    private LeaguesRankMapEntity mListData;
    /**
     * Created lazily in initViewsAndEvents. onRefresh dereferences it, so it must exist before any
     * refresh runs.
     */
    private PagedDataCallback<LeaguesRankMapEntity, Object> mLeaguesListPresenter = null;
    /**
     * Source of the competition and season ids for every request and of the "Leagues_Id" extras.
     * It stays null when the no-arg constructor is used, and in that case onRefresh never sends a
     * request.
     */
    private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity = null;

    /**
     * A non-default fragment constructor, hence the ValidFragment suppression. When Android
     * recreates the fragment it calls the no-arg constructor instead, so this entity is then
     * absent.
     */
    public ChinaCompetitionFragment(LeaguesBaseInfoEntity leaguesBaseInfoEntity) {
        super();
        mLeaguesBaseInfoEntity = leaguesBaseInfoEntity;
    }

    public ChinaCompetitionFragment() {
        super();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_leagues;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning false keeps the base class from registering this fragment with EventBus.
        // readyGoRankActivity still posts to the default bus, but this fragment receives nothing.
        return false;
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
    protected View getLoadingTargetView() {
        // The base class shows its loading and network-error views in place of the swipe layout.
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        // The null check lets a repeated view initialisation reuse the existing presenter instead
        // of creating a second one.
        if (mLeaguesListPresenter == null) {
            mLeaguesListPresenter = new LeaguesRankPresenter(mContext, this);
        }

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gplus_color_1),
                getResources().getColor(R.color.gplus_color_2), getResources().getColor(R.color.gplus_color_3),
                getResources().getColor(R.color.gplus_color_4));
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mSwipeRefreshLayout.setRefreshStyle(0);
        // Runs after the presenter exists, so the adapter and its click listener are ready before
        // onFirstUserVisible can trigger a load.
        setupRecycler();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onFirstUserVisible() {
        // Only the first visibility loads data. When offline, the error overlay's click restores
        // the content view and retries the same refresh.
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
            // The request is posted 200 ms later on the layout's message queue, so it runs on the
            // UI thread. It is skipped entirely if the layout was never bound.
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mLeaguesBaseInfoEntity != null) {
                        mLeaguesListPresenter.onPageRefreshed(TAG_LOG, Constants.EVENT_REFRESH_DATA,
                                mLeaguesBaseInfoEntity.getCompetition_id(),
                                mLeaguesBaseInfoEntity.getSeason_id(), false);
                    }
                }
            }, 200L);
        }
    }

    protected void setupRecycler() {
        // Adapter starts with the current (possibly empty) data
        if (adapter == null) {
            // Created once. On the first setup mListData is usually still null, and real data
            // reaches the adapter later through setRankMapEntity.
            adapter = new LeaguesRankAdapter(mSectionRecyclerView, mListData);
        }
        mSectionRecyclerView.setAdapter(adapter);

        // Two-column grid, reused between setups
        if (mRecycleViewLayoutManager == null) {
            mRecycleViewLayoutManager = new GridLayoutManager(mContext, 2);
        }

        mRecycleViewLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecycleViewLayoutManager.setSmoothScrollbarEnabled(true);
        // Every position spans 1 of the 2 columns, so items simply pair up: five items give rows
        // of 2, 2 and 1.
        mRecycleViewLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return 1;
            }
        });

        mSectionRecyclerView.setLayoutManager(mRecycleViewLayoutManager);

        // A listener for the items in the adapter
        adapter.setListener(new ItemClickListener<Object>() {
            @Override
            public void onItemClick(View view, int viewType, int pos, Object obj) {
                logger.debug("========onItemClick=======");
                if (obj instanceof LeaguesRankEntity) {
                    if (viewType == 2) {// 点击规则说明
                        readyGoRankActivity(pos, (LeaguesRankEntity) obj);
                    } else if (viewType == 1) {// 点击图标或球员名称（球队信息）
                        LeaguesRankEntity leaguesRankEntity = (LeaguesRankEntity) obj;
                        // The team id is a string. A non-numeric value makes parseInt throw
                        // NumberFormatException, and ids of 0 or below are ignored.
                        if (Integer.parseInt(leaguesRankEntity.getTeamId()) > 0) {
                            goToTeamInfo(leaguesRankEntity);
                        }
                    }
                } else if (obj instanceof LeaguesIntegralRankEntity) {// 中超联赛 积分榜
                    if (viewType == 2) {// 点击规则说明
                        readyGoChinaRank((LeaguesIntegralRankEntity) obj);
                    } else if (viewType == 1) {// 点击图标或球员名称（球队信息）
                        LeaguesIntegralRankEntity leaguesIntegralRankEntity = (LeaguesIntegralRankEntity) obj;
                        if (Integer.parseInt(leaguesIntegralRankEntity.getTeamId()) > 0) {
                            goToTeamInfo2(leaguesIntegralRankEntity);// 通过积分榜跳入球队信息
                        }
                    }
                } else if (obj instanceof MatchExEntity) {// 中超联赛 点击赛程、完场赛果或即时比分
                    if (viewType == 1) {
                        CurrentMatchData.getInstance().setMatchExEntity((MatchExEntity) obj);
                        readyGo(MatchWebViewActivity.class);
                    }
                } else if (obj instanceof List) {// 点击中超赛程榜
                    Bundle bundle = new Bundle();
                    bundle.putInt("Leagues_Id", mLeaguesBaseInfoEntity.getCompetition_id());
                    readyGo(QualifierScheduleActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void showError(String errorMsg) {
        // Stops the refresh spinner and covers the content with the error view, whose click
        // restores the content and refreshes again.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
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
        // Called by the presenter when a request starts. This is the only callback here that uses
        // the layout without a null check.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void refreshListData(LeaguesRankMapEntity newsChannelDataEntity) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // A null result leaves the old data on screen, but the spinner has already been stopped
        // above.
        if (newsChannelDataEntity != null) {
            mListData = newsChannelDataEntity;
            // The adapter receives the whole map and redraws every item rather than only the
            // changed rows.
            adapter.setRankMapEntity(newsChannelDataEntity);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 跳至对应积分榜排名页
     */
    private void readyGoRankActivity(int position, LeaguesRankEntity leaguesRankEntity) {
        int rankType = leaguesRankEntity.getType_id();

        // Type 55 branches by competition. A cup that has ended opens CupScheduleActivity at index
        // 1, a cup still running opens it at index 4, and a non-cup posts EVENT_GOTO_ODDS to the
        // default EventBus.
        if (rankType == 55) {// 跳入淘汰赛
            if (LeaguesInfo.getInstance().isCup(leaguesRankEntity.getCompetition_id())) {
                if (LeaguesInfo.getInstance().isEnd(leaguesRankEntity.getCompetition_id())) {
                    go2CupSchedule(1);
                } else {
                    go2CupSchedule(4);
                }
            } else {
                EventBus.getDefault().post(new EventCenter<>(Constants.EVENT_GOTO_ODDS));
            }
        } else {
            // Every other type id opens TeamRankActivity with the int type id and the tapped entry
            // as a Parcelable.
            Bundle bundle = new Bundle();
            bundle.putInt("RankType", rankType);
            bundle.putParcelable("TeamInfo", leaguesRankEntity);
            readyGo(TeamRankActivity.class, bundle);
        }
    }

    /**
     * 跳转至中超积分
     */
    private void readyGoChinaRank(LeaguesIntegralRankEntity leaguesIntegralRankEntity) {
        // Ids of 0 or below are ignored. The new entity carries only the season and competition
        // ids and is stored as a Parcelable under "RankType", not as the int used in
        // readyGoRankActivity.
        if (leaguesIntegralRankEntity.getCompetition_id() > 0) {
            LeaguesRankEntity leaguesRankEntity = new LeaguesRankEntity();
            leaguesRankEntity.setSeason_id(leaguesIntegralRankEntity.getSeason_id());
            leaguesRankEntity.setCompetition_id(leaguesIntegralRankEntity.getCompetition_id());

            Bundle bundle = new Bundle();
            bundle.putParcelable("RankType", leaguesRankEntity);
            readyGo(ChinaIntegralActivity.class, bundle);
        }
    }

    /**
     * 跳转至球队页
     */
    private void goToTeamInfo(LeaguesRankEntity leaguesRankEntity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("TeamInfo", leaguesRankEntity);
        // The target activity depends on the competition's data source. F24 opens
        // TeamInfo2Activity, while an unknown competition or any other source falls back to
        // CoreDataTeamInfo2Activity.
        LeaguesBaseInfoEntity leaguesInfo = LeaguesInfo.getInstance()
                .getLeaguesInfoById(leaguesRankEntity.getCompetition_id());
        if (leaguesInfo != null && leaguesInfo.getData_source() ==
                LeaguesConstant.F24.toInt()) {
            readyGo(TeamInfo2Activity.class, bundle);
        } else {
            readyGo(CoreDataTeamInfo2Activity.class, bundle);
        }
    }

    /**
     * 跳转至球队页
     *
     * @param leaguesIntegralRankEntity
     */
    private void goToTeamInfo2(LeaguesIntegralRankEntity leaguesIntegralRankEntity) {
        // Copies the standings entry into a LeaguesRankEntity, with the team logo becoming the
        // icon, so goToTeamInfo can handle both kinds of row. Competition ids of 0 or below do
        // nothing.
        if (leaguesIntegralRankEntity.getCompetition_id() > 0) {
            LeaguesRankEntity leaguesRankEntity = new LeaguesRankEntity();
            leaguesRankEntity.setSeason_id(leaguesIntegralRankEntity.getSeason_id());
            leaguesRankEntity.setCompetition_id(leaguesIntegralRankEntity.getCompetition_id());
            leaguesRankEntity.setTeamId(leaguesIntegralRankEntity.getTeamId());
            leaguesRankEntity.setTeamIcon(leaguesIntegralRankEntity.getTeamLogo());
            leaguesRankEntity.setTeamName_zh(leaguesIntegralRankEntity.getTeamNameZH());
            leaguesRankEntity.setTeamName(leaguesIntegralRankEntity.getTeamName());

            goToTeamInfo(leaguesRankEntity);
        }
    }

    /**
     * 跳入杯赛列表
     *
     * @param selectedItem
     */
    private void go2CupSchedule(int selectedItem) {
        // selectedItem is passed through unchanged as "CupInfoIndex". Its callers use 1 or 4.
        Bundle bundle = new Bundle();
        bundle.putInt("Leagues_Turn", mCurrentTurn);
        bundle.putInt("Leagues_Id", mLeaguesBaseInfoEntity.getCompetition_id());
        bundle.putInt("CupInfoIndex", selectedItem);
        readyGo(CupScheduleActivity.class, bundle);
    }
}
