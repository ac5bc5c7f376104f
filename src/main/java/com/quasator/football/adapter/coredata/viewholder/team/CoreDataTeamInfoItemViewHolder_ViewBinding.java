/*
 * Connects CoreDataTeamInfoItemViewHolder's title text field and nested list field to views looked
 * up by id in a source view, and nulls both on unbind. Unbinding works only once: the target is
 * dropped, and any further call throws IllegalStateException.
 */
package com.quasator.football.adapter.coredata.viewholder.team;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class CoreDataTeamInfoItemViewHolder_ViewBinding implements Unbinder {
  private CoreDataTeamInfoItemViewHolder target;

  @UiThread
  public CoreDataTeamInfoItemViewHolder_ViewBinding(CoreDataTeamInfoItemViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required, so an absent id or a view of the wrong type raises an exception
    // instead of leaving a field null.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoreDataTeamInfoItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.mRecyclerView = null;
  }
}
