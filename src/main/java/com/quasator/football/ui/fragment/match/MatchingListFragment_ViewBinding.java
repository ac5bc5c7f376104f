/*
 * Binds the swipe layout and recycler view of MatchingListFragment by id from the inflated layout,
 * and clears both fields on unbind; unbind works once, and a second call throws
 * IllegalStateException.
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

public class MatchingListFragment_ViewBinding implements Unbinder {
  private MatchingListFragment target;

  @UiThread
  public MatchingListFragment_ViewBinding(MatchingListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a bad
    // layout fails here.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_matchs_list_swipe_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
    target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.matching_recycler_view, "field 'mSectionRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so any later unbind hits the check
    // above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mSectionRecyclerView = null;
  }
}
