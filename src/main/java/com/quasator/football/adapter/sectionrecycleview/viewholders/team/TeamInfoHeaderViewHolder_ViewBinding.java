/*
 * Assigns the header holder's group_name TextView when it is bound and nulls it on unbind.
 * ButterKnife.bind in the holder's constructor finds and builds this class.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.team;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class TeamInfoHeaderViewHolder_ViewBinding implements Unbinder {
  private TeamInfoHeaderViewHolder target;

  @UiThread
  public TeamInfoHeaderViewHolder_ViewBinding(TeamInfoHeaderViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes any later unbind throw "Bindings already cleared." rather than
    // run again.
    TeamInfoHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
