/*
 * Finds the single header TextView of MatchTextHeaderViewHolder by id in the row view, assigns it
 * to the holder's field, and clears it on unbind.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class MatchTextHeaderViewHolder_ViewBinding implements Unbinder {
    private MatchTextHeaderViewHolder holder;

    @UiThread
    public MatchTextHeaderViewHolder_ViewBinding(MatchTextHeaderViewHolder target, View source) {
        this.holder = target;
        // Throws if the layout lacks txt_header or that id belongs to a view that is not a
        // TextView.
        target.txtHeaderName = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeaderName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchTextHeaderViewHolder target = this.holder;
        // A second unbind throws instead of nulling the field again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        target.txtHeaderName = null;
    }
}
