/*
 * Connects CoreDataMatchSquadFragment to its inflated layout by looking up eight views by id and
 * storing each in the matching fragment field. Every lookup is required and type-checked, so a
 * missing id or wrong view class fails during construction. unbind() later nulls the same fields
 * and drops the fragment reference.
 */
package com.quasator.football.ui.fragment.coredata.match;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;

public class CoreDataMatchSquadFragment_ViewBinding implements Unbinder {
  private CoreDataMatchSquadFragment target;

  @UiThread
  public CoreDataMatchSquadFragment_ViewBinding(CoreDataMatchSquadFragment target, View source) {
    this.target = target;

    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_leagues_list_swipe_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.tv_home_team_name = Utils.findRequiredViewAsType(source, R.id.tv_home_team_name, "field 'tv_home_team_name'", TextView.class);
    target.tv_away_team_name = Utils.findRequiredViewAsType(source, R.id.tv_away_team_name, "field 'tv_away_team_name'", TextView.class);
    target.recycler_view_home_player = Utils.findRequiredViewAsType(source, R.id.recycler_view_home_player, "field 'recycler_view_home_player'", RecyclerView.class);
    target.recycler_view_away_player = Utils.findRequiredViewAsType(source, R.id.recycler_view_away_player, "field 'recycler_view_away_player'", RecyclerView.class);
    target.recycler_view_home_backup_player = Utils.findRequiredViewAsType(source, R.id.recycler_view_home_backup_player, "field 'recycler_view_home_backup_player'", RecyclerView.class);
    target.recycler_view_away_backup_player = Utils.findRequiredViewAsType(source, R.id.recycler_view_away_backup_player, "field 'recycler_view_away_backup_player'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoreDataMatchSquadFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling fields lets this binder hold no fragment afterwards.
    // After this, the fragment's null checks on mSwipeRefreshLayout are what keep late events and
    // refreshes from failing.
    this.target = null;

    target.ll_all = null;
    target.mSwipeRefreshLayout = null;
    target.tv_home_team_name = null;
    target.tv_away_team_name = null;
    target.recycler_view_home_player = null;
    target.recycler_view_away_player = null;
    target.recycler_view_home_backup_player = null;
    target.recycler_view_away_backup_player = null;
  }
}
