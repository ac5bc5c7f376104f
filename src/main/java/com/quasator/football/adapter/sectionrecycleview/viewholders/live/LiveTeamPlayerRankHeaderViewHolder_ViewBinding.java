/*
 * Looks up the three heading TextViews of LiveTeamPlayerRankHeaderViewHolder by id, and releases
 * them on unbind.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class LiveTeamPlayerRankHeaderViewHolder_ViewBinding implements Unbinder {
    private LiveTeamPlayerRankHeaderViewHolder target;

    @UiThread
    public LiveTeamPlayerRankHeaderViewHolder_ViewBinding(LiveTeamPlayerRankHeaderViewHolder target, View source) {
        this.target = target;

        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
        target.txtRank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'txtRank'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveTeamPlayerRankHeaderViewHolder target = this.target;
        // Only the first unbind succeeds. target is nulled at once, so any later call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtName = null;
        target.txtTotal = null;
        target.txtRank = null;
    }
}
