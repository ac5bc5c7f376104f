/*
 * Connects VipRecordViewHolder's annotated fields to the views of one row, and releases them
 * again. The constructor looks up each of the five views by id inside the source view, checks its
 * type and assigns it to the target. unbind clears the target reference and every field, and may
 * run only once per binding.
 */
package com.quasator.football.adapter.vip.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class VipRecordViewHolder_ViewBinding implements Unbinder {
  private VipRecordViewHolder target;

  /**
   * Every lookup is required. A missing id, or a view that is not a TextView, makes ButterKnife
   * throw, and the quoted field name identifies which one failed.
   */
  @UiThread
  public VipRecordViewHolder_ViewBinding(VipRecordViewHolder target, View source) {
    this.target = target;

    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    target.textTimeRange = Utils.findRequiredViewAsType(source, R.id.textTimeRange, "field 'textTimeRange'", TextView.class);
    target.textTips = Utils.findRequiredViewAsType(source, R.id.textTips, "field 'textTips'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipRecordViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the check above rejects any later call.
    this.target = null;

    target.textTime = null;
    target.textContent = null;
    target.textTimeRange = null;
    target.textTips = null;
    target.textStatus = null;
  }
}
