/*
 * Connects PlayerStatDetailShotFragment's seven annotated view fields to views in its inflated
 * layout and later clears them. The constructor does the lookups, and unbind sets every field back
 * to null, which refreshListData checks through mFramelayout.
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

public class PlayerStatDetailShotFragment_ViewBinding implements Unbinder {
  private PlayerStatDetailShotFragment target;

  @UiThread
  public PlayerStatDetailShotFragment_ViewBinding(PlayerStatDetailShotFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted field name appears in that error.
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
    PlayerStatDetailShotFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields makes the fragment's null check on mFramelayout stop any late data from
    // reaching released views.
    target.mScrollView = null;
    target.mFramelayout = null;
    target.mChartType1 = null;
    target.mChartType2 = null;
    target.mValue = null;
    target.mRank = null;
    target.mSucessRate = null;
  }
}
