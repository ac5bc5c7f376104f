/*
 * Assigns the fragment's two bound view fields from the given source view and clears them on
 * unbind. unbind may run only once per binding.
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

public class PlayerTackleRankFragment_ViewBinding implements Unbinder {
  private PlayerTackleRankFragment target;

  @UiThread
  public PlayerTackleRankFragment_ViewBinding(PlayerTackleRankFragment target, View source) {
    this.target = target;

    // Fails if the id is absent from source or the view is not of the given class, naming the
    // field in the message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_player_scorerank_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_player_scorerank_list_view, "field 'mListView'", LoadMoreListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PlayerTackleRankFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
  }
}
