/*
 * Wires a ScoreIndexView to its layout. The two pie charts are found and cast into the target's
 * fields. The three radio buttons are also given debouncing click listeners that pass the clicked
 * view to target.OnClick(View). Those three views are kept so unbind can remove their listeners
 * after it clears the target's fields, and unbind throws IllegalStateException if called a second
 * time.
 */
package com.quasator.football.ui.widget;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * 大小球
 */

public class ScoreIndexView_ViewBinding implements Unbinder {
    private ScoreIndexView target;

    @UiThread
    public ScoreIndexView_ViewBinding(ScoreIndexView target) {
        // Searches the target's own view tree for the ids.
        this(target, target);
    }

    @UiThread
    public ScoreIndexView_ViewBinding(final ScoreIndexView target, View source) {
        this.target = target;

        View view;
        target.pieChart1 = Utils.findRequiredViewAsType(source, R.id.chart_type1, "field 'pieChart1'", PieChart.class);
        target.pieChart2 = Utils.findRequiredViewAsType(source, R.id.chart_type2, "field 'pieChart2'", PieChart.class);
        view = Utils.findRequiredView(source, R.id.radio1, "field 'radio1' and method 'OnClick'");
        target.radio1 = Utils.castView(view, R.id.radio1, "field 'radio1'", RadioButton.class);
        radio1Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view on so OnClick can tell from its id which button fired.
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio2, "field 'radio2' and method 'OnClick'");
        target.radio2 = Utils.castView(view, R.id.radio2, "field 'radio2'", RadioButton.class);
        radio2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio3, "field 'radio3' and method 'OnClick'");
        target.radio3 = Utils.castView(view, R.id.radio3, "field 'radio3'", RadioButton.class);
        radio3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScoreIndexView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind call fail the check above and throw.
        this.target = null;
        target.pieChart1 = null;
        target.pieChart2 = null;
        target.radio1 = null;
        target.radio2 = null;
        target.radio3 = null;
        radio1Click.setOnClickListener(null);
        radio1Click = null;
        radio2Click.setOnClickListener(null);
        radio2Click = null;
        radio3Click.setOnClickListener(null);
        radio3Click = null;
    }

    /**
     * Radio buttons with attached listeners, held only so unbind can detach them.
     */
    private View radio1Click;
    private View radio2Click;
    private View radio3Click;
}
