/*
 * Connects the two injected fields of LeaguesBeFouledRankFragment to views in its inflated layout,
 * and clears them again. The constructor looks up the refresh layout and the ListView by id, each
 * required and cast to the field's type. unbind then drops both references and the target.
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

public class LeaguesBeFouledRankFragment_ViewBinding implements Unbinder {
  private LeaguesBeFouledRankFragment target;

  @UiThread
  public LeaguesBeFouledRankFragment_ViewBinding(LeaguesBeFouledRankFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_leagues_integral_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_leagues_integral_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaguesBeFouledRankFragment target = this.target;
    // target is set to null right after this check, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
  }
}
