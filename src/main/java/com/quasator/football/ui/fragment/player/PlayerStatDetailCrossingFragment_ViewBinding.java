/*
 * Binds the seven views of the crossing statistics screen into a PlayerStatDetailCrossingFragment
 * and releases them. The constructor assigns each view found under source to the fragment's
 * package-visible field, checking the view's id and class. unbind nulls the same seven fields and
 * drops the fragment reference.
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

public class PlayerStatDetailCrossingFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeated unbind detectable.
   */
  private PlayerStatDetailCrossingFragment target;

  @UiThread
  public PlayerStatDetailCrossingFragment_ViewBinding(PlayerStatDetailCrossingFragment target,
      View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    // The layout element chart_type1 has to be a PieChart, otherwise this lookup throws while the
    // fragment is binding.
    target.mChartType1 = Utils.findRequiredViewAsType(source, R.id.chart_type1, "field 'mChartType1'", PieChart.class);
    target.mValue1 = Utils.findRequiredViewAsType(source, R.id.txt_value1, "field 'mValue1'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'mRank'", TextView.class);
    target.mValue2 = Utils.findRequiredViewAsType(source, R.id.txt_value2, "field 'mValue2'", TextView.class);
    // The id and the field both use the spelling "sucess", so a rename must change the layout, the
    // fragment and this line together.
    target.mSucessRate = Utils.findRequiredViewAsType(source, R.id.txt_sucess_rate, "field 'mSucessRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerStatDetailCrossingFragment target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mFramelayout = null;
    target.mChartType1 = null;
    target.mValue1 = null;
    target.mRank = null;
    target.mValue2 = null;
    target.mSucessRate = null;
  }
}
