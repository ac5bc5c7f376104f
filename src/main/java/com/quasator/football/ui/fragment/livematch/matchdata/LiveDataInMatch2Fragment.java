/*
 * Shows live match statistics in two lists: a sectioned team comparison list filled by
 * MatchLive2DataPresenter through the ListDataView callbacks, and a two-column player stat list.
 * initViewsAndEvents sets up both lists and the pull-to-refresh listener. The first time the
 * fragment becomes visible, onClickRefresh checks the network and either calls onRefresh, which
 * asks the presenter for data after 200 ms, or posts NETWORK_ERROR. Results arrive in
 * refreshListData, which rebuilds the shared SparseArray of three compare groups for the adapter,
 * while a null result posts SERVER_ERROR. Row taps open a detail fragment or the player screen,
 * and event-bus codes enable or disable pulling.
 */
package com.quasator.football.ui.fragment.livematch.matchdata;

import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.BaseRecyclerAdapter;
import com.quasator.football.adapter.ViewCacheHolder;
import com.quasator.football.section.MatchDataAdapter;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.bean.CompareDataEntity;
import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.match.MatchDetailCompare;
import com.quasator.football.bean.match.MatchLive2DataEntity;
import com.quasator.football.bean.player.PlayerDataInfoEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.listener2.MatchExCallback;
import com.quasator.football.presenter.MatchLive2DataPresenter;
import com.quasator.football.ui.activity.player.PlayerStatInMatchActivity;
import com.quasator.football.ui.base.MatchBaseFragment;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.List;

import me.grantland.widget.AutofitTextView;

@Deprecated
public class LiveDataInMatch2Fragment extends MatchBaseFragment implements ListDataView<MatchLive2DataEntity>, PullRefreshLayout.OnRefreshListener {

    @BindView(R.id.fragment_match_livedata_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    private MatchDataAdapter adapter;
    @BindView(R.id.team_compare_recyclerview)
    RecyclerView mSectionRecyclerView;
    @BindView(R.id.player_recyclerview)
    RecyclerView mPlayerRecyclerView;

    private GridLayoutManager mRecycleViewLayoutManager;


    private BaseRecyclerAdapter<PlayerDataInfoEntity> mPlayerAdapter = null;

    /**
     * Keys 0, 1 and 2 hold the compare1, compare2 and compare3 groups. It is cleared and refilled
     * on each result, so it must exist before refreshListData runs; initTeamList creates it.
     */
    SparseArray<List<MatchDetailCompare>> mSparseArray;
    private MatchExCallback mLiveDataPresenter = null;
    private final int NETWORK_ERROR = 0;
    private final int SERVER_ERROR = 1;
    /**
     * Turns error codes into UI work: NETWORK_ERROR shows the error view with a retry click that
     * restores the content and reloads, and SERVER_ERROR shows a toast. A Handler built with no
     * arguments is tied to the looper of the thread that creates the fragment.
     */
    Handler mMsgHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NETWORK_ERROR:
                    toggleNetworkError(true, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            restore();
                            // Retry reloads only once a presenter exists, and initTeamList is what
                            // creates it.
                            if (mLiveDataPresenter != null) {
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

    private void initPlayerList() {
        GridLayoutManager mPlayerGridLayoutManager = new GridLayoutManager(mContext, 2);
        mPlayerRecyclerView.setLayoutManager(mPlayerGridLayoutManager);
        // Player row adapter that inflates recycleview_item_matchlivedata_player. Header rows are
        // skipped in convert, so only data rows get text.
        mPlayerAdapter = new BaseRecyclerAdapter<PlayerDataInfoEntity>(mPlayerRecyclerView, null, R.layout.recycleview_item_matchlivedata_player) {
            TextView mStateName;
            AutofitTextView mPlayerName;
            TextView mStatValue;

            @Override
            public void convert(ViewCacheHolder holder, PlayerDataInfoEntity playerDataInfoEntity, int position, boolean isHeader) {
                if (!isHeader) {
                    ((TextView) holder.findViewCached(R.id.txt_player_stattype)).setText(playerDataInfoEntity.getType_name());
                    String playerNameText = playerDataInfoEntity.getPlayer_name_zh();
                    // An empty Chinese name is replaced by a fixed placeholder text, so the name
                    // cell is never blank.
                    if (StringUtils.isEmpty(playerNameText)) playerNameText = "暂无";
                    ((TextView) holder.findViewCached(R.id.txt_playername)).setText(playerNameText);
                    ((TextView) holder.findViewCached(R.id.txt_player_statvalue)).setText("" + (int) playerDataInfoEntity.getTotal());
                }

            }

            @Override
            public ViewCacheHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // View type 0 counts as the header only while a header view is set. Every other
                // case inflates a new item row.
                if (mHeaderView != null && viewType == 0) {
                    return new ViewCacheHolder(mHeaderView);
                }
                View itemRootView = LayoutInflater.from(cxt).inflate(mItemLayoutId, parent, false);
                mStateName = (TextView) itemRootView.findViewById(R.id.txt_player_stattype);
                mPlayerName = (AutofitTextView) itemRootView.findViewById(R.id.txt_playername);
                mStatValue = (TextView) itemRootView.findViewById(R.id.txt_player_statvalue);
                return new ViewCacheHolder(itemRootView);
            }
        };
        mPlayerRecyclerView.setAdapter(mPlayerAdapter);

        mPlayerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, Object item, int position) {
                // Only PlayerDataInfoEntity items open the player screen. Any other item is
                // ignored.
                if (item instanceof PlayerDataInfoEntity) navigationPlayerItem(position, (PlayerDataInfoEntity) item);
            }
        });


    }

    /**
     * The presenter, adapter, layout manager and SparseArray are each created only if null. A
     * second call after the view is rebuilt reuses them and just attaches them to the new
     * RecyclerView. The grid has one column, and SectionSpanSizeLookup decides the span for each
     * position.
     */
    private void initTeamList() {
        if (mLiveDataPresenter==null)
        mLiveDataPresenter = new MatchLive2DataPresenter(mContext,this);
        if (adapter == null) adapter = new MatchDataAdapter(mContext, null);
        mSectionRecyclerView.setAdapter(adapter);

        if (mRecycleViewLayoutManager == null)
        mRecycleViewLayoutManager = new GridLayoutManager(mContext, 1);
        mRecycleViewLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecycleViewLayoutManager.setSmoothScrollbarEnabled(true);
        SectionSpanSizeLookup lookup = new SectionSpanSizeLookup(adapter, mRecycleViewLayoutManager);
        mRecycleViewLayoutManager.setSpanSizeLookup(lookup);
        mSectionRecyclerView.setLayoutManager(mRecycleViewLayoutManager);

        if (mSparseArray==null)mSparseArray = new SparseArray<>();

        adapter.setItemListener(new ItemClickListener<MatchDetailCompare>() {
            @Override
            public void onItemClick(View v, int groupPosition, int childPosition, MatchDetailCompare item) {
                navigationItem(childPosition, item);
            }
        });
        // Turns off nested scrolling for this list, so it does not take part in nested scrolling
        // with the enclosing layout.
        mSectionRecyclerView.setNestedScrollingEnabled(false);


    }


    /**
     * Adds the fragment named by class into fragment_container and hides this one instead of
     * replacing it, so this fragment's views and state are kept. The back-stack entry, tagged with
     * the class name, lets Back remove the added fragment and show this one again. The second
     * animation pair plays on pop.
     */
    private void navigateToFragment(String absoluteFragName) {
        Fragment fragment = Fragment.instantiate(getContext(), absoluteFragName);
        FragmentTransaction mTran = getFragmentManager().beginTransaction();
        mTran.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        mTran.hide(this).add(R.id.fragment_container, fragment);
        fragment.setUserVisibleHint(true);
        mTran.addToBackStack(absoluteFragName);
        mTran.commit();

    }

    //根据统计类型进入对应的详情界面
    private void navigationItem(int position, MatchDetailCompare item) {
        if (item == null) return;
        // Several type ids share a screen. For example, 32, 6 and 37 all open
        // LiveDataInMatchShotFragment, and 15 or 25 opens the yellow-card screen. Any id not
        // listed here does nothing.
        int opt_id = item.getType_id();
        if (opt_id == 2) {
            navigateToFragment(LiveDataInMatchPossessionFragment.class.getName());
        } else if (opt_id == 57) {
            navigateToFragment(LiveDataExpectGoalFragment.class.getName());
        } else if (opt_id == 58) {
            navigateToFragment(LiveDataInMatchChanceFragment.class.getName());
        } else if (opt_id == 33 || opt_id == 7) {
            navigateToFragment(LiveDataInMatchPassFragment.class.getName());
        } else if (opt_id == 32 || opt_id == 6 || opt_id == 37) {
            navigateToFragment(LiveDataInMatchShotFragment.class.getName());
        } else if (opt_id == 31 || opt_id == 46) {
            navigateToFragment(LiveDataInMatchAttackFragment.class.getName());
        } else if (opt_id == 8) {
            navigateToFragment(LiveDataInMatchCrossFragment.class.getName());
        } else if (opt_id == 9) {
            navigateToFragment(LiveDataInMatchDribblingFragment.class.getName());
        } else if (opt_id == 34) {
            navigateToFragment(LiveDataInMatchCornersFragment.class.getName());
        } else if (opt_id == 10) {
            navigateToFragment(LiveDataInMatchRescueFragment.class.getName());
        } else if (opt_id == 12 || opt_id == 22 || opt_id == 23) {
            navigateToFragment(LiveDataInMatchTacklesFragment.class.getName());
        } else if (opt_id == 11) {
            navigateToFragment(LiveDataInMatchHeaderFragment.class.getName());
        } else if (opt_id == 14) {
            navigateToFragment(LiveDataInMatchFoulsFragment.class.getName());
        } else if (opt_id == 15 || opt_id == 25) {
            navigateToFragment(LiveDataInMatchYellowcardFragment.class.getName());
        }

    }

    //依据球员进入个人数据界面
    private void navigationPlayerItem(int position, PlayerDataInfoEntity itemData) {
        // A player whose id is below 1 cannot be opened.
        if (itemData == null || itemData.getPlayer_id() < 1) return;
        PlayerInfoEntity item = new PlayerInfoEntity();

        // The numeric id becomes a String by concatenation, so 1234 turns into "1234".
        item.setPlayerId(itemData.getPlayer_id() + "");
        item.setPlayerIcon(itemData.getHead_image());
        item.setPlayerNameZh(itemData.getPlayer_name_zh());
        item.setPosition(itemData.getPosition());
        // The player is handed over through the CurrentMatchData singleton, not passed to readyGo,
        // so it must be stored before the activity is started.
        CurrentMatchData.getInstance().setMatchPlayer(item);
        readyGo(PlayerStatInMatchActivity.class);


    }


    /**
     * 球队对比数据为空时输出提示
     */
    private void updateTeamCompare(List<CompareDataEntity> teamlist) {
        // A null or empty list only logs a warning.
        if (teamlist!=null&&teamlist.size()!=0){

        }else {
            logger.warn("球队homeList与awayList不能为空，否则对比没有意思");
        }
    }


    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    public void hideLoading() {
        // The null check covers a call that arrives after unbind has cleared the binding fields.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

    }

    @Override

    protected void initViewsAndEvents() {
        // The match is read once here, and every onRefresh request sends this mMatchEntity.
        // initTeamList runs first because it creates the presenter that onRefresh uses.
        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();
        initTeamList();
        initPlayerList();
        mSwipeRefreshLayout.setOnRefreshListener(this);

    }

    public void onClickRefresh() {
        // A reload starts only when NetUtils.isNetworkAvailable returns true. Otherwise NETWORK_ERROR is posted,
        // which shows the error view with a retry action.
        if (NetUtils.isNetworkAvailable(mContext)) {
            // Unlike the error-view retry, this path calls onRefresh without checking
            // mLiveDataPresenter.
            onRefresh();
        } else {
            mMsgHandler.sendEmptyMessage(NETWORK_ERROR);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {

            // These codes turn pulling on or off. The null checks cover events that arrive after
            // the binding fields are cleared.
            case Constants.EVENT_MATCH_CAN_REFRESH:
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setEnabled(true);
                break;
            case Constants.EVENT_MATCH_CANNT_REFRESH:
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setEnabled(false);
                break;

        }

    }

    @Override
    protected void onFirstUserVisible() {
        // Only the first time the fragment becomes visible is a load started automatically,
        // because onUserVisible and onUserInvisible are empty.
        onClickRefresh();
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    public void onRefresh() {
        // The request is posted on the refresh layout 200 ms later. If the layout is null, no
        // request is sent at all. The Runnable reads mLiveDataPresenter, which initTeamList sets.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //刷新比赛数据
                    mLiveDataPresenter.onMatchExUpdated(TAG_LOG, Constants.EVENT_REFRESH_DATA, mMatchEntity, false);
                }
            }, 200);
    }




    @Override
    public void showError(String errorMsg) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading(String content) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void refreshListData(MatchLive2DataEntity matchLive2DataEntity) {
        // The spinner stops first, whatever the result.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);

        if (null != matchLive2DataEntity) {
            // The corner entry is appended to compare1 and the card entry to compare3, so each
            // becomes the last row of its group. These appends change the lists inside the
            // received entity.
            if (matchLive2DataEntity.getCorner() != null)
                matchLive2DataEntity.getCompare1().add(matchLive2DataEntity.getCorner());
            if (matchLive2DataEntity.getCard() != null)
                matchLive2DataEntity.getCompare3().add(matchLive2DataEntity.getCard());
            // Clearing before the puts means groups from the previous result do not stay when the
            // new one fills the map.
            mSparseArray.clear();
            mSparseArray.put(0, matchLive2DataEntity.getCompare1());
            mSparseArray.put(1, matchLive2DataEntity.getCompare2());
            mSparseArray.put(2, matchLive2DataEntity.getCompare3());
            adapter.setDataMap(mSparseArray);
            adapter.notifyDataSetChanged();
        } else {
            // A null result counts as a server error and is shown as a toast through the handler.
            mMsgHandler.sendEmptyMessage(SERVER_ERROR);
        }

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_livedata_inmatch2;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


}
