/*
 * Assigns the date header holder's txtToday and txtMatchTime fields from the item view and nulls
 * both on unbind. A lookup fails with an exception naming the field when an id is missing.
 * ButterKnife.bind in the holder's constructor builds this class.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.team;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class TeamMatchHeaderViewHolder_ViewBinding implements Unbinder {
  private TeamMatchHeaderViewHolder target;

  @UiThread
  public TeamMatchHeaderViewHolder_ViewBinding(TeamMatchHeaderViewHolder target, View source) {
    this.target = target;

    target.txtToday = Utils.findRequiredViewAsType(source, R.id.txt_today, "field 'txtToday'", TextView.class);
    target.txtMatchTime = Utils.findRequiredViewAsType(source, R.id.txt_match_time, "field 'txtMatchTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind throw.
    TeamMatchHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtToday = null;
    target.txtMatchTime = null;
  }
}
