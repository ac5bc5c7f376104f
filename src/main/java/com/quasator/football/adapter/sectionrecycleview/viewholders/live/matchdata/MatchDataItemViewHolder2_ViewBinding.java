/*
 * Butter Knife binding for MatchDataItemViewHolder2 that assigns the two value text views by
 * resource id and nulls them on unbind.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class MatchDataItemViewHolder2_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind so that a second call can be detected.
     */
    private MatchDataItemViewHolder2 target;

    @UiThread
    public MatchDataItemViewHolder2_ViewBinding(MatchDataItemViewHolder2 target, View source) {
        this.target = target;

        // Required lookups fail on a missing id or a wrong view type.
        target.txtLeftValue = Utils.findRequiredViewAsType(source, R.id.txt_team1_value, "field 'txtLeftValue'", TextView.class);
        target.txtRightValue = Utils.findRequiredViewAsType(source, R.id.txt_team2_value, "field 'txtRightValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchDataItemViewHolder2 target = this.target;
        // Unbinding twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtLeftValue = null;
        target.txtRightValue = null;
    }
}
