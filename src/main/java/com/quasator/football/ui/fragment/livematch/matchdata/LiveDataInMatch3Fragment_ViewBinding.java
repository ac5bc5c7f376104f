/*
 * Connects the three views of LiveDataInMatch3Fragment to its fields by id, and unbind sets them
 * back to null, which is why the fragment null-checks the swipe layout in its callbacks.
 */
package com.quasator.football.ui.fragment.livematch.matchdata;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.ui.widget.segment.SegmentControl;

public class LiveDataInMatch3Fragment_ViewBinding implements Unbinder {
  private LiveDataInMatch3Fragment target;

  @UiThread
  public LiveDataInMatch3Fragment_ViewBinding(LiveDataInMatch3Fragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the expected
    // class.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_match_livedata_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.mSegmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'mSegmentControl'", SegmentControl.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDataInMatch3Fragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.viewpager = null;
    target.mSegmentControl = null;
  }
}
