/*
 * Finds the fragment's swipe layout and grid list by id in the given view, stores them in the
 * fragment's fields, and clears those fields again on unbind.
 */
package com.quasator.football.ui.fragment.coredata.player;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class CoreDataCoalkeeperPlayerStat2Fragment_ViewBinding implements Unbinder {
  private CoreDataCoalkeeperPlayerStat2Fragment target;

  /**
   * Each lookup throws if the view is missing from source or has a different type, so the layout
   * must provide both ids with matching types.
   */
  @UiThread
  public CoreDataCoalkeeperPlayerStat2Fragment_ViewBinding(CoreDataCoalkeeperPlayerStat2Fragment target,
      View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.player_stat_swip_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
    target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.player_stat_recycleview, "field 'mSectionRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoreDataCoalkeeperPlayerStat2Fragment target = this.target;
    // A second unbind throws, because the first one drops the target reference. The fields set to
    // null below are why the fragment null-checks mSwipeRefreshLayout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mSectionRecyclerView = null;
  }
}
