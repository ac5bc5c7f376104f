/*
 * Binds and releases the two ButterKnife-annotated views of PlayerSaveRankFragment. The
 * constructor looks up the swipe layout and list view by id in the given root view and stores them
 * in the fragment's fields, and unbind sets those fields back to null, after which the fragment's
 * null checks skip spinner calls.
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

public class PlayerSaveRankFragment_ViewBinding implements Unbinder {
  private PlayerSaveRankFragment target;

  @UiThread
  public PlayerSaveRankFragment_ViewBinding(PlayerSaveRankFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with this field name when the id is absent or the view has
    // another type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_player_scorerank_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_player_scorerank_list_view, "field 'mListView'", LoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerSaveRankFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
  }
}
