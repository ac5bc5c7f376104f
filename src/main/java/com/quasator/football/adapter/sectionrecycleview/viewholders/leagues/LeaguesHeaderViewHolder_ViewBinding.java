/*
 * Connects a LeaguesHeaderViewHolder to the views in its item layout and later releases them. The
 * constructor looks up eleven views by resource id inside the source view and stores each one in
 * the matching holder field. unbind clears the stored holder and then every one of those fields,
 * so the holder no longer keeps the views alive. The constructor must run on the UI thread before
 * the holder uses its views, and unbind may be called only once.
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

public class LeaguesHeaderViewHolder_ViewBinding implements Unbinder {
  private LeaguesHeaderViewHolder target;

  @UiThread
  public LeaguesHeaderViewHolder_ViewBinding(LeaguesHeaderViewHolder target, View source) {
    // Kept so that unbind can later reach the same holder.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_rank_type, "field 'llHeader'", LinearLayout.class);
    target.llValue = Utils.findRequiredViewAsType(source, R.id.ll_value, "field 'llValue'", LinearLayout.class);
    target.llTeam = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
    target.llTurn = Utils.findRequiredViewAsType(source, R.id.ll_turn, "field 'llTurn'", LinearLayout.class);
    target.textTurn = Utils.findRequiredViewAsType(source, R.id.txt_turn, "field 'textTurn'", TextView.class);
    target.textValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'textValue'", TextView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'textType'", TextView.class);
    target.imageTeam = Utils.findRequiredViewAsType(source, R.id.image_team, "field 'imageTeam'", ImageView.class);
    target.textTeamName = Utils.findRequiredViewAsType(source, R.id.txt_team_name, "field 'textTeamName'", TextView.class);
    target.txtTurnDes = Utils.findRequiredViewAsType(source, R.id.txt_turn_des, "field 'txtTurnDes'", TextView.class);
    target.iv_champion = Utils.findRequiredViewAsType(source, R.id.iv_champion, "field 'iv_champion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaguesHeaderViewHolder target = this.target;
    // Null means unbind has already run, so a second call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding holds no reference to the holder afterwards.
    this.target = null;

    target.llHeader = null;
    target.llValue = null;
    target.llTeam = null;
    target.llTurn = null;
    target.textTurn = null;
    target.textValue = null;
    target.textType = null;
    target.imageTeam = null;
    target.textTeamName = null;
    target.txtTurnDes = null;
    target.iv_champion = null;
  }
}
