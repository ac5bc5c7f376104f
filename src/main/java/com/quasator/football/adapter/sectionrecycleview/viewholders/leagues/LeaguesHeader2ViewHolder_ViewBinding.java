/*
 * Wires the ten view fields of LeaguesHeader2ViewHolder, four LinearLayout areas, five TextViews
 * and one ImageView, to their ids in source. Each lookup goes through findRequiredViewAsType,
 * which throws if a view is missing or of another type. unbind clears target first and then each
 * field, dropping every view reference the holder held.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.leagues;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class LeaguesHeader2ViewHolder_ViewBinding implements Unbinder {
  private LeaguesHeader2ViewHolder target;

  @UiThread
  public LeaguesHeader2ViewHolder_ViewBinding(LeaguesHeader2ViewHolder target, View source) {
    this.target = target;

    // llHeader comes from R.id.ll_rank_type; field and id names differ here, so a rename on either
    // side must keep this pairing.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_rank_type, "field 'llHeader'", LinearLayout.class);
    target.llTeam = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
    target.llTurn = Utils.findRequiredViewAsType(source, R.id.ll_turn, "field 'llTurn'", LinearLayout.class);
    target.llValue = Utils.findRequiredViewAsType(source, R.id.ll_value, "field 'llValue'", LinearLayout.class);
    target.textTurn = Utils.findRequiredViewAsType(source, R.id.txt_turn, "field 'textTurn'", TextView.class);
    target.txtTurnDes = Utils.findRequiredViewAsType(source, R.id.txt_turn_des, "field 'txtTurnDes'", TextView.class);
    target.textValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'textValue'", TextView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'textType'", TextView.class);
    target.imageTeam = Utils.findRequiredViewAsType(source, R.id.image_team, "field 'imageTeam'", ImageView.class);
    target.textTeamName = Utils.findRequiredViewAsType(source, R.id.txt_team_name, "field 'textTeamName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaguesHeader2ViewHolder target = this.target;
    // Nulling target before the fields makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.llTeam = null;
    target.llTurn = null;
    target.llValue = null;
    target.textTurn = null;
    target.txtTurnDes = null;
    target.textValue = null;
    target.textType = null;
    target.imageTeam = null;
    target.textTeamName = null;
  }
}
