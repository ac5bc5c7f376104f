/*
 * Binds the possession fragment's six view fields to its layout by id and nulls them on unbind.
 * Each lookup throws if the id is missing or the view has a different type. unbind drops the
 * fragment reference first, so a second call throws "Bindings already cleared."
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

public class TeamStatDetailPossessionFragment_ViewBinding implements Unbinder {
  private TeamStatDetailPossessionFragment target;

  @UiThread
  public TeamStatDetailPossessionFragment_ViewBinding(TeamStatDetailPossessionFragment target,
      View source) {
    this.target = target;

    // The ids and types here must match the fragment's @BindView declarations, because the
    // fragment's code reads these fields directly as those types.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value1, "field 'mValue'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank1, "field 'mRank'", TextView.class);
    target.mChartType1 = Utils.findRequiredViewAsType(source, R.id.chart_type1, "field 'mChartType1'", PieChart.class);
    target.mChartType2 = Utils.findRequiredViewAsType(source, R.id.chart_type2, "field 'mChartType2'", PieChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamStatDetailPossessionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null. refreshListData checks mFramelayout for this before it
    // touches the views.
    target.mScrollView = null;
    target.mFramelayout = null;
    target.mValue = null;
    target.mRank = null;
    target.mChartType1 = null;
    target.mChartType2 = null;
  }
}
