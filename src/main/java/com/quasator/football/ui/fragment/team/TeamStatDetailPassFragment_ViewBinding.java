/*
 * Connects the pass fragment's @BindView fields to views in its inflated layout, and later clears
 * them again. The constructor looks up each of the nine IDs inside source and casts each view to
 * its field's type. unbind nulls both target and every field, which is what the fragment's null
 * check on mFramelayout guards against.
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

public class TeamStatDetailPassFragment_ViewBinding implements Unbinder {
  private TeamStatDetailPassFragment target;

  @UiThread
  public TeamStatDetailPassFragment_ViewBinding(TeamStatDetailPassFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an ID is missing or has the
    // wrong view type, so the layout and the fields must match.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value1, "field 'mValue'", AutofitTextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank1, "field 'mRank'", TextView.class);
    target.mPassAveLength = Utils.findRequiredViewAsType(source, R.id.txt_value2, "field 'mPassAveLength'", TextView.class);
    target.mChartType1 = Utils.findRequiredViewAsType(source, R.id.chart_type1, "field 'mChartType1'", PieChart.class);
    target.mPassSucessRate = Utils.findRequiredViewAsType(source, R.id.txt_sucess_rate, "field 'mPassSucessRate'", TextView.class);
    target.mChartType2 = Utils.findRequiredViewAsType(source, R.id.chart_type2, "field 'mChartType2'", PieChart.class);
    target.mRankList = Utils.findRequiredViewAsType(source, R.id.shot_list, "field 'mRankList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamStatDetailPassFragment target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point refreshListData finds mFramelayout null and returns early.
    target.mScrollView = null;
    target.mFramelayout = null;
    target.mValue = null;
    target.mRank = null;
    target.mPassAveLength = null;
    target.mChartType1 = null;
    target.mPassSucessRate = null;
    target.mChartType2 = null;
    target.mRankList = null;
  }
}
