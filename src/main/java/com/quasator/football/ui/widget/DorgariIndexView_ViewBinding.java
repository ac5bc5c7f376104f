/*
 * Binds a DorgariIndexView's widget fields to views found by id under a source view, and sends
 * taps on seven views to the target's single no-argument OnClick through ButterKnife debouncing
 * listeners. The constructor does all the lookups and listener wiring at once. unbind later clears
 * both the target's fields and the listeners. The binding can only be undone once, because unbind
 * nulls its own reference to the target and throws if called again.
 */
package com.quasator.football.ui.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.dld.view.SegmentedControlView;

/**
 * One instance belongs to one target; the Unbinder interface lets the owner release the bindings
 * by calling unbind.
 */
public class DorgariIndexView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and its null value marks a binding that is already
     * cleared.
     */
    private DorgariIndexView target;

    /**
     * The clickable views are kept here, apart from the target's fields, so that unbind can detach
     * their listeners after it has nulled those fields.
     */
    private View viewTextIndexWin;

    private View viewTextIndexDraw;

    private View viewTextIndexLose;

    private View viewTextSmall;

    private View viewTextScore;

    private View viewTextBig;

    private View viewImageRight;

    @UiThread
    public DorgariIndexView_ViewBinding(DorgariIndexView target) {
        // Uses the view itself as the search root, so every bound id must lie inside its own
        // hierarchy.
        this(target, target);
    }

    @UiThread
    public DorgariIndexView_ViewBinding(final DorgariIndexView target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the quoted field if the id is absent
        // or the view is not of the requested class, so a layout missing any of these ids cannot
        // be bound at all.
        target.segmentCV = Utils.findRequiredViewAsType(source, R.id.scv, "field 'segmentCV'", SegmentedControlView.class);
        target.homeAsainHandicap = Utils.findRequiredViewAsType(source, R.id.home_asain_handicap, "field 'homeAsainHandicap'", TextView.class);
        target.asainHandicapTitle = Utils.findRequiredViewAsType(source, R.id.txt_asain_title, "field 'asainHandicapTitle'", TextView.class);
        target.awayAsainHandicap = Utils.findRequiredViewAsType(source, R.id.away_asain_handicap, "field 'awayAsainHandicap'", TextView.class);
        target.textWinRate = Utils.findRequiredViewAsType(source, R.id.txt_win, "field 'textWinRate'", TextView.class);
        target.textDrawRate = Utils.findRequiredViewAsType(source, R.id.txt_drawn, "field 'textDrawRate'", TextView.class);
        target.textLoseRate = Utils.findRequiredViewAsType(source, R.id.txt_lose, "field 'textLoseRate'", TextView.class);
        // Each clickable view goes through the same steps: look it up, cast it into the target
        // field, keep the raw view for unbind, then attach a listener. All seven views call the
        // same parameterless OnClick, so the target is not told which view was tapped.
        view = Utils.findRequiredView(source, R.id.txtHomeIndex, "field 'textIndexWin' and method 'OnClick'");
        target.textIndexWin = Utils.castView(view, R.id.txtHomeIndex, "field 'textIndexWin'", TextView.class);
        viewTextIndexWin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtDrawIndex, "field 'textIndexDraw' and method 'OnClick'");
        target.textIndexDraw = Utils.castView(view, R.id.txtDrawIndex, "field 'textIndexDraw'", TextView.class);
        viewTextIndexDraw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtAwayIndex, "field 'textIndexLose' and method 'OnClick'");
        target.textIndexLose = Utils.castView(view, R.id.txtAwayIndex, "field 'textIndexLose'", TextView.class);
        viewTextIndexLose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textSmall, "field 'textSmall' and method 'OnClick'");
        target.textSmall = Utils.castView(view, R.id.textSmall, "field 'textSmall'", TextView.class);
        viewTextSmall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textScore, "field 'textScore' and method 'OnClick'");
        target.textScore = Utils.castView(view, R.id.textScore, "field 'textScore'", TextView.class);
        viewTextScore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textBig, "field 'textBig' and method 'OnClick'");
        target.textBig = Utils.castView(view, R.id.textBig, "field 'textBig'", TextView.class);
        viewTextBig = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick();
            }
        });
        target.flAsainHandicap = Utils.findRequiredViewAsType(source, R.id.fl_asain_handicap, "field 'flAsainHandicap'", FrameLayout.class);
        target.flFullResultRate = Utils.findRequiredViewAsType(source, R.id.fl_full_result, "field 'flFullResultRate'", FrameLayout.class);
        target.flFullResultIndex = Utils.findRequiredViewAsType(source, R.id.fl_full_result_index, "field 'flFullResultIndex'", FrameLayout.class);
        target.flGoalLine = Utils.findRequiredViewAsType(source, R.id.fl_goal_line, "field 'flGoalLine'", FrameLayout.class);
        // The right-hand image is bound only for its click: no field on the target receives it, so
        // viewImageRight is its only reference.
        view = Utils.findRequiredView(source, R.id.imageRight, "method 'OnClick'");
        viewImageRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DorgariIndexView target = this.target;
        // Reading and clearing target before anything else makes a second unbind fail fast instead
        // of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the target from holding on to views of a hierarchy it no longer
        // uses.
        target.segmentCV = null;
        target.homeAsainHandicap = null;
        target.asainHandicapTitle = null;
        target.awayAsainHandicap = null;
        target.textWinRate = null;
        target.textDrawRate = null;
        target.textLoseRate = null;
        target.textIndexWin = null;
        target.textIndexDraw = null;
        target.textIndexLose = null;
        target.textSmall = null;
        target.textScore = null;
        target.textBig = null;
        target.flAsainHandicap = null;
        target.flFullResultRate = null;
        target.flFullResultIndex = null;
        target.flGoalLine = null;

        // The anonymous listeners capture target, so they are detached here; left in place, they
        // would keep the target reachable from the views.
        viewTextIndexWin.setOnClickListener(null);
        viewTextIndexWin = null;
        viewTextIndexDraw.setOnClickListener(null);
        viewTextIndexDraw = null;
        viewTextIndexLose.setOnClickListener(null);
        viewTextIndexLose = null;
        viewTextSmall.setOnClickListener(null);
        viewTextSmall = null;
        viewTextScore.setOnClickListener(null);
        viewTextScore = null;
        viewTextBig.setOnClickListener(null);
        viewTextBig = null;
        viewImageRight.setOnClickListener(null);
        viewImageRight = null;
    }
}
