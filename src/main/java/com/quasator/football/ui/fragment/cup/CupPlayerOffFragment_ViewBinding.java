/*
 * Connects CupPlayerOffFragment's refresh layout and PhotoView to the views in an inflated layout,
 * and detaches them again on unbind.
 */
package com.quasator.football.ui.fragment.cup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;

import uk.co.senab.photoview.PhotoView;

public class CupPlayerOffFragment_ViewBinding implements Unbinder {
  private CupPlayerOffFragment target;

  @UiThread
  public CupPlayerOffFragment_ViewBinding(CupPlayerOffFragment target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given type; the quoted field name
    // is used in the error raised when the view is missing.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_cup_integral_swipe_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_playeroff, "field 'mImageView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CupPlayerOffFragment target = this.target;
    // Unbinding is allowed once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mImageView = null;
  }
}
