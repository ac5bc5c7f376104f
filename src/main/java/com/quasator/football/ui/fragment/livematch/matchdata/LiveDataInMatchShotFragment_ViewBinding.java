/*
 * Connects the shot fragment's five view fields, including the scroll view it uses as its loading
 * target, to the views with matching ids under a given root. The constructor looks up each field
 * with findRequiredViewAsType, which throws if an id is missing or the view has another type.
 * unbind may run only once: it clears its own target reference first, throws IllegalStateException
 * on a second call, and then sets every field to null. Those nulls are what the fragment's
 * mFramelayout check detects when a presenter reply arrives after the views are gone.
 */
package com.quasator.football.ui.fragment.livematch.matchdata;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.HalfLineupView;
import com.quasator.football.ui.widget.segment.SegmentControl;

public class LiveDataInMatchShotFragment_ViewBinding implements Unbinder {
  private LiveDataInMatchShotFragment target;

  @UiThread
  public LiveDataInMatchShotFragment_ViewBinding(LiveDataInMatchShotFragment target, View source) {
    this.target = target;

    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.mLineUp = Utils.findRequiredViewAsType(source, R.id.lineup_shot, "field 'mLineUp'", HalfLineupView.class);
    target.mSegmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'mSegmentControl'", SegmentControl.class);
    target.srcollview = Utils.findRequiredViewAsType(source, R.id.srcollview, "field 'srcollview'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDataInMatchShotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFramelayout = null;
    target.mListView = null;
    target.mLineUp = null;
    target.mSegmentControl = null;
    target.srcollview = null;
  }
}
