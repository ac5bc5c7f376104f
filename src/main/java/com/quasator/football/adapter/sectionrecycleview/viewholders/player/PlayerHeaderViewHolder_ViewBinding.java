/*
 * Assigns the eleven annotated view fields of PlayerHeaderViewHolder from the source view and
 * clears all of them on unbind. Each field comes from a required lookup that also checks the
 * view's class, so a layout that lacks one of these ids, or holds a different widget type under
 * it, fails when ButterKnife.bind runs in the holder's constructor.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class PlayerHeaderViewHolder_ViewBinding implements Unbinder {
  private PlayerHeaderViewHolder target;

  @UiThread
  public PlayerHeaderViewHolder_ViewBinding(PlayerHeaderViewHolder target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when its id is missing or of the wrong
    // type.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_rank_type, "field 'llHeader'", LinearLayout.class);
    target.llValue = Utils.findRequiredViewAsType(source, R.id.ll_value, "field 'llValue'", LinearLayout.class);
    target.llTeam = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
    target.llTurn = Utils.findRequiredViewAsType(source, R.id.ll_turn, "field 'llTurn'", LinearLayout.class);
    target.textTurn = Utils.findRequiredViewAsType(source, R.id.txt_turn, "field 'textTurn'", TextView.class);
    target.textValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'textValue'", TextView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'textType'", TextView.class);
    target.imageTeam = Utils.findRequiredViewAsType(source, R.id.image_team, "field 'imageTeam'", ImageView.class);
    target.textPlayerName = Utils.findRequiredViewAsType(source, R.id.txt_player_name, "field 'textPlayerName'", TextView.class);
    target.textTeamName = Utils.findRequiredViewAsType(source, R.id.txt_team_name, "field 'textTeamName'", TextView.class);
    target.txtTurnDes = Utils.findRequiredViewAsType(source, R.id.txt_turn_des, "field 'txtTurnDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw at the check above rather than
    // null the fields again.
    this.target = null;

    // Nulling each field drops the holder's references to the bound views.
    target.llHeader = null;
    target.llValue = null;
    target.llTeam = null;
    target.llTurn = null;
    target.textTurn = null;
    target.textValue = null;
    target.textType = null;
    target.imageTeam = null;
    target.textPlayerName = null;
    target.textTeamName = null;
    target.txtTurnDes = null;
  }
}
