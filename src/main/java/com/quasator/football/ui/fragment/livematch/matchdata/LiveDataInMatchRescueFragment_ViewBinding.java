/*
 * Connects the rescue fragment's four view fields to the views with matching ids in a given root,
 * and later disconnects them. The constructor looks up each view with findRequiredViewAsType,
 * which throws if the id is absent or the view is of another type. unbind works once: it drops the
 * target first and throws IllegalStateException if called again, then nulls each field. Those
 * nulls are why the fragment checks mFramelayout before using data that arrives late.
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

public class LiveDataInMatchRescueFragment_ViewBinding implements Unbinder {
  private LiveDataInMatchRescueFragment target;

  @UiThread
  public LiveDataInMatchRescueFragment_ViewBinding(LiveDataInMatchRescueFragment target,
      View source) {
    this.target = target;

    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.mLineUp = Utils.findRequiredViewAsType(source, R.id.lineup_rescue, "field 'mLineUp'", LineupView.class);
    target.mSegmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'mSegmentControl'", SegmentControl.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDataInMatchRescueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFramelayout = null;
    target.mListView = null;
    target.mLineUp = null;
    target.mSegmentControl = null;
  }
}
