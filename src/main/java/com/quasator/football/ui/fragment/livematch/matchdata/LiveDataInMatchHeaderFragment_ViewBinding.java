/*
 * ButterKnife view binding for the header fragment: it looks up its four annotated views by id
 * when created and sets them back to null on unbind.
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

public class LiveDataInMatchHeaderFragment_ViewBinding implements Unbinder {
  private LiveDataInMatchHeaderFragment target;

  @UiThread
  public LiveDataInMatchHeaderFragment_ViewBinding(LiveDataInMatchHeaderFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so
    // layout mismatches fail at bind time.
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.mLineUp = Utils.findRequiredViewAsType(source, R.id.lineup_header, "field 'mLineUp'", LineupView.class);
    target.mSegmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'mSegmentControl'", SegmentControl.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDataInMatchHeaderFragment target = this.target;
    // Unbinding twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the fragment's null checks on mFramelayout drop responses
    // that arrive after the view is gone.
    target.mFramelayout = null;
    target.mListView = null;
    target.mLineUp = null;
    target.mSegmentControl = null;
  }
}
