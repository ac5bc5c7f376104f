/*
 * Shows the current user's followed players as a vertical list with pull-to-refresh and paging.
 * initViewsAndEvents creates an adapter over one shared list and then starts the first refresh
 * after a short delay. loadData passes the event constant, page and user id to the presenter. The
 * presenter answers through the ListDataView callbacks: refreshListData fills the shared list and
 * updates page and hasMoreItem, and the error callbacks show a message view. The base class reads
 * the paging state back through hasMoreItem() and getItemCount().
 */
package com.quasator.football.ui.activity.player;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.d.player.AttentionPlayerAdapter;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.player.AttentionPlayerInfo;
import com.quasator.football.listener2.ChangeCallback;
import com.quasator.football.presenter.impl.AttentionPlayerPresenter;
import com.quasator.football.ui.activity.base.BaseAttentionListActivity;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注的球员列表
 */
public class PlayerAttetionListActivity extends BaseAttentionListActivity implements
        ListDataView<List<AttentionPlayerInfo>> {

    @BindView(R.id.recycleViewPlayer)
    RecyclerView recycleViewPlayer;
    @BindView(R.id.pull2Refresh)
    PullRefreshLayout pull2Refresh;
    @BindView(R.id.fb_load_error)
    TextView fbLoadError;
    @BindView(R.id.fb_load_empty)
    TextView fbLoadEmpty;
    /**
     * The adapter wraps this same list, and refreshListData changes it in place, so it must not be
     * replaced once the adapter exists.
     */
    List<AttentionPlayerInfo> attentionPlayerInfoList;
    AttentionPlayerAdapter playerAttentionListAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Typed only as ChangeCallback; loadData drives it through onChanged with the log tag, event
     * constant, page and user id.
     */
    ChangeCallback playerAttentionListPresenter;
    /**
     * Starts false, becomes true after any non-null result and goes back to false when a result is
     * null or empty, so an empty page ends paging.
     */
    boolean hasMoreItem = false;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected View getLoadingTargetView() {
        return recycleViewPlayer;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_player_attentionlist;
    }

    /**
     * Shows the empty-state text and lets a tap on it rerun onRefresh; the null check skips the
     * listener when the view is not bound.
     */
    private void emptyData() {
        setViewVisible(fbLoadEmpty, View.VISIBLE);
        showMsg(fbLoadEmpty, "没有关注的球员");
        if (fbLoadEmpty != null) {
            fbLoadEmpty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRefresh();
                }
            });
        }
    }

    @Override
    protected PullRefreshLayout getPullRefreshLayout() {
        return pull2Refresh;
    }


    @Override
    protected boolean hasMoreItem() {
        return hasMoreItem;
    }

    @Override
    protected int getItemCount() {
        // The adapter is only created in initViewsAndEvents, so calling this before that throws a
        // NullPointerException.
        return playerAttentionListAdapter.getItemCount();
    }

    @Override
    protected LinearLayoutManager getLayoutManager() {
        // Created lazily so that this method and initViewsAndEvents return one shared instance.
        if (linearLayoutManager == null)
            linearLayoutManager = new LinearLayoutManager(this);
        return linearLayoutManager;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        // Set up the presenter
        playerAttentionListPresenter = new AttentionPlayerPresenter(this, this);
        // Created before the adapter, because the adapter is built over this list.
        attentionPlayerInfoList = new ArrayList<AttentionPlayerInfo>();
        mToolbar = (Toolbar)findViewById(R.id.toolbar);
        setToolBar();

        recycleViewPlayer.setOnScrollListener(getOnScrollListener());
        playerAttentionListAdapter = new AttentionPlayerAdapter(this, attentionPlayerInfoList);

        linearLayoutManager = getLayoutManager();
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recycleViewPlayer.setLayoutManager(linearLayoutManager);
        recycleViewPlayer.setAdapter(playerAttentionListAdapter);

        playerAttentionListAdapter.notifyDataSetChanged();

        pull2Refresh.setOnRefreshListener(this);

        // The first load is posted to run 100 ms later on this thread's looper instead of running
        // directly inside initialisation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        }, 100);

    }

    @Override
    public void loadData() {
        // Both status views are hidden before every request, so an old error or empty message does
        // not stay over new results.
        setViewVisible(fbLoadEmpty, View.GONE);
        setViewVisible(fbLoadError, View.GONE);
        playerAttentionListPresenter.onChanged(TAG_LOG, Constants.EVENT_ATTENTION_DATA,  /*page*/page, /*id*/ UserEntity.getInstance().getId());
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void hideLoading() {
        // Null check because this callback can arrive when the views are no longer bound.
        if (pull2Refresh != null)
            pull2Refresh.setRefreshing(false);
    }

    @Override
    public void showException(String msg) {
        showMsg(fbLoadError, msg);
        setViewVisible(fbLoadError, View.VISIBLE);
    }

    @Override
    public void showNetError() {
        showMsg(fbLoadError, "请检测网络");
        setViewVisible(fbLoadError, View.VISIBLE);
    }

    @Override
    public void showError(String msg) {
        showMsg(fbLoadError, msg);
        setViewVisible(fbLoadError, View.VISIBLE);
    }

    @Override
    public void refreshListData(List<AttentionPlayerInfo> resultList) {
        if (pull2Refresh != null)
            pull2Refresh.setRefreshing(false);
        // On a refresh the old rows are cleared first, so the first page replaces the list instead
        // of extending it.
        if (isRefresh()) {
            attentionPlayerInfoList.clear();
            playerAttentionListAdapter.notifyDataSetChanged();
        }
        // For example, a refresh returning 10 items clears the list, adds 10 rows, increments page
        // and sets hasMoreItem true. A later call returning an empty list still increments page
        // here, and the block below then resets hasMoreItem to false.
        if (resultList != null) {
            page++;
            hasMoreItem = true;
            attentionPlayerInfoList.addAll(resultList);
            playerAttentionListAdapter.notifyDataSetChanged();
        }
        // The empty message appears only on a refresh; an empty load-more just stops paging and
        // keeps the rows already shown.
        if (resultList == null || resultList.isEmpty()) {
            hasMoreItem = false;
            if (isRefresh()) {
                emptyData();
            }
        }
    }


    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }
}
