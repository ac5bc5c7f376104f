/*
 * Generated view binding for the saves fragment: the constructor finds each annotated view under
 * source by id and writes it into the fragment's fields, and unbind nulls those fields again so
 * the fragment no longer holds the views.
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

public class GoalKeeperStatDetailSavesFragment_ViewBinding implements Unbinder {
  private GoalKeeperStatDetailSavesFragment target;

  /**
   * Called on the UI thread once the fragment's layout has been inflated into source.
   */
  @UiThread
  public GoalKeeperStatDetailSavesFragment_ViewBinding(
      GoalKeeperStatDetailSavesFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type;
    // mValue is looked up as a plain TextView here.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mChartType1 = Utils.findRequiredViewAsType(source, R.id.chart_type1, "field 'mChartType1'", PieChart.class);
    target.mChartType2 = Utils.findRequiredViewAsType(source, R.id.chart_type2, "field 'mChartType2'", PieChart.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'mValue'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'mRank'", TextView.class);
    target.mSucessRate = Utils.findRequiredViewAsType(source, R.id.txt_sucess_rate, "field 'mSucessRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalKeeperStatDetailSavesFragment target = this.target;
    // target is nulled before the fields are cleared, so a second call throws instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these is what makes the mFramelayout null check in refreshListData skip late
    // responses.
    target.mScrollView = null;
    target.mFramelayout = null;
    target.mChartType1 = null;
    target.mChartType2 = null;
    target.mValue = null;
    target.mRank = null;
    target.mSucessRate = null;
  }
}
