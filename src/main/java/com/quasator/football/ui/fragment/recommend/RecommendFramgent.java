/*
 * Shows a list of recommendation items in one of two modes, chosen by the argument string. Today
 * mode always reloads the whole list. Finish mode loads a first page and then appends older pages
 * when the user scrolls to the bottom. Pull-to-refresh, the first visibility, the empty view and
 * the counter label all go through doRefresh, and each successful response goes to
 * OnSuccessDataProcess, which clears or appends to itemRecommendList, notifies the adapter and
 * toggles the empty view. The shared gameIds string is built from CurrentMatchData and passed to
 * the screens opened by item taps, while event-bus events trigger reloads or update the new-items
 * counter.
 */
package com.quasator.football.ui.fragment.recommend;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.recommend.RecommendAdapter;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.interactor.RecommendApi;
import com.quasator.football.interactor.impl.RecommendRequest;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.responsebean.matchrecommend.ResponseCount;
import com.quasator.football.responsebean.matchrecommend.ResponseRecommend;
import com.quasator.football.ui.activity.match.MatchCommentActivity;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.fragment.navi.RecommendContainerFragment;
import com.github.obsessive.library.base.BaseLazyFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.entity.recommend.ItemRecommend;
import com.galrifen.corelibrary.params.matchrecommend.QueryRecommendFinishParams;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class RecommendFramgent extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, FailureCallback {

    /**
     * Argument key that newInstance fills with the mode; initViewsAndEvents reads it straight from
     * getArguments, so the fragment must be created with this argument set.
     */
    public final static String EXTRA_KEY = "key";
    /**
     * hasMoreItem compares the total loaded count with this value, not the size of the last page,
     * so with 25 items loaded another page is still requested at the bottom.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * These mode values double as request types in refreshFinish, where TYPE_TODAY asks for a
     * first page and TYPE_FINISH asks for the page after the cursor.
     */
    public static final String TYPE_FINISH = "2";
    public static final String TYPE_TODAY = "1";
    RecommendApi interactor;
    @BindView(R.id.pull2Refresh)
    XSwipeRefreshLayout pull2Refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    RecommendAdapter recommendItemAdapter;
    List<ItemRecommend> itemRecommendList;
    /**
     * Underscore-joined game ids rebuilt by updateGameIds; both item-click listeners read it when
     * opening the next screen.
     */
    StringBuilder gameIds;
    /**
     * Written on every scroll by onScrolled and read when scrolling stops, to tell whether the
     * last row is visible.
     */
    private int lastVisibleItem;
    LinearLayoutManager linearLayoutManager;
    private String type;
    @BindView(R.id.textNumber)
    TextView textNumber;
    /**
     * Set on first visibility and cleared once an empty today result has asked the container to
     * change page, so that change happens at most once.
     */
    boolean isFirstIn;
    RecommendContainerFragment.RecommendPageChangeEvent recommendPageChangeEvent;

    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Loads the next page only after scrolling settles with the last row visible and at
            // least PAGE_SIZE items loaded; for example, with 20 items and last visible position
            // 19, 19 + 1 == 20 triggers loadMore.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItem + 1 == itemRecommendList.size()
                    && hasMoreItem()) {

                // pull2Refresh is null once the views are unbound; the spinner is turned on here
                // because loadMore does not do it itself.
                if (pull2Refresh != null) {
                    pull2Refresh.setRefreshing(true);
                    loadMore();
                }

            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        }
    };
    private View emptyView;

    public static RecommendFramgent newInstance(String type) {
        Bundle b = new Bundle();
        b.putString(EXTRA_KEY, type);
        RecommendFramgent recommendFramgent = new RecommendFramgent();
        recommendFramgent.setArguments(b);
        return recommendFramgent;
    }

    /**
     * Waits 200 ms on a Handler of the calling thread, then shows the spinner and picks the query
     * by mode. Finish mode asks for a first page with request type TYPE_TODAY, which makes
     * OnSuccessDataProcess clear the list before adding. Without a network, the error view is
     * shown instead, and its click restores the content and retries through onRefresh.
     */
    private void doRefresh() {
        if (NetUtils.isNetworkAvailable(mContext)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setRefreshing(true);
                    if (TYPE_TODAY.equals(type)) {
                        refreshToday();
                    } else if (TYPE_FINISH.equals(type)) {
                        refreshFinish(TYPE_TODAY);
                    }
                }
            }, 200);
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
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {

        // The mode must be read before the mode checks below and before any refresh runs.
        type = getArguments().getString(EXTRA_KEY);
        pull2Refresh.setOnRefreshListener(this);

        gameIds = new StringBuilder();

        interactor = new RecommendRequest();
        itemRecommendList = new ArrayList<>();
        recommendItemAdapter = new RecommendAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(recommendItemAdapter);
        // Builds gameIds once from the match list that CurrentMatchData holds when the views are
        // created.
        updateGameIds(CurrentMatchData.getInstance().getMatchExEntityList());
        // Only finish mode pages, so only finish mode gets the scroll listener.
        if (TYPE_FINISH.equals(type)) {
            recyclerView.setOnScrollListener(onScrollListener);
        }
        recommendItemAdapter.notifyDataSetChanged();

        // The first listener stores a MatchExEntity holding only the tapped game id in
        // CurrentMatchData, then opens the web view with the joined ids under key gameId. The
        // second passes the ids under the lower-case keys gameid and gameids.
        recommendItemAdapter.setListeners(new ItemClickListener<ItemRecommend>() {
            @Override
            public void OnItemClick(ItemRecommend m) {
                logger.log("==eventId==" + "RTRecommend_List_MatchDetail_Click");
                MobclickAgent.onEvent(mContext, "RTRecommend_List_MatchDetail_Click");

                MatchExEntity matchExEntity = new MatchExEntity();
                matchExEntity.setGameId(m.getGame_id());
                CurrentMatchData.getInstance().setMatchExEntity(matchExEntity);
                Bundle bundle = new Bundle();
                bundle.putString("gameId", gameIds.toString());
                readyGo(MatchWebViewActivity.class, bundle);
            }
        }, new ItemClickListener<ItemRecommend>() {
            @Override
            public void OnItemClick(ItemRecommend m) {
                Bundle bundle = new Bundle();
                bundle.putString("gameid", "" + m.getGame_id());
                bundle.putString("gameids", "" + gameIds);
                bundle.putInt("from", MatchCommentActivity.FROM_RECOMMEND);
                readyGo(MatchCommentActivity.class, bundle);
            }
        });

    }

    @Override
    public void onRefresh() {
        doRefresh();
    }

    /**
     * Asks for the page after the last loaded item; getTimeStamp supplies that item's version as
     * the cursor.
     */
    private void loadMore() {
        refreshFinish(TYPE_FINISH);
    }

    /**
     * The type parameter hides the mode field and is the request type here. params is final
     * because the success callback passes it on, so that OnSuccessDataProcess can tell whether to
     * clear or append.
     */
    private void refreshFinish(String type) {
        final QueryRecommendFinishParams params = new QueryRecommendFinishParams();
        params.setType(type);
        String timeStamp = getTimeStamp(type);
        params.setTimestamp(timeStamp);

        interactor.queryRecommendFinish(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, params,
                new SuccessCallback<ResponseRecommend>() {
                    @Override
                    public void OnSuccess(int requestCode, ResponseRecommend responseRecommend) {
                        OnSuccessDataProcess(responseRecommend, params);
                    }
                }, this);

    }


    /**
     * For a next-page request, returns the version of the last loaded item; with three items, that
     * is the version at index 2. A first-page request or an empty list sends "0".
     */
    private String getTimeStamp(String type) {
        if (TYPE_FINISH.equals(type)) {
            int size = itemRecommendList.size();
            if (size > 0) {
                return itemRecommendList.get(size - 1).getVersion();
            }
        }
        return "0";
    }

    /**
     * Hides the new-items counter on every successful response. On the first view, an empty or
     * missing result asks the container to change to page 1. Null params make OnSuccessDataProcess
     * replace the list.
     */
    private void refreshToday() {
        interactor.queryRecommend(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA,
                new SuccessCallback<ResponseRecommend>() {
                    @Override
                    public void OnSuccess(int requestCode, ResponseRecommend responseRecommend) {
                        setViewVisible(textNumber, View.GONE);
                        if (responseRecommend == null || responseRecommend.getRecommend() == null
                                || responseRecommend.getRecommend().isEmpty()) {
                            if (recommendPageChangeEvent != null && isFirstIn) {
                                recommendPageChangeEvent.pageChange(1);
                                isFirstIn = false;
                            }
                        }

                        OnSuccessDataProcess(responseRecommend, null);
                    }
                },
                this
        );

    }

    /**
     * Null params or request type TYPE_TODAY mark a first page: the list is cleared and, in today
     * mode, the first item's version is saved on the application as the recommend timestamp. Any
     * other request type appends after the existing items. The spinner stops even when the
     * response is null, and in that case the list and the adapter are left as they were.
     */
    public void OnSuccessDataProcess(ResponseRecommend responseRecommend, QueryRecommendFinishParams params) {
        setRefreshing(false);
        if (responseRecommend == null) return;
        if (params == null || TYPE_TODAY.equals(params.getType())) {
            itemRecommendList.clear();
            List<ItemRecommend> recommendList = responseRecommend.getRecommend();
            if (recommendList != null && !recommendList.isEmpty() && TYPE_TODAY.equals(type)) {
                BaseApplication.getInstance().setRecommendTimestamp(recommendList.get(0).getVersion());
            }
        }
        if (params != null && TYPE_FINISH.equals(params.getType())) {

        }

        if (responseRecommend.getRecommend() != null) {
            itemRecommendList.addAll(responseRecommend.getRecommend());
        }
        recommendItemAdapter.notifyDataSetChanged();
        showEmpty();
    }

    /**
     * Keeps any items already loaded, so the empty view appears only if the list was already
     * empty.
     */
    @Override
    public void OnFailed(int requestCode, int errorCode, String msg) {
        setRefreshing(false);
        showEmpty();
    }

    /**
     * Delayed and network callbacks can arrive after unbind has set pull2Refresh to null.
     */
    private void setRefreshing(boolean refreshing) {
        if (pull2Refresh != null) {
            pull2Refresh.setRefreshing(refreshing);
        }
    }

    private void setViewVisible(View view, int visiable) {
        if (view == null) return;
        view.setVisibility(visiable);
    }

    @Override
    protected void onFirstUserVisible() {
        isFirstIn = true;
        doRefresh();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * EVENT_UPDATE_RECOMMEND reloads only while this page is visible to the user.
     * EVENT_NEW_RECOMMEND is handled only in today mode and expects a ResponseCount whose count
     * drives the counter label.
     */
    @Override
    protected void onEventComming(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            case Constants.EVENT_UPDATE_RECOMMEND:
                if (!getUserVisibleHint()) {
                    return;
                }
                doRefresh();
                break;
            case Constants.EVENT_NEW_RECOMMEND:
                if (!TYPE_TODAY.equals(type)) {
                    return;
                }
                ResponseCount responseCount = (ResponseCount) eventCenter.getData();
                if (responseCount != null) {
                    logger.log("onEventComming " + responseCount.getCount());
                    updateNumber(responseCount.getCount());
                }

                break;
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return pull2Refresh;
    }

    /**
     * Tapping the counter hides it and reloads.
     */
    @OnClick({R.id.textNumber})
    public void OnClick() {

        logger.log("==eventId==" + "RTRecommend_Refresh_Click");
        MobclickAgent.onEvent(mContext, "RTRecommend_Refresh_Click");

        setViewVisible(textNumber, View.GONE);
        doRefresh();
    }

    /**
     * A count that fails to parse, such as null or "3a", becomes 0, which hides the label. The
     * text is set in either case; for example, "5" shows the label with 5 put into the
     * new_recommend_number format.
     */
    private void updateNumber(String number) {
        int count = 0;
        try {
            count = Integer.parseInt(number);
        } catch (Exception e) {

        }
        if (count == 0) {
            setViewVisible(textNumber, View.GONE);
        } else {
            setViewVisible(textNumber, View.VISIBLE);
        }
        textNumber.setText(String.format(mContext.getResources().getString(R.string.new_recommend_number), "" + count));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_recommend;
    }


    protected boolean hasMoreItem() {
        return itemRecommendList.size() >= PAGE_SIZE;
    }

    private void showEmpty() {
        // The empty view is inflated once and reused. It is shown only when the list is empty and
        // the content is restored once the list has items.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_recommend_empty, null);
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore();
                    doRefresh();
                }
            });
        }

        if (itemRecommendList.isEmpty()) {
            toggleShowEmpty(true, emptyView, null);
        } else {
            restore();
        }
    }

    /**
     * Joins the ids of matches whose status is not 6 with underscores and drops the trailing
     * separator, so ids 11 and 12 give "11_12". A null list keeps the previous value, and a list
     * with no matching entries leaves the value empty.
     */
    protected void updateGameIds(List<MatchExEntity> list) {
        if (list == null) return;
        gameIds.setLength(0);

        for (MatchExEntity m : list) {
            if (m.getMatchStatus() != 6) {
                gameIds.append(m.getGameId());
                gameIds.append("_");
            }
        }

        if (gameIds.length() > 1) {
            gameIds.delete(gameIds.length() - 1, gameIds.length());
        }
    }

    /**
     * Set by the container; without it, refreshToday skips the page change on an empty first
     * result.
     */
    public void setRecommendPageChangeEvent(RecommendContainerFragment.RecommendPageChangeEvent recommendPageChangeEvent) {
        this.recommendPageChangeEvent = recommendPageChangeEvent;
    }
}
