/*
 * Generated view binding that looks up this fragment's refresh layout and list view by id, casts
 * them and assigns them to its fields. Calling unbind once clears both fields.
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

public class LeaguesGoalRankFragment_ViewBinding implements Unbinder {
  private LeaguesGoalRankFragment target;

  @UiThread
  public LeaguesGoalRankFragment_ViewBinding(LeaguesGoalRankFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_leagues_integral_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_leagues_integral_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaguesGoalRankFragment target = this.target;
    // A second unbind call fails here because the target reference was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
  }
}
