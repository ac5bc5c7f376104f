/*
 * Connects the six annotated view fields of OddItemViewHolder to views found by id in a source
 * view, and clears them again on unbind. Each field is filled through a required lookup that also
 * checks the view's class, so a missing id or a wrong widget type fails at binding time. unbind
 * works only once: it nulls its own target first, so a second call finds it null and throws
 * IllegalStateException.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.odd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class OddItemViewHolder_ViewBinding implements Unbinder {
  private OddItemViewHolder target;

  @UiThread
  public OddItemViewHolder_ViewBinding(OddItemViewHolder target, View source) {
    this.target = target;

    target.txtRank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'txtRank'", TextView.class);
    target.imageTeam = Utils.findRequiredViewAsType(source, R.id.team_image, "field 'imageTeam'", ImageView.class);
    target.txtTeamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'txtTeamName'", TextView.class);
    target.txtOdd = Utils.findRequiredViewAsType(source, R.id.txt_odd, "field 'txtOdd'", TextView.class);
    target.txtTrend = Utils.findRequiredViewAsType(source, R.id.txt_trend, "field 'txtTrend'", ImageView.class);
    target.iv_out = Utils.findRequiredViewAsType(source, R.id.iv_out, "field 'iv_out'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OddItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind stops at the check above.
    this.target = null;

    target.txtRank = null;
    target.imageTeam = null;
    target.txtTeamName = null;
    target.txtOdd = null;
    target.txtTrend = null;
    target.iv_out = null;
  }
}
