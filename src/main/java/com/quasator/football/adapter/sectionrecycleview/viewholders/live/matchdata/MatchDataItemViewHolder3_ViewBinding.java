/*
 * Butter Knife binding for MatchDataItemViewHolder3 that assigns the four card-count text views by
 * resource id and nulls them all on unbind.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class MatchDataItemViewHolder3_ViewBinding implements Unbinder {
    /**
     * Holder under binding; null once unbind has run.
     */
    private MatchDataItemViewHolder3 target;

    @UiThread
    public MatchDataItemViewHolder3_ViewBinding(MatchDataItemViewHolder3 target, View source) {
        this.target = target;

        // Each of the four is a required lookup, so a missing id or a non-TextView view fails
        // while the holder is being created.
        target.mHomeYCard = Utils.findRequiredViewAsType(source, R.id.txt_home_ycard, "field 'mHomeYCard'", TextView.class);
        target.mHomeRCard = Utils.findRequiredViewAsType(source, R.id.txt_home_rcard, "field 'mHomeRCard'", TextView.class);
        target.mAwayYCard = Utils.findRequiredViewAsType(source, R.id.txt_away_ycard, "field 'mAwayYCard'", TextView.class);
        target.mAwayRCard = Utils.findRequiredViewAsType(source, R.id.txt_away_rcard, "field 'mAwayRCard'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MatchDataItemViewHolder3 target = this.target;
        // A repeated unbind throws instead of clearing fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHomeYCard = null;
        target.mHomeRCard = null;
        target.mAwayYCard = null;
        target.mAwayRCard = null;
    }
}
