/*
 * Finds the pull-to-refresh layout and the list view of a LeaguesCrossRankFragment by ID in the
 * given view, stores them in the fragment's fields, and sets them back to null on unbind.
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

public class LeaguesCrossRankFragment_ViewBinding implements Unbinder {
  private LeaguesCrossRankFragment target;

  @UiThread
  public LeaguesCrossRankFragment_ViewBinding(LeaguesCrossRankFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type, so the
    // layout must contain both views.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_leagues_integral_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_leagues_integral_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaguesCrossRankFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
  }
}
