/*
 * Connects the frame layout, list view and parent layout of LiveDataInMatchAttackFragment by id,
 * and unbind clears them again. refreshListData checks mFramelayout for null to detect that
 * cleared state.
 */
package com.quasator.football.ui.fragment.livematch.matchdata;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class LiveDataInMatchAttackFragment_ViewBinding implements Unbinder {
  private LiveDataInMatchAttackFragment target;

  @UiThread
  public LiveDataInMatchAttackFragment_ViewBinding(LiveDataInMatchAttackFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another class.
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDataInMatchAttackFragment target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFramelayout = null;
    target.mListView = null;
    target.ll_parent = null;
  }
}
