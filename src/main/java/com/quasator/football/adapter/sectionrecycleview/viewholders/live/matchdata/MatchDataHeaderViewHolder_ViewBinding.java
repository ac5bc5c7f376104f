/*
 * Butter Knife binding for MatchDataHeaderViewHolder that assigns the title and trailing hint text
 * views by resource id and nulls them on unbind.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class MatchDataHeaderViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; used to detect a repeated unbind.
     */
    private MatchDataHeaderViewHolder target;

    @UiThread
    public MatchDataHeaderViewHolder_ViewBinding(MatchDataHeaderViewHolder target, View source) {
        this.target = target;

        // Required lookups fail when the layout lacks the id or holds another view type.
        target.txtHeaderName = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeaderName'", TextView.class);
        target.txt_end = Utils.findRequiredViewAsType(source, R.id.txt_end, "field 'txt_end'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchDataHeaderViewHolder target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtHeaderName = null;
        target.txt_end = null;
    }
}
