/*
 * Lists a goalkeeper's season statistic rankings in a two-column grid and opens a detail screen
 * when a ranking card is tapped. A pull or the first visible moment calls onRefresh, which posts
 * EVENT_PLAYER_INFO_UPDATE on EventBus after a short delay instead of loading anything itself.
 * refreshData then takes ranking groups from elsewhere, rebuilds the shared mSparseArray and hands
 * it to the adapter. A tap passes through a click throttle and a type-id switch to
 * navigateToFragment, which stacks the chosen detail fragment over this one.
 */
package com.quasator.football.ui.fragment.player.goalkeeper;

import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.section.SeasonRankAdapter;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.player.StatisticsRankInfoEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.ui.fragment.player.PlayerStatDetailBookingsFragment;
import com.quasator.football.ui.fragment.player.PlayerStatDetailFoulFragment;
import com.quasator.football.utils.misc.ClickThrottle;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

import io.paperdb.Paper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoalkeeperStatFragment extends PlayerBaseFragment implements
    SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.player_stat_swip_layout)
  XSwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.player_stat_recycleview)
  RecyclerView mSectionRecyclerView;
  /**
   * Maps each group's position in the last list given to refreshData to that group's ranking
   * entries.
   */
  SparseArray<List<SeasonStatisticsRankEntity>> mSparseArray;
  private SeasonRankAdapter adapter;
  private StaggeredGridLayoutManager mRecycleViewLayoutManager;

  public GoalkeeperStatFragment() {
  }

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.fragment_goalkeeperstat;
  }

  @Override protected void onUserVisible() {

  }

  @Override protected void onUserInvisible() {

  }

  @Override protected boolean isBindEventBusHere() {
    return false;
  }

  @Override protected void onEventComming(EventCenter eventCenter) {

  }

  @Override
  protected View getLoadingTargetView() {
    return mSwipeRefreshLayout;
  }

  @Override
  protected void initViewsAndEvents() {
    // Paper must be initialised with a context before it is used for storage.
    Paper.init(mContext);

    mSwipeRefreshLayout.setColorSchemeColors(
        getResources().getColor(R.color.gplus_color_1),
        getResources().getColor(R.color.gplus_color_2),
        getResources().getColor(R.color.gplus_color_3),
        getResources().getColor(R.color.gplus_color_4));
    mSwipeRefreshLayout.setOnRefreshListener(this);
    setupRecyclerView();

  }

  /**
   * The adapter receives whatever mSparseArray holds at this point, and mSparseArray is created
   * only further down. refreshData later passes the filled array in through setRanks. Adapter and
   * layout manager are created once and reused if the views are set up again.
   */
  private void setupRecyclerView() {

    if (adapter == null) {
      adapter = new SeasonRankAdapter(
          mSectionRecyclerView,
          mSparseArray);
    }
    mSectionRecyclerView.setAdapter(adapter);

    if (mRecycleViewLayoutManager == null) {
      mRecycleViewLayoutManager = new StaggeredGridLayoutManager(2,
          StaggeredGridLayoutManager.VERTICAL);
    }
    mSectionRecyclerView.setLayoutManager(mRecycleViewLayoutManager);
    if (mSparseArray == null) {
      mSparseArray = new SparseArray<>();
    }
    adapter.setItemListener(new ItemClickListener() {
      @Override
      public void onItemClick(View view, int viewType, int position,
          Object data) {
        // Taps on anything other than a ranking entity are ignored, and repeated quick taps are
        // dropped so that the same detail fragment is not stacked twice.
        if (data instanceof SeasonStatisticsRankEntity) {
          /* prevent fast click */
          if (ClickThrottle.isFastClick()) {
            return;
          }
          navigateToNewsDetail(position, (SeasonStatisticsRankEntity) data);
        }
      }
    });
    // Turning off nested scrolling lets the list scroll together with its parent instead of on its
    // own.
    mSectionRecyclerView.setNestedScrollingEnabled(false);
  }

  @Override
  public void showLoading(final String msg) {
    if (mSwipeRefreshLayout != null)
      mSwipeRefreshLayout.setRefreshing(true);
  }

  @Override
  public void hideLoading() {
    if (mSwipeRefreshLayout != null)
      mSwipeRefreshLayout.setRefreshing(false);
  }

  /**
   * Chooses the detail screen by the entry's type id. For example, 13 and 24 both open the saves
   * screen, and 14 or 59 open the shared foul screen. An id with no case does nothing.
   */
  public void navigateToNewsDetail(int position,
      SeasonStatisticsRankEntity statRanksEntity) {

    if (statRanksEntity == null) return;
    int typeID = statRanksEntity.getType_id();
    switch (typeID) {
      case 5:
        navigateToFragment(GoalkeeperStatDetailConcededFragment.class.getName());
        break;
      case 18:
        navigateToFragment(GoalkeeperStatDetailPenaltyFragment.class.getName());
        break;
      case 13:
      case 24:
        navigateToFragment(GoalKeeperStatDetailSavesFragment.class.getName());
        break;
      case 17:
        navigateToFragment(GoalkeeperStatDetailClaimFragment.class.getName());
        break;
      case 16:
        navigateToFragment(GoalKeeperStatDetailShutoutFragment.class.getName());
        break;
      case 14:
      case 59:
        navigateToFragment(PlayerStatDetailFoulFragment.class.getName());
        break;
      case 15:
      case 25:
        navigateToFragment(PlayerStatDetailBookingsFragment.class.getName());
        break;
      case 7:
        navigateToFragment(GoalKeeperStatDetailPassFragment.class.getName());
        break;
    }
  }

  /**
   * 容器内跳转转fragment
   */
  private void navigateToFragment(String fragment) {
    // The new fragment receives this fragment's player fields before it is attached, so its first
    // load can use them.
    Fragment newFragment = Fragment.instantiate(getContext(), fragment);
    if (newFragment instanceof PlayerBaseFragment) {
      PlayerBaseFragment baseFragment = (PlayerBaseFragment) newFragment;
      baseFragment.setPlayerInfo(mPlayerId, mPlayerName, mPlayerNameZh,
          mPlayerIcon);
      baseFragment.setPlayerInfoEx(mPlayerInfo);
    }

    // The transaction hides this fragment instead of replacing it, which keeps its list and state
    // in place. Adding it to the back stack, keyed by the class name, lets Back remove the detail
    // screen and show this one again.
    FragmentTransaction transaction = getFragmentManager().beginTransaction();
    transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
        android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    transaction.hide(this)
        .add(R.id.fragment_container, newFragment);
    // Marks the new fragment as visible to the user from the start, before the transaction
    // commits.
    newFragment.setUserVisibleHint(true);
    transaction.addToBackStack(fragment);
    transaction.commit();
  }

  @Override public void onDetach() {
    super.onDetach();
  }

  /**
   * Without a network, the error view's retry first restores the normal content and then runs the
   * same refresh.
   */
  @Override protected void onFirstUserVisible() {
    if (NetUtils.isNetworkAvailable(mContext)) {
      onRefresh();
    } else {
      toggleNetworkError(true, new View.OnClickListener() {
        @Override public void onClick(View v) {
          restore();
          onRefresh();
        }
      });
    }
  }

  /**
   * Only the event is posted here; the spinner keeps running until refreshData stops it. If the
   * swipe layout is already unbound, nothing is posted.
   */
  @Override public void onRefresh() {

    /*网络判断*/
    if (NetUtils.isNetworkAvailable(mContext)) {
      if (mSwipeRefreshLayout != null) {
        mSwipeRefreshLayout.postDelayed(new Runnable() {
          @Override public void run() {
            // The 500 ms delay is applied through the swipe layout's message queue, so the event
            // is posted on the UI thread.
            EventBus.getDefault().post(new EventCenter<>(Constants.EVENT_PLAYER_INFO_UPDATE, ""));
          }
        }, 500);
      }
    } else {
      toggleNetworkError(true, new View.OnClickListener() {
        @Override public void onClick(View v) {
          restore();
          onRefresh();
        }
      });
    }
  }

  /**
   * Relies on setupRecyclerView having created mSparseArray and the adapter. A null list only
   * stops the spinner and keeps the old rankings. Otherwise the array is cleared and keyed again
   * by index, so three groups end up under keys 0, 1 and 2.
   */
  public void refreshData(List<StatisticsRankInfoEntity> listData) {

    if (mSwipeRefreshLayout != null)
      mSwipeRefreshLayout.setRefreshing(false);

    if (listData != null) {
      mSparseArray.clear();
      int size = listData.size();

      for (int i = 0; i < size; i++) {
        StatisticsRankInfoEntity rankInfoEntity = listData.get(i);
        mSparseArray.put(i, rankInfoEntity.getData());
      }
      adapter.setRanks(mSparseArray);
      adapter.notifyDataSetChanged();
    }
  }

}
