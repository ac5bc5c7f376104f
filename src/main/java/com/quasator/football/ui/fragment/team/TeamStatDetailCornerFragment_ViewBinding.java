/*
 * Injects the corner fragment's view fields from its inflated layout and clears them again on
 * unbind. Each lookup uses findRequiredViewAsType, which throws if the id is missing or the view
 * has another type, and names the field in the message.
 */
package com.quasator.football.ui.fragment.team;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class TeamStatDetailCornerFragment_ViewBinding implements Unbinder {
  private TeamStatDetailCornerFragment target;

  @UiThread
  public TeamStatDetailCornerFragment_ViewBinding(TeamStatDetailCornerFragment target, View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value1, "field 'mValue'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank1, "field 'mRank'", TextView.class);
    target.mRankList = Utils.findRequiredViewAsType(source, R.id.top5list, "field 'mRankList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamStatDetailCornerFragment target = this.target;
    // The target is set to null first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views; refreshListData tests mFramelayout
    // for null to detect this state.
    target.mScrollView = null;
    target.mFramelayout = null;
    target.mValue = null;
    target.mRank = null;
    target.mRankList = null;
  }
}
