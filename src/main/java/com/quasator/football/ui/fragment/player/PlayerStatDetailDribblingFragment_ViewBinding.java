/*
 * Binds the dribbling stat fragment's scroll view, frame layout, value text and rank text from its
 * inflated layout into the fragment's fields, and sets them back to null on unbind. Each lookup
 * goes through Utils.findRequiredViewAsType, so a missing id or a view of another type fails
 * during binding rather than showing up later as a null field.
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

public class PlayerStatDetailDribblingFragment_ViewBinding implements Unbinder {
  private PlayerStatDetailDribblingFragment target;

  @UiThread
  public PlayerStatDetailDribblingFragment_ViewBinding(PlayerStatDetailDribblingFragment target,
      View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'mValue'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'mRank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerStatDetailDribblingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means that a second unbind call reaches the check above
    // and throws.
    this.target = null;

    target.mScrollView = null;
    target.mFramelayout = null;
    target.mValue = null;
    target.mRank = null;
  }
}
