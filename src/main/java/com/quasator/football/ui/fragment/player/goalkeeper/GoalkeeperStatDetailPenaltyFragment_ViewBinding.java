/*
 * ButterKnife binder for GoalkeeperStatDetailPenaltyFragment. It looks up the scroll view, the
 * frame layout and four text views by id, and unbind() later releases them. The fields set in the
 * constructor and the ones cleared in unbind() must stay the same six.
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

/**
 * The target is kept only until unbind(), and its absence is what detects a repeated unbind.
 */
public class GoalkeeperStatDetailPenaltyFragment_ViewBinding implements Unbinder {
  private GoalkeeperStatDetailPenaltyFragment target;

  @UiThread
  public GoalkeeperStatDetailPenaltyFragment_ViewBinding(
      GoalkeeperStatDetailPenaltyFragment target, View source) {
    this.target = target;

    // Required lookups fail immediately if the layout lacks the id or the view has a different
    // class.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'mValue'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'mRank'", TextView.class);
    target.mSucessPenalty = Utils.findRequiredViewAsType(source, R.id.txt_sucess_penalty, "field 'mSucessPenalty'", TextView.class);
    target.mSucessRate = Utils.findRequiredViewAsType(source, R.id.txt_sucess_rate, "field 'mSucessRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalkeeperStatDetailPenaltyFragment target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, refreshListData in the fragment sees a null mFramelayout and skips its updates.
    target.mScrollView = null;
    target.mFramelayout = null;
    target.mValue = null;
    target.mRank = null;
    target.mSucessPenalty = null;
    target.mSucessRate = null;
  }
}
