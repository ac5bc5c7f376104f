/*
 * Looks up the three TextViews of MatchDataItemViewHolder4 by id in the row view, assigns them to
 * that holder's package-visible fields, and nulls them again on unbind; ButterKnife.bind in the
 * holder's constructor finds and uses this class.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class MatchDataItemViewHolder4_ViewBinding implements Unbinder {
    private MatchDataItemViewHolder4 holder;

    @UiThread
    public MatchDataItemViewHolder4_ViewBinding(MatchDataItemViewHolder4 target, View source) {
        this.holder = target;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
        // TextView, so the row layout must contain all three ids.
        target.txtLeftValue = Utils.findRequiredViewAsType(source, R.id.txt_team1_value, "field 'txtLeftValue'", TextView.class);
        target.txtRightValue = Utils.findRequiredViewAsType(source, R.id.txt_team2_value, "field 'txtRightValue'", TextView.class);
        target.txtTypeName = Utils.findRequiredViewAsType(source, R.id.txt_type_name, "field 'txtTypeName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchDataItemViewHolder4 target = this.holder;
        // Only one unbind is allowed; holder is set to null before the fields, so a second call
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        target.txtLeftValue = null;
        target.txtRightValue = null;
        target.txtTypeName = null;
    }
}
