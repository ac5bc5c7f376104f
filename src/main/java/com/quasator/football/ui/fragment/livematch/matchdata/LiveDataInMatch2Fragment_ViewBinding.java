/*
 * Links the three view fields of LiveDataInMatch2Fragment to views in its inflated layout and
 * clears them again. The constructor fills the fields, and unbind sets them to null and may run
 * only once.
 */
package com.quasator.football.ui.fragment.livematch.matchdata;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;

public class LiveDataInMatch2Fragment_ViewBinding implements Unbinder {
  private LiveDataInMatch2Fragment target;

  @UiThread
  public LiveDataInMatch2Fragment_ViewBinding(LiveDataInMatch2Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has the wrong view type, so a layout
    // mismatch fails here when binding.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_match_livedata_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.team_compare_recyclerview, "field 'mSectionRecyclerView'", RecyclerView.class);
    target.mPlayerRecyclerView = Utils.findRequiredViewAsType(source, R.id.player_recyclerview, "field 'mPlayerRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDataInMatch2Fragment target = this.target;
    // A second unbind throws IllegalStateException, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mSectionRecyclerView = null;
    target.mPlayerRecyclerView = null;
  }
}
