/*
 * Shows one competition's ranking data as a sectioned two-column grid and turns taps on it into
 * navigation to schedule, cup, rank and team screens. The competition comes in through the
 * constructor. On first visibility the fragment asks LeaguesPlayerPresenter for data, passing
 * itself as the ListDataView. refreshListData, showLoading and showError are the view callbacks
 * that drive the refresh spinner, the error view and the adapter. The matchday, round number and
 * last entity saved on each load are later read by the click handlers to fill the bundles for the
 * screens they open.
 */
package com.quasator.football.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.section.LeaguesRankAdapter;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.LeaguesPlayerEntity;
import com.quasator.football.bean.LeaguesRankEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.data.CurrentCompetition;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.listener2.PagedListCallback;
import com.quasator.football.presenter.impl.LeaguesPlayerPresenter;
import com.quasator.football.ui.activity.LeaguesSchedule2Activity;
import com.quasator.football.ui.activity.coredata.team.CoreDataTeamInfo2Activity;
import com.quasator.football.ui.activity.cup.CupActivity;
import com.quasator.football.ui.activity.team.TeamInfo2Activity;
import com.quasator.football.ui.activity.team.rank.TeamRankActivity;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ValidFragment")
public class LeaguesFragment extends BaseFragment implements ListDataView<LeaguesPlayerEntity>, PullRefreshLayout.OnRefreshListener {

    @BindView(R.id.fragment_leagues_list_swipe_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mSectionRecyclerView;

    //当前轮次
    private int mCurrentTurn = 0;
    /**
     * Copied from round_number of the last load and passed as "Leagues_Round"; 0 before the first
     * load.
     */
    private int mRoundNum = 0;

    /**
     * Null until refreshListData accepts data; a section 0 tap in a cup competition checks it
     * before reading the round type.
     */
    private LeaguesPlayerEntity mleaguesPlayerEntity;

    /**
     * Created lazily in initViewsAndEvents, so the same presenter is kept if the views are set up
     * again.
     */
    private PagedListCallback<LeaguesPlayerEntity> mLeaguesListPresenter = null;
    private LeaguesRankAdapter adapter;
    private GridLayoutManager mRecycleViewLayoutManager;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_leagues;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // The fragment does not subscribe to the event bus, which is why onEventComming does
        // nothing; it only posts events, in readyGoRankActivity.
        return false;
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity = null;

    public LeaguesFragment() {
    }

    /**
     * The competition is kept only in this field, so a fragment built through the no-argument
     * constructor has it null, and onRefresh then requests nothing.
     */
    public LeaguesFragment(LeaguesBaseInfoEntity leaguesBaseInfoEntity) {
        super();
        mLeaguesBaseInfoEntity = leaguesBaseInfoEntity;
    }

    @Override
    protected void initViewsAndEvents() {
        if (mLeaguesListPresenter == null) {
            mLeaguesListPresenter = new LeaguesPlayerPresenter(mContext, this);
        }
        mSwipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.gplus_color_1),
                getResources().getColor(R.color.gplus_color_2),
                getResources().getColor(R.color.gplus_color_3),
                getResources().getColor(R.color.gplus_color_4));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setRefreshStyle(0);
        setupRecycler();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onFirstUserVisible() {
        // When offline, the network error view is shown instead; tapping it restores the content
        // view and retries the load.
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
            // The load is posted on the refresh layout with a 200 ms delay, so it runs on the UI
            // thread after the current frame. Without a competition, no request is made.
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mLeaguesBaseInfoEntity != null) {
                        mLeaguesListPresenter.onListPageLoaded(TAG_LOG, Constants.EVENT_REFRESH_DATA, mLeaguesBaseInfoEntity.getCompetition_id(), mLeaguesBaseInfoEntity.getSeason_id(), false);
                    }
                }
            }, 200);
        }
    }

    /**
     * The one list instance handed to the adapter; each load clears and refills it.
     */
    private List<LeaguesRankEntity> mListData = new ArrayList<LeaguesRankEntity>();

    protected void setupRecycler() {
        if (adapter == null) {
            adapter = new LeaguesRankAdapter(mContext, mLeaguesBaseInfoEntity);
        }
        mSectionRecyclerView.setAdapter(adapter);

        // The manager is kept only while the RecyclerView still uses it; otherwise a new two-span
        // grid is created.
        if (mRecycleViewLayoutManager == null || mRecycleViewLayoutManager != mSectionRecyclerView.getLayoutManager()) {
            mRecycleViewLayoutManager = new GridLayoutManager(mContext, 2);
        }
        mRecycleViewLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleViewLayoutManager.setSmoothScrollbarEnabled(true);
        //把layoutmanager设置为SectionLookup
        SectionSpanSizeLookup spanSizeLookup = new SectionSpanSizeLookup(adapter, mRecycleViewLayoutManager);
        mRecycleViewLayoutManager.setSpanSizeLookup(spanSizeLookup);
        mSectionRecyclerView.setLayoutManager(mRecycleViewLayoutManager);

        // Taps are routed by section: 2 opens rank or cup screens, 1 opens team info, and 0 opens
        // a schedule.
        adapter.setItemListener(new ItemClickListener<LeaguesRankEntity>() {
            @Override
            public void onItemClick(View view, int section, int position, LeaguesRankEntity leaguesRankEntity) {
                logger.debug("========onItemClick=======");
                // For example, in a cup competition a tap at position 1 opens the cup screen on
                // index 3, while any other position goes through readyGoRankActivity.
                if (section == 2) {
                    if (position != 1) {
                        readyGoRankActivity(position, leaguesRankEntity);
                    } else {
                        if (LeaguesInfo.getInstance().isCup(leaguesRankEntity.getCompetition_id())) {
                            go2CupSchedule(3);
                        } else {
                            readyGoRankActivity(position, leaguesRankEntity);
                        }
                    }
                } else if (section == 1) {
                    // Rows whose team id is "0" (compared ignoring case) open nothing.
                    if (leaguesRankEntity.getTeamId().compareToIgnoreCase("0") == 0) {
                        return;
                    }
                    goToTeamInfo(leaguesRankEntity);
                } else if (section == 0) {
                    if (LeaguesInfo.getInstance().isCup(leaguesRankEntity.getCompetition_id())) {
                        // Round type 22 opens cup index 0. Any other round type, or no data loaded
                        // yet, opens index 2.
                        if (mleaguesPlayerEntity != null && mleaguesPlayerEntity.getRound_type() == 22) {
                            go2CupSchedule(0);
                        } else {
                            go2CupSchedule(2);
                        }
                    } else {
                        String eventId = "CompetitionData_Shedule_Click";
                        logger.debug("==eventId==" + eventId);
                        MobclickAgent.onEvent(mContext, eventId);
                        Bundle bundle = new Bundle();
                        bundle.putInt("Leagues_Turn", mCurrentTurn);
                        bundle.putInt("Leagues_Round", mRoundNum);
                        // Requires mLeaguesBaseInfoEntity to be non-null; go2CupSchedule has the
                        // same requirement.
                        bundle.putInt("Leagues_Id", mLeaguesBaseInfoEntity.getCompetition_id());
                        readyGo(LeaguesSchedule2Activity.class, bundle);
                    }
                }
            }
        });
    }

    /**
     * 跳转到对应球队信息画面
     */
    private void goToTeamInfo(LeaguesRankEntity leaguesRankEntity) {
        // Analytics id built from the row type, e.g. type 3 gives
        // "CompetitionData_Team_Rank_3_Click".
        String eventId = "CompetitionData_Team_Rank_" + leaguesRankEntity.getType_id() + "_Click";
        logger.debug("==eventId==" + eventId);
        MobclickAgent.onEvent(mContext, eventId);

        Bundle bundle = new Bundle();
        bundle.putParcelable("TeamInfo", leaguesRankEntity);

        // is F24
        if (LeaguesInfo.getInstance().getLeaguesInfoById(leaguesRankEntity.getCompetition_id()).getData_source() == LeaguesConstant.F24.toInt()) {
            readyGo(TeamInfo2Activity.class, bundle);
        } else {
            readyGo(CoreDataTeamInfo2Activity.class, bundle);
        }
    }

    /**
     * Opens CupActivity with turn, round and competition id, plus selectedItem under
     * "CupInfoIndex". The competition is also stored in the CurrentCompetition singleton before
     * the activity is started.
     */
    private void go2CupSchedule(int selectedItem) {
        String eventId = "CompetitionData_Shedule_Click";
        logger.debug("==eventId==" + eventId);
        MobclickAgent.onEvent(mContext, eventId);

        Bundle bundle = new Bundle();
        bundle.putInt("Leagues_Turn", mCurrentTurn);
        bundle.putInt("Leagues_Round", mRoundNum);
        bundle.putInt("Leagues_Id", mLeaguesBaseInfoEntity.getCompetition_id());
        bundle.putInt("CupInfoIndex", selectedItem);
        CurrentCompetition.getInstance().setCurrentLeaguesInfo(mLeaguesBaseInfoEntity);
        readyGo(CupActivity.class, bundle);
    }

    private void readyGoRankActivity(int position, LeaguesRankEntity leaguesRankEntity) {
        int rankType = leaguesRankEntity.getType_id();
        // Type 55 does not open a rank screen. In a cup it opens the cup screen on index 1 if the
        // competition has ended, otherwise on index 4. Outside a cup it posts EVENT_GOTO_ODDS on
        // the default EventBus for another subscriber to handle.
        if (rankType == 55) {
            if (LeaguesInfo.getInstance().isCup(leaguesRankEntity.getCompetition_id())) {
                if (LeaguesInfo.getInstance().isEnd(leaguesRankEntity.getCompetition_id())) {
                    go2CupSchedule(1);
                } else {
                    go2CupSchedule(4);
                }
            } else {
                EventBus.getDefault().post(new EventCenter(Constants.EVENT_GOTO_ODDS));
            }
        } else {
            // Every other type opens TeamRankActivity with the type and the row, e.g. type 7 logs
            // "CompetitionData_Team_Rank_7_Statistics_Click".
            String eventId = "CompetitionData_Team_Rank_" + rankType + "_Statistics_Click";
            logger.debug("==eventId==" + eventId);
            MobclickAgent.onEvent(mContext, eventId);

            Bundle bundle = new Bundle();
            bundle.putInt("RankType", rankType);
            bundle.putParcelable("TeamInfo", leaguesRankEntity);
            readyGo(TeamRankActivity.class, bundle);
        }
    }

    @Override
    public void showError(String message) {
        // Stops the spinner, then replaces the content with the network error view. Its tap
        // handler restores the content and calls onRefresh, the same retry used on first
        // visibility.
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
    public void showLoading(String title) {
        // Turns the pull-to-refresh spinner on; refreshListData and showError turn it off.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void refreshListData(LeaguesPlayerEntity data) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // The spinner is stopped before this check, so null or empty data still ends the refresh
        // but leaves the previous list and the saved turn and round unchanged.
        if (data == null || data.getTeam() == null || data.getTeam().isEmpty() || adapter == null) {
            return;
        }

        //清除原有的列表数据
        mListData.clear();
        // The list is cleared before refilling so rows are replaced rather than appended.
        // notifyDataSetChanged comes after both adapter setters so the redraw sees the new list
        // and entity together.
        mleaguesPlayerEntity = data;
        mListData.addAll(data.getTeam());
        //当前轮次
        mCurrentTurn = data.getMatchday();
        mRoundNum = data.getRound_number();
        adapter.setRankList(mListData);
        adapter.setPlayerEntity(data);
        adapter.notifyDataSetChanged();
    }
}
