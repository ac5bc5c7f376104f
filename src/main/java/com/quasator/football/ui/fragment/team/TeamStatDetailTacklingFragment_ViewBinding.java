/*
 * Connects the tackling statistics fragment's eight bound fields to views in its layout and later
 * releases them. The constructor resolves each id against the given source view and writes the
 * typed view into the fragment. unbind nulls the same eight fields. After that, refreshListData
 * finds a null frame layout and returns early.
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

public class TeamStatDetailTacklingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only from construction until the first unbind; the null check in unbind makes a
   * repeated call throw IllegalStateException.
   */
  private TeamStatDetailTacklingFragment target;

  @UiThread
  public TeamStatDetailTacklingFragment_ViewBinding(TeamStatDetailTacklingFragment target,
      View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    // Both value views are looked up as AutofitTextView, the type their fields declare, so the
    // cast matches the fragment.
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value1, "field 'mValue'", AutofitTextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank1, "field 'mRank'", TextView.class);
    target.mValue2 = Utils.findRequiredViewAsType(source, R.id.txt_value2, "field 'mValue2'", AutofitTextView.class);
    target.mRank2 = Utils.findRequiredViewAsType(source, R.id.txt_rank2, "field 'mRank2'", TextView.class);
    target.mTacklingRankList = Utils.findRequiredViewAsType(source, R.id.tackling_list, "field 'mTacklingRankList'", ListView.class);
    target.mInterceptionRankList = Utils.findRequiredViewAsType(source, R.id.interceptions_list, "field 'mInterceptionRankList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamStatDetailTacklingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.mScrollView = null;
    target.mFramelayout = null;
    target.mValue = null;
    target.mRank = null;
    target.mValue2 = null;
    target.mRank2 = null;
    target.mTacklingRankList = null;
    target.mInterceptionRankList = null;
  }
}
