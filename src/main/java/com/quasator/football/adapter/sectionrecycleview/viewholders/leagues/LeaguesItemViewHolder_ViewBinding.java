/*
 * Binds the six views of a ranking item layout into a LeaguesItemViewHolder by resource id, and
 * releases them on unbind. The constructor throws if any id is missing or belongs to another view
 * class, naming the field in the message. unbind clears the stored holder first, so a repeated
 * call throws, and then nulls each field so the holder stops referencing the views.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.leagues;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class LeaguesItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs.
   */
  private LeaguesItemViewHolder target;

  @UiThread
  public LeaguesItemViewHolder_ViewBinding(LeaguesItemViewHolder target, View source) {
    this.target = target;

    target.textValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'textValue'", TextView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'textType'", TextView.class);
    target.imageTeam = Utils.findRequiredViewAsType(source, R.id.image_team, "field 'imageTeam'", ImageView.class);
    target.textTeamName = Utils.findRequiredViewAsType(source, R.id.txt_team_name, "field 'textTeamName'", TextView.class);
    target.mFrameTitle = Utils.findRequiredViewAsType(source, R.id.frame_title, "field 'mFrameTitle'", FrameLayout.class);
    target.llTeam = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaguesItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textValue = null;
    target.textType = null;
    target.imageTeam = null;
    target.textTeamName = null;
    target.mFrameTitle = null;
    target.llTeam = null;
  }
}
