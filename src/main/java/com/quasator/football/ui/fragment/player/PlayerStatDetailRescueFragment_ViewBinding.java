/*
 * Looks up the defensive statistics layout's four views by id and assigns them to the fragment's
 * fields; unbind sets those fields back to null.
 */
package com.quasator.football.ui.fragment.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class PlayerStatDetailRescueFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected and rejected.
   */
  private PlayerStatDetailRescueFragment target;

  @UiThread
  public PlayerStatDetailRescueFragment_ViewBinding(PlayerStatDetailRescueFragment target,
      View source) {
    this.target = target;

    // Throws at bind time if an id is missing from the layout or the view has another type.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'mValue'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'mRank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerStatDetailRescueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With mFramelayout null, refreshListData returns early for any result that arrives after
    // unbind.
    target.mScrollView = null;
    target.mFramelayout = null;
    target.mValue = null;
    target.mRank = null;
  }
}
