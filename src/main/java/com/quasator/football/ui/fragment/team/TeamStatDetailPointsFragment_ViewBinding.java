/*
 * Wires TeamStatDetailPointsFragment's view fields to the views of its inflated layout, and later
 * releases them. The constructor looks up each view by id in the given root and assigns it to the
 * field with the same name. unbind nulls those same fields and drops the held fragment, so each
 * binding can be unbound only once.
 */
package com.quasator.football.ui.fragment.team;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.mikephil.charting.charts.PieChart;

public class TeamStatDetailPointsFragment_ViewBinding implements Unbinder {
  private TeamStatDetailPointsFragment target;

  @UiThread
  public TeamStatDetailPointsFragment_ViewBinding(TeamStatDetailPointsFragment target, View source) {
    this.target = target;

    // Each lookup throws at once, naming the field, if the id is missing from the layout or the
    // view has a different type. A layout edit that drops one of these ids therefore breaks
    // binding instead of leaving a null field.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value1, "field 'mValue'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank1, "field 'mRank'", TextView.class);
    target.mChartType1 = Utils.findRequiredViewAsType(source, R.id.chart_type1, "field 'mChartType1'", PieChart.class);
    target.mChartType2 = Utils.findRequiredViewAsType(source, R.id.chart_type2, "field 'mChartType2'", PieChart.class);
    target.mTextWin = Utils.findRequiredViewAsType(source, R.id.txt_win, "field 'mTextWin'", TextView.class);
    target.mTextDrawn = Utils.findRequiredViewAsType(source, R.id.txt_drawn, "field 'mTextDrawn'", TextView.class);
    target.mTextLose = Utils.findRequiredViewAsType(source, R.id.txt_lose, "field 'mTextLose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamStatDetailPointsFragment target = this.target;
    // Copying target into a local first lets this null check catch a second unbind call. The
    // fragment reference is cleared before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mFramelayout = null;
    target.mValue = null;
    target.mRank = null;
    target.mChartType1 = null;
    target.mChartType2 = null;
    target.mTextWin = null;
    target.mTextDrawn = null;
    target.mTextLose = null;
  }
}
