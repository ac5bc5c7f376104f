/*
 * Attaches the title text, title frame and nested match list from a fixtures item layout to a
 * LeaguesResultItemViewHolder, and releases them on unbind. Each view must exist with the stated
 * type, or the constructor throws with the field name in the message.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.leagues;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class LeaguesResultItemViewHolder_ViewBinding implements Unbinder {
  private LeaguesResultItemViewHolder target;

  @UiThread
  public LeaguesResultItemViewHolder_ViewBinding(LeaguesResultItemViewHolder target,
      View source) {
    this.target = target;

    target.textType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'textType'", TextView.class);
    target.mFrameTitle = Utils.findRequiredViewAsType(source, R.id.frame_title, "field 'mFrameTitle'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaguesResultItemViewHolder target = this.target;
    // A second unbind fails here, because the first one cleared the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textType = null;
    target.mFrameTitle = null;
    // Nulling the fields lets the holder drop its references to these views.
    target.mRecyclerView = null;
  }
}
