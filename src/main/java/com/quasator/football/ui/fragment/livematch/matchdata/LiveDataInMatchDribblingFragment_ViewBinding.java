/*
 * Attaches LiveDataInMatchDribblingFragment to its inflated layout. The constructor looks up four
 * views by ID under the root view and writes them into the fragment's fields. unbind nulls those
 * fields again and may be called only once per binding.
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

public class LiveDataInMatchDribblingFragment_ViewBinding implements Unbinder {
  private LiveDataInMatchDribblingFragment target;

  @UiThread
  public LiveDataInMatchDribblingFragment_ViewBinding(LiveDataInMatchDribblingFragment target,
      View source) {
    this.target = target;

    // Throws if the ID is missing or the found view is not a FrameLayout. The quoted field name
    // identifies the field in the error.
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.mLineUp = Utils.findRequiredViewAsType(source, R.id.lineup_dribbling, "field 'mLineUp'", LineupView.class);
    target.mSegmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'mSegmentControl'", SegmentControl.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDataInMatchDribblingFragment target = this.target;
    // The target is cleared on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFramelayout = null;
    target.mListView = null;
    target.mLineUp = null;
    target.mSegmentControl = null;
  }
}
