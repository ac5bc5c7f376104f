/*
 * Wires IntegralItemViewHolder's nine view fields to their layout views. The constructor looks
 * each id up in source and casts it to the field's type; findRequiredViewAsType throws when a
 * required view is absent, so a layout missing any of these ids cannot be bound. unbind reverses
 * the work, setting each field to null so the holder keeps no view references.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class IntegralItemViewHolder_ViewBinding implements Unbinder {
  private IntegralItemViewHolder target;

  @UiThread
  public IntegralItemViewHolder_ViewBinding(IntegralItemViewHolder target, View source) {
    this.target = target;

    // The rank column reuses the R.id.group_name id that the header holder also binds.
    target.txtRank = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'txtRank'", TextView.class);
    target.mTeamImage = Utils.findRequiredViewAsType(source, R.id.team_image, "field 'mTeamImage'", ImageView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'mTeamName'", TextView.class);
    target.mMatchNum = Utils.findRequiredViewAsType(source, R.id.match_num, "field 'mMatchNum'", TextView.class);
    target.mWin = Utils.findRequiredViewAsType(source, R.id.txt_win, "field 'mWin'", TextView.class);
    target.mDrawn = Utils.findRequiredViewAsType(source, R.id.txt_drawn, "field 'mDrawn'", TextView.class);
    target.mLose = Utils.findRequiredViewAsType(source, R.id.txt_lose, "field 'mLose'", TextView.class);
    target.mGoal = Utils.findRequiredViewAsType(source, R.id.txt_goal, "field 'mGoal'", TextView.class);
    target.mIntegral = Utils.findRequiredViewAsType(source, R.id.txt_integral, "field 'mIntegral'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralItemViewHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRank = null;
    target.mTeamImage = null;
    target.mTeamName = null;
    target.mMatchNum = null;
    target.mWin = null;
    target.mDrawn = null;
    target.mLose = null;
    target.mGoal = null;
    target.mIntegral = null;
  }
}
