/*
 * ButterKnife view binding for the possession fragment: it looks up its four annotated views by id
 * when created and sets them back to null on unbind.
 */
package com.quasator.football.ui.fragment.livematch.matchdata;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.SquadLayout;
import com.quasator.football.ui.widget.segment.SegmentControl;

public class LiveDataInMatchPossessionFragment_ViewBinding implements Unbinder {
  private LiveDataInMatchPossessionFragment target;

  @UiThread
  public LiveDataInMatchPossessionFragment_ViewBinding(LiveDataInMatchPossessionFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has a different type, so
    // errors show up at bind time.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFrameLayout'", FrameLayout.class);
    target.mStationLayout = Utils.findRequiredViewAsType(source, R.id.formationstation, "field 'mStationLayout'", SquadLayout.class);
    target.mSegmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'mSegmentControl'", SegmentControl.class);
    target.mAverageDesc = Utils.findRequiredViewAsType(source, R.id.txt_average_desc, "field 'mAverageDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDataInMatchPossessionFragment target = this.target;
    // A second unbind call throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the frame layout is what makes the fragment's refresh and response handlers return
    // early once the view is gone.
    target.mFrameLayout = null;
    target.mStationLayout = null;
    target.mSegmentControl = null;
    target.mAverageDesc = null;
  }
}
