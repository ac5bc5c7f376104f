/*
 * Wires an UpdateDialogFragment's view fields and button clicks to views under a given root, then
 * tears that wiring down. The constructor looks up each required id under source, casts it and
 * stores it on the target. For the three buttons it also keeps the view here and attaches a click
 * listener that calls the matching target method. unbind may run only once; after it the target's
 * fields are null and the buttons no longer call into it.
 */
package com.quasator.football.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class UpdateDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null here is how a second unbind is detected.
     */
    private UpdateDialogFragment target;

    /**
     * Button views are kept here so unbind can detach their listeners after the target's fields
     * are cleared.
     */
    private View cancelView;
    private View updateView;
    private View forceUpdateView;

    @UiThread
    public UpdateDialogFragment_ViewBinding(final UpdateDialogFragment target, View source) {
        this.target = target;

        View view;
        // The Utils lookups throw if the id is missing or the view has the wrong type, with the
        // quoted text naming the field, so a layout lacking one of these views fails at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_cancle, "field 'bt_cancle' and method 'cancle'");
        target.bt_cancle = Utils.castView(view, R.id.bt_cancle, "field 'bt_cancle'", Button.class);
        cancelView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap calls
        // cancle once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancle();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_update, "field 'bt_update' and method 'update'");
        target.bt_update = Utils.castView(view, R.id.bt_update, "field 'bt_update'", Button.class);
        updateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.update();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_force_update, "field 'bt_force_update' and method 'forceupdate'");
        target.bt_force_update = Utils.castView(view, R.id.bt_force_update, "field 'bt_force_update'", Button.class);
        forceUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.forceupdate();
            }
        });
        target.tv_update_content = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'tv_update_content'", TextView.class);
        target.rl_left = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rl_left'", RelativeLayout.class);
        target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
        target.textTips = Utils.findRequiredViewAsType(source, R.id.textTips, "field 'textTips'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateDialogFragment target = this.target;
        // Guards against a second call; the target is read into a local first so the field can be
        // cleared before the views are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.bt_cancle = null;
        target.bt_update = null;
        target.bt_force_update = null;
        target.tv_update_content = null;
        target.rl_left = null;
        target.rl_right = null;
        target.textTips = null;
        target.ll_bottom = null;

        // Clearing listeners drops the anonymous classes that hold the fragment, so the view tree
        // no longer keeps it reachable.
        cancelView.setOnClickListener(null);
        cancelView = null;
        updateView.setOnClickListener(null);
        updateView = null;
        forceUpdateView.setOnClickListener(null);
        forceUpdateView = null;
    }
}
