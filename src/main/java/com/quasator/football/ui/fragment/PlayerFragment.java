/*
 * Shows player rankings for one competition in a two-column grid grouped into sections, with
 * pull-to-refresh. On first visibility or on refresh, it asks LeaguesPlayerPresenter for the
 * competition's data after 500 ms. The presenter answers through refreshListData, which keeps the
 * matchday, the round number and the player rows, and passes them to PlayerRankAdapter. Taps on
 * the grid are routed by item type to a ranking screen, a player screen, or a schedule screen
 * chosen by whether the competition is a cup, a qualifier, or neither. The competition comes from
 * the constructor argument; with the no-argument constructor it stays null and no request is sent.
 */
package com.quasator.football.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.section.PlayerRankAdapter;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.LeaguesPlayerEntity;
import com.quasator.football.bean.PlayerRankEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.data.CurrentCompetition;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.listener2.PagedListCallback;
import com.quasator.football.presenter.impl.LeaguesPlayerPresenter;
import com.quasator.football.ui.activity.LeaguesSchedule2Activity;
import com.quasator.football.ui.activity.coredata.player.CoreDataPlayerInfo2Activity;
import com.quasator.football.ui.activity.cup.CupActivity;
import com.quasator.football.ui.activity.player.PlayerInfo2Activity;
import com.quasator.football.ui.activity.player.rank.PlayerRankActivity;
import com.quasator.football.ui.activity.qualifier.QualifierScheduleActivity;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.widget.LoadMoreListView;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ValidFragment")
public class PlayerFragment extends BaseFragment implements ListDataView<LeaguesPlayerEntity>, LoadMoreListView.OnLoadMoreListener, PullRefreshLayout.OnRefreshListener {
    @BindView(R.id.fragment_player_list_swipe_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.league_recycler_view)
    RecyclerView mSectionRecyclerView;
    /**
     * Matchday from the last reply, sent as "Leagues_Turn" to the schedule screens; 0 until data
     * arrives.
     */
    private int mCurrentTurn = 0;
    /**
     * Round number from the last reply, sent as "Leagues_Round" to the cup and league schedules.
     */
    private int mRoundNum = 0;
    private PagedListCallback<LeaguesPlayerEntity> mPlayerListPresenter = null;
    private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity = null;

    private PlayerRankAdapter adapter;
    /**
     * Last accepted reply; its getRound_type picks the index that go2CupSchedule receives.
     */
    private LeaguesPlayerEntity mleaguesPlayerEntity;
    /**
     * List given to the adapter; each non-empty reply clears it and refills it in place.
     */
    private List<PlayerRankEntity> mListData = new ArrayList<>();

    private GridLayoutManager mRecycleViewLayoutManager;

    public PlayerFragment() {

    }

    /**
     * The competition is kept only in this field, not in fragment arguments.
     */
    public PlayerFragment(LeaguesBaseInfoEntity baseInfoEntity) {
        mLeaguesBaseInfoEntity = baseInfoEntity;
    }

    /**
     * Records the competition in the CurrentCompetition singleton, then opens CupActivity with
     * turn, round, id, and the given index under "CupInfoIndex".
     */
    private void go2CupSchedule(int selectedItem) {
        Bundle extras = new Bundle();
        extras.putInt("Leagues_Turn", mCurrentTurn);
        extras.putInt("Leagues_Round", mRoundNum);
        extras.putInt("Leagues_Id", mLeaguesBaseInfoEntity.getCompetition_id());
        extras.putInt("CupInfoIndex", selectedItem);
        CurrentCompetition.getInstance().setCurrentLeaguesInfo(mLeaguesBaseInfoEntity);
        readyGo(CupActivity.class, extras);
    }

    private void goToPlayerInfo(PlayerRankEntity entity) {
        // A row whose player id is "0" opens nothing.
        if (entity.getPlayerId().compareToIgnoreCase("0") == 0) {
            return;
        }
        int rankType = entity.getType_id();
        logger.debug("RANK_TYPE==" + rankType);
        // The analytics event id contains the rank type; type 3 gives
        // "CompetitionData_Player_Rank_3_Click".
        String eventId = "CompetitionData_Player_Rank_" + rankType + "_Click";
        logger.debug("eventId ==" + eventId);
        MobclickAgent.onEvent(mContext, eventId);

        Bundle extras = new Bundle();
        extras.putParcelable("PlayerInfo", entity);
        // The screen depends on the data source of the entity's own competition, looked up in
        // LeaguesInfo, not on mLeaguesBaseInfoEntity, so LeaguesInfo must already hold that id.
        LeaguesBaseInfoEntity baseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(entity.getCompetition_id());
        if (baseInfoEntity.getData_source() == LeaguesConstant.F24.toInt()) {
            readyGo(PlayerInfo2Activity.class, extras);
        } else {
            readyGo(CoreDataPlayerInfo2Activity.class, extras);
        }
    }

    private void goToRank(PlayerRankEntity entity) {
        // A value of "0" opens nothing, except for type id 5, which opens even at zero.
        if (entity.getValue().compareToIgnoreCase("0") == 0 && entity.getType_id() != 5) {
            return;
        }
        int rankType = entity.getType_id();
        Bundle extras = new Bundle();
        logger.debug("RANK_TYPE==" + rankType);
        String eventId = "CompetitionData_Player_Rank_" + rankType + "_Statistics_Click";
        logger.debug("eventId ==" + eventId);
        MobclickAgent.onEvent(mContext, eventId);
        extras.putInt("RankType", rankType);
        extras.putParcelable("PlayerInfo", entity);
        readyGo(PlayerRankActivity.class, extras);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_player;
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        // Created once; onRefresh uses it, so it must exist before the first refresh.
        if (mPlayerListPresenter == null) {
            mPlayerListPresenter = new LeaguesPlayerPresenter(mContext, this);
        }
        mSwipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.gplus_color_1),
                getResources().getColor(R.color.gplus_color_2),
                getResources().getColor(R.color.gplus_color_3),
                getResources().getColor(R.color.gplus_color_4));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setRefreshStyle(0);
        // Runs after the presenter is created; the adapter is built from mLeaguesBaseInfoEntity,
        // so the competition must already be set.
        setupRecycler();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onFirstUserVisible() {
        // Offline: the retry tap calls restore and then onRefresh.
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
    public void onRefresh() {
        if (null != mSwipeRefreshLayout) {
            // The request runs 500 ms later; when there is no competition the runnable does
            // nothing, and the spinner is not started here.
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != mLeaguesBaseInfoEntity) {
                        mPlayerListPresenter.onListPageLoaded(TAG_LOG, Constants.EVENT_REFRESH_DATA, mLeaguesBaseInfoEntity.getCompetition_id(), mLeaguesBaseInfoEntity.getSeason_id(), false);
                    }
                }
            }, 500L);
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onLoadMore() {

    }

    protected void setupRecycler() {
        if (adapter == null) {
            // Built only once, so a later call to setupRecycler reuses the adapter and its data.
            adapter = new PlayerRankAdapter(mContext, mLeaguesBaseInfoEntity);
        }
        mSectionRecyclerView.setAdapter(adapter);

        if (mRecycleViewLayoutManager == null) {
            // Two spans; SectionSpanSizeLookup decides from the adapter how many of them each
            // position takes.
            mRecycleViewLayoutManager = new GridLayoutManager(mContext, 2);
        }

        mRecycleViewLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecycleViewLayoutManager.setSmoothScrollbarEnabled(true);
        SectionSpanSizeLookup lookup = new SectionSpanSizeLookup(adapter, mRecycleViewLayoutManager);
        mRecycleViewLayoutManager.setSpanSizeLookup(lookup);
        mSectionRecyclerView.setLayoutManager(mRecycleViewLayoutManager);
        adapter.setItemListener(new ItemClickListener<PlayerRankEntity>() {
            @Override
            public void onItemClick(View view, int type, int position, PlayerRankEntity entity) {
                logger.debug("========onItemClick=======");
                // type 2: rank statistics, 1: player item, 0: section header
                if (type == 2) {
                    // A rank-statistics tap needs a non-null value and a player id other than "0";
                    // goToRank then applies its own zero-value check.
                    if (entity.getValue() != null && entity.getPlayerId().compareToIgnoreCase("0") != 0) {
                        goToRank(entity);
                    }
                } else if (type == 1) {
                    if (entity.getPlayerId().compareToIgnoreCase("0") != 0) {
                        goToPlayerInfo(entity);
                    }
                } else if (type == 0) {
                    // For cups, a header tap posts EVENT_GOTO_SCHEDULE and opens index 0 when the
                    // last reply had round type 22, and opens index 2 otherwise, including before
                    // any reply.
                    if (LeaguesInfo.getInstance().isCup(entity.getCompetition_id())) {
                        if (mleaguesPlayerEntity != null && mleaguesPlayerEntity.getRound_type() == 22) {
                            EventBus.getDefault().post(new EventCenter(Constants.EVENT_GOTO_SCHEDULE));
                            go2CupSchedule(0);
                        } else {
                            go2CupSchedule(2);
                        }
                    } else if (LeaguesInfo.getInstance().isQualifier(entity.getCompetition_id())) {
                        // Qualifiers get the turn and competition id but no round number.
                        Bundle extras = new Bundle();
                        extras.putInt("Leagues_Turn", mCurrentTurn);
                        extras.putInt("Leagues_Id", mLeaguesBaseInfoEntity.getCompetition_id());
                        readyGo(QualifierScheduleActivity.class, extras);
                    } else {
                        // Any other competition opens the league schedule with turn, round and id.
                        Bundle extras = new Bundle();
                        extras.putInt("Leagues_Turn", mCurrentTurn);
                        extras.putInt("Leagues_Round", mRoundNum);
                        extras.putInt("Leagues_Id", mLeaguesBaseInfoEntity.getCompetition_id());
                        readyGo(LeaguesSchedule2Activity.class, extras);
                    }
                }
            }
        });
    }

    @Override
    public void showError(String error) {
        // Stops the spinner, logs the message, and shows the error view with an empty text; retry
        // calls restore and refreshes.
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        logger.warn(error);
        toggleShowError(true, "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                restore();
                onRefresh();
            }
        });
    }

    @Override
    public void showLoading(String s) {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void refreshListData(LeaguesPlayerEntity entity) {
        // The spinner is stopped before the guards, so it ends even when the reply is rejected.
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // A null reply, or a missing or empty player list, keeps the previous list on screen,
        // along with its turn and round.
        if (entity == null) {
            return;
        }
        if (entity.getPlayer() == null)
            return;
        if (entity.getPlayer().isEmpty())
            return;
        // Without an adapter the whole reply is dropped, including matchday and round.
        if (adapter != null) {
            mleaguesPlayerEntity = entity;
            mListData.clear();
            mListData.addAll(entity.getPlayer());
            mCurrentTurn = entity.getMatchday();
            mRoundNum = entity.getRound_number();
            adapter.setPlayerEntity(entity);
            adapter.setRankList(mListData);
            adapter.notifyDataSetChanged();
        }
    }
}
