/*
 * Binds the claim fragment's scroll view, content frame, pie chart and two text views to its
 * fields by resource id, and sets them to null again on unbind. Every lookup is required, so a
 * missing id or a view of the wrong type fails as soon as binding happens.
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

public class GoalkeeperStatDetailClaimFragment_ViewBinding implements Unbinder {
  private GoalkeeperStatDetailClaimFragment target;

  @UiThread
  public GoalkeeperStatDetailClaimFragment_ViewBinding(
      GoalkeeperStatDetailClaimFragment target, View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mChartType1 = Utils.findRequiredViewAsType(source, R.id.chart_type1, "field 'mChartType1'", PieChart.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'mValue'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'mRank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalkeeperStatDetailClaimFragment target = this.target;
    // The target is cleared first, so a second unbind call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null is what the fragment's mFramelayout null check relies on to
    // ignore results that arrive after the view is destroyed.
    target.mScrollView = null;
    target.mFramelayout = null;
    target.mChartType1 = null;
    target.mValue = null;
    target.mRank = null;
  }
}
