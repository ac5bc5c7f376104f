/*
 * Finds the title TextView by id for CupScheduleSubHeaderViewHolder, and clears that field again
 * on unbind.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class CupScheduleSubHeaderViewHolder_ViewBinding implements Unbinder {
  private CupScheduleSubHeaderViewHolder target;

  @UiThread
  public CupScheduleSubHeaderViewHolder_ViewBinding(CupScheduleSubHeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws when the layout has no TextView with the id txt_title, before bindData could write to
    // it.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CupScheduleSubHeaderViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
  }
}
