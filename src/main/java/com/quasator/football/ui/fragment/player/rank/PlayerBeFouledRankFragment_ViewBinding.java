/*
 * Connects the fragment's swipe layout and list fields to views in its inflated layout, and clears
 * them again. The constructor looks each id up in source and fails if a view is missing or of the
 * wrong type. unbind nulls both fields and may run only once.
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

public class PlayerBeFouledRankFragment_ViewBinding implements Unbinder {
  private PlayerBeFouledRankFragment target;

  @UiThread
  public PlayerBeFouledRankFragment_ViewBinding(PlayerBeFouledRankFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_player_scorerank_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_player_scorerank_list_view, "field 'mListView'", LoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerBeFouledRankFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than run again on a
    // cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
  }
}
