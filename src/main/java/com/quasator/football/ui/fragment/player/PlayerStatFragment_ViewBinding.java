/*
 * Binds the five view fields of PlayerStatFragment to views found by id in the given root view,
 * and sets them back to null on unbind.
 */
package com.quasator.football.ui.fragment.player;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.PLALoadMoreListView;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class PlayerStatFragment_ViewBinding implements Unbinder {
  private PlayerStatFragment target;

  @UiThread
  public PlayerStatFragment_ViewBinding(PlayerStatFragment target, View source) {
    this.target = target;

    // Each lookup throws an error naming the field when the id is missing or the view has another
    // type, so the layout must contain all five ids.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.player_stat_swip_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
    target.mCompare = Utils.findRequiredViewAsType(source, R.id.txt_compare, "field 'mCompare'", TextView.class);
    target.mAttention = Utils.findRequiredViewAsType(source, R.id.txt_attention, "field 'mAttention'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.player_in_match_statlist, "field 'mListView'", PLALoadMoreListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollList, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerStatFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Because these fields become null, PlayerStatFragment null-checks mSwipeRefreshLayout in its
    // callbacks.
    target.mSwipeRefreshLayout = null;
    target.mCompare = null;
    target.mAttention = null;
    target.mListView = null;
    target.mScrollView = null;
  }
}
