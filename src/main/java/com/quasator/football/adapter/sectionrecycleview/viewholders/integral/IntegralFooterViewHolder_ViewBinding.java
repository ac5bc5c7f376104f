/*
 * Connects IntegralFooterViewHolder to its layout: the constructor looks up the R.id.title view in
 * source and stores it in the holder's textView, and unbind drops that reference and the holder
 * itself.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.integral;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class IntegralFooterViewHolder_ViewBinding implements Unbinder {
  private IntegralFooterViewHolder target;

  @UiThread
  public IntegralFooterViewHolder_ViewBinding(IntegralFooterViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.title, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralFooterViewHolder target = this.target;
    // Because target is cleared before the field, a second unbind finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
