/*
 * Connects the two views of MatchFinishedListFragment by id and clears them again. The constructor
 * finds each required view in source and casts it to the field's type, and unbind sets both fields
 * back to null.
 */
package com.quasator.football.ui.fragment.match;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class MatchFinishedListFragment_ViewBinding implements Unbinder {
  private MatchFinishedListFragment target;

  @UiThread
  public MatchFinishedListFragment_ViewBinding(MatchFinishedListFragment target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing or has another type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_matchs_list_swipe_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
    target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.matching_recycler_view, "field 'mSectionRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFinishedListFragment target = this.target;
    // Because target was cleared by the first call, a second unbind throws instead of clearing
    // anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mSectionRecyclerView = null;
  }
}
