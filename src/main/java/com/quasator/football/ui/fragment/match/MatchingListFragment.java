/*
 * Shows a paged list of matches grouped by date for the user's chosen competitions, and while the
 * screen is visible polls a match-message service every 30 seconds to show live events in a popup
 * and swap updated matches into their rows. onRefresh and onLoadMore ask the date-match presenter
 * for a page, and the answer comes back through refreshListData, addMoreListData or showError.
 * Loaded data rebuilds the underscore-joined gameIds string, which getMatchMessage sends to the
 * message presenter; its reply arrives at refreshMatchMessage. The visibility callbacks start and
 * stop the polling, the popup and a screen wake lock, with bShowPop as the shared switch.
 * Event-bus codes trigger refreshes, mark the competition choice as stale, push live messages into
 * visible rows or open a match page.
 */
package com.quasator.football.ui.fragment.match;

import android.app.Activity;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.match.adapter.MatchDateAdapter;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.bean.match.MatchMessage;
import com.quasator.football.bean.match.MatchMessageEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.data.UserCompetition;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.listener2.DateMatchCallback;
import com.quasator.football.listener2.MatchFilterCallback;
import com.quasator.football.presenter.impl.DateMatchListPresenter;
import com.quasator.football.presenter.impl.MatchMessagePresenter;
import com.quasator.football.ui.activity.coredata.team.CoreDataTeamPlayerAcitivty;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.activity.team.TeamPlayerAcitivty;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.widget.loadmore.RefreshLoadMoreLayout;
import com.quasator.football.ui.widget.matchEventPop.MatchEventPopup2;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.view.ListDataView2;
import com.quasator.football.view.MatchMessageView;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zhy.com.highlight.HighLight;

@Deprecated
public class MatchingListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RefreshLoadMoreLayout.CallBack,
        ListDataView2<DateMatchVo>, MatchMessageView<MatchMessageEntity> {
    private MatchDateAdapter adapter;
    private MatchFilterCallback mMatchMessagePresenter;
    private DateMatchCallback mMatchingListPresenter;
    private List<DateMatchVo> mListData;
    private GridLayoutManager mRecycleViewLayoutManager;
    /**
     * 1-based page number: onRefresh resets it to 1, onLoadMore raises it before asking, and
     * showError lowers it again when a load-more fails.
     */
    private int mCurrentPage = 1;
    private boolean mLoadingMore = false;
    /**
     * Cleared when a page brings fewer than mPageSize date groups or none at all; only
     * addMoreListData sets it back to true.
     */
    private boolean mCanLoadMore = true;
    /**
     * Compared with the number of date groups in a response, not with the number of matches in it.
     */
    private int mPageSize = 5;
    private MatchEventPopup2 mEventPop = null;
    @BindView(R.id.matching_recycler_view)
    RecyclerView mSectionRecyclerView;
    @BindView(R.id.fragment_matchs_list_swipe_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;
    private PowerManager.WakeLock mWakeLock;
    /**
     * Runs messageRunable on the main thread; removeCallBack must come before each new
     * getMatchMessage call so that only one 30-second poll chain is pending.
     */
    private Handler messageHandler = new Handler();
    /**
     * Maps gameId to the newest entity from the last message reply; it is cleared on each reply,
     * and a repeated gameId keeps the later entity.
     */
    private Map<String, MatchExEntity> mGameArrayUpdate = new HashMap<>();
    /** gameId 字符串， 下划线链接**/
    private StringBuilder gameIds = new StringBuilder();
    /**
     * Set by competition or attention events while the list is not showing; onUserVisible consumes
     * it with one full refresh, and onUserInvisible clears it.
     */
    private boolean mUpdateCompetition = false;
    /** 是否显示 底下浮窗**/
    private boolean bShowPop = true;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_matching_list;
    }

    /**
     * Each run calls getMatchMessage, which posts this runnable again, so it forms the poll loop;
     * with an empty list it stops and does not reschedule.
     */
    private Runnable messageRunable = new Runnable() {
        @Override
        public void run() {
            if (mListData.size() > 0) {
                getMatchMessage();
            }
        }
    };

    /**
     * After 200 ms, sends gameIds to the message presenter if it holds at least two characters.
     * Otherwise it only rebuilds gameIds from mListData, so the next tick has something to send.
     * The next tick is scheduled 30 s later whenever bShowPop is true, even when the network is
     * down, so polling resumes by itself once the network returns.
     */
    private void getMatchMessage() {
        if (NetUtils.isNetworkAvailable(mContext)) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.postDelayed(new Runnable() { //  延迟返回
                    @Override
                    public void run() {

                        String userId = UserEntity.getInstance().getId();
                        if (mMatchMessagePresenter != null && gameIds.length() > 1) {
                            mMatchMessagePresenter.onMatchFilterSaved(TAG_LOG, Constants.EVENT_REFRESH_DATA, gameIds.toString(), userId, true);

                        } else {
                            updateGameIds1(mListData);
                        }
                    }
                }, 200);
            }
        }

        if (messageHandler != null && bShowPop) {
            messageHandler.postDelayed(messageRunable, 1000 * 30);
        }
    }


    /**
     * Only creates the lock. onFirstUserVisible and onUserVisible acquire it, and onUserInvisible
     * releases it.
     */
    private void keepScreenWake() {
        PowerManager pm = (PowerManager) mContext.getSystemService(mContext.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, MatchingListFragment.class.getName());
    }

    private void removeCallBack() {
        if (messageHandler != null) {
            messageHandler.removeCallbacks(messageRunable);
        }
    }

    /**
     * One-time guide overlay: the flag is written to the Paper book before the overlay is posted,
     * so a later call never shows it again, even if this showing is cut short.
     */
    private void showHight() {

        if (!Paper.book("UEGUID").read("MATCHLISTDES", false)) {
            if (mSwipeRefreshLayout != null) {
                Paper.book("UEGUID").write("MATCHLISTDES", true);
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        HighLight mHightLight = new HighLight(mContext);
                        mHightLight.addHighLight(mSwipeRefreshLayout, R.layout.info_matchlist_des_layout, new HighLight.OnPosCallback() {
                            @Override
                            public void getPos(float left, float top, RectF rect, HighLight.MarginInfo options) {
                                options.leftMargin = 0.0f;
                                options.bottomMargin = top - rect.top;
                                rect.left = 0;
                                rect.right = 0;
                                rect.top = 0;
                                rect.bottom = 0;
                            }
                        }).show();
                    }
                }, 200);


            }
        }
    }


    /**
     * Presenters, the popup and the adapter are made only once, but mListData is replaced on each
     * call. It has to exist before the swipe listener or the runnables can read its size.
     */
    @Override
    protected void initViewsAndEvents() {
        if (mMatchingListPresenter == null) {
            mMatchingListPresenter = new DateMatchListPresenter(mContext, this);
        }

        if (mMatchMessagePresenter == null) {
            mMatchMessagePresenter = new MatchMessagePresenter(mContext, this);
        }

        if (mEventPop == null) {
            mEventPop = new MatchEventPopup2((Activity) mContext);
        }

        mListData = new ArrayList<>();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setupRecycler();

        // The lock is not acquired yet; the visibility callbacks acquire and release it.
        keepScreenWake();

    }

    @Override
    protected void onFirstUserVisible() {
        // bShowPop must be true before onRefresh, because the chain that follows (refreshListData,
        // then getMatchMessage) schedules polling only while it is set.
        bShowPop = true;
        onRefresh();
        if (mWakeLock != null) {
            // With reference counting off, repeated acquire calls are undone by the single release
            // in onUserInvisible.
            mWakeLock.setReferenceCounted(false);
            mWakeLock.acquire();
        }


    }


    @Override
    protected void onFirstUserInvisible() {
        logger.debug("MatchingListFragment =========== onFirstUserInvisible");
        onUserInvisible();
    }

    @Override
    protected void onUserVisible() {
        bShowPop = true;
        // Drops any pending tick before starting a new chain, so returning to the screen never
        // leaves two 30-second loops running.
        removeCallBack();
        if (mListData.size() > 0) {
            getMatchMessage();
        }
        if (mWakeLock != null) {
            mWakeLock.setReferenceCounted(false);
            mWakeLock.acquire();
        }

        if (mUpdateCompetition) {
            mUpdateCompetition = false;
            onRefresh();
        }

    }

    @Override
    protected void onUserInvisible() {
        logger.debug("MatchingListFragment  ===========onUserInvisible");
        // Clearing bShowPop makes refreshMatchMessage ignore replies that arrive late and stops
        // getMatchMessage from rescheduling.
        bShowPop = false;
        removeCallBack();
        if (mEventPop != null && mEventPop.isShowing()) {
            mEventPop.dismiss();
        }

        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        mUpdateCompetition = false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            case Constants.EVENT_USER_LOGOUT:
                onRefresh();
                break;
            case Constants.EVENT_COMPETITION_CHANGED_1:
            case Constants.EVENT_ADD_ATTENTION:
            case Constants.EVENT_CANCEL_ATTENTION:
                // No reload happens here; the flag is read the next time onUserVisible runs.
                mUpdateCompetition = true;
                break;
            case Constants.EVENT_MATCH_MESSAGE:
                // The event data is cast unchecked to a list of messages; each message is routed
                // to its visible row by updateMessage.
                List<MatchMessage> message = (List<MatchMessage>) eventCenter.getData();
                for (MatchMessage msg : message) {
                    updateMessage(msg);
                }
                break;
            case Constants.EVENT_POP_GO_MATCH:
                MatchMessage msg = (MatchMessage) eventCenter.getData();
                MatchExEntity entity = null;
                if (mListData != null && mListData.size() > 0) {
                    // Searches every date group for the game named by the popup; the inner break
                    // stops at the first match and the outer check ends the scan once one is
                    // found.
                    for (DateMatchVo dateMatchEntity : mListData) {
                        if (dateMatchEntity != null && dateMatchEntity.getIndexMatch() != null && dateMatchEntity.getIndexMatch().size() > 0) {
                            for (MatchExEntity matchEntity : dateMatchEntity.getIndexMatch()) {
                                if (matchEntity.getGameId().equals(msg.getGame_id())) {
                                    entity = matchEntity;
                                    break;
                                }
                            }

                            if (entity != null) {
                                break;
                            }
                        }

                    }
                }

                if (entity != null) {
                    if (mEventPop != null) {
                        mEventPop.dismiss();
                    }
                    // The chosen match goes into the CurrentMatchData singleton before the web
                    // view activity opens.
                    CurrentMatchData.getInstance().setMatchExEntity(entity);
                    readyGo(MatchWebViewActivity.class);
                }
                break;
            case Constants.EVENT_MESSEAGE_POP_START1:
                // The popup start and stop events drive the same code paths as real visibility
                // changes, turning polling, popup and wake lock on or off.
                setUserVisibleHint(true);
                onUserVisible();
                break;
            case Constants.EVENT_MESSEAGE_POP_STOP:
                setUserVisibleHint(false);
                onUserInvisible();
                break;

        }
    }

    /**
     * Resets paging and, after a 200 ms post, asks for page 1. With no competition ids it calls
     * showError at once, which shows the empty view if the list is empty or a toast otherwise.
     * Offline, it shows the network error view, whose retry calls onRefresh again.
     */
    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        mLoadingMore = false;
        if (NetUtils.isNetworkAvailable(mContext)) {

            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.postDelayed(new Runnable() { //  延迟返回
                    @Override
                    public void run() {

                        if (mMatchingListPresenter != null) {
                            String compids = UserCompetition.getInstance().getMultiCompetitionId("1");
                            if ((StringUtils.isEmpty(compids) || compids.length() < 1)) {
                                showError("");
                                return;
                            }
                            // The string "0", the "1" passed to the UserCompetition getters and
                            // the trailing false are passed on as given.
                            mMatchingListPresenter.onDateMatchesLoaded(TAG_LOG,
                                    Constants.EVENT_REFRESH_DATA,
                                    "0",
                                    compids,
                                    UserCompetition.getInstance().getMultiSeasonId("1"),
                                    UserCompetition.getInstance().getHot(mContext),
                                    UserEntity.getInstance().getId(),
                                    mCurrentPage, false);
                        }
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
    public void onLoadMore() {
        // The page is raised before the request is posted; showError lowers it again if this load
        // fails, so the next attempt asks for the same page.
        mCurrentPage = mCurrentPage + 1;
        mLoadingMore = true;
        adapter.setLoadMoreVisible(true);
        if (NetUtils.isNetworkAvailable(mContext)) {

            if (mMatchingListPresenter != null) {
                mSwipeRefreshLayout.postDelayed(new Runnable() { //  延迟返回
                    @Override
                    public void run() {

                        mMatchingListPresenter.onDateMatchesLoaded(TAG_LOG,
                                Constants.EVENT_LOAD_MORE_DATA,
                                "0",
                                UserCompetition.getInstance().getMultiCompetitionId("1"),
                                UserCompetition.getInstance().getMultiSeasonId("1"),
                                UserCompetition.getInstance().getHot(mContext),
                                UserEntity.getInstance().getId(),
                                mCurrentPage, false);
                    }
                }, 200);

            }

        } else {
            // The retry here starts a full refresh from page 1, not another load-more.
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore();
                    onRefresh();
                }
            });
        }
    }

    /**
     * 刷新数据, 默认第一页数据， 第一页数据
     *
     * @param dateMatchEntities
     */
    @Override
    public void refreshListData(final ResponseListEntity<DateMatchVo> dateMatchEntities) {
        // Replaces the list with page 1. Example: 3 date groups with mPageSize 5 clears
        // mCanLoadMore. Polling is restarted from the new gameIds, and the one-time guide may
        // show.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (dateMatchEntities != null && dateMatchEntities.getList() != null && dateMatchEntities.getList().size() > 0) {

            if (adapter != null) {
                mListData.clear();
                mListData.addAll(dateMatchEntities.getList());
                adapter.updateDateMatchList(mListData);
                adapter.notifyDataSetChanged();

                if (mListData.size() < mPageSize) {
                    mCanLoadMore = false;
                }

                // Removing the pending tick first keeps getMatchMessage from adding a second
                // 30-second chain.
                removeCallBack();
                updateGameIds1(mListData);
                getMatchMessage();

                showHight();
            }
        } else {
            if (adapter != null) {
                // The list is emptied before showError is called, so it takes the empty-view
                // branch instead of the toast. Then EVENT_GOTO_PREMATCH is posted on the default
                // EventBus.
                mListData.clear();
                adapter.updateDateMatchList(mListData);
                adapter.notifyDataSetChanged();
                removeCallBack();
            }
            mCanLoadMore = false;
            showError("");
            EventBus.getDefault().post(new EventCenter(Constants.EVENT_GOTO_PREMATCH));

        }
    }


    /**
     * Joins the ids of every match whose status is not 6 with underscores. Example: 101, 102
     * (status 6) and 103 give "101_103". The trailing underscore is cut off; if nothing qualifies,
     * the string stays empty.
     */
    private void updateGameIds1(List<DateMatchVo> data) {
        gameIds.setLength(0);
        for (DateMatchVo dateMatchVo : data) {
            for (MatchExEntity entity : dateMatchVo.getIndexMatch()) {
                if (entity.getMatchStatus() != 6) {
                    gameIds.append(entity.getGameId()).append("_");
                }
            }
        }

        if (gameIds.length() > 1) {
            gameIds.delete(gameIds.length() - 1, gameIds.length());
        }
    }

    /**
     * Same joining as updateGameIds1, but over the flat match list from the last message reply, so
     * the next poll asks only about the games that reply returned.
     */
    private void updateGameIds2(List<MatchExEntity> data) {
        gameIds.setLength(0);
        for (MatchExEntity entity : data) {
            if (entity.getMatchStatus() != 6) {
                gameIds.append(entity.getGameId()).append("_");
            }
        }
        if (gameIds.length() > 1) {
            gameIds.delete(gameIds.length() - 1, gameIds.length());
        }
    }

    /**
     * Does nothing while bShowPop is false. Messages are handed to the popup, which is shown over
     * the list if it is not already open. Returned matches then replace entries with the same
     * gameId in place, so every row keeps its position, and the list is redrawn once.
     */
    @Override
    public void refreshMatchMessage(ResponseEntity<MatchMessageEntity> data) {
        if (!bShowPop) {
            return;
        }
        if (data != null && data.getEntity() != null && data.getEntity().getMessages().size() > 0) {
            mEventPop.setData(data.getEntity().getMessages());
            if (bShowPop && !mEventPop.isShowing()) {
                mEventPop.showPopupWindow(mSectionRecyclerView);
            }
        }

        if (data != null && data.getEntity() != null && data.getEntity().getMatches() != null) {
            mGameArrayUpdate.clear();
            for (MatchExEntity entity : data.getEntity().getMatches()) {
                mGameArrayUpdate.put(entity.getGameId(), entity);
            }

            if (mGameArrayUpdate.size() > 0) {
                for (DateMatchVo vo : mListData) {
                    int size = vo.getIndexMatch().size();
                    for (int i = 0; i < size; i++) {
                        MatchEntity matchEntity = vo.getIndexMatch().get(i);
                        if (mGameArrayUpdate.get(matchEntity.getGameId()) != null) {
                            vo.getIndexMatch().set(i, mGameArrayUpdate.get(matchEntity.getGameId()));
                        }
                    }
                }
                // Only runs when the reply has at least one match; an empty match list still goes
                // on to empty gameIds below.
                adapter.updateDateMatchList(mListData);
                adapter.notifyDataSetChanged();
                logger.debug("MatchingListFragment   === updateMatchingData");
            }

            updateGameIds2(data.getEntity().getMatches());
        }
    }

    @Override
    public void addMoreListData(final ResponseListEntity<DateMatchVo> dateEntities) {
        // mLoadingMore is cleared first so that a later showError does not lower the page for a
        // load that succeeded.
        mLoadingMore = false;
        if (adapter != null) {
            adapter.setLoadMoreVisible(false);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (dateEntities != null && dateEntities.getList() != null && dateEntities.getList().size() > 0) {
            if (adapter != null) {
                mListData.addAll(dateEntities.getList());
                adapter.updateDateMatchList(mListData);
                adapter.notifyDataSetChanged();
                updateGameIds1(mListData);
                if (dateEntities.getList().size() < mPageSize) {
                    showNoMore();
                } else {
                    mCanLoadMore = true;
                }
            }
        } else {
            showNoMore();
        }
    }

    /**
     * Single-span grid whose SectionSpanSizeLookup comes from the adapter, so header rows and
     * match rows share one column.
     */
    protected void setupRecycler() {
        if (adapter == null) {
            adapter = new MatchDateAdapter(mContext);
        }

        mSectionRecyclerView.setAdapter(adapter);
        if (mRecycleViewLayoutManager == null) {
            mRecycleViewLayoutManager = new GridLayoutManager(mContext, 1);
        }

        mRecycleViewLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecycleViewLayoutManager.setSmoothScrollbarEnabled(true);
        SectionSpanSizeLookup lookup = new SectionSpanSizeLookup(adapter, mRecycleViewLayoutManager);
        mRecycleViewLayoutManager.setSpanSizeLookup(lookup);
        mSectionRecyclerView.setLayoutManager(mRecycleViewLayoutManager);
        mSectionRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position after each scroll; when scrolling stops, that
                // position is compared with the adapter's last item.
                lastVisibleItem = mRecycleViewLayoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastVisibleItem + 1 == adapter.getItemCount() && mListData != null) {
                        if (mCanLoadMore) {
                            logger.debug("loading more message");
                        }
                    }
                }
            }
        });

        // Tapping a match stores it in CurrentMatchData and opens the match web view.
        adapter.setItemListener(new ItemClickListener<MatchExEntity>() {
            @Override
            public void onItemClick(View v, int type, int position, MatchExEntity data) {
                CurrentMatchData.getInstance().setMatchExEntity(data);
                readyGo(MatchWebViewActivity.class);
            }
        });


        // Tapping a date-group header opens one of two team/player screens, chosen by whether the
        // league's data source equals LeaguesConstant.F24; both get the competition id as
        // "Leagues_Id".
        adapter.setOnItemClickListener(new MatchDateAdapter.OnItemClickListener<DateMatchVo>() {
            @Override
            public void onItemClick(View v, int type, int position, DateMatchVo data) {
                Bundle bundle = new Bundle();
                if (LeaguesInfo.getInstance().getLeaguesInfoById(data.getCompetition_id()).getData_source() == LeaguesConstant.F24.toInt()) {
                    bundle.putInt("Leagues_Id", data.getCompetition_id());
                    readyGo(TeamPlayerAcitivty.class, bundle);
                } else {
                    bundle.putInt("Leagues_Id", data.getCompetition_id());
                    readyGo(CoreDataTeamPlayerAcitivty.class, bundle);
                }
            }
        });
    }

    @Override
    public void showLoading(String msg) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }

    }

    /**
     * Single failure path for both presenters: it stops the spinner, gives back a failed load-more
     * page, then shows a toast if rows exist or the full error view with a retry that refreshes.
     */
    @Override
    public void showError(String msg) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // A failed load-more gives its page back, so the next one asks for it again.
        if (mLoadingMore) {
            mLoadingMore = false;
            mCurrentPage--;
        }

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

    @Override

    public void navigateToNewsDetail(int position, DateMatchVo data) {

    }

    /**
     * The swipe layout is the view the base class covers with its loading and error states.
     */
    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    /**
     * Stops further paging and lets the adapter show its end-of-list footer.
     */
    private void showNoMore() {
        mCanLoadMore = false;
        if (adapter != null) {
            adapter.showLoadMoreEnd();
        }
    }

    /**
     * Works out the adapter position on the basis that each date group takes one header row
     * followed by one row per match. Example: groups A (2 matches) and B (3 matches), with the
     * game being B's second, give 5: rows 0-2 are A's header and matches, row 3 is B's header and
     * B's second match is row 5. If the game isn't found, the count runs to the total of headers
     * plus rows.
     */
    private void updateMessage(MatchMessage message) {
        int postion = 0;
        boolean bFinded = false;
        for (DateMatchVo vo : mListData) {
            postion++;
            for (MatchExEntity matchEntity : vo.getIndexMatch()) {
                if (matchEntity.getGameId().equals(message.getGame_id())) {
                    bFinded = true;
                    break;
                }
                postion++;
            }

            if (bFinded) {
                break;
            }
        }

        // The bound check uses getItemCount() minus one. findViewHolderForAdapterPosition returns
        // null for rows not laid out, so off-screen rows are skipped and get their update from the
        // next poll instead.
        if (postion < adapter.getItemCount() - 1) {
            RecyclerView.ViewHolder holder = mSectionRecyclerView.findViewHolderForAdapterPosition(postion);
            if (holder != null) {
                adapter.dispatchMessage(holder, message);
            }
        }
    }


}
