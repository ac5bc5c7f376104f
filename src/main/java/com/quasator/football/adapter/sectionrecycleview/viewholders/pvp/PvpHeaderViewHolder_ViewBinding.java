/*
 * Connects the five TextView fields of PvpHeaderViewHolder to views in its row layout, and clears
 * them again later. The constructor looks up each id in the source view and assigns it to the
 * matching field, and unbind nulls those fields together with the held target.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.pvp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class PvpHeaderViewHolder_ViewBinding implements Unbinder {
  private PvpHeaderViewHolder target;

  @UiThread
  public PvpHeaderViewHolder_ViewBinding(PvpHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field in its message, when the id is missing or the
    // view has another type, so the layout and the fields must stay in step.
    target.txtRank = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'txtRank'", TextView.class);
    target.txtValue1 = Utils.findRequiredViewAsType(source, R.id.team1, "field 'txtValue1'", TextView.class);
    target.txtValue2 = Utils.findRequiredViewAsType(source, R.id.team2, "field 'txtValue2'", TextView.class);
    target.txtValue3 = Utils.findRequiredViewAsType(source, R.id.team3, "field 'txtValue3'", TextView.class);
    target.txtValue4 = Utils.findRequiredViewAsType(source, R.id.team4, "field 'txtValue4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PvpHeaderViewHolder target = this.target;
    // A second unbind throws here because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRank = null;
    target.txtValue1 = null;
    target.txtValue2 = null;
    target.txtValue3 = null;
    target.txtValue4 = null;
  }
}
