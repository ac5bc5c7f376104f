/*
 * Shows a player's statistics in a two-column staggered grid with pull-to-refresh, and opens a
 * detail screen for a statistic when a rank item is tapped. The first time the page becomes
 * visible it runs onRefresh. When online, onRefresh posts an update event on the default EventBus
 * after 500 ms rather than loading data itself. The list is filled only when a caller passes
 * results to refreshData. A tap goes through navigateToNewsDetail, which maps the item's type id
 * to a detail fragment class, and then navigateToFragment, which copies the player fields onto
 * that fragment and stacks it over this one.
 */
package com.quasator.football.ui.fragment.coredata.player;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.recycler.PlayerInfoAdapter;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.player.StatisticsRankInfoEntity;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.ui.fragment.player.PlayerStatDetailAssistFragment;
import com.quasator.football.ui.fragment.player.PlayerStatDetailBookingsFragment;
import com.quasator.football.ui.fragment.player.PlayerStatDetailChanceFragment;
import com.quasator.football.ui.fragment.player.PlayerStatDetailCrossingFragment;
import com.quasator.football.ui.fragment.player.PlayerStatDetailDribblingFragment;
import com.quasator.football.ui.fragment.player.PlayerStatDetailFoulFragment;
import com.quasator.football.ui.fragment.player.PlayerStatDetailGoalFragment;
import com.quasator.football.ui.fragment.player.PlayerStatDetailHeaderFragment;
import com.quasator.football.ui.fragment.player.PlayerStatDetailPassFragment;
import com.quasator.football.ui.fragment.player.PlayerStatDetailRescueFragment;
import com.quasator.football.ui.fragment.player.PlayerStatDetailShotFragment;
import com.quasator.football.ui.fragment.player.PlayerStatDetailTacklingFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CoreDataCoalkeeperPlayerStat2Fragment extends PlayerBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created once in setupRecyclerView and reused on later calls. refreshData writes into it, so
     * it must exist before any data arrives.
     */
    private PlayerInfoAdapter adapter;
    private StaggeredGridLayoutManager mRecycleViewLayoutManager;
    /**
     * Set by the generated binding class and set back to null by its unbind, which is why later
     * methods check it for null.
     */
    @BindView(R.id.player_stat_swip_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.player_stat_recycleview)
    RecyclerView mSectionRecyclerView;

    @Override
    protected int getContentViewLayoutID() {
        // This layout must contain both ids bound above, or the binding constructor throws.
        return R.layout.fragment_coredata_playerstat2;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onFirstUserVisible() {
        // Loads data the first time the page is shown, through the same path as a manual swipe.
        onRefresh();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }



    @Override
    protected void initViewsAndEvents() {
        // Gives the spinner four colors and registers this fragment as the swipe listener, so a
        // pull gesture calls onRefresh. These lines use the bound views directly, so the bindings
        // must already be set when this runs.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gplus_color_1),
                getResources().getColor(R.color.gplus_color_2), getResources().getColor(R.color.gplus_color_3),
                getResources().getColor(R.color.gplus_color_4));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setupRecyclerView();
    }


    private void setupRecyclerView() {
        // The null checks keep the adapter and layout manager across repeated calls. A second call
        // therefore keeps the items already loaded instead of starting empty.
        if (adapter == null) {
            adapter = new PlayerInfoAdapter(mSectionRecyclerView, null);
        }
        mSectionRecyclerView.setAdapter(adapter);
        // 瀑布流布局
        if (mRecycleViewLayoutManager == null) {
            // Two columns that scroll vertically.
            mRecycleViewLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        }
        mSectionRecyclerView.setLayoutManager(mRecycleViewLayoutManager);
        // Only taps on a SeasonStatisticsRankEntity go on to navigateToNewsDetail, with the child
        // position passed as the position. Taps on any other item type are ignored.
        adapter.setItemListener2(new ItemClickListener() {
            @Override
            public void onItemClick(View parentView, int parentPosition, int chidPosition, Object item) {
                if (item instanceof SeasonStatisticsRankEntity) {
                    navigateToNewsDetail(chidPosition, (SeasonStatisticsRankEntity) item);
                }

            }
        });
        // With nested scrolling off, the list does not send nested-scroll events to an enclosing
        // scrolling parent.
        mSectionRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Checks run in order. In a cup competition a type id of 1 returns silently, before the
     * network check. When offline, it shows a toast and stops. Otherwise the type id picks the
     * detail class. For example, 22 falls through with 12 and 23 to
     * PlayerStatDetailTacklingFragment, while 1 in a non-cup competition reaches default and
     * nothing happens.
     */
    public void navigateToNewsDetail(int position, SeasonStatisticsRankEntity rankEntity) {
        if (LeaguesInfo.getInstance().isCup(mPlayerInfo.getCompetition_id())){
            if (rankEntity.getType_id()==1){
                return;
            }
        }
        if (!NetUtils.isNetworkAvailable(mContext)) {
            showToast(getString(R.string.network_error));
            return;
        }
        // An id with no case, such as 2 or 5, is ignored without any message to the user.
        int statId = rankEntity.getType_id();
        switch (statId) {
            case 4://助攻
                navigateToFragment(PlayerStatDetailAssistFragment.class.getName());
                break;
            case 3:
                navigateToFragment(PlayerStatDetailGoalFragment.class.getName());
                break;
            case 6:
                navigateToFragment(PlayerStatDetailShotFragment.class.getName());
                break;
            case 7:
                navigateToFragment(PlayerStatDetailPassFragment.class.getName());
                break;
            case 8:
                navigateToFragment(PlayerStatDetailCrossingFragment.class.getName());
                break;
            case 9:
                navigateToFragment(PlayerStatDetailDribblingFragment.class.getName());
                break;
            case 10:
                navigateToFragment(PlayerStatDetailRescueFragment.class.getName());
                break;
            case 11:
                navigateToFragment(PlayerStatDetailHeaderFragment.class.getName());
                break;
            case 12://抢断
            case 22://抢断
            case 23:
                navigateToFragment(PlayerStatDetailTacklingFragment.class.getName());
                break;
            case 14:
            case 59:
                navigateToFragment(PlayerStatDetailFoulFragment.class.getName());
                break;
            case 15:
            case 25:
                navigateToFragment(PlayerStatDetailBookingsFragment.class.getName());
                break;
            case 58:
                navigateToFragment(PlayerStatDetailChanceFragment.class.getName());
                break;
            default:
                break;
        }
    }


    /**
     * Stops the spinner, replaces the adapter's items with the given list and redraws every cell.
     * The adapter is created in setupRecyclerView, so this must not be called before
     * initViewsAndEvents has run.
     */
    public void refreshData(List<StatisticsRankInfoEntity> list) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);//刷新结束
        }
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * (non-Javadoc)
     *
     * @see SwipeRefreshLayout.OnRefreshListener#onRefresh()
     */
    @Override
    public void onRefresh() {
        // Online: after 500 ms, sends an event with code 846 and an empty payload to
        // EventBus.getDefault().post(). If the swipe layout is already unbound, nothing is sent.
        if (NetUtils.isNetworkAvailable(mContext)) {
            // Nothing on this path turns the spinner off. It keeps spinning until refreshData or
            // hideLoading sets refreshing to false.
            if (mSwipeRefreshLayout!=null){
                // View.postDelayed runs the Runnable on the main thread once the delay has passed,
                // so the event is posted from the UI thread.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventCenter<String> eventCenter = new EventCenter<>(Constants.EVENT_PLAYER_INFO_UPDATE, "");
                        EventBus.getDefault().post(eventCenter);
                    }
                }, 500);//刷新延时500
            }

        } else {
            // When offline, the network-error state is shown with a retry handler. Each retry
            // calls restore and then onRefresh again, so the network is checked afresh, and a
            // device that is still offline just gets the error state again.
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    restore();
                    onRefresh();
                }
            });
        }
    }

    /**
     * Fragment.instantiate builds the fragment by reflection from its class name, so every target
     * class needs a public no-argument constructor.
     */
    private void navigateToFragment(String clzName) {
        Fragment fragment = Fragment.instantiate(getContext(), clzName);
        // The player id, names, icon and extended info are copied onto the new fragment before it
        // is added.
        if (fragment instanceof PlayerBaseFragment) {
            PlayerBaseFragment baseFragment = (PlayerBaseFragment) fragment;
            baseFragment.setPlayerInfo(mPlayerId, mPlayerName, mPlayerNameZh, mPlayerIcon);
            baseFragment.setPlayerInfoEx(mPlayerInfo);
        }

        // The new fragment is added into R.id.fragment_container, and this one is hidden rather
        // than removed, so its views and list stay intact. The back-stack entry named after the
        // class brings this fragment back on Back, using the last two animations for the reverse
        // transition.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        transaction.hide(this).add(R.id.fragment_container, fragment);
        fragment.setUserVisibleHint(true);
        transaction.addToBackStack(clzName);
        transaction.commit();
    }

    @Override
    public void showLoading(String title) {
        // The null check covers calls that arrive after unbind has cleared the view.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
