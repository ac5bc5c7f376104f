/*
 * Binds PlayerStatDetailTacklingFragment's six annotated view fields to its layout in the
 * constructor, and clears them all in unbind. This lets the fragment's null check on mFramelayout
 * tell when the views are gone.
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

public class PlayerStatDetailTacklingFragment_ViewBinding implements Unbinder {
  private PlayerStatDetailTacklingFragment target;

  @UiThread
  public PlayerStatDetailTacklingFragment_ViewBinding(PlayerStatDetailTacklingFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the requested class, so the
    // layout must define all six ids.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mValue1 = Utils.findRequiredViewAsType(source, R.id.txt_value1, "field 'mValue1'", TextView.class);
    target.mRank1 = Utils.findRequiredViewAsType(source, R.id.txt_rank1, "field 'mRank1'", TextView.class);
    target.mValue2 = Utils.findRequiredViewAsType(source, R.id.txt_value2, "field 'mValue2'", TextView.class);
    target.mRank2 = Utils.findRequiredViewAsType(source, R.id.txt_rank2, "field 'mRank2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerStatDetailTacklingFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields null, refreshListData returns early instead of writing to released views.
    target.mScrollView = null;
    target.mFramelayout = null;
    target.mValue1 = null;
    target.mRank1 = null;
    target.mValue2 = null;
    target.mRank2 = null;
  }
}
