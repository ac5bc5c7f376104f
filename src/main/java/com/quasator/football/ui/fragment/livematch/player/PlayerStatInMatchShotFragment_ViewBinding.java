/*
 * Assigns the five views of a PlayerStatInMatchShotFragment layout to its fields and clears them
 * on unbind. The constructor must run first, on the UI thread, with the inflated root view. unbind
 * releases the fragment reference and may be called only once.
 */
package com.quasator.football.ui.fragment.livematch.player;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.LineupView;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class PlayerStatInMatchShotFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and null afterwards.
   */
  private PlayerStatInMatchShotFragment target;

  /**
   * Each lookup throws if its id is absent under source or if the view is of another class, and
   * the quoted field name is used in that error. lineup_goal must be a LineupView.
   */
  @UiThread
  public PlayerStatInMatchShotFragment_ViewBinding(PlayerStatInMatchShotFragment target,
      View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.player_in_match_swip_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
    target.mPlayerImage = Utils.findRequiredViewAsType(source, R.id.image_player_avtar, "field 'mPlayerImage'", CircleImageView.class);
    target.mLineUp = Utils.findRequiredViewAsType(source, R.id.lineup_goal, "field 'mLineUp'", LineupView.class);
    target.mTextPlayerName = Utils.findRequiredViewAsType(source, R.id.txt_player_name, "field 'mTextPlayerName'", TextView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_stat_value, "field 'mValue'", TextView.class);
  }

  /**
   * Overrides must call this. Nulling the held reference first makes any second call throw
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlayerStatInMatchShotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mPlayerImage = null;
    target.mLineUp = null;
    target.mTextPlayerName = null;
    target.mValue = null;
  }
}
