/*
 * ButterKnife binder for GoalkeeperStatFragment that assigns the swipe-refresh layout and the
 * ranking RecyclerView from the layout, and clears both on unbind().
 */
package com.quasator.football.ui.fragment.player.goalkeeper;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class GoalkeeperStatFragment_ViewBinding implements Unbinder {
  private GoalkeeperStatFragment target;

  /**
   * Both views are required, so binding fails immediately if either id is missing or has another
   * class.
   */
  @UiThread
  public GoalkeeperStatFragment_ViewBinding(GoalkeeperStatFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.player_stat_swip_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
    target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.player_stat_recycleview, "field 'mSectionRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalkeeperStatFragment target = this.target;
    // Unbinding twice throws, since the target was dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mSectionRecyclerView = null;
  }
}
