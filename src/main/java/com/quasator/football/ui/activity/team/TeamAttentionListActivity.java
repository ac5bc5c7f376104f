/*
 * Lists the teams the current user follows, page by page, with pull-to-refresh and inline empty
 * and error messages. The presenter is built with this activity as its view. loadData asks it for
 * the current page for UserEntity's id, and results come back through refreshListData or the show
 * methods. refreshListData appends each non-null batch, advances page and sets hasMoreItem, which
 * is exposed to the base class through hasMoreItem() alongside getItemCount(). The first refresh
 * is posted 100 ms after setup.
 */
package com.quasator.football.ui.activity.team;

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
import com.quasator.football.adapter.team.MyFavTeamAdapter;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.team.AttentionTeamEntity;
import com.quasator.football.listener2.TextUpdateCallback;
import com.quasator.football.presenter.impl.AttentionTeamPresenter;
import com.quasator.football.ui.activity.base.BaseAttentionListActivity;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 关注的球队
 */
public class TeamAttentionListActivity extends BaseAttentionListActivity implements ListDataView<List<AttentionTeamEntity>> {

    @BindView(R.id.recycleViewTeam)
    RecyclerView recycleViewTeam;
    /**
     * Holds the rows handed to the adapter. refreshListData clears this list on a refresh and
     * appends each batch, then notifies the adapter.
     */
    List<AttentionTeamEntity> attentionTeamEntityList;
    MyFavTeamAdapter teamAttentionListAdapter;
    LinearLayoutManager linearLayoutManager;

    @BindView(R.id.pull2Refresh)
    PullRefreshLayout pull2Refresh;

    @BindView(R.id.fb_load_error)
    TextView fbLoadError;

    @BindView(R.id.fb_load_empty)
    TextView fbLoadEmpty;
    /**
     * Typed only as TextUpdateCallback, so loadData reaches the presenter through onTextUpdated.
     */
    TextUpdateCallback teamAttentionListPresenter;

    /**
     * Starts false. It is set true when a non-null batch arrives and false when a batch is null or
     * empty.
     */
    boolean hasMoreItem = false;

    @Override
    protected View getLoadingTargetView() {
        // Returns null, so no loading target view is supplied to the base class.
        return null;
    }


    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_team_attentionlist;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }



    @Override
    protected void initViewsAndEvents() {
        // The presenter is created before anything else here, because loadData uses it once the
        // posted refresh runs.
        teamAttentionListPresenter = new AttentionTeamPresenter(this,this);
        attentionTeamEntityList = new ArrayList<>();
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolBar();
        recycleViewTeam.setOnScrollListener(getOnScrollListener());
        // The adapter is given the list object that refreshListData later fills.
        teamAttentionListAdapter = new MyFavTeamAdapter(this, attentionTeamEntityList);
        // getLayoutManager creates the manager once and caches it, so this field and the returned
        // value are one instance.
        linearLayoutManager = getLayoutManager();
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleViewTeam.setLayoutManager(linearLayoutManager);
        recycleViewTeam.setAdapter(teamAttentionListAdapter);
        teamAttentionListAdapter.notifyDataSetChanged();
        pull2Refresh.setOnRefreshListener(this);
        // The first load is posted 100 ms later on the current thread's looper instead of running
        // during setup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        }, 100);
    }

    @Override
    public void showLoading(String message) {

    }

    /**
     * 设置显示加载空的view
     */
    private void emptyData() {
        // Shows the empty view with a no-followed-teams message and makes it tappable, so a tap
        // retries through onRefresh.
        setViewVisible(fbLoadEmpty, View.VISIBLE);
        showMsg(fbLoadEmpty, "没有关注的球队");
        // The click listener is attached only when the view is bound.
        if (fbLoadEmpty != null) fbLoadEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();

            }
        });

    }






    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void loadData() {
        // Both message views are hidden before each request so that text from an earlier result
        // does not linger.
        setViewVisible(fbLoadEmpty, View.GONE);
        setViewVisible(fbLoadError, View.GONE);
        // The request carries the log tag, the attention event code, the current page and
        // UserEntity's id.
        teamAttentionListPresenter.onTextUpdated(TAG_LOG, Constants.EVENT_ATTENTION_DATA, page, UserEntity.getInstance().getId());
    }

    @Override
    protected LinearLayoutManager getLayoutManager() {
        if (linearLayoutManager == null) {
            linearLayoutManager = new LinearLayoutManager(this);
        }
        return linearLayoutManager;
    }


    @Override
    public void showError(String errorMessage) {
        // A fixed network-error text is shown here, and errorMessage is ignored; showException
        // displays the message it is given.
        showMsg(fbLoadError, "网络异常");
        setViewVisible(fbLoadError, View.VISIBLE);
    }

    @Override
    public void showException(String errorMessage) {
        showMsg(fbLoadError, errorMessage);
        setViewVisible(fbLoadError, View.VISIBLE);
    }

    @Override
    public void showNetError() {
        showMsg(fbLoadError, "请检测网络");
        setViewVisible(fbLoadError, View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // The pull-to-refresh spinner is the only loading indicator; showLoading does nothing.
        if (pull2Refresh != null) pull2Refresh.setRefreshing(false);
    }

    @Override
    public void refreshListData(List<AttentionTeamEntity> s) {
        // The spinner stops whatever the batch contains.
        if (pull2Refresh != null) pull2Refresh.setRefreshing(false);
        // On a refresh the old rows are dropped before the new batch is added.
        if (isRefresh()) {
            attentionTeamEntityList.clear();
            teamAttentionListAdapter.notifyDataSetChanged();
        }
        // Example: a batch of 10 teams increments page once and sets hasMoreItem. A non-null empty
        // batch also increments page, but the check below sets hasMoreItem back to false.
        if (s != null) {
            page++;
            hasMoreItem = true;
            attentionTeamEntityList.addAll(s);
            teamAttentionListAdapter.notifyDataSetChanged();
        }
        if (s == null || s.isEmpty()) {
            hasMoreItem = false;
            // The empty view appears only on a refresh, so an empty later page leaves the existing
            // rows on screen.
            if (isRefresh()) {
                emptyData();
            }
        }

    }

    @Override
    protected boolean hasMoreItem() {
        return hasMoreItem;
    }

    @Override
    protected int getItemCount() {
        // The count comes from the adapter rather than from the backing list.
        return teamAttentionListAdapter.getItemCount();
    }

    @Override
    protected PullRefreshLayout getPullRefreshLayout() {
        return pull2Refresh;
    }
}
