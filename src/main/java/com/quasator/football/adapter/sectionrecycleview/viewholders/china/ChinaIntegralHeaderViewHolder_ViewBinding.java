/*
 * Finds the group_name TextView under the source view and assigns it to the holder's txtGroupName
 * field. unbind drops that reference again.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.china;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class ChinaIntegralHeaderViewHolder_ViewBinding implements Unbinder {
    private ChinaIntegralHeaderViewHolder target;

    @UiThread
    public ChinaIntegralHeaderViewHolder_ViewBinding(ChinaIntegralHeaderViewHolder target, View source) {
        this.target = target;

        // The view is required, so if it is missing, or is not a TextView, the lookup throws
        // instead of leaving the field null.
        target.txtGroupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'txtGroupName'", TextView.class);
    }

    /**
     * Subclasses that override unbind must call this version so that txtGroupName is cleared too.
     */
    @CallSuper
    @Override
    public void unbind() {
        ChinaIntegralHeaderViewHolder target = this.target;
        // Clearing the target here makes any second unbind call throw instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtGroupName = null;
    }
}
