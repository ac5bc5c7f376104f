/*
 * ButterKnife binding for TeamStatDetailGoalFragment: the constructor looks up each bound view by
 * ID in the inflated layout and assigns it to the matching fragment field. unbind clears those
 * fields again. Both run on the UI thread, and unbind may be called only once per binding.
 */
package com.quasator.football.ui.fragment.team;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.mikephil.charting.charts.PieChart;

import me.grantland.widget.AutofitTextView;

public class TeamStatDetailGoalFragment_ViewBinding implements Unbinder {
    private TeamStatDetailGoalFragment target;

    @UiThread
    public TeamStatDetailGoalFragment_ViewBinding(TeamStatDetailGoalFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has another type, naming the field
        // in its message. A layout that lacks any of these IDs therefore fails here, at bind time.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
        target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
        target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'mValue'", AutofitTextView.class);
        target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'mRank'", TextView.class);
        target.mChartType1 = Utils.findRequiredViewAsType(source, R.id.chart_type1, "field 'mChartType1'", PieChart.class);
        target.mChartType2 = Utils.findRequiredViewAsType(source, R.id.chart_type2, "field 'mChartType2'", PieChart.class);
        target.mChartType3 = Utils.findRequiredViewAsType(source, R.id.chart_type3, "field 'mChartType3'", PieChart.class);
        target.mGoalRankList = Utils.findRequiredViewAsType(source, R.id.goal_list, "field 'mGoalRankList'", ListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TeamStatDetailGoalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw. Setting the fields to null lets the
        // fragment's null checks on mFramelayout and mGoalRankList detect released views.
        this.target = null;

        target.mScrollView = null;
        target.mFramelayout = null;
        target.mValue = null;
        target.mRank = null;
        target.mChartType1 = null;
        target.mChartType2 = null;
        target.mChartType3 = null;
        target.mGoalRankList = null;
    }
}
