/*
 * Wires a QuantumIndexView to the views in its layout. The constructor looks up each required view
 * by id and casts it into the target's field. The six text cells and the right-hand image each get
 * a debouncing click listener that calls target.OnClick(). Views that carry listeners are also
 * kept in private fields so unbind can detach them. unbind clears the target's fields and those
 * listeners; it may run only once, and a second call throws IllegalStateException.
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

/**
 * 盘口指数视图
 */

public class QuantumIndexView_ViewBinding implements Unbinder
{
    /**
     * Non-null while bound; unbind sets it to null, and that is what marks the bindings as
     * cleared.
     */
    private QuantumIndexView target;

    @UiThread
    public QuantumIndexView_ViewBinding(QuantumIndexView target) {
        // Uses the target itself as the root to search, since the inflated layout is added as its
        // child.
        this(target, target);
    }

    @UiThread
    public QuantumIndexView_ViewBinding(final QuantumIndexView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.textIndexWin, "field 'textIndexWin' and method 'OnClick'");
        target.textIndexWin = Utils.castView(view, R.id.textIndexWin, "field 'textIndexWin'", TextView.class);
        textIndexWinClick = view;
        // The debouncing listener ignores clicks that follow too closely on one already handled,
        // so a rapid double tap reaches OnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textIndexDraw, "field 'textIndexDraw' and method 'OnClick'");
        target.textIndexDraw = Utils.castView(view, R.id.textIndexDraw, "field 'textIndexDraw'", TextView.class);
        textIndexDrawClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textIndexLose, "field 'textIndexLose' and method 'OnClick'");
        target.textIndexLose = Utils.castView(view, R.id.textIndexLose, "field 'textIndexLose'", TextView.class);
        textIndexLoseClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textSmall, "field 'textSmall' and method 'OnClick'");
        target.textSmall = Utils.castView(view, R.id.textSmall, "field 'textSmall'", TextView.class);
        textSmallClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textScore, "field 'textScore' and method 'OnClick'");
        target.textScore = Utils.castView(view, R.id.textScore, "field 'textScore'", TextView.class);
        textScoreClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textBig, "field 'textBig' and method 'OnClick'");
        target.textBig = Utils.castView(view, R.id.textBig, "field 'textBig'", TextView.class);
        textBigClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick();
            }
        });
        // The two FrameLayouts have no click handler, so they are only found and cast.
        target.framelayout1 = Utils.findRequiredViewAsType(source, R.id.framelayout1, "field 'framelayout1'", FrameLayout.class);
        target.framelayout2 = Utils.findRequiredViewAsType(source, R.id.framelayout2, "field 'framelayout2'", FrameLayout.class);

        // imageRight has no field in the target and is bound only for its click handler.
        view = Utils.findRequiredView(source, R.id.imageRight, "method 'OnClick'");
        imageRightClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick();
            }
        });
    }

    /**
     * target is read and checked before it is nulled, so a second call fails at once instead of
     * running on fields that are already cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        QuantumIndexView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.textIndexWin = null;
        target.textIndexDraw = null;
        target.textIndexLose = null;
        target.textSmall = null;
        target.textScore = null;
        target.textBig = null;
        target.framelayout1 = null;
        target.framelayout2 = null;
        textIndexWinClick.setOnClickListener(null);
        textIndexWinClick = null;
        textIndexDrawClick.setOnClickListener(null);
        textIndexDrawClick = null;
        textIndexLoseClick.setOnClickListener(null);
        textIndexLoseClick = null;
        textSmallClick.setOnClickListener(null);
        textSmallClick = null;
        textScoreClick.setOnClickListener(null);
        textScoreClick = null;
        textBigClick.setOnClickListener(null);
        textBigClick = null;
        imageRightClick.setOnClickListener(null);
        imageRightClick = null;
    }

    /**
     * Views holding click listeners, kept only so unbind can remove them.
     */
    private View imageRightClick;


    private View textIndexWinClick;
    private View textIndexDrawClick;
    private View textIndexLoseClick;


    private View textSmallClick;
    private View textScoreClick;
    private View textBigClick;

}
