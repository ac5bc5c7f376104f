/*
 * Connects the nine TextView fields of MatchIntegralItemViewHolder to their ids in a standings row
 * layout, and later disconnects them. ButterKnife.bind in the holder's constructor builds this
 * class; unbind may run once after that.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.match;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class MatchIntegralItemViewHolder_ViewBinding implements Unbinder {
  private MatchIntegralItemViewHolder target;

  @UiThread
  public MatchIntegralItemViewHolder_ViewBinding(MatchIntegralItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing from
    // source or its view is not a TextView, so the layout must contain all nine ids.
    target.txtRank = Utils.findRequiredViewAsType(source, R.id.rank_name, "field 'txtRank'", TextView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'mTeamName'", TextView.class);
    target.mMatchNum = Utils.findRequiredViewAsType(source, R.id.match_num, "field 'mMatchNum'", TextView.class);
    target.mWin = Utils.findRequiredViewAsType(source, R.id.txt_win, "field 'mWin'", TextView.class);
    target.mDrawn = Utils.findRequiredViewAsType(source, R.id.txt_drawn, "field 'mDrawn'", TextView.class);
    target.mLose = Utils.findRequiredViewAsType(source, R.id.txt_lose, "field 'mLose'", TextView.class);
    target.mGoal = Utils.findRequiredViewAsType(source, R.id.txt_goal, "field 'mGoal'", TextView.class);
    target.mNetGoal = Utils.findRequiredViewAsType(source, R.id.txt_netgoal, "field 'mNetGoal'", TextView.class);
    target.mIntegral = Utils.findRequiredViewAsType(source, R.id.txt_integral, "field 'mIntegral'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind throw rather than run again.
    MatchIntegralItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRank = null;
    target.mTeamName = null;
    target.mMatchNum = null;
    target.mWin = null;
    target.mDrawn = null;
    target.mLose = null;
    target.mGoal = null;
    target.mNetGoal = null;
    target.mIntegral = null;
  }
}
