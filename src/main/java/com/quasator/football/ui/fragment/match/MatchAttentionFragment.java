/*
 * Shows the signed-in user's followed matches as a paged, date-grouped list and keeps it live
 * while visible. A pull-to-refresh or the first visibility resets to page one and queries.
 * Scrolling to the end asks for the next page. Both answers come back through one success callback
 * or through OnFailed. After a refresh, a polling loop on messageHandler fetches match messages
 * for the listed game ids, shows them in a popup and swaps in updated match rows. Hiding the
 * fragment stops that loop, dismisses the popup and releases the screen wake lock, while EventBus
 * events push live messages, drop unfollowed matches, scroll to top or clear the list on logout.
 */
package com.quasator.football.ui.fragment.match;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.api.ApiConstants;
import com.quasator.football.match.adapter.MatchDateAdapter;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.bean.match.MatchMessage;
import com.quasator.football.bean.match.MatchMessageEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.interactor.MatchListApi;
import com.quasator.football.interactor.impl.MatchListRequest;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.responsebean.match.ResponseMatchList;
import com.quasator.football.ui.activity.coredata.team.CoreDataTeamPlayerAcitivty;
import com.quasator.football.ui.activity.login.Login2Activity;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.activity.team.TeamPlayerAcitivty;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.widget.loadmore.RefreshLoadMoreLayout;
import com.quasator.football.ui.widget.matchEventPop.MatchEventPopup2;
import com.quasator.football.utils.Logger2;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.match.QueryMatchAttentionParams;
import com.galrifen.corelibrary.params.match.QueryMatchMessageParams;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 关注赛事列表
 */
public class MatchAttentionFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RefreshLoadMoreLayout.CallBack, FailureCallback {
    @BindView(R.id.fragment_matchs_list_swipe_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.matching_recycler_view)
    RecyclerView mSectionRecyclerView;
    @BindView(R.id.fb_load_error)
    TextView mLoadError;
    @BindView(R.id.fb_load_empty)
    TextView mLoadEmpty;

    Logger2 logger = Logger2.getLogger(MatchAttentionFragment.class);
    private MatchDateAdapter adapter;
    private PowerManager.WakeLock mWakeLock;   //电源管理锁
    /**
     * Set to 1 by onRefresh and raised by onLoadMore before the request is sent; it is sent to the
     * server as a string.
     */
    private int mCurrentPage = 1;   //比赛列表当前页数
    /**
     * True from onLoadMore until a page arrives or fails; it stops the scroll listener from
     * starting a second load-more and tells showError to give the page number back.
     */
    private boolean mLoadingMore = false;
    /**
     * Cleared when a refresh or load-more returns fewer than mPageSize entries; the scroll
     * listener only loads more while it is true.
     */
    private boolean mCanLoadMore = true;
    /**
     * Compared with the number of date groups (DateMatchVo) a page returns, not with the number of
     * matches inside them.
     */
    private int mPageSize = 5;  //默认每页5条数据
    private GridLayoutManager mRecycleViewLayoutManager;
    private MatchEventPopup2 mEventPop = null;  //消息弹窗
    /**
     * Runs messageRunable for the message polling loop; removeCallBack cancels the pending run.
     */
    private Handler messageHandler = new Handler();
    /**
     * Rebuilt on each message response, keyed by game id, so listed rows can be matched to their
     * updated entities.
     */
    private Map<String, MatchExEntity> mGameArrayUpdate = new HashMap<>();  //比赛数据
    /**
     * Underscore-joined game ids of every listed match, rebuilt by updateGameIds and sent by
     * getMatchMessge.
     */
    private StringBuilder gameIds = new StringBuilder();
    /**
     * Handed to the adapter through updateDateMatchList; every change made here is followed by an
     * adapter notify call.
     */
    private List<DateMatchVo> mListData; //列表数据
    /**
     * Set when a match is followed elsewhere, so the next onUserVisible shows the list views again
     * that emptyAttention may have hidden.
     */
    private boolean mNeedRefresh = false;
    /**
     * Starts true so the first onUserVisible triggers a refresh, unless a refresh result has
     * already arrived and cleared it.
     */
    private boolean bAutoRefresh = true;  //是否自动刷新列表
    /**
     * Gates both the popup and the rescheduling of the poll; it is false while the fragment is
     * invisible.
     */
    private boolean bShowPop = true;

    /**
     * Created in initViewsAndEvents and used for both queries, with this fragment as the failure
     * callback.
     */
    MatchListApi matchInteractor;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_attention_match_list;
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        // Order matters: the list must exist and the recycler must be set up before any refresh
        // result can reach the adapter. The wake lock is only created here; the visibility
        // callbacks acquire and release it.
        matchInteractor = new MatchListRequest();
        if (mEventPop == null) {
            mEventPop = new MatchEventPopup2((Activity) mContext);
            mEventPop.setOnMatchEventInterfaceListener(new MatchEventPopup2.OnMatchEventInterfaceListener() {
                @Override
                public void onMatchEvent(MatchMessage matchMessage) {
                }
            });
        }
        mListData = new ArrayList<>();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setupRecycler();
        keepScreenWake();
    }

    /**
     * 方法只在第一次不可见的时候回调
     */
    @Override
    protected void onFirstUserInvisible() {
        // The first time the fragment is hidden, it is torn down exactly as on any later hide.
        logger.debug("MatchAttentionFragment =========== onFirstUserInvisible");
        onUserInvisible();
    }

    /**
     * 方法只在第一次可见的时候回调
     */
    @Override
    protected void onFirstUserVisible() {
        this.mLoadError.setVisibility(View.GONE);
        bShowPop = true;
        // Without a login, the login screen opens and no list is loaded, so no wake lock is taken.
        if (!UserEntity.getInstance().isLogin()) {
            readyGo(Login2Activity.class);
            return;
        }
        //首次可见加载
        onRefresh();
        // Turning reference counting off means repeated acquire calls on each visibility still
        // leave a single hold, which one release in onUserInvisible frees.
        if (mWakeLock != null) {
            mWakeLock.setReferenceCounted(false);
            mWakeLock.acquire();
        }
        hideSelect();
    }

    /*
     * 屏幕休眠策略
     */
    private void keepScreenWake() {
        // A SCREEN_DIM_WAKE_LOCK keeps the screen on, dimmed, while it is held.
        PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        //只保持屏幕打开状态
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, MatchAttentionFragment.class.getName());
    }

    /**
     * 关注赛程列表
     *
     * @param isRefresh 是否下拉刷新， 否：加载更多
     */
    private void queryMatchAttention(final boolean isRefresh) {
        // Both refresh and load-more use flag EVENT_REFRESH_DATA, so OnFailed routes a failure of
        // either to showError.
        QueryMatchAttentionParams params = new QueryMatchAttentionParams();
        params.setPage(mCurrentPage + "");
        params.setUserId(UserEntity.getInstance().getId());
        matchInteractor.queryMatchAttention(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, params, new SuccessCallback<ResponseMatchList>() {
            @Override
            public void OnSuccess(int flag, ResponseMatchList success) {
                // isRefresh is captured when the request is made and decides whether the answer
                // replaces the list or is appended to it.
                if (isRefresh) {
                    refreshListData(success.getMatch());
                } else {
                    addMoreListData(success.getMatch());
                }
            }
        }, this);
    }

    @Override
    public void onRefresh() {
        // Clearing mLoadingMore keeps a failed refresh from being treated as a failed load-more in
        // showError.
        mCurrentPage = 1;
        mLoadingMore = false;
        doRequest(true);
    }

    @Override
    public void onLoadMore() {
        // Example: while on page 2, a load-more asks for page 3; if it fails, showError sets the
        // page back to 2, so the next scroll asks for 3 again.
        mCurrentPage++;
        mLoadingMore = true;
        adapter.setLoadMoreVisible(true);
        doRequest(false);
    }

    private void doRequest(boolean isRefresh) {
        // Offline, no request is made; the network error view's click restores the layout and
        // starts a fresh refresh. The null check skips the query once the views are unbound.
        if (NetUtils.isNetworkAvailable(mContext)) {
            if (mSwipeRefreshLayout != null) {
                queryMatchAttention(isRefresh);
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
    protected void onEventComming(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            case Constants.EVENT_MATCH_MESSAGE:     //消息推送
                // Each pushed message is handed to the on-screen row of its game, if that row is
                // laid out.
                List<MatchMessage> messages = (List<MatchMessage>) eventCenter.getData();
                for (MatchMessage message : messages) {
                    updateMessage(message);
                }
                break;
            case Constants.EVENT_MESSEAGE_POP_STOP:
                // Restarts polling only when there are listed games to ask about.
                if (mListData.size() > 0) {
                    getMatchMessage();
                }
                break;
            case Constants.EVENT_MESSEAGE_POP_START2:
                // Cancels the pending poll; the next refresh or visibility starts it again.
                removeCallBack();
                break;
            case Constants.EVENT_BACK_TO_TOP:      //返回顶部
                if (isVisible()) {
                    mSectionRecyclerView.scrollToPosition(0);
                }
                break;
            case Constants.EVENT_ADD_ATTENTION:
                // Refreshes now and also marks mNeedRefresh, so the next visibility shows the list
                // views again.
                onRefresh();
                mNeedRefresh = true;
                break;
            case Constants.EVENT_CANCEL_ATTENTION: //删除关注列表
                // Finds the adapter position by counting one slot for each date header and one for
                // each match before the removed one. Example: group A has two matches and group B
                // has one; removing B's match gives id 4 for its row and groupId 3 for B's header.
                MatchExEntity match = (MatchExEntity) eventCenter.getData();
                boolean remove = false;
                boolean removeGroup = false;
                int id = 0;
                int groupId = 0;
                for (DateMatchVo vo : mListData) {
                    id++;
                    for (MatchExEntity matchExEntity : vo.getIndexMatch()) {
                        if (matchExEntity.getGameId().equals(match.getGameId())) {
                            vo.getIndexMatch().remove(matchExEntity);
                            remove = true;
                            break;
                        } else {
                            id++;
                        }
                    }
                    if (vo.getIndexMatch().size() == 0) {
                        mListData.remove(vo);
                        groupId = id - 1;
                        removeGroup = true;
                    }
                    if (remove) {
                        break;
                    }
                }
                // Once the last followed match is gone, the empty view replaces the list and no
                // per-item notify is sent.
                if (mListData.size() == 0) {
                    emptyAttention();
                    break;
                }
                // A removed row at or past the adapter's last item gets no notify call. When its
                // group emptied, the adapter data is replaced first and then the header slot is
                // notified as removed.
                if (id < adapter.getItemCount() - 1) {
                    adapter.notifyItemRemoved(id);
                    if (removeGroup) {
                        adapter.updateDateMatchList(mListData);
                        adapter.notifyItemRemoved(groupId);
                    }

                }
                break;
            case Constants.EVENT_USER_LOGOUT:
                // On logout the adapter's list is cleared and redrawn.
                adapter.getDateMatchList().clear();
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 添加更多数据
     *
     * @param moreList 　
     */
    public void addMoreListData(List<DateMatchVo> moreList) {
        // Ends a load-more: hides the footer and the spinner.
        mLoadingMore = false;
        if (adapter != null) {
            adapter.setLoadMoreVisible(false);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // An empty or short page ends paging; with page size 5, a page of 3 groups calls
        // showNoMore, and a page of 5 allows more.
        if (moreList == null || moreList.size() == 0) {
            showNoMore();
        } else {
            if (adapter != null) {
                // The whole merged list is redrawn rather than just the appended range.
                mListData.addAll(moreList);
                adapter.updateDateMatchList(mListData);
                adapter.notifyDataSetChanged();
                if (moreList.size() < mPageSize) {
                    showNoMore();
                } else {
                    mCanLoadMore = true;
                }
            }
        }
    }

    public void refreshListData(List<DateMatchVo> listData) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Stops the next onUserVisible from repeating a refresh that has already returned.
        bAutoRefresh = false;
        if (listData == null || listData.size() == 0) {
            // An empty result disables loading more and switches to the empty view.
            mCanLoadMore = false;
            emptyAttention();
        } else {
            if (adapter != null) {
                mListData.clear();
                mListData.addAll(listData);
                adapter.updateDateMatchList(mListData);
                adapter.notifyDataSetChanged();
                // Fewer groups than one page means there is nothing further to load.
                if (mListData.size() < mPageSize) {
                    mCanLoadMore = false;
                }
                // Restarts polling for the new list: the pending poll is cancelled, the id string
                // is rebuilt from the new rows, then a fetch starts.
                removeCallBack();
                updateGameIds();
                getMatchMessage();
            }
        }
    }

    /**
     * Hides the list and shows the empty text; tapping the text brings the list views back and
     * refreshes.
     */
    private void emptyAttention() {
        mListData.clear();
        adapter.updateDateMatchList(mListData);
        adapter.notifyDataSetChanged();
        mSectionRecyclerView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mLoadEmpty.setVisibility(View.VISIBLE);
        mLoadEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadEmpty.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mSectionRecyclerView.setVisibility(View.VISIBLE);
                onRefresh();
            }
        });
    }

    /**
     * 接口失败
     */
    @Override
    public void OnFailed(int flag, int errorCode, String errorMessage) {
        // Flags other than these two are ignored.
        switch (flag) {
            case Constants.EVENT_REFRESH_DATA:
                showError(errorMessage);
                break;
            case Constants.EVENT_GET_MATCH_MESSAGE:
                showToast(errorMessage);
                break;
        }

    }

    /**
     * 获取比赛消息推送
     */
    private void getMatchMessage() {
        // Fetches after 200 ms through the swipe layout, only when online and still bound, and
        // then reposts messageRunable. This makes getMatchMessage a repeating loop while bShowPop
        // holds; offline it still reposts, so polling resumes once the network returns.
        if (NetUtils.isNetworkAvailable(mContext)) {
            if (mSwipeRefreshLayout == null) return;
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getMatchMessge();
                }
            }, 200L);
        }
        if (messageHandler != null && bShowPop)
            messageHandler.postDelayed(messageRunable, ApiConstants.Integers.GET_MATCH_MESSAGE_INTERVAL);
    }

    /**
     * 消息推送
     */
    public void refreshMatchMessage(MatchMessageEntity messageEntity) {
        // While invisible, responses are dropped entirely.
        if (!bShowPop) return;
        if (messageEntity != null && messageEntity.getMessages().size() > 0) {
            mEventPop.setData(messageEntity.getMessages());
            // The popup opens anchored to the list only if it isn't already open; if it is open,
            // it just takes the new messages.
            if (bShowPop && !mEventPop.isShowing()) {
                mEventPop.showPopupWindow(mSectionRecyclerView);
            }
        }
        /***更新比赛数据***/
        if (messageEntity == null || messageEntity == null || messageEntity.getMatches() == null || messageEntity.getMatches().size() <= 0) {
            return;
        }
        // Each listed match whose game id appears in the response is replaced in place within its
        // group, and then the whole list is redrawn.
        mGameArrayUpdate.clear();
        for (MatchExEntity matchExEntity : messageEntity.getMatches()) {
            mGameArrayUpdate.put(matchExEntity.getGameId(), matchExEntity);
        }
        if (mGameArrayUpdate.size() > 0) {
            for (DateMatchVo vo : mListData) {
                int size = vo.getIndexMatch().size();
                for (int i = 0; i < size; i++) {
                    MatchExEntity matchExEntity = vo.getIndexMatch().get(i);
                    if (mGameArrayUpdate.get(matchExEntity.getGameId()) != null) {
                        vo.getIndexMatch().set(i, mGameArrayUpdate.get(matchExEntity.getGameId()));
                    }
                }
            }
            adapter.updateDateMatchList(mListData);
            adapter.notifyDataSetChanged();
            logger.debug("MatchAttentionFragment   ====  updateMatchingData");
        }
    }

    /**
     * 显示进度条
     */
    @Override
    public void showLoading(String msg) {
        // Only the swipe spinner is shown; no separate loading view is used.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * 显示错误消息
     *
     * @param message
     */
    @Override
    public void showError(String message) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // A failed load-more gives its page back, so the next one asks for it again.
        if (mLoadingMore) {
            mLoadingMore = false;
            mCurrentPage--;
            adapter.setLoadMoreVisible(false);
        }
        // With rows already shown, a toast is enough; with none, an error view with a retry that
        // refreshes from page one.
        if (mListData.size() > 0) {
            showToast("刷新失败");
        } else {
            toggleShowError(true, "暂无赛事", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore();
                    onRefresh();
                }
            });
        }
    }

    /**
     * 获取比赛消息推送
     */
    private void getMatchMessge() {
        // The ids are only sent once the string holds more than one character. Otherwise the ids
        // are rebuilt for the next poll, and this request goes out without them.
        QueryMatchMessageParams messageParams = new QueryMatchMessageParams();
        if (gameIds.length() > 1)
            messageParams.setGameIds(gameIds.toString());
        else
            updateGameIds();
        messageParams.setUserId(UserEntity.getInstance().getId());
        matchInteractor.queryMatchMessage(AppConstants.TAG_LOG, Constants.EVENT_GET_MATCH_MESSAGE, messageParams, new SuccessCallback<MatchMessageEntity>() {
            @Override
            public void OnSuccess(int flag, MatchMessageEntity success) {
                refreshMatchMessage(success);
            }
        }, this);
    }

    /**
     * Calls getMatchMessage, which posts this runnable again, so polling repeats until
     * removeCallBack runs or bShowPop is false.
     */
    private Runnable messageRunable = new Runnable() {
        @Override
        public void run() {
            getMatchMessage();
        }
    };

    /**
     * 用户不可见执行
     */
    @Override
    protected void onUserInvisible() {
        // Stops polling, closes the popup and releases the wake lock, so nothing keeps running or
        // keeps the screen on while hidden.
        logger.debug("MatchAttentionFragment =========== onUserInvisible");
        bShowPop = false;
        removeCallBack();
        if (mEventPop != null && mEventPop.isShowing()) {
            mEventPop.dismiss();
        }
        if (null != mWakeLock && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }

    /**
     * 用户可见时执行
     */
    @Override
    protected void onUserVisible() {
        logger.debug("MatchAttentionFragment =========== onUserVisible");
        if (!UserEntity.getInstance().isLogin()) {
            readyGo(Login2Activity.class);
            return;
        }
        // Cancels first so that restarting below leaves only one pending poll.
        removeCallBack();
        bShowPop = true;
        if (mNeedRefresh) {
            mNeedRefresh = false;
            this.mLoadEmpty.setVisibility(View.GONE);
            this.mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            this.mSectionRecyclerView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
        if (mListData != null && mListData.size() > 0) {
            getMatchMessage();
        }
        // Covers a first visibility that came without a completed refresh.
        if (bAutoRefresh) {
            bAutoRefresh = false;
            onRefresh();
        }

        if (mWakeLock != null) {
            mWakeLock.setReferenceCounted(false);
            mWakeLock.acquire();
        }
        hideSelect();
    }

    /**
     * Removes only the pending poll; a fetch already posted on the swipe layout still runs.
     */
    private void removeCallBack() {
        if (messageHandler != null) {
            messageHandler.removeCallbacks(messageRunable);
        }
    }

    /**
     * 不再加载更多
     */
    private void showNoMore() {
        // Ends paging and lets the adapter show its end-of-list footer.
        mCanLoadMore = false;
        if (adapter != null) {
            adapter.showLoadMoreEnd();
        }
    }

    /**
     * 隐藏筛选
     */
    private void hideSelect() {
        // Posts EVENT_HIDE_SELECT on the default EventBus whenever this list becomes visible.
        EventBus.getDefault().post(new EventCenter<Object>(Constants.EVENT_HIDE_SELECT));
    }

    /**
     * 更新赛事ID
     */
    private void updateGameIds() {
        // Example: ids 101 and 102 build "101_102_", and the trailing underscore is then cut to
        // give "101_102".
        gameIds.setLength(0);
        for (DateMatchVo vo : mListData) {
            for (MatchExEntity matchExEntity : vo.getIndexMatch()) {
                gameIds.append(matchExEntity.getGameId()).append("_");
            }
        }
        gameIds.delete(gameIds.length() - 1, gameIds.length());
    }

    private void updateMessage(MatchMessage message) {
        // Uses the same header-plus-row counting as the unfollow case to find the adapter position
        // of the message's game.
        int id = 0;
        boolean found = false;
        for (DateMatchVo vo : mListData) {
            id++;
            for (MatchExEntity matchExEntity : vo.getIndexMatch()) {
                if (matchExEntity.getGameId().equals(message.getGame_id())) {
                    found = true;
                    break;
                } else {
                    id++;
                }
            }
            if (found) {
                break;
            }
        }
        if (id < adapter.getItemCount() - 1) {
            // The holder is null when that row is not laid out, and then the message is not shown
            // in the list.
            RecyclerView.ViewHolder holder = mSectionRecyclerView.findViewHolderForAdapterPosition(id);
            if (holder != null) {
                adapter.dispatchMessage(holder, message);
            }
        }
    }

    /**
     * 设置RecyclerView展示样式
     */
    protected void setupRecycler() {
        // The adapter is reused if present; a one-column GridLayoutManager with
        // SectionSpanSizeLookup sets the span of each section item.
        if (adapter == null) {
            adapter = new MatchDateAdapter(mContext);
        }
        mSectionRecyclerView.setAdapter(adapter);

        if (mRecycleViewLayoutManager == null) {
            mRecycleViewLayoutManager = new GridLayoutManager(mContext, 1);
        }
        mRecycleViewLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycleViewLayoutManager.setSmoothScrollbarEnabled(true);

        SectionSpanSizeLookup lookup = new SectionSpanSizeLookup(adapter, mRecycleViewLayoutManager);
        mRecycleViewLayoutManager.setSpanSizeLookup(lookup);
        mSectionRecyclerView.setLayoutManager(mRecycleViewLayoutManager);
        mSectionRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll so the idle check below sees the last position that was laid
            // out.
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Loads more only when scrolling stops with the final adapter item visible,
                    // paging has not ended and no load-more is still running.
                    if (lastVisibleItem + 1 == adapter.getItemCount()) {
                        if (mListData != null && mCanLoadMore && !mLoadingMore) {
                            logger.debug("loading more message");
                            onLoadMore();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mRecycleViewLayoutManager.findLastVisibleItemPosition();
            }
        });
        //内容点击
        adapter.setItemListener(new ItemClickListener<MatchExEntity>() {
            @Override
            public void onItemClick(View view, int position, int section, MatchExEntity data) {
                //友盟统计量：关注列表点击赛事信息
                logger.debug("==eventId==" + "MyFavMatch_Detail_Click");
                // Records the click as the analytics event "MyFavMatch_Detail_Click" before
                // navigating.
                MobclickAgent.onEvent(mContext, "MyFavMatch_Detail_Click");

                // The selected match is passed to the detail screen through the CurrentMatchData
                // singleton rather than the intent.
                CurrentMatchData.getInstance().setMatchExEntity(data);
                readyGo(MatchWebViewActivity.class);
            }
        });
        adapter.setOnItemClickListener(new MatchDateAdapter.OnItemClickListener<DateMatchVo>() {
            @Override
            public void onItemClick(View view, int position, int section, DateMatchVo vo) {
                // A header click opens the league's team screen: leagues whose data source equals
                // LeaguesConstant.F24 go to TeamPlayerAcitivty, and all others go to
                // CoreDataTeamPlayerAcitivty, both with Leagues_Id.
                Bundle bundle = new Bundle();
                if (vo == null) return;
                if (LeaguesInfo.getInstance().getLeaguesInfoById(vo.getCompetition_id()).getData_source() == LeaguesConstant.F24.toInt()) {
                    bundle.putInt("Leagues_Id", vo.getCompetition_id());
                    readyGo(TeamPlayerAcitivty.class, bundle);
                } else {
                    bundle.putInt("Leagues_Id", vo.getCompetition_id());
                    readyGo(CoreDataTeamPlayerAcitivty.class, bundle);
                }
            }
        });
    }

}
