/*
 * Shows a goalkeeper's penalty-facing statistics: the total, the ranking, the number of successes
 * and the success rate. When the fragment first becomes visible, onClickRefresh asks a
 * PerStatListPresenter for statistic type 18 of the player's competition and season. The presenter
 * then reports back through refreshListData, which fills the four text views. Without a network
 * connection, an error is shown and no request is made.
 */
package com.quasator.football.ui.fragment.player.goalkeeper;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.bean.player.stat.PlayerFacePenaltyStatEntity;
import com.quasator.football.presenter.statistics.PerStatListPresenter;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.view.PlayerPerStatView;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

/**
 * Implements PlayerPerStatView for PlayerFacePenaltyStatEntity so the presenter can deliver typed
 * results back to this fragment.
 */
public class GoalkeeperStatDetailPenaltyFragment
    extends PlayerBaseFragment
    implements PlayerPerStatView<PlayerFacePenaltyStatEntity> {

  @BindView(R.id.scrollView)
  NestedScrollView     mScrollView;
  @BindView(R.id.framelayout)
  FrameLayout          mFramelayout;
  @BindView(R.id.txt_value)
  TextView             mValue;
  @BindView(R.id.txt_rank)
  TextView             mRank;
  @BindView(R.id.txt_sucess_penalty)
  TextView             mSucessPenalty;
  @BindView(R.id.txt_sucess_rate)
  TextView             mSucessRate;

  public GoalkeeperStatDetailPenaltyFragment() {

  }

  @Override protected int getContentViewLayoutID() {
    return R.layout.fragment_goalkeeperstatdetail_penalty;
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

  /**
   * The scroll view is handed to the base class as the area that loading and error states cover.
   */
  @Override protected View getLoadingTargetView() {
    return mScrollView;
  }

  /**
   * The frame layout starts hidden, and refreshListData leaves its visibility unchanged.
   */
  @Override protected void initViewsAndEvents() {
    mFramelayout.setVisibility(View.GONE);
  }

  /**
   * Creates the presenter on the first call only and reuses it on later refreshes. The player id,
   * competition id and season id come from fields that the base class holds, so setPlayerInfo and
   * setPlayerInfoEx must have run before this.
   */
  @Override public void onClickRefresh() {

    if (mStatPresent == null) {
      mStatPresent = new PerStatListPresenter<PlayerFacePenaltyStatEntity>(mContext, this);
    }
    if (NetUtils.isNetworkAvailable(mContext)) {
      // The 18 matches the type id that GoalkeeperStatFragment maps to this fragment.
      mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA,
          "0", mPlayerId, mPlayerInfo.getCompetition_id(),
          mPlayerInfo.getSeason_id(), 18, false);
    } else {
      showError(mContext.getString(R.string.network_error));
    }
  }

  @Override public void onDetach() {
    super.onDetach();
  }

  /**
   * The first load happens when the fragment is first shown to the user, not when its views are
   * created.
   */
  @Override protected void onFirstUserVisible() {
    onClickRefresh();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override public void refreshListData(ResponsePerStatEntity<PlayerFacePenaltyStatEntity> data) {

    // A missing response or an empty stat payload leaves the views as they were.
    if (data == null || data.getStatData() == null) return;

    PlayerFacePenaltyStatEntity playerStat = data.getStatData();
    // mFramelayout serves as a check that the views are still bound, since unbind() sets it to
    // null along with the other fields.
    if (mFramelayout != null) {
      mValue.setText(playerStat.getTotal() + "");
      mRank.setText(OrdinalUtil.getOrdinal(playerStat.getRanking()));
      mSucessPenalty.setText(playerStat.getTotal_success() + "");
      // The ratio is shown as received with a percent sign added, so 75 becomes "75%".
      mSucessRate.setText(playerStat.getSuccess_ratio() + "%");

    }

  }
}
