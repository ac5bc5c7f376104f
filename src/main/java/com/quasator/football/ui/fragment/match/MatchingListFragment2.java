/*
 * Shows today's matches in a one-column sectioned RecyclerView, with an activity banner entry kept
 * at index 0 of mListData ahead of the match entries. A refresh, triggered by pull, visibility
 * change, logout or an error-view retry, posts a query built from the user's competition and
 * season ids. Its success callback rebuilds mListData, the underscore-joined gameIds string and
 * the adapter, then schedules a delayed message poll. Event-bus codes start and stop that poll,
 * deliver live match messages to on-screen rows and scroll to top, and refreshMatchList swaps in
 * updated entries by game id. A screen-bright wake lock is acquired while the fragment is visible
 * and released when it becomes invisible.
 */
package com.quasator.football.ui.fragment.match;

import android.content.Context;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.aty.BeanAty;
import com.quasator.football.bean.match.MatchMessage;
import com.quasator.football.bean.match.MatchMessageEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.data.UserCompetition;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.match.adapter.MatchListAdapter;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.responsebean.match.ResponseMatchListToday;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.fragment.BaseFragmentWithMatchEvent;
import com.quasator.football.utils.MatchMessageFactory;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.match.QueryMatchNowParams;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zhy.com.highlight.HighLight;

/**
 * 赛事列表
 */
public class MatchingListFragment2 extends BaseFragmentWithMatchEvent implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled in by MatchingListFragment2_ViewBinding and set back to null on unbind, which is why
     * several methods null-check it before use.
     */
    @BindView(R.id.fragment_matchs_list_swipe_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.matching_recycler_view)
    RecyclerView mSectionRecyclerView;

    /**
     * 唤醒
     */
    private PowerManager.WakeLock mWakeLock;


    /**
     * 列表显示的赛事数据
     */
    private List<MatchExEntity> mListData;

    /**
     * Created once in setupRecycler and reused after that; refreshListData only changes mListData
     * when the adapter exists.
     */
    private MatchListAdapter adapter;

    private GridLayoutManager mRecycleViewLayoutManager;


    /**
     * 可以加载更多
     */
    private boolean mCanLoadMore = true;

    /**
     * After a refresh, an mListData smaller than this, banner included, turns mCanLoadMore off.
     */
    private int mPageSize = 5;

    /**
     * 第一次进来应用，加载数据
     */
    private boolean isFirstLoadData = true;

    /**
     * Scratch map from game id to the fresh entry, rebuilt on each refreshMatchList call; if an id
     * appears twice in the input, the later entry wins.
     */
    private Map<String, MatchExEntity> mGameArrayUpdate = new HashMap<>();

    /**
     * gameId
     */
    private StringBuilder gameIds = new StringBuilder();

    /**
     * Created with the no-argument constructor, so it uses the Looper of the thread that
     * constructs the fragment; it only runs mGetMessageRunnable.
     */
    private final Handler mMessageHandler = new Handler();

    /**
     * Kept as one field so removeCallbacks can cancel exactly the pending poll before a new one is
     * posted.
     */
    private final Runnable mGetMessageRunnable = new Runnable() {
        @Override
        public void run() {
            getMatchMessage();
        }
    };

    /**
     * Static, so it counts constructions across every instance in the process; it only feeds the
     * constructor's debug log.
     */
    private static int count;

    public MatchingListFragment2() {
        super();
        logger.debug("MatchingListFragment2  init " + count++ + " times");
    }

    /**
     * The isBanner flag is what lets updateGameIds skip this entry and getDataList strip it from
     * index 0.
     */
    private MatchExEntity getBannerEntity(List<BeanAty> beanAtyList) {
        MatchExEntity matchExEntity = new MatchExEntity();
        matchExEntity.setBeanAtyList(beanAtyList);
        matchExEntity.setBanner(true);
        return matchExEntity;
    }

    /**
     * 保持不锁屏
     */
    private void keepScreenWake() {
        PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        // Only creates the lock; onFirstUserVisible and onUserVisible acquire it with reference
        // counting off, so a single release in onUserInvisible frees it however many acquires came
        // before.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, MatchingListFragment2.class.getName());
    }


    /**
     * 加载当前赛事
     */
    private synchronized void queryMatchNow() {
        // Type "1" picks which of the user's stored multi-competition and multi-season selections
        // go into the request.
        String matchType = "1";
        String competitionId = UserCompetition.getInstance().getMultiCompetitionId(matchType);
        String seasonId = UserCompetition.getInstance().getMultiSeasonId(matchType);
        final QueryMatchNowParams queryMatchNowParams = new QueryMatchNowParams();
        queryMatchNowParams.setUserId(UserEntity.getInstance().getId());
        queryMatchNowParams.setCompetitionIds(competitionId);
        queryMatchNowParams.setSeasonIds(seasonId);

        // The request carries EVENT_REFRESH_DATA, and the fragment itself is passed last; OnFailed
        // switches on that flag to choose showError.
        matchInteractor.queryMatchNow(com.github.obsessive.library.base.BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, queryMatchNowParams, new SuccessCallback<ResponseMatchListToday>() {
            @Override
            public void OnSuccess(int flag, ResponseMatchListToday entity) {

                // refreshListData also stops the refresh spinner, so success never leaves it
                // running.
                refreshListData(entity);
            }
        }, this);
    }


    /**
     * 赛事列表说明
     */
    private void showHight() {

        // The flag is written before the overlay is posted, so the guide is tried at most once per
        // stored flag, even if showing it throws.
        if (!Paper.book("UEGUID").read("MATCHLISTDES", false)) {
            if (mSwipeRefreshLayout != null) {
                Paper.book("UEGUID").write("MATCHLISTDES", true);
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            new HighLight(mContext).addHighLight(mSwipeRefreshLayout, R.layout.info_matchlist_des_layout, new HighLight.OnPosCallback() {
                                @Override
                                public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo options) {
                                    // The layout's bottom margin is measured from the view's top:
                                    // with bottomMargin 300 and rectF.top 100 it becomes 200.
                                    options.leftMargin = 0;
                                    options.bottomMargin = bottomMargin - rectF.top;
                                    // Zeroing the rectangle leaves no cut-out highlight area over
                                    // the list.
                                    rectF.left = 0;
                                    rectF.right = 0;
                                    rectF.top = 0;
                                    rectF.bottom = 0;
                                }
                            }).show();
                        } catch (Exception e) {
                            // A failure to build or show the overlay is only printed, and the
                            // stored flag stays true.
                            e.printStackTrace();
                        }
                    }
                }, 200);
            }
        }
    }



    /**
     * 赛事列表
     */
    private void showSelect() {
        // The status is stored before EVENT_MATCHING_SELECT is posted.
        UserCompetition.getInstance().setStatus("1");
        EventCenter<String> eventCenter = new EventCenter<>(Constants.EVENT_MATCHING_SELECT);
        EventBus.getDefault().post(eventCenter);
    }

    /**
     * Each call replaces any pending delayed getMatchMessage with one 30 * 1000 ms later, and
     * nothing is posted when only the banner is present. removeCallBack cancels it.
     */
    private void tryGetMessage() {
        if (getDataList().size() > 0) {
            // gameIds is rebuilt from the banner-free copy just before the poll is scheduled.
            updateGameIds(getDataList());
            mMessageHandler.removeCallbacks(mGetMessageRunnable);
            mMessageHandler.postDelayed(mGetMessageRunnable, 30 * 1000);
        }
    }

    @Override
    protected void removeCallBack() {
        super.removeCallBack();
        // The base cleanup runs first, then the local poll is cancelled; EVENT_MESSEAGE_POP_STOP
        // and both branches of refreshListData route here.
        mMessageHandler.removeCallbacks(mGetMessageRunnable);
    }


    /**
     * 显示赛事消息
     *
     * @param matchMessage
     */
    private void updateMessage(MatchMessage matchMessage) {
        // pos counts over mListData including the banner, which has no game id. The section's blank
        // header is row 0, so entry pos is at adapter position pos + 1. If no game id matches, pos
        // ends at mListData.size(), and pos + 1 is the load-more row, which is skipped.
        int pos = 0;
        for (MatchExEntity matchEntity : mListData) {
            // Entries with a null game id never match.
            if (matchEntity.getGameId() != null && matchEntity.getGameId().equals(matchMessage.getGame_id())) {
                break;
            }
            pos++;
        }
        // If the adapter reports 6 rows for a banner and three matches, a match at pos 2 goes to
        // row 3 and passes 3 < 5, while no match gives pos 4, row 5, which fails.
        if (pos + 1 < adapter.getItemCount() - 1) {
            // A row that is not on screen has no holder, and then the message is not dispatched.
            RecyclerView.ViewHolder holder = mSectionRecyclerView.findViewHolderForAdapterPosition(pos + 1);
            if (holder != null) {
                adapter.dispatchMessage(holder, matchMessage);
            }
        }
    }


    /**
     * A failed list refresh goes to showError, which shows a toast or the empty view depending on
     * whether data is present; a failed message fetch only shows a toast; any other flag is
     * ignored.
     */
    @Override
    public void OnFailed(int flag, int errcode, String message) {

        switch (flag) {
            case Constants.EVENT_REFRESH_DATA:
                showError(message);
                break;

            case Constants.EVENT_GET_MATCH_MESSAGE:
                showToast(message);
                break;

            default:
                break;
        }


    }


    /**
     * 获取 mListData
     *
     * @return
     */
    @NonNull
    @Override
    protected List<MatchExEntity> getDataList() {
        // Works on a copy, so removing the banner never touches mListData or the adapter's list.
        List<MatchExEntity> currentList = new ArrayList<>();
        currentList.addAll(mListData);

        if (currentList.size() > 0) {
            // Only index 0 is checked, because refreshListData always inserts the banner there.
            if (currentList.get(0).isBanner()) {
                currentList.remove(0);
            }
        }

        return currentList;
    }

    @Override
    protected String getGameIds() {
        // Returns the string updateGameIds built last, for example "11_13", or an empty string
        // before the first build.
        return gameIds.toString();
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected View getPopBaseView() {
        return mSectionRecyclerView;
    }


    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // Each view creation resets first-load state and allocates a new list, so mListData is
        // non-null from here on; showError and getDataList read it without a null check.
        isFirstLoadData = true;
        mListData = new ArrayList<>();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setUpEventPop();
        setupRecycler();
        keepScreenWake();
    }



    @Override
    protected void onEventComming(EventCenter eventCenter) {
        int code = eventCenter.getEventCode();
        switch (code) {
            case Constants.EVENT_USER_LOGOUT:
                // Logout triggers a full reload through the same network check and delayed query.
                onRefresh();

                break;

            // scroll to top
            case Constants.EVENT_BACK_TO_TOP:
                if (isVisible()) {
                    mSectionRecyclerView.scrollToPosition(0);
                }
                break;

            case Constants.EVENT_MESSEAGE_POP_START1:
                // mListData includes the banner, so this passes even with no matches;
                // tryGetMessage then finds an empty list and posts nothing.
                if (mListData.size() > 0) {
                    tryGetMessage();
                }
                break;


            case Constants.EVENT_MATCH_MESSAGE:
                // Unchecked cast: the event data must be a List<MatchMessage>, or this throws
                // ClassCastException; messages are applied in list order.
                List<MatchMessage> messageList = (List<MatchMessage>) eventCenter.getData();
                for (MatchMessage message : messageList) {
                    updateMessage(message);
                }

                break;

            case Constants.EVENT_MESSEAGE_POP_STOP:
                removeCallBack();
                break;

            default:



                break;

        }


    }

    @Override
    protected void onFirstUserInvisible() {
        super.onFirstUserInvisible();
        logger.info("MatchingListFragment2 =========== onFirstUserInvisible");

    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // First visibility loads data before taking the lock; reference counting is turned off
        // before acquire.
        onRefresh();

        if (mWakeLock != null) {
            mWakeLock.setReferenceCounted(false);
            mWakeLock.acquire();
        }

        logger.info("MatchingListFragment2 =========== onFirstUserVisible");
        showSelect();

    }

    @Override
    public void onRefresh() {
        if (NetUtils.isNetworkAvailable(mContext)) {
            if (mSwipeRefreshLayout != null) {
                // The spinner and query start 200 ms later on the swipe layout's queue; with a
                // null layout nothing happens and no error is shown.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(true);
                        queryMatchNow();
                    }
                }, 200);
            }
        } else {
            // Offline, a network-error view is shown; its click restores content and calls
            // onRefresh again, which shows the same view if still offline.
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
    protected void onUserInvisible() {
        super.onUserInvisible();
        logger.info("MatchingListFragment2  ===========onUserInvisible");
        // Releases only a lock that is currently held.
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }

    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();

        if (mWakeLock != null) {
            mWakeLock.setReferenceCounted(false);
            mWakeLock.acquire();
        }
        logger.info("MatchingListFragment2 =========== onUserVisible");
        // Each return to visibility reloads the list and posts the selection event again.
        onRefresh();
        showSelect();
    }

    /**
     * 刷新赛事列表
     *
     * @param data
     */
    public void refreshListData(ResponseMatchListToday data) {

        // data must be non-null, since getMatch is called on it directly; a null match list is
        // treated like an empty one.
        List<MatchExEntity> matchExEntityList = data.getMatch();

        System.out.println("refreshListData   today matches size = " + (matchExEntityList == null ? 0 : matchExEntityList.size()));

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // The empty branch clears the table and cancels polling (only when the adapter exists),
        // turns off load-more and shows the empty state, because mListData is now empty.
        if (matchExEntityList == null || matchExEntityList.size() <= 0) {
            if (adapter != null) {
                mListData.clear();
                adapter.updateMatchList(mListData);
                adapter.notifyDataSetChanged();
                removeCallBack();
            }
            mCanLoadMore = false;

            showError("");

            // Only on the first load, EVENT_GOTO_PREMATCH is posted 1 s later; isFirstLoadData is
            // cleared below, so later empty refreshes do not post it.
            if (isFirstLoadData) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new EventCenter<>(Constants.EVENT_GOTO_PREMATCH));

                    }
                }, 1000);
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Redraw of the list, requested 50 ms later.
                    mSectionRecyclerView.postInvalidate();
                }
            }, 50);

            isFirstLoadData = false;
            return;

        } else {
            if (adapter != null) {
                mListData.clear();

                // A banner entry is added every time, whatever the activity list holds.
                mListData.add(0, getBannerEntity(data.getActivity()));

                mListData.addAll(matchExEntityList);
                adapter.updateMatchList(mListData);
                adapter.notifyDataSetChanged();

                // CurrentMatchData receives the response list, which holds no banner entry.
                CurrentMatchData.getInstance().setMatchExEntityList(matchExEntityList);

                // A banner plus 3 matches is 4 < 5, so load-more is turned off; a banner plus 4
                // matches is 5 and keeps it on.
                if (mListData.size() < mPageSize) {
                    mCanLoadMore = false;
                }

                // Order: cancel the old poll, rebuild ids (updateGameIds skips the banner via
                // isBanner), then schedule a fresh poll and try the one-time guide.
                removeCallBack();
                updateGameIds(mListData);
                tryGetMessage();
                showHight();

            }
        }

        isFirstLoadData = false;

    }


    /**
     * Replaces in place each entry whose game id appears in entityList; ids not already in
     * mListData are not added, and row order is kept.
     */
    @Override
    protected void refreshMatchList(List<MatchExEntity> entityList) {
        if (entityList != null) {
            mGameArrayUpdate.clear();
            for (MatchExEntity matchEntity : entityList) {
                mGameArrayUpdate.put(matchEntity.getGameId(), matchEntity);
            }

            if (mGameArrayUpdate.size() > 0) {
                int size = mListData.size();
                for (int i = 0; i < size; i++) {
                    MatchExEntity matchEntity = mListData.get(i);
                    if (mGameArrayUpdate.get(matchEntity.getGameId()) != null) {
                        mListData.set(i, mGameArrayUpdate.get(matchEntity.getGameId()));
                    }
                }
                adapter.updateMatchList(mListData);
                adapter.notifyDataSetChanged();
                logger.debug("MatchingListFragment2   === updateMatchingData");
            }
            // gameIds is rebuilt from entityList alone, not from the merged mListData.
            updateGameIds(entityList);
        }

    }


    protected void setupRecycler() {

        // The adapter and layout manager survive view recreation and are reattached to the new
        // RecyclerView.
        if (adapter == null) {
            adapter = new MatchListAdapter(mContext);
        }
        mSectionRecyclerView.setAdapter(adapter);

        if (mRecycleViewLayoutManager == null) {
            mRecycleViewLayoutManager = new GridLayoutManager(mContext, 1);
        }
        mRecycleViewLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycleViewLayoutManager.setSmoothScrollbarEnabled(true);
        // Span sizes per row come from SectionSpanSizeLookup over the adapter.
        SectionSpanSizeLookup sectionSpanSizeLookup = new SectionSpanSizeLookup(adapter, mRecycleViewLayoutManager);
        mRecycleViewLayoutManager.setSpanSizeLookup(sectionSpanSizeLookup);
        mSectionRecyclerView.setLayoutManager(mRecycleViewLayoutManager);


        mSectionRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reaching the last adapter row while idle, for example last visible 5 with 6
                // rows, only logs when mCanLoadMore is on.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()
                        && mListData != null) {
                    if (mCanLoadMore) {
                        logger.debug("loading more message");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll, so the idle check sees the final position.
                lastVisibleItem = mRecycleViewLayoutManager.findLastVisibleItemPosition();
            }
        });


        /**
         * item 点击事件
         */
        adapter.setItemListener(new ItemClickListener<MatchExEntity>() {
            @Override
            public void onItemClick(View v, int position, int itemViewType, MatchExEntity matchSectionEntity) {
                // Stores the clicked entry and the full mListData, banner included, then passes
                // the whole joined id string under "gameId", not only the clicked game's id.
                CurrentMatchData.getInstance().setMatchExEntity(matchSectionEntity);
                CurrentMatchData.getInstance().setMatchExEntityList(mListData);
                Bundle bundle = new Bundle();
                bundle.putString("gameId", gameIds.toString());
                readyGo(MatchWebViewActivity.class, bundle);
            }
        });

    }

    @Override
    public void showError(String errorMsg) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Existing data gets only a toast; an empty list gets the "暂无赛事" view, whose click
        // restores content and retries. The empty branch of refreshListData clears the list first,
        // so it always reaches the empty view.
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
    public void showLoading(String msg) {
        // Only the spinner marks loading; no separate loading view is shown.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }

    }

    public void test(View view) {

        List<MatchMessage> messageList = new ArrayList<>();
        // Six messages from MatchMessageFactory are wrapped in one MatchMessageEntity and handed
        // to refreshMatchMessage.
        messageList.add(MatchMessageFactory.createMatchMessage(99));
        messageList.add(MatchMessageFactory.createMatchMessage(3));
        messageList.add(MatchMessageFactory.createMatchMessage(41));
        messageList.add(MatchMessageFactory.createMatchMessage(54));
        messageList.add(MatchMessageFactory.createMatchMessage(25));
        messageList.add(MatchMessageFactory.createMatchMessage(36));
        MatchMessageEntity matchMessageEntity = new MatchMessageEntity();
        matchMessageEntity.setMessages(messageList);
        refreshMatchMessage(matchMessageEntity);

    }


    /**
     * Joins the ids of non-banner entries whose match status is not 6 with "_": ids 11, 12 and 13,
     * with 12 at status 6, give "11_13".
     */
    protected void updateGameIds(List<MatchExEntity> entityList) {
        if (entityList == null) {
            return;
        }
        // Cleared in place, so the StringBuilder gameIds refers to is never replaced.
        gameIds.setLength(0);
        for (MatchExEntity matchEntity : entityList) {
            if (matchEntity.getMatchStatus() != 6 && !matchEntity.isBanner()) {
                gameIds.append(matchEntity.getGameId());
                gameIds.append("_");
            }
        }

        // getGameIds returns this same builder's text, so the delete removes exactly the trailing
        // "_"; with no ids, the string stays empty.
        if (gameIds.length() > 1) {
            gameIds.delete(getGameIds().length() - 1, gameIds.length());
        }
        // The adapter receives the same joined string.
        adapter.setStatusText(gameIds.toString());
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_matching_list;
    }


    @Override
    protected boolean isBindEventBusHere() {
        // Returning true opts the fragment into the base class's event-bus binding, which
        // onEventComming relies on.
        return true;
    }


}
