/*
 * Connects CoreDataPlayerInfoItemViewHolder's title text field and nested list field to views
 * found by id in a source view, and clears them again on unbind. Unbinding is allowed once; it
 * drops the target, so a second call throws IllegalStateException.
 */
package com.quasator.football.adapter.coredata.viewholder.player;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class CoreDataPlayerInfoItemViewHolder_ViewBinding implements Unbinder {
  private CoreDataPlayerInfoItemViewHolder target;

  @UiThread
  public CoreDataPlayerInfoItemViewHolder_ViewBinding(CoreDataPlayerInfoItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout missing either id, or holding a view of another type
    // under it, fails with an exception here instead of leaving a null field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoreDataPlayerInfoItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.mRecyclerView = null;
  }
}
