/*
 * Gives LiveDataInMatchPassFragment its list view and frame layout by id from the source view;
 * unbind drops both references and marks the binding as cleared.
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

/**
 * Assigns the bound view fields of the fragment. findRequiredViewAsType throws if a view is absent
 * or of the wrong type.
 */
public class LiveDataInMatchPassFragment_ViewBinding implements Unbinder {
  private LiveDataInMatchPassFragment target;

  /**
   * The fields are written straight into the fragment from this class, so they cannot be private
   * there.
   */
  @UiThread
  public LiveDataInMatchPassFragment_ViewBinding(LiveDataInMatchPassFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDataInMatchPassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the view fields, so a repeated unbind hits the check above and throws instead
    // of clearing again.
    this.target = null;

    target.mListView = null;
    target.mFramelayout = null;
  }
}
