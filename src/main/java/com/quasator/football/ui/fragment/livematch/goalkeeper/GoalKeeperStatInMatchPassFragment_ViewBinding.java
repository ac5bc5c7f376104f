/*
 * Fills GoalKeeperStatInMatchPassFragment's refresh layout and circular player image from its root
 * view, and unbind clears them again so the fragment stops holding those views.
 */
package com.quasator.football.ui.fragment.livematch.goalkeeper;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.ui.widget.circleImage.CircleImageView;

/**
 * Assigns the bound view fields of the fragment. findRequiredViewAsType throws if a view is absent
 * or of the wrong type.
 */
public class GoalKeeperStatInMatchPassFragment_ViewBinding implements Unbinder {
  private GoalKeeperStatInMatchPassFragment target;

  /**
   * Lookups run in field order; the quoted text names the field in the error raised for a missing
   * id or wrong class, and the image view must be a CircleImageView or a subclass of it.
   */
  @UiThread
  public GoalKeeperStatInMatchPassFragment_ViewBinding(GoalKeeperStatInMatchPassFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.goalkeeper_in_match_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mPlayerImage = Utils.findRequiredViewAsType(source, R.id.image_player_avtar, "field 'mPlayerImage'", CircleImageView.class);
  }

  /**
   * A subclass overriding unbind must call this one, or both fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoalKeeperStatInMatchPassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mPlayerImage = null;
  }
}
