/*
 * Links seven fields of the shot fragment to views found by id in its layout and releases them in
 * a single allowed unbind. Nulling mSwipeRefreshLayout is what lets the fragment's showLoading,
 * hideLoading and refreshListData tell that the views are gone.
 */
package com.quasator.football.ui.fragment.livematch.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.LineupView;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class TeamStatInMatchShotFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means this binding is already released.
   */
  private TeamStatInMatchShotFragment target;

  @UiThread
  public TeamStatInMatchShotFragment_ViewBinding(TeamStatInMatchShotFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming its field when the id is missing or the view has
    // another class, so a layout change that drops any of these ids fails at bind time.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.team_in_match_swip_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
    target.mTeamImage = Utils.findRequiredViewAsType(source, R.id.image_team_avtar, "field 'mTeamImage'", ImageView.class);
    target.mLineUp = Utils.findRequiredViewAsType(source, R.id.lineup_goal, "field 'mLineUp'", LineupView.class);
    target.mTextTeamName = Utils.findRequiredViewAsType(source, R.id.txt_teamname, "field 'mTextTeamName'", TextView.class);
    // The three counts are read from txt_stat_value, txt_stat_value2 and txt_stat_value3 in that
    // order; refreshListData writes num1, num2 and num3 into them respectively.
    target.mShotNum = Utils.findRequiredViewAsType(source, R.id.txt_stat_value, "field 'mShotNum'", TextView.class);
    target.mShotInZone = Utils.findRequiredViewAsType(source, R.id.txt_stat_value2, "field 'mShotInZone'", TextView.class);
    target.mShotInPenaltyBox = Utils.findRequiredViewAsType(source, R.id.txt_stat_value3, "field 'mShotInPenaltyBox'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamStatInMatchShotFragment target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of a fragment whose
    // binding is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mTeamImage = null;
    target.mLineUp = null;
    target.mTextTeamName = null;
    target.mShotNum = null;
    target.mShotInZone = null;
    target.mShotInPenaltyBox = null;
  }
}
