/*
 * Finds the fragment's swipe layout and grid list by id, stores them in its fields, and clears the
 * fields again on unbind.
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

public class CoreDataPlayerStat2Fragment_ViewBinding implements Unbinder {
  private CoreDataPlayerStat2Fragment target;

  /**
   * Each lookup throws if the view is absent from source or has another type, so the layout must
   * match both ids.
   */
  @UiThread
  public CoreDataPlayerStat2Fragment_ViewBinding(CoreDataPlayerStat2Fragment target,
      View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.player_stat_swip_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
    target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.player_stat_recycleview, "field 'mSectionRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoreDataPlayerStat2Fragment target = this.target;
    // A second unbind throws because the first one drops the target. The fields set to null here
    // are why the fragment checks them before use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mSectionRecyclerView = null;
  }
}
