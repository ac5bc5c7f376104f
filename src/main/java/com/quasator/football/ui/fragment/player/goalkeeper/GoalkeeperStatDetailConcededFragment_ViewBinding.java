/*
 * ButterKnife binder that fills the view fields of GoalkeeperStatDetailConcededFragment from its
 * inflated layout and clears them again. The constructor does the lookups, and unbind() nulls the
 * same six fields, so each field assigned in one must be cleared in the other.
 */
package com.quasator.football.ui.fragment.player.goalkeeper;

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

/**
 * Holds the fragment between binding and unbinding, and a null target marks the bindings as
 * released.
 */
public class GoalkeeperStatDetailConcededFragment_ViewBinding implements Unbinder {
  private GoalkeeperStatDetailConcededFragment target;

  @UiThread
  public GoalkeeperStatDetailConcededFragment_ViewBinding(
      GoalkeeperStatDetailConcededFragment target, View source) {
    this.target = target;

    // Each lookup uses findRequiredViewAsType, so a missing id or a view of another class makes
    // binding fail at once instead of leaving a null field.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mChartType1 = Utils.findRequiredViewAsType(source, R.id.chart_type1, "field 'mChartType1'", PieChart.class);
    target.mChartType2 = Utils.findRequiredViewAsType(source, R.id.chart_type2, "field 'mChartType2'", PieChart.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'mValue'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'mRank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalkeeperStatDetailConcededFragment target = this.target;
    // A second unbind() call throws instead of passing silently, because the first call already
    // dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets code in the fragment check one view for null to tell whether the
    // layout is still bound.
    target.mScrollView = null;
    target.mFramelayout = null;
    target.mChartType1 = null;
    target.mChartType2 = null;
    target.mValue = null;
    target.mRank = null;
  }
}
