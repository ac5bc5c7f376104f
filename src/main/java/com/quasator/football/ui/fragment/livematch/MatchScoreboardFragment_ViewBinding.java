/*
 * Connects MatchScoreboardFragment's two @BindView fields to its layout. The constructor finds
 * each required view in the source view by id and casts it to the field's type, and unbind later
 * sets both fields back to null.
 */
package com.quasator.football.ui.fragment.livematch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.ui.widget.LoadMoreListView;

public class MatchScoreboardFragment_ViewBinding implements Unbinder {
  private MatchScoreboardFragment target;

  @UiThread
  public MatchScoreboardFragment_ViewBinding(MatchScoreboardFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_match_scoreboard_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mListTimeLine = Utils.findRequiredViewAsType(source, R.id.listview_timeline, "field 'mListTimeLine'", LoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchScoreboardFragment target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListTimeLine = null;
  }
}
