/*
 * Looks up the seven views PvpItemViewHolder needs (rank, logo, name and four value cells) by id
 * in the row layout, stores them in its fields, and clears them on unbind. ButterKnife.bind in the
 * holder's constructor runs this binding, which is why the holder can attach click listeners to
 * the value cells straight afterwards.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.pvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class PvpItemViewHolder_ViewBinding implements Unbinder {
  private PvpItemViewHolder target;

  @UiThread
  public PvpItemViewHolder_ViewBinding(PvpItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another type, so the holder cannot
    // be built from a layout that lacks any of these views.
    target.txtRank = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'txtRank'", TextView.class);
    target.mTeamImage = Utils.findRequiredViewAsType(source, R.id.team_image, "field 'mTeamImage'", ImageView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'mTeamName'", TextView.class);
    target.txtValue1 = Utils.findRequiredViewAsType(source, R.id.team1, "field 'txtValue1'", TextView.class);
    target.txtValue2 = Utils.findRequiredViewAsType(source, R.id.team2, "field 'txtValue2'", TextView.class);
    target.txtValue3 = Utils.findRequiredViewAsType(source, R.id.team3, "field 'txtValue3'", TextView.class);
    target.txtValue4 = Utils.findRequiredViewAsType(source, R.id.team4, "field 'txtValue4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PvpItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind reaches the IllegalStateException above.
    this.target = null;

    target.txtRank = null;
    target.mTeamImage = null;
    target.mTeamName = null;
    target.txtValue1 = null;
    target.txtValue2 = null;
    target.txtValue3 = null;
    target.txtValue4 = null;
  }
}
