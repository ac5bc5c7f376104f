/*
 * Looks up the statistics block holder's title TextView and nested RecyclerView in the item layout
 * and assigns them to its fields, then clears them on unbind. The holder's constructor reaches
 * this class through ButterKnife.bind before initAdapter, which needs mRecyclerView to be set
 * already.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.team;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class TeamInfoItemViewHolder_ViewBinding implements Unbinder {
  private TeamInfoItemViewHolder target;

  @UiThread
  public TeamInfoItemViewHolder_ViewBinding(TeamInfoItemViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null.
    TeamInfoItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.mRecyclerView = null;
  }
}
