/*
 * Connects GoalKeeperStatInMatchInterceptionFragment's refresh layout, avatar image and lineup
 * view to the views with matching ids in source. unbind nulls them again so the fragment stops
 * holding its layout, and only one unbind is allowed per binding.
 */
package com.quasator.football.ui.fragment.livematch.goalkeeper;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.ui.widget.LineupView;
import com.quasator.football.ui.widget.circleImage.CircleImageView;

public class GoalKeeperStatInMatchInterceptionFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind then finds null and throws.
   */
  private GoalKeeperStatInMatchInterceptionFragment target;

  @UiThread
  public GoalKeeperStatInMatchInterceptionFragment_ViewBinding(
      GoalKeeperStatInMatchInterceptionFragment target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of the wrong class throws with the field named.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.player_in_match_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mPlayerImage = Utils.findRequiredViewAsType(source, R.id.image_player_avtar, "field 'mPlayerImage'", CircleImageView.class);
    target.mLineUp = Utils.findRequiredViewAsType(source, R.id.lineup_interception, "field 'mLineUp'", LineupView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalKeeperStatInMatchInterceptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call fails at the check above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mPlayerImage = null;
    target.mLineUp = null;
  }
}
