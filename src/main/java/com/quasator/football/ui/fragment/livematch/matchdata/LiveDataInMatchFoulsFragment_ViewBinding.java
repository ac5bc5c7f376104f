/*
 * Fills the fragment's four view fields from an inflated view and clears them again. Each lookup
 * is required, so a missing id or a view of another type fails in the constructor, and unbind may
 * be called only once.
 */
package com.quasator.football.ui.fragment.livematch.matchdata;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.LineupView;
import com.quasator.football.ui.widget.segment.SegmentControl;

public class LiveDataInMatchFoulsFragment_ViewBinding implements Unbinder {
  private LiveDataInMatchFoulsFragment target;

  @UiThread
  public LiveDataInMatchFoulsFragment_ViewBinding(LiveDataInMatchFoulsFragment target,
      View source) {
    this.target = target;

    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.mLineUp = Utils.findRequiredViewAsType(source, R.id.lineup_foul, "field 'mLineUp'", LineupView.class);
    target.mSegmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'mSegmentControl'", SegmentControl.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDataInMatchFoulsFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so this binding no longer refers to the fragment.
    this.target = null;

    target.mFramelayout = null;
    target.mListView = null;
    target.mLineUp = null;
    target.mSegmentControl = null;
  }
}
