/*
 * Assigns GoalKeeperItemViewHolder's title text view and inner RecyclerView from required,
 * type-checked lookups in the source view, and unbind nulls both fields. unbind clears its target
 * reference first, so a second call throws IllegalStateException instead of touching the holder
 * again.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.player;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class GoalKeeperItemViewHolder_ViewBinding implements Unbinder {
  private GoalKeeperItemViewHolder target;

  @UiThread
  public GoalKeeperItemViewHolder_ViewBinding(GoalKeeperItemViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalKeeperItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.mRecyclerView = null;
  }
}
