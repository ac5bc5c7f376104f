/*
 * Shows the current match's team comparison data as a single-section list, fetched with a
 * match-detail request and drawn by MatchDataAdapter. All refreshes go through onRefresh, which
 * posts refresh() to run 200 ms later. refresh() builds query parameters from mMatchEntity, taken
 * from the CurrentMatchData singleton, and passes the result to refreshListData. Failures reach
 * the UI through mMsgHandler: no network shows an error view whose retry refreshes again, and a
 * null payload shows a server-busy toast. Event-bus events turn pull-to-refresh on or off.
 * initViewsAndEvents must run before any refresh, since it creates interactor, mSparseArray and
 * adapter.
 */
package com.quasator.football.ui.fragment.coredata.match;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.recycler.MatchDataAdapter;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.bean.CompareDataEntity;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.match.MatchDetailCompare;
import com.quasator.football.bean.match.MatchLive2DataEntity;
import com.quasator.football.bean.player.PlayerDataInfoEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.interactor.MatchDetailApi;
import com.quasator.football.interactor.impl.MatchDetailRequest;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.ui.activity.player.PlayerStatInMatchActivity;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.base.MatchBaseFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataExpectGoalFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchAttackFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchChanceFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchCornersFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchCrossFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchDribblingFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchFoulsFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchHeaderFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchPassFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchPossessionFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchRescueFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchShotFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchTacklesFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchYellowcardFragment;
import com.github.obsessive.library.base.BaseLazyFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailDataParams;

import java.util.List;

@SuppressLint("ValidFragment")
public class CoreDataLiveDataInMatch3Fragment extends MatchBaseFragment implements PullRefreshLayout.OnRefreshListener
{
    /**
     * Assigned by the generated binding and set back to null on unbind, which is why every use
     * below checks for null first.
     */
    @BindView(R.id.fragment_match_livedata_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.team_compare_recyclerview)
    RecyclerView team_compare_recyclerview;

    /**
     * Created only the first time setupTeamRecycleView runs, so a rebuilt view reuses the same
     * adapter and its data.
     */
    private MatchDataAdapter adapter;
    /**
     * Read from the arguments under KEY in initViewsAndEvents and handed to the adapter
     * constructor.
     */
    private LeaguesBaseInfoEntity mleaguesBaseInfoEntity;

    /**
     * newInstance and initViewsAndEvents must use this same key, or the entity read back is null.
     */
    private static final String KEY = "KEY_LeaguesBaseInfoEntity";
    MatchDetailApi interactor;
    /**
     * Maps a section index to its rows; refreshListData only ever fills section 0.
     */
    SparseArray<List<MatchDetailCompare>> mSparseArray;

    /**
     * Message codes that mMsgHandler switches on.
     */
    private final int NETWORK_ERROR = 0;
    private final int SERVER_ERROR = 1;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so
     * sendEmptyMessage from other methods moves the error UI onto that thread.
     */
    Handler mMsgHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case NETWORK_ERROR:
                    toggleNetworkError(true, new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            restore();
                            // The retry requests again only if interactor exists, which means
                            // initViewsAndEvents has already run.
                            if (interactor != null)
                            {
                                onRefresh();
                            }
                        }
                    });
                    break;
                case SERVER_ERROR:
                    showToast(getString(R.string.server_busy_1));
                    break;
            }
        }
    };

    /**
     * Creates the target fragment by class name with no arguments, hides this fragment and adds
     * the new one to fragment_container. The back-stack entry is named after the class, so
     * pressing back removes the new fragment and shows this one again.
     */
    private void navigateToFragment(String name)
    {
        Fragment mFragment = Fragment.instantiate(getContext(), name);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        transaction.hide(this).add(R.id.fragment_container, mFragment);
        // Marks the new fragment visible before the commit so it takes the visible path as it
        // attaches.
        mFragment.setUserVisibleHint(true);
        transaction.addToBackStack(name);
        transaction.commit();
    }

    /**
     * 跳转到相应的数据详情界面
     *
     * @param position
     * @param matchDetailCompare
     */
    private void navigationItem(int position, MatchDetailCompare matchDetailCompare)
    {
        int type_id;
        if (matchDetailCompare == null)
        {
            return;
        }
        // Several type ids share one detail screen; for example 32, 6 and 37 all open the shot
        // fragment. Ids that match no branch do nothing.
        type_id = matchDetailCompare.getType_id();
        if (type_id == 2)
        {
            navigateToFragment(LiveDataInMatchPossessionFragment.class.getName());
            //控球
        }
        else if (type_id == 57)
        {   //预期进球
            navigateToFragment(LiveDataExpectGoalFragment.class.getName());
        }
        else if (type_id == 58)
        { //机会创造
            navigateToFragment(LiveDataInMatchChanceFragment.class.getName());
        }
        else if (type_id == 33 || type_id == 7)
        { //传球
            navigateToFragment(LiveDataInMatchPassFragment.class.getName());
        }
        else if (type_id == 32 || type_id == 6 || type_id == 37)
        { //射门
            navigateToFragment(LiveDataInMatchShotFragment.class.getName());
        }
        else if (type_id == 31 || type_id == 46)
        { //攻防
            navigateToFragment(LiveDataInMatchAttackFragment.class.getName());
        }
        else if (type_id == 8)
        { //传中
            navigateToFragment(LiveDataInMatchCrossFragment.class.getName());
        }
        else if (type_id == 9)
        { //过人
            navigateToFragment(LiveDataInMatchDribblingFragment.class.getName());
        }
        else if (type_id == 34)
        { //角球
            navigateToFragment(LiveDataInMatchCornersFragment.class.getName());
        }
        else if (type_id == 10)
        { //解围
            navigateToFragment(LiveDataInMatchRescueFragment.class.getName());
        }
        else if (type_id == 12 || type_id == 22 || type_id == 23)
        { //铲断
            navigateToFragment(LiveDataInMatchTacklesFragment.class.getName());
        }
        else if (type_id == 11)
        { //头球
            navigateToFragment(LiveDataInMatchHeaderFragment.class.getName());
        }
        else if (type_id == 14)
        {   //犯规
            navigateToFragment(LiveDataInMatchFoulsFragment.class.getName());
        }
        else if (type_id == 15 || type_id == 25)
        { //黄牌
            navigateToFragment(LiveDataInMatchYellowcardFragment.class.getName());
        }
    }


    /**
     * 跳转到球员个人资料界面
     *
     * @param position
     * @param playerDataInfoEntity
     */
    private void navigationPlayerItem(int position, PlayerDataInfoEntity playerDataInfoEntity)
    {
        // Needs a non-null entity with a player id of at least 1. The id becomes a string by
        // concatenation, so 42 becomes "42". The entity is stored on CurrentMatchData before
        // readyGo, so it is in place when the activity starts.
        if (playerDataInfoEntity == null)
        {
            return;
        }
        if (playerDataInfoEntity.getPlayer_id() < 1)
        {
            return;
        }
        PlayerInfoEntity playerInfoEntity = new PlayerInfoEntity();
        playerInfoEntity.setPlayerId(playerDataInfoEntity.getPlayer_id() + "");
        playerInfoEntity.setPlayerIcon(playerDataInfoEntity.getHead_image());
        playerInfoEntity.setPlayerNameZh(playerDataInfoEntity.getPlayer_name_zh());
        playerInfoEntity.setPosition(playerDataInfoEntity.getPosition());
        CurrentMatchData.getInstance().setMatchPlayer(playerInfoEntity);
        readyGo(PlayerStatInMatchActivity.class);
    }

    @Override
    protected int getContentViewLayoutID()
    {
        return R.layout.fragment_core_data_livedata_inmatch2;
    }

    /**
     * 创建自己的Fragment并返回
     *
     * @return
     */
    public final static BaseFragment newInstance(LeaguesBaseInfoEntity leaguesBaseInfoEntity)
    {
        CoreDataLiveDataInMatch3Fragment f = new CoreDataLiveDataInMatch3Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, leaguesBaseInfoEntity);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected View getLoadingTargetView()
    {
        return mSwipeRefreshLayout;
    }

    @Override
    public void hideLoading()
    {
        // The null check covers callbacks that arrive after unbind has cleared the view.
        if (mSwipeRefreshLayout != null)
        {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void initViewsAndEvents()
    {
        // Assumes the fragment was made by newInstance; without arguments getArguments() returns
        // null and this line throws.
        mleaguesBaseInfoEntity = getArguments().getParcelable(KEY);
        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();
        interactor = new MatchDetailRequest();
        // Keeps an existing array when the view is rebuilt, so section data survives until the
        // next refresh clears it.
        if (null == mSparseArray)
        {
            mSparseArray = new SparseArray<List<MatchDetailCompare>>();
        }
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setupTeamRecycleView();
    }

    public void onClickRefresh()
    {
        // Refreshes only when NetUtils.isNetworkAvailable returns true; otherwise it shows the network error view
        // with a retry.
        if (NetUtils.isNetworkAvailable(mContext))
        {
            onRefresh();
        }
        else
        {
            // 提示网络异常
            mMsgHandler.sendEmptyMessage(NETWORK_ERROR);
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    /***********************************
     * 根据事件启用或禁用下拉刷新
     *************************************/
    @Override
    protected void onEventComming(EventCenter eventCenter)
    {
        // Disabling only blocks the pull gesture; onRefresh called from code still schedules a
        // request.
        switch (eventCenter.getEventCode())
        {
            case Constants.EVENT_MATCH_CANNT_REFRESH:
                if (mSwipeRefreshLayout != null)
                {
                    mSwipeRefreshLayout.setEnabled(false);
                }
                break;
            case Constants.EVENT_MATCH_CAN_REFRESH:
                if (mSwipeRefreshLayout != null)
                {
                    mSwipeRefreshLayout.setEnabled(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFirstUserVisible()
    {
        // Only the first time the fragment becomes visible is the network checked; later
        // visibility changes call onRefresh directly.
        onClickRefresh();
    }

    @Override
    public void onRefresh()
    {
        // Uses the layout's own message queue, so no refresh happens when the view is gone. Calls
        // within 200 ms are not merged, and each one sends its own request.
        if (mSwipeRefreshLayout != null)
        {
            mSwipeRefreshLayout.postDelayed(new Runnable()
            {

                @Override
                public void run()
                {
                    refresh();
                }
            }, 200); //延迟刷新
        }
    }

    @Override
    protected void onUserInvisible()
    {
        // The match entity is read again before each refresh, so the request uses whichever match
        // CurrentMatchData holds now.
        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();
        onRefresh();
    }

    @Override
    protected void onUserVisible()
    {
        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();
        onRefresh();

    }

    public void refreshListData(MatchLive2DataEntity matchLiveData2Entity)
    {
        // Stops the spinner whether the payload is present or not.
        if (mSwipeRefreshLayout != null)
        {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (matchLiveData2Entity != null)
        {
            // Clears the array first, so if compare1 or card is null the adapter gets an empty
            // array and the list empties.
            mSparseArray.clear();
            if (matchLiveData2Entity.getCard() != null && matchLiveData2Entity.getCompare1() != null)
            {
                // Adds the card row to the end of the payload's own compare1 list. For example, 5
                // comparison rows plus the card give section 0 six rows.
                matchLiveData2Entity.getCompare1().add(matchLiveData2Entity.getCard());
                mSparseArray.put(0, matchLiveData2Entity.getCompare1());
            }
            adapter.setMatchData(mSparseArray);
            adapter.notifyDataSetChanged();
        }
        else
        {
            // A null payload keeps the current list and shows the server-busy toast through the
            // handler.
            mMsgHandler.sendEmptyMessage(SERVER_ERROR);
        }
    }


    @Override
    public void showError(String errorMessage)
    {
        // Only stops the spinner: the error message is not shown and the list stays as it was.
        if (mSwipeRefreshLayout != null)
        {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoading(String message)
    {
        if (mSwipeRefreshLayout != null)
        {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    /***************************
     * 刷新数据
     *******************************/
    private void refresh()
    {
        // Needs mMatchEntity to be non-null. Numeric ids become strings by concatenation, while
        // the home and away ids are passed unchanged.
        QueryMatchDetailDataParams params = new QueryMatchDetailDataParams();
        params.setCompetitionId(mMatchEntity.getCompetition_id() + "");
        params.setGameId(mMatchEntity.getGameId() + "");
        params.setHomeId(mMatchEntity.getHomeTeamId());
        params.setAwayId(mMatchEntity.getAwayTeamId());
        params.setSeasonId(mMatchEntity.getSeason_id() + "");
        // On success the list is rebuilt and then hideLoading runs, which stops a spinner that
        // refreshListData has already stopped. On failure only showError runs.
        interactor.queryMatchData(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, params, new SuccessCallback<MatchLive2DataEntity>()
        {
            @Override
            public void OnSuccess(int requestID, MatchLive2DataEntity matchLive2DataEntity)
            {
                refreshListData(matchLive2DataEntity);
                hideLoading();
            }
        }, new FailureCallback()
        {
            @Override
            public void OnFailed(int requestID, int errorStatus, String errorMessage)
            {
                showError(errorMessage);
            }
        });
    }


    private void setupTeamRecycleView()
    {
        if (null == adapter)
        {
            adapter = new MatchDataAdapter(mContext, mleaguesBaseInfoEntity);
        }
        team_compare_recyclerview.setAdapter(adapter);
        // One span gives a plain vertical list; SectionSpanSizeLookup reads the adapter to size
        // each section's cells.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setSpanSizeLookup(new SectionSpanSizeLookup(adapter, layoutManager));
        team_compare_recyclerview.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so a scrolling parent handles the scroll.
        team_compare_recyclerview.setNestedScrollingEnabled(false);

        // The click handler is empty, so tapping a row does nothing and navigationItem is never
        // reached from here.
        adapter.setItemListener(new ItemClickListener<MatchDetailCompare>()
        {
            @Override
            public void onItemClick(View view, int section, int position, MatchDetailCompare matchDetailCompare)
            {
            }
        });

    }

    /**
     * 球队对比数据为空时输出日志
     *
     * @param homeList 主队
     */
    private void updateTeamCompare(List<CompareDataEntity> homeList)
    {
        // Only logs a warning for a null or empty list; a non-empty list is returned without any
        // use.
        if (homeList == null || homeList.size() == 0)
        {
            logger.warn("球队homeList与awayList不能为空，否则对比没有意思");
            return;
        }
    }

    @Override
    protected boolean isBindEventBusHere()
    {
        // Returning true subscribes the fragment to the event bus, so onEventComming receives the
        // refresh-toggle events.
        return true;
    }
}
