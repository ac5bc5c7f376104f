/*
 * Connects each Butter Knife annotated view field of the schedule match row holder to its view in
 * the inflated row, and clears those fields again on unbind. ButterKnife.bind in the holder's
 * constructor creates this class by name, passing the holder and its root view.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class ScheduleSubItemViewHolder_ViewBinding implements Unbinder {
  private ScheduleSubItemViewHolder target;

  @UiThread
  public ScheduleSubItemViewHolder_ViewBinding(ScheduleSubItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so a layout lacking any of these seven ids cannot be bound.
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", ImageView.class);
    target.awayImage = Utils.findRequiredViewAsType(source, R.id.away_image, "field 'awayImage'", ImageView.class);
    target.txtHomeName = Utils.findRequiredViewAsType(source, R.id.txt_home_name, "field 'txtHomeName'", TextView.class);
    target.txtAwayName = Utils.findRequiredViewAsType(source, R.id.txt_away_name, "field 'txtAwayName'", TextView.class);
    target.txtHomeScore = Utils.findRequiredViewAsType(source, R.id.txt_home_score, "field 'txtHomeScore'", TextView.class);
    target.txtAwayScore = Utils.findRequiredViewAsType(source, R.id.txt_away_score, "field 'txtAwayScore'", TextView.class);
    target.txtVs = Utils.findRequiredViewAsType(source, R.id.txt_vs, "field 'txtVs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // clearing twice.
    ScheduleSubItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeImage = null;
    target.awayImage = null;
    target.txtHomeName = null;
    target.txtAwayName = null;
    target.txtHomeScore = null;
    target.txtAwayScore = null;
    target.txtVs = null;
  }
}
