/*
 * Attaches the views of a PlayerStatInMatchDribblingFragment layout to that fragment. The
 * constructor finds six views by resource id under the given root view and stores each in the
 * fragment field named in the quoted string. unbind sets all six fields back to null. The fragment
 * is held in target between the two calls, so each binding can be unbound only once.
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

public class PlayerStatInMatchDribblingFragment_ViewBinding implements Unbinder {
  private PlayerStatInMatchDribblingFragment target;

  @UiThread
  public PlayerStatInMatchDribblingFragment_ViewBinding(
      PlayerStatInMatchDribblingFragment target, View source) {
    this.target = target;

    // If the layout lacks this id, or the view found is not of the requested class, the lookup
    // throws and the message names the field, so the layout must contain all six ids.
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
    PlayerStatInMatchDribblingFragment target = this.target;
    // A second unbind call finds target already null and throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mPlayerImage = null;
    target.mLineUp = null;
    target.mTextPlayerName = null;
    target.mValue = null;
    target.mValue2 = null;
  }
}
