/*
 * Attaches the views of a PlayerStatInMatchFoulsFragment layout to the fragment. The constructor
 * finds six views by id under the root view and writes them into the fragment's fields, and unbind
 * writes null into the same fields. The fragment's refreshListData tests mSwipeRefreshLayout for
 * null, so clearing it here is what makes a late response skip its work after teardown.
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

public class PlayerStatInMatchFoulsFragment_ViewBinding implements Unbinder {
  private PlayerStatInMatchFoulsFragment target;

  @UiThread
  public PlayerStatInMatchFoulsFragment_ViewBinding(
      PlayerStatInMatchFoulsFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with the quoted field name
    // in the message.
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
    PlayerStatInMatchFoulsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws at the check above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mPlayerImage = null;
    target.mLineUp = null;
    target.mTextPlayerName = null;
    target.mValue = null;
    target.mValue2 = null;
  }
}
