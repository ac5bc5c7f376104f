/*
 * Looks up four views of the expected-goals fragment by id, casts each to its field's type and
 * stores it on the fragment. The views stay bound until unbind(), which nulls every field again
 * and forgets the fragment.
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
import com.quasator.football.ui.widget.ExpectGoalLineupView;
import com.quasator.football.ui.widget.segment.SegmentControl;

/**
 * Binds the expected goals fragment's view fields by id. unbind() clears them again.
 */
public class LiveDataExpectGoalFragment_ViewBinding implements Unbinder {

  private LiveDataExpectGoalFragment target;

  @UiThread
  public LiveDataExpectGoalFragment_ViewBinding(LiveDataExpectGoalFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is not in the layout or its view
    // has another class. The quoted field name goes into that error message.
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, 
        "field 'mFramelayout'", FrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", 
        ListView.class);
    target.mLineUp = Utils.findRequiredViewAsType(source, R.id.lineup_expect, "field 'mLineUp'", 
        ExpectGoalLineupView.class);
    target.mSegmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'mSegmentControl'", 
        SegmentControl.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDataExpectGoalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes unbind one-shot, so a second call hits the null check and
    // throws.
    this.target = null;

    target.mFramelayout = null;
    target.mListView = null;
    target.mLineUp = null;
    target.mSegmentControl = null;
  }
}
