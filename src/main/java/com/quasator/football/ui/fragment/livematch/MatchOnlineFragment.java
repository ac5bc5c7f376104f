/*
 * Shows a live match timeline as a pull-to-refresh list of trigger-event cards for the match held
 * in CurrentMatchData. initViewsAndEvents must run first: it reads the current match, builds the
 * adapter with a hidden header, and creates the presenter that every load uses. The first time the
 * fragment becomes visible it either schedules a refresh or, without a network, shows an error
 * view whose click retries. The presenter reports back through the list, error and loading
 * callbacks, which stop or start the spinner and push non-empty lists into the adapter.
 */
package com.quasator.football.ui.fragment.livematch;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.BaseRecyclerAdapter;
import com.quasator.football.adapter.MatchOnlineTriggerPagerAdapter;
import com.quasator.football.adapter.ViewCacheHolder;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.MatchTriggerEventEntity;
import com.quasator.football.bean.match.TriggerEvent;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.listener2.RecordPageCallback;
import com.quasator.football.presenter.MatchTriggerEventPresenter;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.widget.CircleIndicator;
import com.quasator.football.ui.widget.LoadMoreListView;
import com.quasator.football.utils.ScreenShotUtils;
import com.quasator.football.utils.ShareHelper;
import com.quasator.football.view.ListDataView2;
import com.github.obsessive.library.base.BaseLazyFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

/**
 * 直播-比赛直播界面
 */
@Deprecated
public class MatchOnlineFragment extends BaseFragment implements ListDataView2<MatchTriggerEventEntity>, LoadMoreListView.OnLoadMoreListener, PullRefreshLayout.OnRefreshListener {

    @BindView(R.id.fragment_match_online_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.listview_timeline)
    RecyclerView mListTimeLine;

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    private View mListHeader;

    /**
     * Created at the end of initViewsAndEvents; the load and refresh paths call it without a null
     * check, so they depend on that having run.
     */
    private RecordPageCallback<MatchTriggerEventEntity> mMatchTriggerPresenter = null;

    private BaseRecyclerAdapter<MatchTriggerEventEntity> mMatchEventListViewAdapter = null;

    /**
     * Read once from CurrentMatchData; its game id, turned into a string, is the key for every
     * page request.
     */
    private MatchExEntity mMatchEntity;

    /**
     * While false, convert wires the pager click listener and the indicator for each card; when
     * true both are skipped.
     */
    private boolean isBusy = false;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void navigateToNewsDetail(int nodeCode, MatchTriggerEventEntity item) {

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    /**
     * Takes a View visibility constant; only VISIBLE counts as showing, so INVISIBLE behaves like
     * GONE here.
     */
    private void setHeadViewVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            mListHeader.setVisibility(View.VISIBLE);
            mListHeader.setPadding(0, 0, 0, 0);
        } else {
            // any other value hides the header and pulls it out of view
            mListHeader.setVisibility(View.GONE);
            mListHeader.setPadding(0, -mListHeader.getHeight(), 0, 0);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_matchonline;
    }

    @Override
    protected void initViewsAndEvents() {
        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();

        mListTimeLine.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The second constructor argument is null, so the adapter starts empty; convert runs on
        // every bind, so listeners and the pager adapter are rebuilt each time a card is shown.
        mMatchEventListViewAdapter = new BaseRecyclerAdapter<MatchTriggerEventEntity>(mListTimeLine, null, R.layout.list_match_online_item) {
            @Override
            public void convert(final ViewCacheHolder holder, MatchTriggerEventEntity item, int index, boolean isScrolling) {
                holder.findViewCached(R.id.txtShare).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StringBuffer sb = new StringBuffer();
                        // saveViewShot captures the whole card and fills sb; the share dialog
                        // opens only when it reports success, with sb's text as its last argument.
                        boolean result = ScreenShotUtils.saveViewShot(holder.itemView, sb);
                        if (result) {
                            ShareHelper.getInstance(MatchOnlineFragment.this.mContext).showShareDialog("ExampleBall", "ExampleBall", "http://www.football.example",null, sb.toString());
                        }

                    }
                });

                // A fresh pager adapter per bind, given the value 3 and this entity's events,
                // replaces whatever pager adapter the recycled view had.
                MatchOnlineTriggerPagerAdapter pagerAdapter = new MatchOnlineTriggerPagerAdapter(3);
                pagerAdapter.setEventData(item);

                ((ViewPager) holder.findViewCached(R.id.viewpager_default)).setAdapter(pagerAdapter);
                if (!isBusy) {
                    pagerAdapter.setListener(new MatchOnlineTriggerPagerAdapter.TriggerEventClickListener() {
                        @Override
                        public void onItemClicked(int position, TriggerEvent data) {
                            ((ViewPager) holder.findViewCached(R.id.viewpager_default)).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((ViewPager) holder.findViewCached(R.id.viewpager_default)).setCurrentItem(2, true);
                                }
                            }, 200);
                        }
                    });
                    ((CircleIndicator) holder.findViewCached(R.id.indicator_default)).setViewPager(((ViewPager) holder.findViewCached(R.id.viewpager_default)));
                }

                // The indicator is hidden when the trigger event list is null or empty and shown
                // otherwise, resetting any state left by a recycled card.
                if (item.getTriggerEventList() == null || item.getTriggerEventList().size() == 0) {
                    holder.findViewCached(R.id.indicator_default).setVisibility(View.GONE);
                } else {
                    holder.findViewCached(R.id.indicator_default).setVisibility(View.VISIBLE);
                }
            }
        };
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Inflated with the RecyclerView as parent only for layout parameters, not attached; the
        // adapter owns it as its header view.
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_match_online_header, mListTimeLine, false);
        mMatchEventListViewAdapter.setHeaderView(mListHeader);
        // Header and list start hidden and are revealed only by refreshListData once a non-empty
        // list arrives.
        setHeadViewVisibility(View.GONE);
        mListTimeLine.setVisibility(View.GONE);
        mListTimeLine.setAdapter(mMatchEventListViewAdapter);

         mMatchTriggerPresenter = new MatchTriggerEventPresenter(mContext, this);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onFirstUserVisible() {
        // Without a network no request is made; the error view's click calls restore and then
        // requests the refresh page directly, without the 200 ms delay of onRefresh.
        if (NetUtils.isNetworkAvailable(mContext)) {
            onRefresh();
        } else {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MatchOnlineFragment.this.restore();
                    mMatchTriggerPresenter.onRecordPageLoaded(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, "" + mMatchEntity.getGameId(), 0, false);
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
    public void onLoadMore() {
        // Load-more sends the same game id and arguments as a refresh, differing only in the event
        // code.
        mMatchTriggerPresenter.onRecordPageLoaded(BaseLazyFragment.TAG_LOG, Constants.EVENT_LOAD_MORE_DATA, "" + mMatchEntity.getGameId(), 0, false);
    }

    @Override
    public void onRefresh() {
        if (mSwipeRefreshLayout != null) {
            // The request is posted 200 ms later on the refresh layout; when the layout is null
            // nothing is requested.
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mMatchTriggerPresenter.onRecordPageLoaded(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, "" + mMatchEntity.getGameId(), 0, false);
                }
            }, 200);
        }
    }

    @Override
    public void refreshListData(ResponseListEntity<MatchTriggerEventEntity> list) {
        if (mSwipeRefreshLayout != null) {
            // The spinner stops for every response, including empty ones; a null or empty list
            // leaves the shown items untouched.
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (null != list && list.getList() != null && !list.getList().isEmpty()) {

            if (mMatchEventListViewAdapter != null) {
                mMatchEventListViewAdapter.refresh(list.getList());
                mMatchEventListViewAdapter.notifyDataSetChanged();
                if (mListTimeLine != null) {
                    mListTimeLine.setVisibility(View.VISIBLE);
                    setHeadViewVisibility(View.VISIBLE);
                }
            }
        }
    }


    @Override
    public void addMoreListData(ResponseListEntity<MatchTriggerEventEntity> list) {
        if (mListTimeLine != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // New items go through the adapter's refresh as in refreshListData, and an empty page
        // changes nothing; list and header visibility are not touched here.
        if (null != list && list.getList() != null && !list.getList().isEmpty()) {

            if (mMatchEventListViewAdapter != null) {
                mMatchEventListViewAdapter.refresh(list.getList());
                mMatchEventListViewAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void showError(String error) {
        // Errors only stop the spinner; the message is ignored and the current list remains.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoading(String loadingMsg) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }
}
