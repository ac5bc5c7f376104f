/*
 * Assigns the refresh layout and list fields of LeaguesFoulRankFragment from the inflated view,
 * and sets them to null in unbind so later fragment callbacks see null.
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

public class LeaguesFoulRankFragment_ViewBinding implements Unbinder {
  private LeaguesFoulRankFragment target;

  @UiThread
  public LeaguesFoulRankFragment_ViewBinding(LeaguesFoulRankFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type; the quoted field name
    // is used in that message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_leagues_integral_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_leagues_integral_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaguesFoulRankFragment target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
  }
}
