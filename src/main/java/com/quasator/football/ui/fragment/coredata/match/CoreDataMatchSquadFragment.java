/*
 * Shows the home and away line-ups of the current match in four lists, with starters and
 * substitutions/bench for each side. On setup it reads the match and its status from the
 * CurrentMatchData singleton, sets the team names and attaches one adapter per list. On first
 * visibility it asks MatchSquadPresenter for data, and the presenter is given this fragment as its
 * ListDataView. refreshListData then splits the squad list by the "home" and "away" keys into the
 * adapters. Events toggle pull-to-refresh on and off, and failures show a retryable error view.
 */
package com.quasator.football.ui.fragment.coredata.match;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.recycler.CoreDataOffOnAdapter;
import com.quasator.football.adapter.recycler.CoreDataSquadAdapter;
import com.quasator.football.bean.match.MatchSquadEntity;
import com.quasator.football.bean.match.MatchStatus;
import com.quasator.football.bean.match.SquadEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.presenter.MatchSquadPresenter;
import com.quasator.football.ui.base.MatchBaseFragment;
import com.quasator.football.ui.widget.itemDecoration.SpaceItemDecoration;
import com.quasator.football.utils.DensityUtils;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

public class CoreDataMatchSquadFragment extends MatchBaseFragment implements ListDataView<MatchSquadEntity>,
    PullRefreshLayout.OnRefreshListener {
  @BindView(R.id.ll_all)
  LinearLayout ll_all;
  @BindView(R.id.fragment_leagues_list_swipe_layout)
  PullRefreshLayout mSwipeRefreshLayout;       //下拉刷新

  @BindView(R.id.tv_home_team_name)
  TextView tv_home_team_name;
  @BindView(R.id.tv_away_team_name)
  TextView tv_away_team_name;

  @BindView(R.id.recycler_view_home_player)
  RecyclerView recycler_view_home_player;
  @BindView(R.id.recycler_view_away_player)
  RecyclerView recycler_view_away_player;

  @BindView(R.id.recycler_view_home_backup_player)
  RecyclerView recycler_view_home_backup_player;
  @BindView(R.id.recycler_view_away_backup_player)
  RecyclerView recycler_view_away_backup_player;
  /**
   * Starter adapters for each side. They are created only when null, so a repeated setup keeps the
   * same instances, and refreshListData fills them.
   */
  private CoreDataSquadAdapter coreData_home_adapter;
  private CoreDataSquadAdapter coreData_away_adapter;
  /**
   * Substitution adapters for each side. setData receives the side's getPlayerOffOn list together
   * with its getBackup list.
   */
  private CoreDataOffOnAdapter coreData_home_backup_player;
  private CoreDataOffOnAdapter coreData_away_backup_player;

  /**
   * Holds the last squad result whose list was non-null and non-empty; empty or null results leave
   * it unchanged.
   */
  private MatchSquadEntity mSquadEntity;

  /**
   * Created lazily in initViewsAndEvents; onRefresh dereferences it without a null check, so setup
   * must run before any refresh.
   */
  private MatchSquadPresenter mSquadPresent = null;

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.fragment_coredata_squad;
  }

  @Override
  protected boolean isBindEventBusHere() {
    return true;
  }

  @Override
  protected View getLoadingTargetView() {
    return mSwipeRefreshLayout;
  }


  @Override
  protected void initViewsAndEvents() {
    // Guarded so that re-running view setup does not replace a presenter that already exists.
    if (mSquadPresent == null) {
      mSquadPresent = new MatchSquadPresenter(mContext, this);
    }
    // Both values are snapshots of the singleton. onUserVisible re-reads only the match entity, so
    // the status and the team names stay as first read.
    mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();
    mMatchStatus = CurrentMatchData.getInstance().getMatchStatus();
    // The four setup calls below are independent; refreshListData only needs every adapter to
    // exist before data arrives.
    setupTeamName();
    setupHomePlayerRecycler();
    setupAwayPlayerRecycler();
    setupBackupHomePLayerRecycler();
    setupBackUpAwayPlayerRecycler();
  }

  private void setupTeamName() {
    // With no match status, the name TextViews keep whatever text the layout gives them.
    if (null != mMatchStatus) {
      String homeName = mMatchStatus.getHome_team_name_zh();
      tv_home_team_name.setText(homeName);
      String awayName = mMatchStatus.getAway_team_name_zh();
      tv_away_team_name.setText(awayName);
    }
  }

  @Override
  protected void onEventComming(EventCenter eventCenter) {
    // 717 disables pull-to-refresh, 716 enables it again
    switch (eventCenter.getEventCode()) {
      case Constants.EVENT_MATCH_CANNT_REFRESH:
        if (mSwipeRefreshLayout != null) {
          mSwipeRefreshLayout.setEnabled(false);
        }
        break;
      case Constants.EVENT_MATCH_CAN_REFRESH:
        if (mSwipeRefreshLayout != null) {
          mSwipeRefreshLayout.setEnabled(true);
        }
        break;
    }

  }

  @Override
  protected void onFirstUserVisible() {
    // The first fetch happens only on first visibility; later visits only refresh mMatchEntity and
    // do not reload.
    getData();
  }

  private void getData() {
    if (NetUtils.isNetworkAvailable(mContext)) {
      onRefresh();
    } else {
      // Offline on first view: the error view's retry clears it via restore() and then runs
      // onRefresh, which checks the network again.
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
  public void onRefresh() {
    if (NetUtils.isNetworkAvailable(mContext)) {
      if (null != mSwipeRefreshLayout) {
        // The request runs 200 ms later on the layout's queue and reads mMatchEntity at run time,
        // so an update from onUserVisible in that window is used. If the layout is null, no
        // request is made at all.
        mSwipeRefreshLayout.postDelayed(new Runnable() {

          @Override
            public void run() {
              mSquadPresent.onMatchExUpdated(TAG_LOG,
                  Constants.EVENT_REFRESH_DATA,
                  mMatchEntity, false);
            }

        }, 200);
      }
    } else {
      // Offline refresh: only a toast is shown, and the spinner is stopped so it does not keep
      // spinning.
      showToast(getString(R.string.network_error));
      if (mSwipeRefreshLayout != null) {
        mSwipeRefreshLayout.setRefreshing(false);
      }
    }
  }

  @Override
  protected void onUserInvisible() {

  }

  @Override
  protected void onUserVisible() {
    // Picks up a match change made elsewhere so the next pull-to-refresh requests the current
    // match.
    mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();
  }

  protected void setupAwayPlayerRecycler() {
    if (coreData_away_adapter == null) {
      coreData_away_adapter = new CoreDataSquadAdapter(mContext);
    }
    // Spacing is 12 dp turned into pixels for this device, e.g. 36 px at a density of 3.0.
    SpaceItemDecoration itemDecoration = new SpaceItemDecoration(DensityUtils.dpToPx(mContext, 12.0F));
    recycler_view_away_player.addItemDecoration(itemDecoration);
    recycler_view_away_player.setAdapter(coreData_away_adapter);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
    linearLayoutManager.setSmoothScrollbarEnabled(true);
    // Auto-measure with nested scrolling off lets the list size itself to its items inside the
    // enclosing refresh layout rather than scroll on its own.
    linearLayoutManager.setAutoMeasureEnabled(true);
    recycler_view_away_player.setLayoutManager(linearLayoutManager);
    recycler_view_away_player.setHasFixedSize(true);
    recycler_view_away_player.setNestedScrollingEnabled(false);
  }

  protected void setupBackUpAwayPlayerRecycler() {
    if (coreData_away_backup_player == null) {
      coreData_away_backup_player = new CoreDataOffOnAdapter(mContext);
    }
    SpaceItemDecoration itemDecoration = new SpaceItemDecoration(DensityUtils.dpToPx(mContext, 12.0F));
    recycler_view_away_backup_player.addItemDecoration(itemDecoration);
    recycler_view_away_backup_player.setAdapter(coreData_away_backup_player);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
    linearLayoutManager.setSmoothScrollbarEnabled(true);
    linearLayoutManager.setAutoMeasureEnabled(true);
    recycler_view_away_backup_player.setLayoutManager(linearLayoutManager);
    recycler_view_away_backup_player.setHasFixedSize(true);
    recycler_view_away_backup_player.setNestedScrollingEnabled(false);
  }

  protected void setupBackupHomePLayerRecycler() {
    if (coreData_home_backup_player == null) {
      coreData_home_backup_player = new CoreDataOffOnAdapter(mContext);
    }
    SpaceItemDecoration itemDecoration = new SpaceItemDecoration(DensityUtils.dpToPx(mContext, 12.0F));
    recycler_view_home_backup_player.addItemDecoration(itemDecoration);
    recycler_view_home_backup_player.setAdapter(coreData_home_backup_player);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
    linearLayoutManager.setSmoothScrollbarEnabled(true);
    linearLayoutManager.setAutoMeasureEnabled(true);
    recycler_view_home_backup_player.setLayoutManager(linearLayoutManager);
    recycler_view_home_backup_player.setHasFixedSize(true);
    recycler_view_home_backup_player.setNestedScrollingEnabled(false);
  }

  protected void setupHomePlayerRecycler() {
    if (coreData_home_adapter == null) {
      coreData_home_adapter = new CoreDataSquadAdapter(mContext);
    }
    SpaceItemDecoration itemDecoration = new SpaceItemDecoration(DensityUtils.dpToPx(mContext, 12.0F));
    recycler_view_home_player.addItemDecoration(itemDecoration);
    recycler_view_home_player.setAdapter(coreData_home_adapter);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
    linearLayoutManager.setSmoothScrollbarEnabled(true);
    linearLayoutManager.setAutoMeasureEnabled(true);
    recycler_view_home_player.setLayoutManager(linearLayoutManager);
    recycler_view_home_player.setHasFixedSize(true);
    recycler_view_home_player.setNestedScrollingEnabled(false);
  }

  @Override
  public void showError(String msg) {
    super.showError(msg);
    // Shows the error view with a fixed message; its retry restores the content and calls
    // onRefresh again.
    toggleShowError(true, "未获取到数据", new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        restore();
        onRefresh();
      }
    });
  }

  @Override
  public void showException(String msg) {
    super.showException(msg);
    // Same retry handling as showError, used for exceptions reported by the presenter.
    toggleShowError(true, "未获取到数据", new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        restore();
        onRefresh();
      }
    });

  }

  @Override
  public void refreshListData(MatchSquadEntity matchSquadEntity) {
    // The spinner is stopped first, so it ends even when the result is empty and the method
    // returns early.
    if (null != mSwipeRefreshLayout) {
      mSwipeRefreshLayout.setRefreshing(false);
    }
    // Null, missing or empty squad lists are dropped without a message and leave the current lists
    // unchanged.
    if (matchSquadEntity == null
        || matchSquadEntity.getSquadList() == null
        || matchSquadEntity.getSquadList().size() <= 0) {
      return;
    }

    this.mSquadEntity = matchSquadEntity;
    // Both sides need more than one entry. A list with exactly one entry fills neither team and
    // reaches both else branches.
    if (mSquadEntity.getSquadList() != null && mSquadEntity.getSquadList().size() > 1) {
      SquadEntity home = mSquadEntity.getSquadList().get("home");
      // A missing "home" key skips the home lists silently, without a toast.
      if (home != null) {
        coreData_home_adapter.setPlayers(home.getPlayers());
        coreData_home_backup_player.setData(home.getPlayerOffOn(), home.getBackup());
      }
    } else {
      showToast("未获取到阵型信息");
    }
    if (mSquadEntity.getSquadList() != null && mSquadEntity.getSquadList().size() > 1) {
      // Mirrors the home branch with the "away" key and the away adapters.
      SquadEntity away = mSquadEntity.getSquadList().get("away");
      if (away != null) {
        coreData_away_adapter.setPlayers(away.getPlayers());
        coreData_away_backup_player.setData(away.getPlayerOffOn(), away.getBackup());
      }
    } else {
      showToast("未获取到阵型信息");
    }

  }
}
