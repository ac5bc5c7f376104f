/*
 * Binds the six views that MatchRatingFragment declares with @BindView, looking each up by id in
 * the given root view and casting it to the field's type. unbind clears those fields and the
 * stored target, after which the fragment's null checks on mSwipeRefreshLayout apply.
 */
package com.quasator.football.ui.fragment.livematch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;

public class MatchRatingFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; this marks the bindings as cleared.
   */
  private MatchRatingFragment target;

  @UiThread
  public MatchRatingFragment_ViewBinding(MatchRatingFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_match_rating_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mHomeRecycleView = Utils.findRequiredViewAsType(source, R.id.rc_homerating, "field 'mHomeRecycleView'", RecyclerView.class);
    target.mHomeName = Utils.findRequiredViewAsType(source, R.id.txt_home_name, "field 'mHomeName'", TextView.class);
    target.mAwayName = Utils.findRequiredViewAsType(source, R.id.txt_away_name, "field 'mAwayName'", TextView.class);
    target.mHomeRating = Utils.findRequiredViewAsType(source, R.id.txt_home_rating, "field 'mHomeRating'", TextView.class);
    target.mAwayRating = Utils.findRequiredViewAsType(source, R.id.txt_away_rating, "field 'mAwayRating'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchRatingFragment target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mHomeRecycleView = null;
    target.mHomeName = null;
    target.mAwayName = null;
    target.mHomeRating = null;
    target.mAwayRating = null;
  }
}
