/*
 * Binds six views of the bookings statistics screen into a PlayerStatDetailBookingsFragment and
 * releases them again. The constructor finds each id under the given root view and writes it into
 * the fragment's package-visible fields. unbind nulls those same fields and drops the fragment
 * reference, so the fragment stops holding the view tree.
 */
package com.quasator.football.ui.fragment.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class PlayerStatDetailBookingsFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, and null afterwards, which marks the binding as released.
   */
  private PlayerStatDetailBookingsFragment target;

  @UiThread
  public PlayerStatDetailBookingsFragment_ViewBinding(PlayerStatDetailBookingsFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class, so a layout mismatch fails at bind time.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mValue1 = Utils.findRequiredViewAsType(source, R.id.txt_value1, "field 'mValue1'", TextView.class);
    target.mRank1 = Utils.findRequiredViewAsType(source, R.id.txt_rank1, "field 'mRank1'", TextView.class);
    target.mValue2 = Utils.findRequiredViewAsType(source, R.id.txt_value2, "field 'mValue2'", TextView.class);
    target.mRank2 = Utils.findRequiredViewAsType(source, R.id.txt_rank2, "field 'mRank2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerStatDetailBookingsFragment target = this.target;
    // A second unbind call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mFramelayout = null;
    target.mValue1 = null;
    target.mRank1 = null;
    target.mValue2 = null;
    target.mRank2 = null;
  }
}
