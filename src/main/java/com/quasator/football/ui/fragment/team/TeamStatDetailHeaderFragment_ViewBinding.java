/*
 * Connects the header fragment's view fields to views in its inflated layout and clears them again
 * on unbind. The constructor looks up each id with findRequiredViewAsType, which fails when a view
 * is missing or of the wrong type. unbind nulls the same seven fields and may run only once per
 * binding.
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
import com.github.mikephil.charting.charts.PieChart;

import me.grantland.widget.AutofitTextView;

public class TeamStatDetailHeaderFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; null afterwards marks the binding as cleared.
   */
  private TeamStatDetailHeaderFragment target;

  @UiThread
  public TeamStatDetailHeaderFragment_ViewBinding(TeamStatDetailHeaderFragment target,
      View source) {
    this.target = target;

    // Each quoted string names the field in the failure message when its lookup fails.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value1, "field 'mValue'", AutofitTextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank1, "field 'mRank'", TextView.class);
    target.mChartType1 = Utils.findRequiredViewAsType(source, R.id.chart_type1, "field 'mChartType1'", PieChart.class);
    target.mSucessRate = Utils.findRequiredViewAsType(source, R.id.txt_sucess_rate, "field 'mSucessRate'", TextView.class);
    target.mRankList = Utils.findRequiredViewAsType(source, R.id.header_list, "field 'mRankList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamStatDetailHeaderFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what lets refreshListData's null checks notice a result that arrives
    // after the views are gone.
    target.mScrollView = null;
    target.mFramelayout = null;
    target.mValue = null;
    target.mRank = null;
    target.mChartType1 = null;
    target.mSucessRate = null;
    target.mRankList = null;
  }
}
