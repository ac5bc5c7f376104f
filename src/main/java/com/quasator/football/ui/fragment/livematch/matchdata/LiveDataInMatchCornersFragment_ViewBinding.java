/*
 * Binds the corners fragment's five views. The constructor looks up each required view by id in
 * the inflated source view and assigns it to the fragment's field; findRequiredViewAsType also
 * checks the type, and mDivider is taken as a plain View. unbind drops the stored fragment first,
 * so a second call throws IllegalStateException, then nulls all five fields.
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
import com.quasator.football.ui.widget.HalfLineupView;
import com.quasator.football.ui.widget.segment.SegmentControl;

public class LiveDataInMatchCornersFragment_ViewBinding implements Unbinder {

  private LiveDataInMatchCornersFragment target;

  @UiThread
  public LiveDataInMatchCornersFragment_ViewBinding(LiveDataInMatchCornersFragment target, View source) {
    this.target = target;

    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, 
        "field 'mFramelayout'", FrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", 
        ListView.class);
    target.mLineUp = Utils.findRequiredViewAsType(source, R.id.lineup_shot, "field 'mLineUp'", 
        HalfLineupView.class);
    target.mSegmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'mSegmentControl'", 
        SegmentControl.class);
    // Only the divider's visibility is changed, so no specific view type is required.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDataInMatchCornersFragment target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFramelayout = null;
    target.mListView = null;
    target.mLineUp = null;
    target.mSegmentControl = null;
    target.mDivider = null;
  }
}
