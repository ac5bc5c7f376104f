/*
 * Binds the foul stat fragment's scroll view, frame layout and two value/rank text pairs from the
 * inflated layout into the fragment's fields, then clears them on unbind. Every lookup is by id
 * and expected type through Utils.findRequiredViewAsType, so a layout without one of these six
 * views fails when binding.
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

public class PlayerStatDetailFoulFragment_ViewBinding implements Unbinder {
  private PlayerStatDetailFoulFragment target;

  @UiThread
  public PlayerStatDetailFoulFragment_ViewBinding(PlayerStatDetailFoulFragment target,
      View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    // In refreshListData, the 1 pair receives fouls committed and the 2 pair receives fouls
    // suffered.
    target.mValue1 = Utils.findRequiredViewAsType(source, R.id.txt_value1, "field 'mValue1'", TextView.class);
    target.mRank1 = Utils.findRequiredViewAsType(source, R.id.txt_rank1, "field 'mRank1'", TextView.class);
    target.mValue2 = Utils.findRequiredViewAsType(source, R.id.txt_value2, "field 'mValue2'", TextView.class);
    target.mRank2 = Utils.findRequiredViewAsType(source, R.id.txt_rank2, "field 'mRank2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerStatDetailFoulFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any second unbind into the exception above.
    this.target = null;

    target.mScrollView = null;
    target.mFramelayout = null;
    target.mValue1 = null;
    target.mRank1 = null;
    target.mValue2 = null;
    target.mRank2 = null;
  }
}
