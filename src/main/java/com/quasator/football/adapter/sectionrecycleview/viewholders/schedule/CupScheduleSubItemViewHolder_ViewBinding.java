/*
 * Wires the thirteen views of a cup schedule row (two ImageViews, one RelativeLayout and ten
 * TextViews) to CupScheduleSubItemViewHolder by id, and clears them on unbind. The holder's
 * constructor triggers this through ButterKnife.bind before it registers its click listener, so
 * every field is set by the time bindData runs.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class CupScheduleSubItemViewHolder_ViewBinding implements Unbinder {
  private CupScheduleSubItemViewHolder target;

  @UiThread
  public CupScheduleSubItemViewHolder_ViewBinding(CupScheduleSubItemViewHolder target,
      View source) {
    this.target = target;

    // Every id must exist in the row layout with the stated type; otherwise the lookup throws and
    // the holder cannot be constructed.
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", ImageView.class);
    target.awayImage = Utils.findRequiredViewAsType(source, R.id.away_image, "field 'awayImage'", ImageView.class);
    target.txtHomeName = Utils.findRequiredViewAsType(source, R.id.txt_home_name, "field 'txtHomeName'", TextView.class);
    target.txtAwayName = Utils.findRequiredViewAsType(source, R.id.txt_away_name, "field 'txtAwayName'", TextView.class);
    target.txtGroupTurn = Utils.findRequiredViewAsType(source, R.id.txt_group_turn, "field 'txtGroupTurn'", TextView.class);
    target.txtHomeScore = Utils.findRequiredViewAsType(source, R.id.txt_home_score, "field 'txtHomeScore'", TextView.class);
    target.txtAwayScore = Utils.findRequiredViewAsType(source, R.id.txt_away_score, "field 'txtAwayScore'", TextView.class);
    target.txtVs = Utils.findRequiredViewAsType(source, R.id.txt_vs, "field 'txtVs'", TextView.class);
    target.txt_group_which = Utils.findRequiredViewAsType(source, R.id.txt_group_which, "field 'txt_group_which'", TextView.class);
    target.txt_home_goal = Utils.findRequiredViewAsType(source, R.id.txt_home_goal, "field 'txt_home_goal'", TextView.class);
    target.txt_away_goal = Utils.findRequiredViewAsType(source, R.id.txt_away_goal, "field 'txt_away_goal'", TextView.class);
    // The score box is cast to RelativeLayout, so the layout element must be a RelativeLayout or a
    // subclass of it.
    target.rl_score_bg = Utils.findRequiredViewAsType(source, R.id.rl_score_bg, "field 'rl_score_bg'", RelativeLayout.class);
    target.txt_home_vs = Utils.findRequiredViewAsType(source, R.id.txt_home_vs, "field 'txt_home_vs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CupScheduleSubItemViewHolder target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.homeImage = null;
    target.awayImage = null;
    target.txtHomeName = null;
    target.txtAwayName = null;
    target.txtGroupTurn = null;
    target.txtHomeScore = null;
    target.txtAwayScore = null;
    target.txtVs = null;
    target.txt_group_which = null;
    target.txt_home_goal = null;
    target.txt_away_goal = null;
    target.rl_score_bg = null;
    target.txt_home_vs = null;
  }
}
