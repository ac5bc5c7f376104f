/*
 * Binds the rescue fragment's five view fields to its layout by id and nulls them on unbind, which
 * works only once. mValue is looked up as an AutofitTextView and the list as a ListView, so the
 * layout must hold those types at those ids. A missing id or a wrong type throws during binding.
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

public class TeamStatDetailRescueFragment_ViewBinding implements Unbinder {
  private TeamStatDetailRescueFragment target;

  @UiThread
  public TeamStatDetailRescueFragment_ViewBinding(TeamStatDetailRescueFragment target,
      View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value1, "field 'mValue'", AutofitTextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank1, "field 'mRank'", TextView.class);
    target.mRankList = Utils.findRequiredViewAsType(source, R.id.rescue_list, "field 'mRankList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target was already set to null by the first.
    TeamStatDetailRescueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mFramelayout = null;
    target.mValue = null;
    target.mRank = null;
    target.mRankList = null;
  }
}
