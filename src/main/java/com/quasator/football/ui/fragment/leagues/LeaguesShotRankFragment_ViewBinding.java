/*
 * Binds the shot rank fragment's refresh layout and list view from its layout into the fragment's
 * fields by id, using Butter Knife's required-view lookup, which fails if a view is missing or has
 * the wrong type. unbind clears both fields and the stored target, so calling it a second time
 * throws IllegalStateException.
 */
package com.quasator.football.ui.fragment.leagues;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;

public class LeaguesShotRankFragment_ViewBinding implements Unbinder {
  private LeaguesShotRankFragment target;

  @UiThread
  public LeaguesShotRankFragment_ViewBinding(LeaguesShotRankFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_leagues_integral_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_leagues_integral_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaguesShotRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
  }
}
