/*
 * Fills the fragment's two Butter Knife view fields from its inflated layout and clears them on
 * unbind. The constructor looks up each id in source and throws if a view is missing or has the
 * wrong type.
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

public class LeaguesClearanceRankFragment_ViewBinding implements Unbinder {
  private LeaguesClearanceRankFragment target;

  @UiThread
  public LeaguesClearanceRankFragment_ViewBinding(LeaguesClearanceRankFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_leagues_integral_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_leagues_integral_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaguesClearanceRankFragment target = this.target;
    // The stored target is nulled on the first unbind, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
  }
}
