/*
 * Assigns the inner RecyclerView of ScheduleItemViewHolder from its layout by id, and clears it on
 * unbind.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.schedule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class ScheduleItemViewHolder_ViewBinding implements Unbinder {
  private ScheduleItemViewHolder target;

  @UiThread
  public ScheduleItemViewHolder_ViewBinding(ScheduleItemViewHolder target, View source) {
    this.target = target;

    // This lookup must succeed before setupRecyclerView runs, because that method calls setAdapter
    // on the field.
    target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mSectionRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleItemViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionRecyclerView = null;
  }
}
