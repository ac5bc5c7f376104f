/*
 * Generated ButterKnife binding for the dribbling fragment. The constructor looks up five required
 * views by id and casts each one, with txt_value1 as an AutofitTextView, and throws if any view is
 * missing or of another type. unbind clears those fields and its own target, so a second unbind
 * throws IllegalStateException. The cleared mFramelayout is the field that refreshListData checks
 * before it touches the views.
 */
package com.quasator.football.ui.fragment.team;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

import me.grantland.widget.AutofitTextView;

public class TeamStatDetailDribblingFragment_ViewBinding implements Unbinder {
  private TeamStatDetailDribblingFragment target;

  @UiThread
  public TeamStatDetailDribblingFragment_ViewBinding(TeamStatDetailDribblingFragment target,
      View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value1, "field 'mValue'", AutofitTextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank1, "field 'mRank'", TextView.class);
    target.mRankList = Utils.findRequiredViewAsType(source, R.id.dribbling_list, "field 'mRankList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamStatDetailDribblingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind fails at the check above.
    this.target = null;

    // After these fields are nulled, callbacks that arrive late find null instead of destroyed
    // views.
    target.mScrollView = null;
    target.mFramelayout = null;
    target.mValue = null;
    target.mRank = null;
    target.mRankList = null;
  }
}
