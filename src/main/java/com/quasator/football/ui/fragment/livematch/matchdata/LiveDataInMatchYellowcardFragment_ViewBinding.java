/*
 * Binds the frame layout and the card timeline list of the yellow-card fragment by id from the
 * inflated view, and sets both fields back to null on unbind.
 */
package com.quasator.football.ui.fragment.livematch.matchdata;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.LoadMoreListView;

public class LiveDataInMatchYellowcardFragment_ViewBinding implements Unbinder {
  private LiveDataInMatchYellowcardFragment target;

  @UiThread
  public LiveDataInMatchYellowcardFragment_ViewBinding(LiveDataInMatchYellowcardFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or its view has another type, so binding
    // fails at once.
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mCardList = Utils.findRequiredViewAsType(source, R.id.listview_timeline, "field 'mCardList'", LoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDataInMatchYellowcardFragment target = this.target;
    // A second unbind throws because the target has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFramelayout = null;
    target.mCardList = null;
  }
}
