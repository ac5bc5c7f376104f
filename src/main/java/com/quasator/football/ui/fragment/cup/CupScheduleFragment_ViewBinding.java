/*
 * Generated ButterKnife binder that fills the swipe layout and recycler view fields of
 * CupScheduleFragment and sets them back to null on unbind.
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

public class CupScheduleFragment_ViewBinding implements Unbinder {
  private CupScheduleFragment target;

  @UiThread
  public CupScheduleFragment_ViewBinding(CupScheduleFragment target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks these ids or holds views of other types.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_cup_integral_swipe_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.section_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CupScheduleFragment target = this.target;
    // Setting target to null first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
