/*
 * Shows a player's season statistics as titled sections in a two-column staggered grid, and opens
 * a detail screen for one statistic when an entry is tapped. New data arrives only through
 * refreshData, which rebuilds two SparseArrays keyed by section index (entry lists and titles) and
 * hands both to the PlayerInfoAdapter. Pull-to-refresh loads nothing itself: after a 500 ms delay
 * it posts EVENT_PLAYER_INFO_UPDATE on the default EventBus. setupRecyclerView, run from
 * initViewsAndEvents, creates the adapter and both arrays, so it has to run before refreshData or
 * onRefresh. A tap goes through navigateToNewsDetail, which maps the entry's type id to a detail
 * fragment class, and then through navigateToFragment, which stacks that fragment over this one.
 */
package com.quasator.football.ui.fragment.player;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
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
import com.quasator.football.d.player.PlayerInfoAdapter;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.player.StatisticsRankInfoEntity;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.ui.fragment.player.goalkeeper.GoalKeeperStatDetailPassFragment;
import com.quasator.football.ui.fragment.player.goalkeeper.GoalKeeperStatDetailSavesFragment;
import com.quasator.football.ui.fragment.player.goalkeeper.GoalKeeperStatDetailShutoutFragment;
import com.quasator.football.ui.fragment.player.goalkeeper.GoalkeeperStatDetailClaimFragment;
import com.quasator.football.ui.fragment.player.goalkeeper.GoalkeeperStatDetailConcededFragment;
import com.quasator.football.ui.fragment.player.goalkeeper.GoalkeeperStatDetailPenaltyFragment;
import com.quasator.football.utils.misc.ClickThrottle;
import com.quasator.football.utils.PositionUtil;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlayerStat2Fragment extends PlayerBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Entry lists per section, keyed by section index 0..n-1 in the order refreshData received
     * them. The array is created in setupRecyclerView.
     */
    SparseArray<List<SeasonStatisticsRankEntity>> mSparseArray;
    /**
     * Section titles under the same index keys as mSparseArray, so index i pairs a title with its
     * entry list.
     */
    SparseArray<String> mTitleList;
    private PlayerInfoAdapter adapter;
    @BindView(R.id.player_stat_recycleview)
    RecyclerView mSectionRecyclerView;
    @BindView(R.id.player_stat_swip_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;
    private StaggeredGridLayoutManager mRecycleViewLayoutManager;

    /**
     * Creates the fragment from its class name. For PlayerBaseFragment subclasses it copies this
     * fragment's player id, names, icon and extended info, so the detail screen queries stats for
     * the same player, competition and season.
     */
    private void navigateToFragment(String className) {
        Fragment mNewFragment = Fragment.instantiate(getContext(), className);
        if (mNewFragment instanceof PlayerBaseFragment) {
            ((PlayerBaseFragment) mNewFragment).setPlayerInfo(mPlayerId, mPlayerName, mPlayerNameZh, mPlayerIcon);
            ((PlayerBaseFragment) mNewFragment).setPlayerInfoEx(mPlayerInfo);
        }
        FragmentTransaction mTransaction = getFragmentManager().beginTransaction();
        // The four animations are, in order, enter, exit, pop-enter and pop-exit; the last two
        // play when the back stack entry is popped.
        mTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right);
        // Hiding instead of replacing keeps this fragment and its loaded grid alive underneath, so
        // going back shows it again without a reload.
        mTransaction.hide(this).add(R.id.fragment_container, mNewFragment);
        mNewFragment.setUserVisibleHint(true);
        // The entry is named after the class. Pressing back pops it, which removes the detail
        // fragment and unhides this one.
        mTransaction.addToBackStack(className);
        mTransaction.commit();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_playerstat2;
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void initViewsAndEvents() {
        // SwipeRefreshLayout
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gplus_color_1),
                getResources().getColor(R.color.gplus_color_2),
                getResources().getColor(R.color.gplus_color_3),
                getResources().getColor(R.color.gplus_color_4));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setupRecyclerView();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Data is requested only indirectly. With no network it shows the error view, whose click
     * handler restores the layout and calls onRefresh again, so each tap on that view is one more
     * retry.
     */
    @Override
    public void onRefresh() {
        if (NetUtils.isNetworkAvailable(mContext)) {
            // The post runs after 500 ms on the layout's handler. If the layout is null, nothing
            // is posted.
            if (mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new EventCenter<>(Constants.EVENT_PLAYER_INFO_UPDATE, ""));
                    }
                }, 500);
        } else {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    restore();
                    onRefresh();
                }
            });
        }
        // Runs on both branches: the adapter gets the current arrays again, so the grid keeps the
        // last loaded sections while a refresh is pending or has failed.
        adapter.setData(mSparseArray, mTitleList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    // 设置RecycleView
    private void setupRecyclerView() {
        // The adapter and the layout manager are reused when the view is recreated, so they are
        // built only the first time. The adapter receives whatever mSparseArray holds at that
        // moment and gets later data through setData.
        if (adapter == null) {
            adapter = new PlayerInfoAdapter(mSectionRecyclerView, mSparseArray);
        }
        mSectionRecyclerView.setAdapter(adapter);
        if (null == mRecycleViewLayoutManager) {
            mRecycleViewLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        }
        mSectionRecyclerView.setLayoutManager(mRecycleViewLayoutManager);
        // Both arrays are created once and afterwards only cleared and refilled, so the adapter
        // and refreshData always work on the same instances.
        if (mSparseArray == null) {
            mSparseArray = new SparseArray<>();
        }
        if (mTitleList == null) {
            mTitleList = new SparseArray<>();
        }
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, int position, Object data) {
                if (data instanceof SeasonStatisticsRankEntity) {
                    // ClickThrottle.isFastClick drops rapid repeat taps. Without it, each tap
                    // would commit another transaction and stack several detail fragments for one
                    // entry.
                    if (ClickThrottle.isFastClick()) return;
                    navigateToNewsDetail(position, (SeasonStatisticsRankEntity) data);
                }
            }
        });
        // Turns off nested scrolling, so the grid does not pass its scroll events on to parent
        // views.
        mSectionRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Stops the refresh spinner first, even when listData is null; a null list keeps the previous
     * sections. For a list of two StatisticsRankInfoEntity items, keys 0 and 1 each receive one
     * item's data list and title.
     */
    public void refreshData(List<StatisticsRankInfoEntity> listData) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (listData != null) {
            mSparseArray.clear();
            for (int i = 0, size = listData.size(); i < size; i++) {
                StatisticsRankInfoEntity mStatisticsRankEntity = listData.get(i);
                // put replaces any value already stored under index i.
                mSparseArray.put(i, mStatisticsRankEntity.getData());
                mTitleList.put(i, mStatisticsRankEntity.getTitle());
            }
            adapter.setData(mSparseArray, mTitleList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading(String s) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * Routes a tapped statistic to its detail screen and records a tap event. In cup competitions,
     * entries with type id 1 are skipped, and nothing happens without a network; in both cases no
     * fragment is pushed and no analytics event is sent.
     */
    public void navigateToNewsDetail(int position, SeasonStatisticsRankEntity item) {
        if (LeaguesInfo.getInstance().isCup(mPlayerInfo.getCompetition_id()) && item.getType_id() == 1)
            return;
        if (!NetUtils.isNetworkAvailable(mContext)) {
            showToast(getString(R.string.network_error));
            return;
        }
        // For type id 3 this gives PlayerDetail_Data_3_Click. The same name is logged here and
        // later sent to MobclickAgent.
        String eventId = "PlayerDetail_Data_" + item.getType_id() + "_Click";
        logger.debug("eventId ==" + eventId);
        // Type ids not listed below do not navigate, but the analytics event after the switch is
        // still sent for them.
        switch (item.getType_id()) {
            case 58:
                navigateToFragment(PlayerStatDetailChanceFragment.class.getName());
                break;
            case 3:
                navigateToFragment(PlayerStatDetailGoalFragment.class.getName());
                break;
            case 4:
                navigateToFragment(PlayerStatDetailAssistFragment.class.getName());
                break;
            case 5:
                navigateToFragment(GoalkeeperStatDetailConcededFragment.class.getName());
                break;
            case 6:
                navigateToFragment(PlayerStatDetailShotFragment.class.getName());
                break;
            case 7:
                // The pass detail depends on the player's position: goalkeepers get the goalkeeper
                // pass screen and all other players the outfield one.
                if (PositionUtil.isGoalkeeper(mPlayerInfo.getPosition()))
                    navigateToFragment(GoalKeeperStatDetailPassFragment.class.getName());
                else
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
            case 12:
                navigateToFragment(PlayerStatDetailTacklingFragment.class.getName());
                break;
            case 13:
                navigateToFragment(GoalKeeperStatDetailSavesFragment.class.getName());
                break;
            // Ids 14 and 59 share the foul screen.
            case 14:
            case 59:
                navigateToFragment(PlayerStatDetailFoulFragment.class.getName());
                break;
            case 16:
                navigateToFragment(GoalKeeperStatDetailShutoutFragment.class.getName());
                break;
            case 17:
                navigateToFragment(GoalkeeperStatDetailClaimFragment.class.getName());
                break;
            case 18:
                navigateToFragment(GoalkeeperStatDetailPenaltyFragment.class.getName());
                break;
            // Ids 22 and 23 open the same tackling screen as 12, and id 24 opens the same saves
            // screen as 13.
            case 22:
            case 23:
                navigateToFragment(PlayerStatDetailTacklingFragment.class.getName());
                break;
            case 24:
                navigateToFragment(GoalKeeperStatDetailSavesFragment.class.getName());
                break;
            // Ids 15 and 25 both open the bookings screen, and that screen always requests stat
            // type 15.
            case 15:
            case 25:
                navigateToFragment(PlayerStatDetailBookingsFragment.class.getName());
                break;
        }
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        // Sent after the switch, so any navigation transaction has already been committed.
        MobclickAgent.onEvent(mContext, eventId);
    }
}
