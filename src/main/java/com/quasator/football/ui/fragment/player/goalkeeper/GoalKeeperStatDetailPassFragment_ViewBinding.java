/*
 * Generated view binding for the pass fragment: the constructor finds each annotated view under
 * source by id and stores it in the fragment's fields, and unbind clears those fields so the
 * fragment no longer holds the views.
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

import me.grantland.widget.AutofitTextView;

public class GoalKeeperStatDetailPassFragment_ViewBinding implements Unbinder {
  private GoalKeeperStatDetailPassFragment target;

  /**
   * Runs on the UI thread, after the layout named by getContentViewLayoutID has been inflated into
   * source.
   */
  @UiThread
  public GoalKeeperStatDetailPassFragment_ViewBinding(GoalKeeperStatDetailPassFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so a mismatch between layout and fields shows up at bind time.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    target.mChartType1 = Utils.findRequiredViewAsType(source, R.id.chart_type1, "field 'mChartType1'", PieChart.class);
    target.mChartType2 = Utils.findRequiredViewAsType(source, R.id.chart_type2, "field 'mChartType2'", PieChart.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'mValue'", AutofitTextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'mRank'", TextView.class);
    target.mSucessRate = Utils.findRequiredViewAsType(source, R.id.txt_sucess_rate, "field 'mSucessRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalKeeperStatDetailPassFragment target = this.target;
    // Because target is nulled first, a second unbind throws instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which refreshListData checks before using
    // them.
    target.mScrollView = null;
    target.mFramelayout = null;
    target.mChartType1 = null;
    target.mChartType2 = null;
    target.mValue = null;
    target.mRank = null;
    target.mSucessRate = null;
  }
}
