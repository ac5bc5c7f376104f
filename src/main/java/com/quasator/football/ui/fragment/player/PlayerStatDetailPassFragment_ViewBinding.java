/*
 * Connects the pass statistics layout's views, both pie charts included, to the fragment's fields,
 * and unbind clears them again. The constructor must run before the fragment touches any of these
 * fields.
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

public class PlayerStatDetailPassFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it, which is also how a second unbind is detected.
   */
  private PlayerStatDetailPassFragment target;

  @UiThread
  public PlayerStatDetailPassFragment_ViewBinding(PlayerStatDetailPassFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has a different type, so
    // the layout and these fields must stay in step.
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
    PlayerStatDetailPassFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting mFramelayout to null is what lets refreshListData ignore results that arrive after
    // unbinding.
    target.mScrollView = null;
    target.mFramelayout = null;
    target.mChartType1 = null;
    target.mChartType2 = null;
    target.mValue = null;
    target.mRank = null;
    target.mSucessRate = null;
  }
}
