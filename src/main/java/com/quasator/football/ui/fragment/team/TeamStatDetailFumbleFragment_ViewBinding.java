/*
 * Connects the fragment's annotated view fields to views in the inflated layout and later releases
 * them. The constructor looks up each id in the source view and assigns the result to the matching
 * field on the target. unbind then sets those same fields and the stored target to null, which
 * allows it to run only once.
 */
package com.quasator.football.ui.fragment.team;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.mikephil.charting.charts.PieChart;

public class TeamStatDetailFumbleFragment_ViewBinding implements Unbinder {
  private TeamStatDetailFumbleFragment target;

  @UiThread
  public TeamStatDetailFumbleFragment_ViewBinding(TeamStatDetailFumbleFragment target,
      View source) {
    this.target = target;

    // Each lookup throws with a message that names the field if the id is missing from the layout
    // or the view is of a different type.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", RelativeLayout.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value1, "field 'mValue'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank1, "field 'mRank'", TextView.class);
    target.mChartType1 = Utils.findRequiredViewAsType(source, R.id.chart_type1, "field 'mChartType1'", PieChart.class);
    target.mChartType2 = Utils.findRequiredViewAsType(source, R.id.chart_type2, "field 'mChartType2'", PieChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamStatDetailFumbleFragment target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, which is why refreshListData checks
    // mFramelayout before it uses the views.
    target.mScrollView = null;
    target.mFramelayout = null;
    target.mValue = null;
    target.mRank = null;
    target.mChartType1 = null;
    target.mChartType2 = null;
  }
}
