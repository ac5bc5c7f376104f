/*
 * Binds MatchListFragment's views: the constructor finds the refresh layout and list view by id in
 * the inflated root and assigns them to the fragment's fields, throwing if either is missing or of
 * the wrong type. unbind nulls those fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.quasator.football.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.ui.widget.LoadMoreListView;

public class MatchListFragment_ViewBinding implements Unbinder {
  private MatchListFragment target;

  @UiThread
  public MatchListFragment_ViewBinding(MatchListFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_matchs_list_swipe_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_matchs_list_list_view, "field 'mListView'", LoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
  }
}
