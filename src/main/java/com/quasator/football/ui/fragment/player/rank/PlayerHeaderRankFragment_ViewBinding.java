/*
 * Connects PlayerHeaderRankFragment's two @BindView fields to views found by id under a root view,
 * and sets them back to null on unbind.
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

public class PlayerHeaderRankFragment_ViewBinding implements Unbinder {
  private PlayerHeaderRankFragment target;

  @UiThread
  public PlayerHeaderRankFragment_ViewBinding(PlayerHeaderRankFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found or the view has another type, naming
    // the field in the message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_player_scorerank_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_player_scorerank_list_view, "field 'mListView'", LoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerHeaderRankFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
  }
}
