/*
 * Connects the two annotated view fields of PlayerCrossRankFragment to views in the inflated
 * layout, and later clears them. The constructor looks up each view by id and casts it;
 * ButterKnife throws if a view is missing or has another type. unbind sets both fields and the
 * stored target to null. A second call to unbind throws, so it must run only once per binding.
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

public class PlayerCrossRankFragment_ViewBinding implements Unbinder {
  private PlayerCrossRankFragment target;

  @UiThread
  public PlayerCrossRankFragment_ViewBinding(PlayerCrossRankFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_player_scorerank_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_player_scorerank_list_view, "field 'mListView'", LoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerCrossRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
  }
}
