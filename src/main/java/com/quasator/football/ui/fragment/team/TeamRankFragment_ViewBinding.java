/*
 * Connects the ranking fragment's list and frame fields to views in the inflated layout, and
 * clears them again on unbind. Both ids must exist in the layout with the expected view types, or
 * the lookup fails. unbind may run only once.
 */
package com.quasator.football.ui.fragment.team;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class TeamRankFragment_ViewBinding implements Unbinder {
  private TeamRankFragment target;

  @UiThread
  public TeamRankFragment_ViewBinding(TeamRankFragment target, View source) {
    this.target = target;

    target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mSectionRecyclerView'", RecyclerView.class);
    target.rl_frame_content = Utils.findRequiredViewAsType(source, R.id.rl_frame_content, "field 'rl_frame_content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamRankFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionRecyclerView = null;
    target.rl_frame_content = null;
  }
}
