/*
 * Binds the refresh layout and timeline list of a MatchOnlineFragment by id and clears both fields
 * on unbind; a second unbind throws because target is nulled the first time.
 */
package com.quasator.football.ui.fragment.livematch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;

public class MatchOnlineFragment_ViewBinding implements Unbinder {
  private MatchOnlineFragment target;

  @UiThread
  public MatchOnlineFragment_ViewBinding(MatchOnlineFragment target, View source) {
    this.target = target;

    // Each lookup names its field, so a missing or wrongly typed view fails with a message naming
    // it.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_match_online_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mListTimeLine = Utils.findRequiredViewAsType(source, R.id.listview_timeline, "field 'mListTimeLine'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchOnlineFragment target = this.target;
    // A null target means unbind already ran once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListTimeLine = null;
  }
}
