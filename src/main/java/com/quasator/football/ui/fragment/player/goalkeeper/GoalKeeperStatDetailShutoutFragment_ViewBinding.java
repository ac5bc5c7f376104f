/*
 * Binds the four views in the shutout fragment's layout to its fields by resource id, and clears
 * them again on unbind. Every lookup is a required lookup, so a missing id or a view of the wrong
 * type fails when binding happens rather than later.
 */
package com.quasator.football.ui.fragment.player.goalkeeper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class GoalKeeperStatDetailShutoutFragment_ViewBinding implements Unbinder {
  private GoalKeeperStatDetailShutoutFragment target;

  @UiThread
  public GoalKeeperStatDetailShutoutFragment_ViewBinding(
      GoalKeeperStatDetailShutoutFragment target, View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value1, "field 'mValue'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank1, "field 'mRank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalKeeperStatDetailShutoutFragment target = this.target;
    // The target is cleared before the fields are reset, so the binding can be unbound only once
    // and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting these fields to null is what lets the null check on mFramelayout in
    // refreshListData skip late results.
    target.mScrollView = null;
    target.mFramelayout = null;
    target.mValue = null;
    target.mRank = null;
  }
}
