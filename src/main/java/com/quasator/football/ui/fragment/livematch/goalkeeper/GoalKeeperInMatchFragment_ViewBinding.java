/*
 * Connects GoalKeeperInMatchFragment's refresh layout, avatar image and stat list to the views
 * with matching ids in source. unbind nulls them again so the fragment stops referencing its
 * layout, and only one unbind is allowed per binding.
 */
package com.quasator.football.ui.fragment.livematch.goalkeeper;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.ui.widget.PLALoadMoreListView;
import com.quasator.football.ui.widget.circleImage.CircleImageView;

public class GoalKeeperInMatchFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind then finds null and throws.
   */
  private GoalKeeperInMatchFragment target;

  @UiThread
  public GoalKeeperInMatchFragment_ViewBinding(GoalKeeperInMatchFragment target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of the wrong class throws, and the message names
    // the field.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.player_in_match_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mPlayerImage = Utils.findRequiredViewAsType(source, R.id.image_player_avtar, "field 'mPlayerImage'", CircleImageView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.player_in_match_statlist, "field 'mListView'", PLALoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalKeeperInMatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches repeated calls.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mPlayerImage = null;
    target.mListView = null;
  }
}
