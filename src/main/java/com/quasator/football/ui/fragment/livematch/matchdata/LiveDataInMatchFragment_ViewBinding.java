/*
 * Binds LiveDataInMatchFragment's three view fields by looking up their ids in the given root
 * view. Each lookup fails if a view is missing or of the wrong type. unbind clears the fields
 * again.
 */
package com.quasator.football.ui.fragment.livematch.matchdata;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.ui.widget.PLALoadMoreListView;

public class LiveDataInMatchFragment_ViewBinding implements Unbinder {
  private LiveDataInMatchFragment target;

  @UiThread
  public LiveDataInMatchFragment_ViewBinding(LiveDataInMatchFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_match_livedata_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mTeamList = Utils.findRequiredViewAsType(source, R.id.lv_team_compare_data, "field 'mTeamList'", ListView.class);
    target.mPlayerList = Utils.findRequiredViewAsType(source, R.id.lv_player_compare_data, "field 'mPlayerList'", PLALoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDataInMatchFragment target = this.target;
    // A second call to unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mTeamList = null;
    target.mPlayerList = null;
  }
}
