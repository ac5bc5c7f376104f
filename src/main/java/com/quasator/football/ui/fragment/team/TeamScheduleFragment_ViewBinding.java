/*
 * Connects the schedule fragment's list and swipe-layout fields to views in the inflated layout,
 * and clears both on unbind. Each id must be present in the layout with the matching type, or the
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

public class TeamScheduleFragment_ViewBinding implements Unbinder {
  private TeamScheduleFragment target;

  @UiThread
  public TeamScheduleFragment_ViewBinding(TeamScheduleFragment target, View source) {
    this.target = target;

    // The recycle view and swipe layout ids must both be in fragment_team_schedule for these
    // lookups to succeed.
    target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mSectionRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_matchs_schedule_list_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamScheduleFragment target = this.target;
    // The target is nulled only once, so this guard turns repeated unbinds into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
