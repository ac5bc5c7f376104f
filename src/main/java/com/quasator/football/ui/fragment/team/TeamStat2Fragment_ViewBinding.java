/*
 * Connects the statistics fragment's swipe layout and grid fields to views in the inflated layout,
 * and clears both on unbind. Both ids must exist in the layout with the expected types, or the
 * lookup fails. A second unbind throws.
 */
package com.quasator.football.ui.fragment.team;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class TeamStat2Fragment_ViewBinding implements Unbinder {
  private TeamStat2Fragment target;

  @UiThread
  public TeamStat2Fragment_ViewBinding(TeamStat2Fragment target, View source) {
    this.target = target;

    // Looks up the swipe layout first and then the grid. Either missing id stops binding with an
    // error naming the field.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.team_stat_swip_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
    target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.team_stat_recycleview, "field 'mSectionRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamStat2Fragment target = this.target;
    // The target is cleared just once, so calling unbind twice raises an exception instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mSectionRecyclerView = null;
  }
}
