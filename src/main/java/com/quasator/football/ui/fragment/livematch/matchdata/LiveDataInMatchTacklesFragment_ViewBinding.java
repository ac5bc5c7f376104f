/*
 * Binds and releases the four views of the tackles fragment. The constructor looks each one up by
 * id in the inflated layout and casts it into the fragment's field, and unbind sets those fields
 * back to null.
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

public class LiveDataInMatchTacklesFragment_ViewBinding implements Unbinder {
  private LiveDataInMatchTacklesFragment target;

  @UiThread
  public LiveDataInMatchTacklesFragment_ViewBinding(LiveDataInMatchTacklesFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type, so binding fails at once instead of leaving a null field.
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.mLineUp = Utils.findRequiredViewAsType(source, R.id.lineup_tackles, "field 'mLineUp'", LineupView.class);
    target.mSegmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'mSegmentControl'", SegmentControl.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDataInMatchTacklesFragment target = this.target;
    // A second unbind throws because the target has already been dropped. After unbind, the
    // fragment's null checks on mFramelayout keep late results from touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFramelayout = null;
    target.mListView = null;
    target.mLineUp = null;
    target.mSegmentControl = null;
  }
}
