/*
 * Connects the card fragment's annotated view fields to views in its inflated layout, and later
 * disconnects them. The constructor looks up each view by id and casts it, failing with a message
 * that names the field if a view is missing or of another type. unbind nulls every field and the
 * stored target.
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

public class PlayerStatInMatchYellowCardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private PlayerStatInMatchYellowCardFragment target;

  @UiThread
  public PlayerStatInMatchYellowCardFragment_ViewBinding(
      PlayerStatInMatchYellowCardFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.player_in_match_swip_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
    target.mPlayerImage = Utils.findRequiredViewAsType(source, R.id.image_player_avtar, "field 'mPlayerImage'", CircleImageView.class);
    target.mLineUp = Utils.findRequiredViewAsType(source, R.id.lineup_goal, "field 'mLineUp'", LineupView.class);
    target.mTextPlayerName = Utils.findRequiredViewAsType(source, R.id.txt_player_name, "field 'mTextPlayerName'", TextView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_stat_value, "field 'mValue'", TextView.class);
    target.mValue2 = Utils.findRequiredViewAsType(source, R.id.txt_stat_value2, "field 'mValue2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerStatInMatchYellowCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind fails at the check above. The
    // nulled mSwipeRefreshLayout is what the fragment's refreshListData tests to drop responses
    // that arrive late.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mPlayerImage = null;
    target.mLineUp = null;
    target.mTextPlayerName = null;
    target.mValue = null;
    target.mValue2 = null;
  }
}
