/*
 * Shows the signed-in user's followed matches as a list grouped by date, loaded page by page
 * through a date-match presenter and kept current by a second presenter that polls for live
 * messages. A refresh resets to page one and replaces the list, while scrolling to the final item
 * asks for the next page; both replies come back through refreshListData or addMoreListData, which
 * rebuild the underscore-joined game-id string that polling sends. While the fragment is visible,
 * getMatchMessage reschedules itself every 30 seconds, and its replies swap updated match entities
 * into the list and show an event popup. Event-bus events remove unfollowed matches, reload after
 * a new follow or clear the list on logout, and hiding the fragment stops polling, dismisses the
 * popup and releases a screen wake lock.
 */
package com.quasator.football.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.bean.match.MatchMessage;
import com.quasator.football.bean.match.MatchMessageEntity;
import com.quasator.football.match.adapter.MatchDateAdapter;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.presenter.impl.MatchMessagePresenter;
import com.quasator.football.presenter.impl.DateMatchListPresenter;
import com.quasator.football.listener2.MatchFilterCallback;
import com.quasator.football.listener2.DateMatchCallback;
import com.quasator.football.ui.activity.login.Login2Activity;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.widget.loadmore.RefreshLoadMoreLayout;
import com.quasator.football.ui.widget.matchEventPop.MatchEventPopup2;
import com.quasator.football.view.ListDataView2;
import com.quasator.football.view.MatchMessageView;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttentionFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RefreshLoadMoreLayout.CallBack,
        ListDataView2<DateMatchVo>, MatchMessageView<MatchMessageEntity>
{

    @BindView(R.id.fragment_matchs_list_swipe_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.matching_recycler_view)
    RecyclerView        mSectionRecyclerView;

    @BindView(R.id.fb_load_error)
    TextView mLoadError;
    @BindView(R.id.fb_load_empty)
    TextView mLoadEmpty;

    /**
     * Date groups currently shown; adapter row positions are computed from it as one header row
     * per group followed by its match rows, and updateGameIds builds the polling id string from
     * it.
     */
    private List<DateMatchVo> mListData;
    private MatchDateAdapter adapter;

    private GridLayoutManager mRecycleViewLayoutManager;

    private DateMatchCallback mMatchingListPresenter;
    private MatchFilterCallback mMatchMessagePresenter;

    /**
     * One-based page number; onLoadMore raises it before requesting and showError lowers it again
     * when a load-more fails.
     */
    private int mCurrentPage = 1;
    /**
     * Cleared once a page brings fewer than mPageSize groups or none, which stops scroll-triggered
     * loading.
     */
    private boolean mCanLoadMore = true;
    /**
     * Compared with the number of date groups in a reply, not matches: a reply of 3 groups ends
     * paging, one of 5 does not.
     */
    private int mPageSize = 5;
    private MatchEventPopup2 mEventPop = null;
    /**
     * Runs messageRunable, the 30-second polling chain that getMatchMessage keeps re-posting.
     */
    private Handler messageHandler = new Handler();
    /**
     * Filled from each poll reply, keyed by game id, and used to look up replacement entities for
     * list rows.
     */
    private Map<String, MatchExEntity> mGameArrayUpdate = new HashMap<>();
    /**
     * Game ids of all listed matches joined by underscores, for example "11_12_13"; rebuilt by
     * updateGameIds and read by the delayed poll request.
     */
    private StringBuilder gameIds = new StringBuilder();
    private PowerManager.WakeLock mWakeLock;
    /**
     * Set when a new follow triggers a reload, so the next onUserVisible shows the list views
     * again and rebinds the adapter.
     */
    private boolean mNeedRefresh = false;
    /**
     * True from onLoadMore until its reply or error; the scroll listener checks it so one page is
     * not requested twice.
     */
    private boolean mLoadingMore = false;
    /**
     * Makes the first onUserVisible run a refresh; any list reply clears it, so that refresh is
     * skipped once data has arrived.
     */
    private boolean bAutoRefresh = true;
    /**
     * Set while the fragment is visible; when false, polling is not rescheduled and poll replies
     * are ignored.
     */
    private boolean bShowPop = true;

    /**
     * Clears the list in both the fragment and the adapter and replaces the list with the
     * empty-state view; tapping that view restores the list views and reloads from page one.
     */
    private void emptyAttention()
    {
        mListData.clear();
        adapter.updateDateMatchList(mListData);
        adapter.notifyDataSetChanged();

        mSectionRecyclerView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mLoadEmpty.setVisibility(View.VISIBLE);

        mLoadEmpty.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mLoadEmpty.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mSectionRecyclerView.setVisibility(View.VISIBLE);
                onRefresh();
            }
        });

    }

    /**
     * Asks for live messages after a 200 ms delay, then schedules itself again 30 seconds later
     * while bShowPop holds, so one call starts a chain that lasts until removeCallBack runs or
     * bShowPop turns false.
     */
    private void getMatchMessage()
    {
        if(NetUtils.isNetworkAvailable(mContext) && mMatchMessagePresenter != null)
        {
            mSwipeRefreshLayout.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    String userId = UserEntity.getInstance().getId();
                    // Presenter and id string are checked again inside the delayed task, because
                    // either may have changed during the 200 ms wait.
                    if(mMatchMessagePresenter != null && gameIds.length() > 1)
                        mMatchMessagePresenter.onMatchFilterSaved(TAG_LOG, Constants.EVENT_REFRESH_DATA, gameIds.toString(), userId, true);
                }
            }, 200);
        }

        // The next poll is scheduled even when the network check failed, so polling resumes by
        // itself once the network returns.
        if(messageHandler!=null && bShowPop)
            messageHandler.postDelayed(messageRunable, 30 * 1000);
    }

    private Runnable messageRunable = new Runnable()
    {
        @Override
        public void run()
        {
            getMatchMessage();
        }
    };

    /**
     * Only creates the lock; onFirstUserVisible and onUserVisible acquire it and onUserInvisible
     * releases it, keeping the screen on (dimmed) while the list is visible.
     */
    private void keepScreenWake(){
        PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, AttentionFragment.class.getName());
    }

    /**
     * Cancels any pending poll so that a fresh getMatchMessage call does not run alongside an
     * older chain.
     */
    private void removeCallBack()
    {
        if(messageHandler!=null)
        {
            messageHandler.removeCallbacks(messageRunable);
        }
    }

    /**
     * Ends paging and asks the adapter to show its end-of-list state.
     */
    private void showNoMore(){
        mCanLoadMore = false;
        if(adapter!=null)
            adapter.showLoadMoreEnd();
    }

    /**
     * Appends each match id followed by "_" and then drops the last character: groups [11, 12] and
     * [13] give "11_12_13_" and then "11_12_13".
     */
    private void updateGameIds()
    {
        gameIds.setLength(0);
        for(DateMatchVo entity : mListData)
        {
            for(MatchEntity match : entity.getIndexMatch())
            {
                gameIds.append(match.getGameId()).append("_");
            }
        }
        gameIds.delete(gameIds.length()-1, gameIds.length());
    }

    /**
     * Finds the adapter row of the message's game by counting rows: with groups of 2 and 3
     * matches, the second match of the second group gives 1 + 2 + 1 + 1 = 5 (rows 0 and 3 are
     * headers).
     */
    private void updateMessage(MatchMessage message)
    {
        // position counts date headers and match rows alike
        int position = 0;
        boolean found = false;
        for(DateMatchVo entity : mListData)
        {
            position ++;
            for(MatchExEntity match : entity.getIndexMatch())
            {
                if(match.getGameId().equals(message.getGame_id()))
                {
                    found = true;
                    break;
                }
                position++;
            }
            if(found)
                break;
        }

        // Skips the adapter's final position and anything after it; only a row whose view is
        // currently bound gets the message, and rows that are off screen return a null holder.
        if(position < adapter.getItemCount() - 1)
        {
            RecyclerView.ViewHolder holder = mSectionRecyclerView.findViewHolderForAdapterPosition(position);
            if(holder != null)
                adapter.dispatchMessage(holder,message);
        }
    }

    /**
     * Handles a load-more reply: it appends the groups, rebuilds the id string and decides whether
     * paging continues; mCurrentPage keeps the value onLoadMore set.
     */
    @Override
    public void addMoreListData(ResponseListEntity<DateMatchVo> responseList)
    {
        mLoadingMore = false;
        if(adapter!=null)
            adapter.setLoadMoreVisible(false);

        if(mSwipeRefreshLayout!=null)
        {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (responseList != null && responseList.getList() != null && responseList.getList().size() > 0)
        {
            if(adapter!=null)
            {
                mListData.addAll(responseList.getList());
                adapter.updateDateMatchList(mListData);
                adapter.notifyDataSetChanged();
                updateGameIds();

                // A short page (fewer than mPageSize groups) is taken as the last one.
                if(responseList.getList().size()<mPageSize)
                    showNoMore();
                else
                    mCanLoadMore = true;
            }
        }
        else
        {
            showNoMore();
        }
    }

    @Override
    protected int getContentViewLayoutID()
    {
        return R.layout.fragment_attention_match_list;
    }

    @Override
    protected boolean isBindEventBusHere()
    {
        return true;
    }

    /**
     * Both presenters get this fragment as their view, so their results come back through
     * refreshListData, addMoreListData, refreshMatchMessage and showError; mListData must exist
     * before any of those run.
     */
    @Override
    protected void initViewsAndEvents()
    {
        if(mMatchingListPresenter == null)
            mMatchingListPresenter = new DateMatchListPresenter(mContext,this);

        if(mMatchMessagePresenter == null)
            mMatchMessagePresenter = new MatchMessagePresenter(mContext,this);

        if(mEventPop == null)
        {
            // The popup needs an Activity, so the hosting context must be one or this cast fails.
            mEventPop = new MatchEventPopup2((Activity) mContext);
            mEventPop.setOnMatchEventInterfaceListener(new MatchEventPopup2.OnMatchEventInterfaceListener()
            {
                @Override
                public void onMatchEvent(MatchMessage message)
                {

                }
            });
        }

        mListData = new ArrayList<>();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setupRecycler();
        keepScreenWake();
    }

    /**
     * Each case acts only on its own payload type.
     */
    @Override
    protected void onEventComming(EventCenter eventCenter)
    {
        switch(eventCenter.getEventCode())
        {
            case Constants.EVENT_MATCH_MESSAGE:
                // The payload is a list of messages, and each one is applied to its visible row.
                List<MatchMessage> messageList = (List<MatchMessage>)eventCenter.getData();
                for(MatchMessage message : messageList)
                {
                    updateMessage(message);
                }
                break;
            case Constants.EVENT_CANCEL_ATTENTION:
            {
                // position counts rows the same way as updateMessage; titlePosition and positonOff
                // record the header row of a group that the removal left empty.
                int position = 0;
                int titlePosition = 0;
                int positonOff = 0;
                boolean found = false;

                MatchEntity mEntity = (MatchExEntity)eventCenter.getData();
                for(DateMatchVo vo : mListData)
                {
                    position++;
                    for(MatchExEntity match : vo.getIndexMatch())
                    {
                        if(TextUtils.equals(match.getGameId(), mEntity.getGameId()))
                        {
                            vo.getIndexMatch().remove(match);
                            found = true;
                            break;
                        }
                        position ++;
                    }

                    if(vo.getIndexMatch().size()==0)
                    {
                        mListData.remove(vo);
                        // When the removed match was the group's only row, position points at that
                        // row and the header sits one row above it.
                        titlePosition = position - 1;
                        positonOff = 1;
                    }

                    if(found)
                        break;
                }

                if(mListData.size()!=0)
                {
                    // The match row is removed first and its header second; because the header
                    // comes earlier in the list, its index is still valid after the later row
                    // goes.
                    if(position < adapter.getItemCount() - 1)
                    {
                        adapter.notifyItemRemoved(position);

                        if(positonOff==1)
                        {
                            adapter.updateDateMatchList(mListData);
                            adapter.notifyItemRemoved(titlePosition);
                        }
                    }
                }
                else
                {
                    // Removing the last followed match switches to the empty-state view.
                    emptyAttention();
                }
            }
            break;
            case Constants.EVENT_ADD_ATTENTION:
                // Reloads now, and flags the next onUserVisible to bring back list views that
                // emptyAttention may have hidden.
                onRefresh();
                mNeedRefresh = true;
                break;
            case Constants.EVENT_USER_LOGOUT:
                // On logout the adapter's list is emptied so the previous user's matches are no
                // longer shown.
                adapter.getDateMatchList().clear();
                adapter.notifyDataSetChanged();
                break;
        }

    }

    /**
     * The first time the fragment is hidden is treated the same as any later hide.
     */
    @Override
    protected void onFirstUserInvisible()
    {
        logger.debug("MatchAttentionFragment =========== onFirstUserInvisible");
        onUserInvisible();
    }

    /**
     * Logged-out users are sent to the login screen without loading; otherwise it loads page one
     * and holds the screen awake.
     */
    @Override
    protected void onFirstUserVisible()
    {
        mLoadError.setVisibility(View.GONE);
        bShowPop = true;
        if(!UserEntity.getInstance().isLogin())
        {
            readyGo(Login2Activity.class);
            return;
        }

        onRefresh();

        if(mWakeLock!=null)
        {
            // With reference counting off, acquire can be called on every show and a single
            // release in onUserInvisible still frees the lock.
            mWakeLock.setReferenceCounted(false);
            mWakeLock.acquire();
        }
    }

    /**
     * Raises the page before requesting; without network it shows the network-error view, whose
     * retry reloads from page one rather than continuing the page.
     */
    @Override
    public void onLoadMore()
    {
        mCurrentPage++;
        mLoadingMore = true;
        adapter.setLoadMoreVisible(true);

        // check the network status
        if (!NetUtils.isNetworkAvailable(mContext))
        {
            toggleNetworkError(true, new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    restore();
                    onRefresh();
                }
            });
            return;
        }
        else
        {
            if(mSwipeRefreshLayout!=null)
            {
                mSwipeRefreshLayout.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if(mMatchingListPresenter!= null)
                        {
                            mMatchingListPresenter.onDateMatchesLoaded(TAG_LOG, Constants.EVENT_LOAD_MORE_DATA, "4", "","", 0, UserEntity.getInstance().getId(), mCurrentPage, true);
                        }
                    }
                }, 200);
            }

        }
    }

    /**
     * Resets to page one and requests after 200 ms; if the user is no longer logged in when the
     * task runs, it only stops the spinner.
     */
    @Override
    public void onRefresh()
    {
        mCurrentPage = 1;
        mLoadingMore = false;

        // check the network status
        if (!NetUtils.isNetworkAvailable(mContext))
        {
            toggleNetworkError(true, new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    restore();
                    onRefresh();
                }
            });
            return;
        }
        else
        {

            if(mSwipeRefreshLayout!=null)
            {
                mSwipeRefreshLayout.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if(mMatchingListPresenter != null && UserEntity.getInstance().isLogin())
                        {
                            mMatchingListPresenter.onDateMatchesLoaded(TAG_LOG, Constants.EVENT_REFRESH_DATA, "4", "","", 0, UserEntity.getInstance().getId(), mCurrentPage, false);
                        }
                        else
                        {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 200);
            }
        }
    }

    /**
     * Stops the polling chain, hides the popup and releases the wake lock; clearing bShowPop also
     * makes a poll reply that is still in flight return early.
     */
    @Override
    protected void onUserInvisible()
    {
        logger.debug("MatchAttentionFragment =========== onUserInvisible");
        bShowPop = false;
        removeCallBack();
        if(mEventPop!=null && mEventPop.isShowing())
            mEventPop.dismiss();

        if(mWakeLock!=null && mWakeLock.isHeld())
            mWakeLock.release();
    }

    /**
     * Logged-out users go to login; otherwise it cancels any old poll before starting a new chain,
     * so at most one chain runs.
     */
    @Override
    protected void onUserVisible()
    {
        logger.debug("MatchAttentionFragment =========== onUserVisible");
        if(!UserEntity.getInstance().isLogin())
        {
            readyGo(Login2Activity.class);
            return;
        }

        removeCallBack();
        bShowPop = true;
        if(mNeedRefresh)
        {
            mNeedRefresh = false;
            mLoadEmpty.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mSectionRecyclerView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }

        // Polling starts here only when a list is already present; otherwise refreshListData
        // starts it once data arrives.
        if(mListData!=null && mListData.size()>0)
            getMatchMessage();

        if(bAutoRefresh)
        {
            bAutoRefresh = false;
            onRefresh();
        }


        if(mWakeLock!=null)
        {
            mWakeLock.setReferenceCounted(false);
            mWakeLock.acquire();
        }
    }

    /**
     * Handles a page-one reply: replaces the list, decides whether paging continues and restarts
     * polling with the new ids, or shows the empty state when nothing came back.
     */
    @Override
    public void refreshListData(final ResponseListEntity<DateMatchVo> responseList)
    {
        if(mSwipeRefreshLayout!=null)
        {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        bAutoRefresh = false;
        if (responseList != null && responseList.getList() != null && responseList.getList().size() > 0)
        {
            if(adapter!=null)
            {
                mListData.clear();
                mListData.addAll(responseList.getList());
                adapter.updateDateMatchList(responseList.getList());
                adapter.notifyDataSetChanged();

                if(mListData.size()<mPageSize)
                    mCanLoadMore = false;
                else
                    mCanLoadMore = true;

                // The ids are rebuilt before polling restarts; the poll request reads gameIds 200
                // ms later.
                removeCallBack();
                updateGameIds();
                getMatchMessage();
            }

        }
        else
        {
            mCanLoadMore = false;
            emptyAttention();
        }
    }

    /**
     * update match message
     */
    @Override
    public void refreshMatchMessage(ResponseEntity<MatchMessageEntity> response)
    {
        // Replies that arrive while hidden are dropped, both for the popup and for row updates.
        if(!bShowPop)
            return;

        // Any messages go to the popup, which is anchored to the list and only opened if it is not
        // already showing.
        if (response != null && response.getEntity()!= null && response.getEntity().getMessages().size() > 0)
        {
            mEventPop.setData(response.getEntity().getMessages());
            if(bShowPop && !mEventPop.isShowing())
                mEventPop.showPopupWindow(mSectionRecyclerView);
        }

        if(response != null && response.getEntity()!= null
                && response.getEntity().getMatches()!= null && response.getEntity().getMatches().size() > 0)
        {
            // Each poll rebuilds the lookup, so only matches in this reply replace list entries;
            // for example, a reply holding game 12 swaps the stored entity for game 12 and leaves
            // the others as they were.
            mGameArrayUpdate.clear();
            for(MatchExEntity entity : response.getEntity().getMatches())
            {
                mGameArrayUpdate.put(entity.getGameId(), entity);
            }

            if(mGameArrayUpdate.size()>0)
            {
                for(DateMatchVo entity : mListData)
                {
                    for(int i=0;i<entity.getIndexMatch().size();i++)
                    {
                        MatchEntity match = entity.getIndexMatch().get(i);
                        if(mGameArrayUpdate.get(match.getGameId())!=null)
                            entity.getIndexMatch().set(i, mGameArrayUpdate.get(match.getGameId()));
                    }
                }

                // The whole list is rebound once after all replacements instead of updating rows
                // one by one.
                adapter.updateDateMatchList(mListData);
                adapter.notifyDataSetChanged();

                logger.debug("updateMatchingData");
            }

        }

    }

    /**
     * Uses a one-column grid whose span sizes come from SectionSpanSizeLookup; the scroll listener
     * and click listener are attached each time this runs.
     */
    protected void setupRecycler()
    {
        if(adapter == null)
        {
            adapter = new MatchDateAdapter(mContext);
        }

        mSectionRecyclerView.setAdapter(adapter);

        if(mRecycleViewLayoutManager==null)
        {
            mRecycleViewLayoutManager = new GridLayoutManager(mContext, 1);
        }

        mRecycleViewLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecycleViewLayoutManager.setSmoothScrollbarEnabled(true);

        SectionSpanSizeLookup lookup = new SectionSpanSizeLookup(adapter, mRecycleViewLayoutManager);
        mRecycleViewLayoutManager.setSpanSizeLookup(lookup);
        mSectionRecyclerView.setLayoutManager(mRecycleViewLayoutManager);

        mSectionRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            // Updated on every scroll so that the idle check below knows whether the final adapter
            // item is visible.
            private int    lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                // More is loaded only when scrolling stops with the final adapter item visible,
                // paging has not ended and no load-more is still running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount())
                {
                    if (mListData != null && mCanLoadMore && !mLoadingMore)
                    {
                        logger.debug("loading more message");
                        onLoadMore();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mRecycleViewLayoutManager.findLastVisibleItemPosition();
            }

        });

        /** item click*/
        adapter.setItemListener(new ItemClickListener<MatchExEntity>()
        {
            @Override
            public void onItemClick(View view, int viewType, int position, MatchExEntity match)
            {
                // The tapped match is stored in the CurrentMatchData singleton before
                // MatchWebViewActivity starts.
                CurrentMatchData.getInstance().setMatchExEntity(match);
                readyGo(MatchWebViewActivity.class);
            }
        });
    }

    /**
     * A failed load-more lowers the page again and clears the loading flag so scrolling can retry;
     * with rows already shown only a toast appears, otherwise an error view whose retry reloads.
     */
    @Override
    public void showError(String msg)
    {
        if(mSwipeRefreshLayout!=null)
        {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if(mLoadingMore)
        {
            mLoadingMore = false;
            mCurrentPage--;
            adapter.setLoadMoreVisible(false);
        }
        if(mListData.size()>0)
            showToast("刷新失败");
        else
            toggleShowError(true, "暂无赛事", new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    restore();
                    onRefresh();
                }
            });

    }

    @Override
    public void showLoading(String msg)
    {
        if(mSwipeRefreshLayout!=null)
        {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void navigateToNewsDetail(int columnsType, DateMatchVo newsVo)
    {

    }

    /**
     * The swipe layout is the view handed to the base class as the loading target.
     */
    @Override
    protected View getLoadingTargetView()
    {
        return mSwipeRefreshLayout;
    }

}
