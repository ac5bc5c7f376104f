/*
 * Binds the goal stat fragment's scroll view, frame layout, value and rank texts and three pie
 * charts from the inflated layout into the fragment's fields, and nulls them all on unbind. Each
 * lookup goes through Utils.findRequiredViewAsType with the expected class, so the layout must
 * contain all seven views with matching types or binding fails at once.
 */
package com.quasator.football.ui.fragment.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.mikephil.charting.charts.PieChart;

public class PlayerStatDetailGoalFragment_ViewBinding implements Unbinder {
  private PlayerStatDetailGoalFragment target;

  @UiThread
  public PlayerStatDetailGoalFragment_ViewBinding(PlayerStatDetailGoalFragment target,
      View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'mValue'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'mRank'", TextView.class);
    // The charts are bound as PieChart because the fragment's initViewsAndEvents styles all three
    // right after binding.
    target.mChartType1 = Utils.findRequiredViewAsType(source, R.id.chart_type1, "field 'mChartType1'", PieChart.class);
    target.mChartType2 = Utils.findRequiredViewAsType(source, R.id.chart_type2, "field 'mChartType2'", PieChart.class);
    target.mChartType3 = Utils.findRequiredViewAsType(source, R.id.chart_type3, "field 'mChartType3'", PieChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerStatDetailGoalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind reach the exception above instead of nulling
    // the fields again.
    this.target = null;

    target.mScrollView = null;
    target.mFramelayout = null;
    target.mValue = null;
    target.mRank = null;
    target.mChartType1 = null;
    target.mChartType2 = null;
    target.mChartType3 = null;
  }
}
