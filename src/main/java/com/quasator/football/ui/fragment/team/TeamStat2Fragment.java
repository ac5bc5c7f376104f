/*
 * Shows a team's season statistics as categories in a two-column staggered grid, and sends a
 * tapped category to its detail screen. It does not fetch data itself. onRefresh broadcasts
 * EVENT_TEAM_INFO_UPDATE on the default EventBus, and the results arrive through the public
 * refreshData, which groups them by index into a SparseArray for the adapter. Taps on statistic
 * items and EVENT_TEAM_GOTO_INTEGRAL events both go to navigateToNewsDetail. That method maps the
 * item's type id to a detail fragment class name, hands the name to the FragmentChangeListener,
 * and then reports an analytics event.
 */
package com.quasator.football.ui.fragment.team;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.section.TeamInfoAdapter;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.player.StatisticsRankInfoEntity;
import com.quasator.football.listener.FragmentChangeListener;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.utils.misc.ClickThrottle;
import com.quasator.football.view.ErrorView;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

///球队统计
public class TeamStat2Fragment extends TeamBaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.team_stat_swip_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.team_stat_recycleview)
    RecyclerView mSectionRecyclerView;

    private TeamInfoAdapter adapter;
    private StaggeredGridLayoutManager mRecycleViewLayoutManager;
    private ErrorView mRankView;
    /**
     * Starts as this fragment in initViewsAndEvents. onBack compares its class with this class to
     * decide whether a child screen is open.
     */
    private Fragment mContent;
    /**
     * Maps each list index to that category's rank entries. It is created in setupRecyclerView, so
     * refreshData must not run before the views are set up.
     */
    SparseArray<List<SeasonStatisticsRankEntity>> mSparseArray;

    private static boolean canClick = true;


    /**
     * Does nothing until setFragmentChangeListener has been called. Before that, taps only produce
     * the analytics event.
     */
    private void navigateToFragment(String classname) {

        if (fragmentChangeListener != null) {
            fragmentChangeListener.OnFragmentChanged(classname);
        }

    }


    private void setupRecyclerView() {


        if (adapter == null) {

            adapter = new TeamInfoAdapter(mSectionRecyclerView, null);
        }
        mSectionRecyclerView.setAdapter(adapter);

        // The layout manager is created and attached only on the first setup call, with two
        // vertical columns.
        if (mRecycleViewLayoutManager == null) {

            mRecycleViewLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            mRecycleViewLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
            mSectionRecyclerView.setLayoutManager(mRecycleViewLayoutManager);
        }


        if (mSparseArray == null) {
            mSparseArray = new SparseArray<>();
        }

        adapter.setItemListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int adapterPosition, Object item) {

                // Only SeasonStatisticsRankEntity items react to taps; other row types fall
                // through silently.
                if (item instanceof SeasonStatisticsRankEntity) { //详情点击
                    // Taps that ClickThrottle treats as too fast are dropped, so a double tap
                    // opens the detail screen once.
                    if (ClickThrottle.isFastClick()) {
                        return;
                    }
                    navigateToNewsDetail(adapterPosition, (SeasonStatisticsRankEntity) item);

                }
            }
        });

        mSectionRecyclerView.setNestedScrollingEnabled(false);

    }

    @Override
    protected View getLoadingTargetView() {
        // Loading and network-error views are placed over the swipe layout.
        return mSwipeRefreshLayout;
    }

    @Override
    public void hideLoading() {

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);

        }

    }

    @Override
    protected void initViewsAndEvents() {

        mContent = this;
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setupRecyclerView();

    }

    public void navigateToNewsDetail(int position, SeasonStatisticsRankEntity item) {
        // When offline, the method stops after the toast, so neither navigation nor the analytics
        // event happens.
        if (!NetUtils.isNetworkAvailable(mContext)) {
            showToast(getString(R.string.network_error));
            return;
        }

        // type 56 opens no detail page but is still reported below
        if (item.getType_id() != 56) {
            // Several ids share one screen: 22 and 23, 13 and 24, 14 and 59, 15 and 25. An id
            // outside this chain, such as 4, opens nothing but is still reported below.
            if (item.getType_id() == 1) {
                navigateToFragment(TeamStatDetailPointsFragment.class.getName());
            } else if (item.getType_id() == 3) {
                navigateToFragment(TeamStatDetailGoalFragment.class.getName());
            } else if (item.getType_id() == 2) {
                navigateToFragment(TeamStatDetailPossessionFragment.class.getName());
            } else if (item.getType_id() == 5) {
                navigateToFragment(TeamStatDetailFumbleFragment.class.getName());
            } else if (item.getType_id() == 6) {
                navigateToFragment(TeamStatDetailShotFragment.class.getName());
            } else if (item.getType_id() == 7) {
                navigateToFragment(TeamStatDetailPassFragment.class.getName());
            } else if (item.getType_id() == 8) {
                navigateToFragment(TeamStatDetailCrossFragment.class.getName());
            } else if (item.getType_id() == 9) {
                navigateToFragment(TeamStatDetailDribblingFragment.class.getName());
            } else if (item.getType_id() == 10) {
                navigateToFragment(TeamStatDetailRescueFragment.class.getName());
            } else if (item.getType_id() == 11) {
                navigateToFragment(TeamStatDetailHeaderFragment.class.getName());
            } else if (item.getType_id() == 23 || item.getType_id() == 22) {
                navigateToFragment(TeamStatDetailTacklingFragment.class.getName());
            } else if (item.getType_id() == 13 || item.getType_id() == 24) {
                navigateToFragment(TeamStatDetailSaveFragment.class.getName());
            } else if (item.getType_id() == 14 || item.getType_id() == 59) {
                navigateToFragment(TeamStatDetailFoulFragment.class.getName());
            } else if (item.getType_id() == 15 || item.getType_id() == 25) {
                navigateToFragment(TeamStatDetailCardFragment.class.getName());
            } else if (item.getType_id() == 34) {
                navigateToFragment(TeamStatDetailCornerFragment.class.getName());
            } else if (item.getType_id() == 58) {
                navigateToFragment(TeamStatDetailCreateChanceFragment.class.getName());
            } else if (item.getType_id() == 57) {
                navigateToFragment(TeamStatDetailExpectGoalFragment.class.getName());

            }
        }

        // The event id embeds the type, so type 7 is reported as "TeamDetail_Data_7_Click".
        String eventId = "TeamDetail_Data_" + item.getType_id() + "_Click";

        logger.debug("eventId ==" + eventId);

        MobclickAgent.onEvent(mContext, eventId);


    }

    @Override
    public boolean onBack() {

        Fragment fragment = mContent;
        // When mContent belongs to another class, that screen's loading is hidden and recovery is
        // called. The back stack is popped at once and mContent reset to this, and true tells the
        // caller the back press was consumed.
        if (mContent.getClass().getName().compareToIgnoreCase(this.getClass().getName()) != 0) {
            ((TeamBaseFragment) fragment).hideLoading();
            ((TeamBaseFragment) fragment).recovery();
            getSupportFragmentManager().popBackStackImmediate();
            mContent = this;

            return true;
        }

        return false;
    }

    @Override
    public void onClickRefresh() {

        // Retry taps follow the same path as a swipe, including the network check.
        onRefresh();
    }

    @Override
    public void onDetach() {
        super.onDetach();


    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

        // The event data must be a SeasonStatisticsRankEntity, or the cast throws. The position
        // passed is always 0.
        if (eventCenter.getEventCode() == Constants.EVENT_TEAM_GOTO_INTEGRAL) {

            navigateToNewsDetail(0, (SeasonStatisticsRankEntity) eventCenter.getData());
        }


    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true, unlike the other team fragments, marks this one for event-bus delivery,
        // which onEventComming relies on.
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstat2;
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {


    }

    @Override
    protected void onFirstUserVisible() {


    }


    @Override
    public void onRefresh() {

        // When offline, the network-error view replaces the content, and its retry restores the
        // view and calls onRefresh again.
        if (!NetUtils.isNetworkAvailable(mContext)) {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore();
                    onRefresh();
                }
            });
            return;
        }


        if (mSwipeRefreshLayout != null) {

            // The update request is posted 500 ms later with empty data, and its reply is not
            // awaited here. Whoever answers is expected to call refreshData, which stops the
            // spinner.
            this.mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new EventCenter(Constants.EVENT_TEAM_INFO_UPDATE, ""));
                }
            }, 500);
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    public void refreshData(List<StatisticsRankInfoEntity> mList) {


        // The spinner stops even when no list arrives.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);

        }

        // A null list keeps the categories already shown. An empty list clears them.
        if (mList == null) {

            return;
        }


        // Clearing first drops keys left over from a longer earlier result. Going from 5
        // categories to 3 would otherwise leave keys 3 and 4 on screen.
        mSparseArray.clear();

        for (int i = 0, len = mList.size(); i < len; ++i) {

            StatisticsRankInfoEntity item = mList.get(i);

            // Keys follow list order, so 3 categories fill keys 0, 1 and 2 with their own rank
            // lists.
            mSparseArray.put(i, item.getData());

        }

        adapter.setTeamInfos(mSparseArray);
        // A full data-set change redraws every category, because no per-item changes are tracked.
        adapter.notifyDataSetChanged();
    }

    public void setFragmentChangeListener(FragmentChangeListener fragmentChangeListener) {
        this.fragmentChangeListener = fragmentChangeListener;
    }


    /**
     * Package-visible and null until the setter runs. navigateToFragment checks for null before
     * using it.
     */
    FragmentChangeListener fragmentChangeListener;

    public void setRankView(ErrorView mRankView) {
        this.mRankView = mRankView;
    }

    @Override
    public void showLoading(String msg) {

        if (mSwipeRefreshLayout != null) {
            // Shows the swipe spinner, guarded against calls that arrive after the view is
            // unbound.
            this.mSwipeRefreshLayout.setRefreshing(true);


        }
    }

}
