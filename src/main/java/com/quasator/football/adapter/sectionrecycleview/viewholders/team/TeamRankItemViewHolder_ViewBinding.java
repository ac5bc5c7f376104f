/*
 * ButterKnife binding for TeamRankItemViewHolder. Its constructor is reached through
 * ButterKnife.bind in the holder; it finds the grid, both text views and the clickable rl_ll
 * layout by id and assigns them to the holder's fields. unbind sets them back to null and refuses
 * a second call with IllegalStateException.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.team;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class TeamRankItemViewHolder_ViewBinding implements Unbinder {
  private TeamRankItemViewHolder target;

  @UiThread
  public TeamRankItemViewHolder_ViewBinding(TeamRankItemViewHolder target, View source) {
    this.target = target;

    target.horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.horizontal_recyclerView, "field 'horizontal_recyclerView'", RecyclerView.class);
    target.tv_rakeing = Utils.findRequiredViewAsType(source, R.id.tv_rakeing, "field 'tv_rakeing'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // rl_ll is assigned here before the holder's constructor attaches its click listener to it.
    target.rl_ll = Utils.findRequiredViewAsType(source, R.id.rl_ll, "field 'rl_ll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamRankItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontal_recyclerView = null;
    target.tv_rakeing = null;
    target.tv_name = null;
    target.rl_ll = null;
  }
}
