/*
 * Binds the two views of CupPvpFragment by id. The constructor finds each required view in source
 * and casts it to its field type, and unbind nulls both fields and drops the fragment reference.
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

public class CupPvpFragment_ViewBinding implements Unbinder {
  private CupPvpFragment target;

  @UiThread
  public CupPvpFragment_ViewBinding(CupPvpFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_cup_integral_swipe_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.section_recycler, "field 'mSectionRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CupPvpFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail with this exception instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mSectionRecyclerView = null;
  }
}
