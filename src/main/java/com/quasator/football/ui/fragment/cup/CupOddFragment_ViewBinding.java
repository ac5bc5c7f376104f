/*
 * Connects CupOddFragment's refresh layout and section RecyclerView to the views in an inflated
 * layout, and detaches them again on unbind.
 */
package com.quasator.football.ui.fragment.cup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;

public class CupOddFragment_ViewBinding implements Unbinder {
  private CupOddFragment target;

  @UiThread
  public CupOddFragment_ViewBinding(CupOddFragment target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given type; the quoted field name
    // is used in the error raised when the view is missing.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_cup_integral_swipe_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.section_recycler, "field 'mSectionRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CupOddFragment target = this.target;
    // Unbinding is allowed once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mSectionRecyclerView = null;
  }
}
