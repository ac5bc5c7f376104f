/*
 * Shows a competition's team rankings and player rankings in two non-scrolling two-column grids
 * inside a pull-to-refresh layout, and turns taps on their items into navigation to team, player,
 * rank or schedule screens. initViewsAndEvents reads the competition entity from the arguments,
 * creates the presenter and builds both grids. The first time the page becomes visible, onRefresh
 * asks the presenter for the competition and season. The presenter answers through showLoading,
 * showError or refreshListData. refreshListData fills both adapters and records the matchday and
 * round number, which the schedule bundles later carry.
 */
package com.quasator.football.ui.fragment.coredata.team;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.recycler.PlayerRankAdapter;
import com.quasator.football.section.LeaguesRankAdapter;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.LeaguesPlayerEntity;
import com.quasator.football.bean.LeaguesRankEntity;
import com.quasator.football.bean.PlayerRankEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.data.CurrentCompetition;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.listener2.PagedListCallback;
import com.quasator.football.presenter.impl.LeaguesPlayerPresenter;
import com.quasator.football.ui.activity.LeaguesSchedule2Activity;
import com.quasator.football.ui.activity.coredata.player.CoreDataPlayerInfo2Activity;
import com.quasator.football.ui.activity.coredata.team.CoreDataTeamInfo2Activity;
import com.quasator.football.ui.activity.cup.CupActivity;
import com.quasator.football.ui.activity.player.PlayerInfo2Activity;
import com.quasator.football.ui.activity.player.rank.PlayerRankActivity;
import com.quasator.football.ui.activity.qualifier.QualifierScheduleActivity;
import com.quasator.football.ui.activity.team.TeamInfo2Activity;
import com.quasator.football.ui.activity.team.rank.TeamRankActivity;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ListDataView so the presenter can report load results back here, and
 * OnRefreshListener so that pulling the layout calls onRefresh.
 */
@SuppressLint("ValidFragment")
public class CoreDataTeamPlayerFragment extends BaseFragment implements ListDataView<LeaguesPlayerEntity>, PullRefreshLayout.OnRefreshListener {

    @BindView(R.id.fragment_leagues_list_swipe_layout)
    PullRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recycler_view_team)
    RecyclerView recycler_view_team;
    @BindView(R.id.recycler_view_player)
    RecyclerView recycler_view_player;

    private LeaguesRankAdapter adapter;
    private GridLayoutManager mRecycleViewLayoutManager;
    private PlayerRankAdapter playeradapter;
    private GridLayoutManager mRecyclePlayerViewLayoutManager;

    /**
     * Matchday from the latest successful load. It stays 0 until refreshListData runs, so a
     * schedule tap before data arrives sends 0 as Leagues_Turn.
     */
    private int mCurrentTurn = 0; //当前轮次
    /**
     * Round number from the latest successful load, sent as Leagues_Round. Like mCurrentTurn, it
     * is 0 until the first load succeeds.
     */
    private int mRounNum = 0;

    /**
     * Created in initViewsAndEvents and dereferenced in onRefresh's runnable, so a refresh must
     * not run before the views are initialised.
     */
    private PagedListCallback<LeaguesPlayerEntity> mLeaguesListPresenter = null;

    /**
     * Supplies the competition and season ids for every request. While it is null, onRefresh sends
     * nothing.
     */
    private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity = null;

    public CoreDataTeamPlayerFragment() {

    }

    /**
     * The entity is kept in the arguments too, so that a fragment the system recreates through the
     * empty constructor reads it back in initViewsAndEvents.
     */
    public CoreDataTeamPlayerFragment(LeaguesBaseInfoEntity leaguesBaseInfoEntity) {
        mLeaguesBaseInfoEntity = leaguesBaseInfoEntity;
        Bundle bundle = new Bundle();
        bundle.putParcelable("key", leaguesBaseInfoEntity);
        setArguments(bundle);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.coredata_fragment_leagues;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        // Expects the arguments written by the one-argument constructor. The value read here
        // replaces whatever the constructor stored directly in the field.
        mLeaguesBaseInfoEntity = getArguments().getParcelable("key");
        // Guarded so that rebuilding the views keeps the existing presenter instead of creating a
        // second one bound to this view.
        if (mLeaguesListPresenter == null) {
            mLeaguesListPresenter = new LeaguesPlayerPresenter(mContext, this);
        }

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gplus_color_1),
                getResources().getColor(R.color.gplus_color_2),
                getResources().getColor(R.color.gplus_color_3),
                getResources().getColor(R.color.gplus_color_4));

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setRefreshStyle(0);

        // Both adapters are built with mLeaguesBaseInfoEntity, so these calls must come after the
        // entity is read from the arguments.
        setupRecycler();
        setupPlayerRecycler();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onFirstUserVisible() {
        // Runs on first visibility only. Without a network it shows the error view, and a tap on
        // it restores the content and retries the load.
        if (NetUtils.isNetworkAvailable(mContext)) {
            onRefresh();
        } else {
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        if (mSwipeRefreshLayout != null) {
            // The request is posted 200 ms later on the refresh layout. If the view is already
            // unbound (layout null), nothing is requested, and the result arrives later through
            // the ListDataView callbacks.
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mLeaguesBaseInfoEntity != null)
                        mLeaguesListPresenter.onListPageLoaded(TAG_LOG, Constants.EVENT_REFRESH_DATA,
                                mLeaguesBaseInfoEntity.getCompetition_id(), mLeaguesBaseInfoEntity.getSeason_id(), false);
                }
            }, 200);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 前往球队排行榜界面，或杯赛赛程界面
     */
    private void readyGoRankActivity(int rankIndex, LeaguesRankEntity leaguesRankEntity) {
        // A type_id of 55 never opens a rank screen. A cup opens the cup schedule at index 1 once
        // it has ended and at index 4 otherwise. A non-cup competition only posts EVENT_GOTO_ODDS
        // on the default EventBus and navigates nowhere from here. Any other type opens
        // TeamRankActivity with that type and the entity.
        int rankType = leaguesRankEntity.getType_id();
        Bundle bundle = null;
        if (rankType == 55) {
            if (LeaguesInfo.getInstance().isCup(leaguesRankEntity.getCompetition_id())) {
                if (LeaguesInfo.getInstance().isEnd(leaguesRankEntity.getCompetition_id())) {
                    go2CupSchedule(1);
                } else
                    go2CupSchedule(4);
            } else
                EventBus.getDefault().post(new com.github.obsessive.library.eventbus.EventCenter<Integer>(Constants.EVENT_GOTO_ODDS));
        } else {
            bundle = new Bundle();
            bundle.putInt("RankType", rankType);
            bundle.putParcelable("TeamInfo", leaguesRankEntity);
            readyGo(TeamRankActivity.class, bundle);
        }
    }

    /**
     * 前往球队信息界面
     */
    private void goToTeamInfo(LeaguesRankEntity leaguesRankEntity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("TeamInfo", leaguesRankEntity);
        // The competition's data source picks the screen: F24 competitions open TeamInfo2Activity,
        // and all others open CoreDataTeamInfo2Activity, both receiving the entity under
        // "TeamInfo".
        if (LeaguesInfo.getInstance().getLeaguesInfoById(leaguesRankEntity.getCompetition_id()).getData_source() == LeaguesConstant.F24.toInt())
            readyGo(TeamInfo2Activity.class, bundle);
        else
            readyGo(CoreDataTeamInfo2Activity.class, bundle);
    }

    /**
     * 前往球员信息界面
     */
    private void goToPlayerInfo(PlayerRankEntity playerRankEntity) {
        // A player id of "0" marks a row with no real player, so the tap is ignored.
        if (playerRankEntity.getPlayerId().compareToIgnoreCase("0") == 0)
            return;
        Bundle bundle = new Bundle();
        bundle.putParcelable("PlayerInfo", playerRankEntity);
        // Same data-source dispatch as goToTeamInfo, with the entity passed under "PlayerInfo".
        if (LeaguesInfo.getInstance().getLeaguesInfoById(playerRankEntity.getCompetition_id()).getData_source() == LeaguesConstant.F24.toInt())
            readyGo(PlayerInfo2Activity.class, bundle);
        else
            readyGo(CoreDataPlayerInfo2Activity.class, bundle);
    }

    /**
     * 前往射手榜助攻榜
     */
    private void goToRank(PlayerRankEntity rankEntity) {
        // A value of "0" stops navigation unless type_id is 5. For example, type 3 with value "0"
        // returns here, while type 5 with value "0" still opens PlayerRankActivity.
        if (rankEntity.getValue().compareToIgnoreCase("0") == 0 && rankEntity.getType_id() != 5)
            return;
        int ranktype = rankEntity.getType_id();
        Bundle bundle = new Bundle();
        logger.debug("RANK_TYPE==" + ranktype);
        bundle.putInt("RankType", ranktype);

        bundle.putParcelable("PlayerInfo", rankEntity);
        readyGo(PlayerRankActivity.class, bundle);
    }


    /**
     * 跳转杯赛界面
     */
    private void go2CupSchedule(int selectedItem) {
        Bundle bundle = new Bundle();
        // Turn and round come from the last load, and the selected index tells CupActivity which
        // part to show.
        bundle.putInt("Leagues_Turn", mCurrentTurn);
        bundle.putInt("Leagues_Round", mRounNum);
        bundle.putInt("Leagues_Id", mLeaguesBaseInfoEntity.getCompetition_id());
        bundle.putInt("CupInfoIndex", selectedItem);
        // Publishes the entity as the current competition before CupActivity starts, so the cup
        // screen can read it from the singleton rather than from the bundle.
        CurrentCompetition.getInstance().setCurrentLeaguesInfo(mLeaguesBaseInfoEntity);
        readyGo(CupActivity.class, bundle);
    }

    protected void setupPlayerRecycler() {
        if (playeradapter == null)
            playeradapter = new PlayerRankAdapter(mContext, mLeaguesBaseInfoEntity);
        recycler_view_player.setAdapter(playeradapter);
        if (mRecyclePlayerViewLayoutManager == null) {
            // Two spans with vertical scrolling disabled, so the grid does not scroll on its own.
            // The manager is created once and reused, while the span lookup is rebuilt on each
            // call.
            mRecyclePlayerViewLayoutManager = new GridLayoutManager(mContext, 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
        }
        mRecyclePlayerViewLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclePlayerViewLayoutManager.setSmoothScrollbarEnabled(true);
        // Span sizes per position come from SectionSpanSizeLookup, built over this adapter and
        // this manager.
        SectionSpanSizeLookup lookup = new SectionSpanSizeLookup(playeradapter, mRecyclePlayerViewLayoutManager);
        mRecyclePlayerViewLayoutManager.setSpanSizeLookup(lookup);
        recycler_view_player.setLayoutManager(mRecyclePlayerViewLayoutManager);
        playeradapter.setItemListener(new ItemClickListener<PlayerRankEntity>() {
            @Override
            public void onItemClick(View v, int viewType, int position, PlayerRankEntity data) {
                logger.debug("========onItemClick=======");
                // For viewType 2, a null value or a player id of "0" blocks the tap before
                // goToRank applies its own value check. So a type-5 row with player id "0" never
                // reaches the rank screen.
                if (viewType == 2) {
                    if (data.getValue() == null || data.getPlayerId().compareToIgnoreCase("0") == 0)
                        return;
                    goToRank(data);
                } else if (viewType == 1) {
                    if (data.getPlayerId().compareToIgnoreCase("0") == 0)
                        return;
                    goToPlayerInfo(data);
                } else if (viewType == 0) {
                    //杯赛
                    if (LeaguesInfo.getInstance().isCup(data.getCompetition_id())) {
                        go2CupSchedule(2);
                    } else if (LeaguesInfo.getInstance().isQualifier(data.getCompetition_id())) {//预选赛
                        Bundle bundle = new Bundle();
                        bundle.putInt("Leagues_Turn", mCurrentTurn);
                        bundle.putInt("Leagues_Id", mLeaguesBaseInfoEntity.getCompetition_id());
                        readyGo(QualifierScheduleActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("Leagues_Turn", mCurrentTurn);
                        bundle.putInt("Leagues_Round", mRounNum);
                        bundle.putInt("Leagues_Id", mLeaguesBaseInfoEntity.getCompetition_id());
                        readyGo(LeaguesSchedule2Activity.class, bundle);
                    }
                }
            }
        });

    }

    protected void setupRecycler() {
        if (adapter == null)
            adapter = new LeaguesRankAdapter(mContext, mLeaguesBaseInfoEntity);
        recycler_view_team.setAdapter(adapter);
        if (mRecycleViewLayoutManager == null) {
            // Same non-scrolling two-span setup as the player grid, but built over the team
            // adapter.
            mRecycleViewLayoutManager = new GridLayoutManager(mContext, 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
        }
        mRecycleViewLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecycleViewLayoutManager.setSmoothScrollbarEnabled(true);
        SectionSpanSizeLookup lookup = new SectionSpanSizeLookup(adapter, mRecycleViewLayoutManager);
        mRecycleViewLayoutManager.setSpanSizeLookup(lookup);
        recycler_view_team.setLayoutManager(mRecycleViewLayoutManager);
        adapter.setItemListener(new ItemClickListener<LeaguesRankEntity>() {
            @Override
            public void onItemClick(View v, int viewType, int position, LeaguesRankEntity data) {
                logger.debug("========onItemClick=======");
                if (viewType == 2) {
                    // A viewType 2 tap at position 1 in a cup opens the cup schedule at index 3.
                    // Every other position, and position 1 outside cups, goes through
                    // readyGoRankActivity.
                    if (position != 1)
                        readyGoRankActivity(position, data);
                    else {
                        if (LeaguesInfo.getInstance().isCup(data.getCompetition_id()))
                            go2CupSchedule(3);
                        else
                            readyGoRankActivity(position, data);
                    }
                } else if (viewType == 1) {
                    // A team id of "0" marks a placeholder row, so no team screen is opened.
                    if (data.getTeamId().compareToIgnoreCase("0") == 0) {
                        return;
                    }
                    //进入球队信息界面
                    goToTeamInfo(data);
                } else if (viewType == 0) {
                    //杯赛
                    if (LeaguesInfo.getInstance().isCup(data.getCompetition_id())) {
                        // Before opening the cup schedule, EVENT_GOTO_SCHEDULE is posted on the
                        // default EventBus for any subscriber.
                        EventBus.getDefault().post(new com.github.obsessive.library.eventbus.EventCenter<Integer>(Constants.EVENT_GOTO_SCHEDULE));
                        go2CupSchedule(2);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("Leagues_Turn", mCurrentTurn);
                        bundle.putInt("Leagues_Round", mRounNum);
                        bundle.putInt("Leagues_Id", mLeaguesBaseInfoEntity.getCompetition_id());
                        readyGo(LeaguesSchedule2Activity.class, bundle);
                    }
                }
            }
        });
    }

    @Override
    public void showError(String error) {
        // Stops the spinner before swapping in the network error view, whose tap restores the
        // content and reloads.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
    public void refreshListData(LeaguesPlayerEntity data) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Null data, a missing team or player list, or an empty team list shows the "暂无数据" view
        // with retry. An empty player list alongside a non-empty team list still fills both grids.
        if (data == null || data.getTeam() == null || data.getPlayer() == null || data.getTeam().size() <= 0) {
            toggleShowError(true, "暂无数据", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore();
                    onRefresh();
                }
            });
        } else {

            if (adapter != null) {
                // The adapter receives a new list holding a copy of the team rows, not the list
                // held by the entity.
                List<LeaguesRankEntity> lstRankEntity = new ArrayList<>();
                lstRankEntity.clear();
                lstRankEntity.addAll(data.getTeam());
                // The same turn and round are stored in both branches, so they are updated as long
                // as either adapter exists.
                mCurrentTurn = data.getMatchday();
                mRounNum = data.getRound_number();
                adapter.setRankList(lstRankEntity);
                adapter.setPlayerEntity(data);
                adapter.notifyDataSetChanged();
            }
            if (playeradapter != null) {
                List<PlayerRankEntity> players = new ArrayList<>();
                players.clear();
                players.addAll(data.getPlayer());
                mCurrentTurn = data.getMatchday();
                mRounNum = data.getRound_number();
                // The player adapter receives the whole response first, then the copied player
                // list, before it redraws.
                playeradapter.setLeaguesPlayerInfo(data);
                playeradapter.setPlayers(players);
                playeradapter.notifyDataSetChanged();
            }
        }
    }
}
