/*
 * Connects PlayerClearanceRankFragment to its inflated layout. The constructor finds the refresh
 * layout and the list view by id under the supplied root view and stores them in the fragment's
 * fields, and unbind nulls those fields. A second unbind throws IllegalStateException, because the
 * first one has already cleared target.
 */
package com.quasator.football.ui.fragment.player.rank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.ui.widget.LoadMoreListView;

public class PlayerClearanceRankFragment_ViewBinding implements Unbinder {
  private PlayerClearanceRankFragment target;

  @UiThread
  public PlayerClearanceRankFragment_ViewBinding(PlayerClearanceRankFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is of another type, and
    // names the field in its message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_player_scorerank_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_player_scorerank_list_view, "field 'mListView'", LoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerClearanceRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
  }
}
