/*
 * Generated ButterKnife binding that connects the crossing fragment's annotated view fields to
 * views in its inflated layout and clears them again. The constructor fills each field through
 * findRequiredViewAsType, which throws if an id is missing or names a view of another type. unbind
 * nulls the same fields and its own target. A second call to unbind therefore throws
 * IllegalStateException, and the fragment's null check on mFramelayout sees the cleared state.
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

public class TeamStatDetailCrossFragment_ViewBinding implements Unbinder {
  private TeamStatDetailCrossFragment target;

  @UiThread
  public TeamStatDetailCrossFragment_ViewBinding(TeamStatDetailCrossFragment target, View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value1, "field 'mValue'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank1, "field 'mRank'", TextView.class);
    target.mCrossAveLength = Utils.findRequiredViewAsType(source, R.id.txt_value2, "field 'mCrossAveLength'", TextView.class);
    target.mChartType1 = Utils.findRequiredViewAsType(source, R.id.chart_type1, "field 'mChartType1'", PieChart.class);
    target.mPassSucessRate = Utils.findRequiredViewAsType(source, R.id.txt_sucess_rate, "field 'mPassSucessRate'", TextView.class);
    target.mRankList = Utils.findRequiredViewAsType(source, R.id.cross_list, "field 'mRankList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamStatDetailCrossFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind fails at the check above.
    this.target = null;

    // Nulling the view fields stops the fragment holding on to destroyed views and makes late
    // callbacks find null.
    target.mScrollView = null;
    target.mFramelayout = null;
    target.mValue = null;
    target.mRank = null;
    target.mCrossAveLength = null;
    target.mChartType1 = null;
    target.mPassSucessRate = null;
    target.mRankList = null;
  }
}
