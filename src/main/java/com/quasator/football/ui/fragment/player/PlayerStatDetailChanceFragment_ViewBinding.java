/*
 * Binds the five views of the chance statistics screen into a PlayerStatDetailChanceFragment and
 * releases them. The constructor writes each view found under source into the matching fragment
 * field. unbind nulls those fields and forgets the fragment.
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

public class PlayerStatDetailChanceFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private PlayerStatDetailChanceFragment target;

  @UiThread
  public PlayerStatDetailChanceFragment_ViewBinding(PlayerStatDetailChanceFragment target,
      View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    // The chart is looked up as a PieChart, so the chart_type1 element in the layout must be one,
    // or binding throws.
    target.mChartType1 = Utils.findRequiredViewAsType(source, R.id.chart_type1, "field 'mChartType1'", PieChart.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value1, "field 'mValue'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'mRank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerStatDetailChanceFragment target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mFramelayout = null;
    target.mChartType1 = null;
    target.mValue = null;
    target.mRank = null;
  }
}
