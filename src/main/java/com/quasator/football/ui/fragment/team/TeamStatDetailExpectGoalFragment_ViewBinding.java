/*
 * Connects TeamStatDetailExpectGoalFragment's view fields to the views of its inflated layout, and
 * releases them later. The constructor looks up each of the five views by id and assigns it
 * straight to the fragment's fields, which works because they are package-private and in the same
 * package. unbind sets all five back to null so the fragment holds no references to a dead view
 * tree.
 */
package com.quasator.football.ui.fragment.team;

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

public class TeamStatDetailExpectGoalFragment_ViewBinding implements Unbinder {
    private TeamStatDetailExpectGoalFragment target;

    @UiThread
    public TeamStatDetailExpectGoalFragment_ViewBinding(TeamStatDetailExpectGoalFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
        target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value1, "field 'mValue'", TextView.class);
        target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank1, "field 'mRank'", TextView.class);
        target.mChartType1 = Utils.findRequiredViewAsType(source, R.id.chart_type1, "field 'mChartType1'", PieChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamStatDetailExpectGoalFragment target = this.target;
        // A second unbind throws. target is cleared before the fields, so any repeated call
        // reaches this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once mFramelayout is null, refreshListData returns early for any late response.
        target.mScrollView = null;
        target.mFramelayout = null;
        target.mValue = null;
        target.mRank = null;
        target.mChartType1 = null;
    }
}
