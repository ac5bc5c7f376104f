/*
 * Connects each @BindView field of TeamStatDetailCardFragment to its view in the inflated layout,
 * and clears those fields again. The constructor finds every view by id under source, checks its
 * type and stores it in the fragment. unbind sets the same fields back to null. That is why
 * refreshListData checks mFramelayout before using the views.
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

public class TeamStatDetailCardFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks this binding as already cleared.
   */
  private TeamStatDetailCardFragment target;

  @UiThread
  public TeamStatDetailCardFragment_ViewBinding(TeamStatDetailCardFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, with a message naming the field.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mYellowValue = Utils.findRequiredViewAsType(source, R.id.txt_value1, "field 'mYellowValue'", TextView.class);
    target.mRank1 = Utils.findRequiredViewAsType(source, R.id.txt_rank1, "field 'mRank1'", TextView.class);
    target.mRedValue = Utils.findRequiredViewAsType(source, R.id.txt_value2, "field 'mRedValue'", TextView.class);
    target.mRank2 = Utils.findRequiredViewAsType(source, R.id.txt_rank2, "field 'mRank2'", TextView.class);
    target.mChartType1 = Utils.findRequiredViewAsType(source, R.id.chart_type1, "field 'mChartType1'", PieChart.class);
    target.mChartType2 = Utils.findRequiredViewAsType(source, R.id.chart_type2, "field 'mChartType2'", PieChart.class);
    target.mYellowCardRankList = Utils.findRequiredViewAsType(source, R.id.yellowcard_list, "field 'mYellowCardRankList'", ListView.class);
    target.mRedCardRankList = Utils.findRequiredViewAsType(source, R.id.redcard_list, "field 'mRedCardRankList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamStatDetailCardFragment target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding no longer keeps the fragment reachable.
    this.target = null;

    target.mScrollView = null;
    target.mFramelayout = null;
    target.mYellowValue = null;
    target.mRank1 = null;
    target.mRedValue = null;
    target.mRank2 = null;
    target.mChartType1 = null;
    target.mChartType2 = null;
    target.mYellowCardRankList = null;
    target.mRedCardRankList = null;
  }
}
