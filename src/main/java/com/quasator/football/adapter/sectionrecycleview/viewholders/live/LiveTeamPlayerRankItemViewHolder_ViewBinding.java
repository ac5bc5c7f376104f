/*
 * Looks up the row layout and the three TextViews of LiveTeamPlayerRankItemViewHolder by id when
 * constructed, and clears them on unbind.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class LiveTeamPlayerRankItemViewHolder_ViewBinding implements Unbinder {
    private LiveTeamPlayerRankItemViewHolder target;

    @UiThread
    public LiveTeamPlayerRankItemViewHolder_ViewBinding(LiveTeamPlayerRankItemViewHolder target, View source) {
        this.target = target;

        target.rlRank = Utils.findRequiredViewAsType(source, R.id.rl_rank, "field 'rlRank'", RelativeLayout.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
        target.txtRank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'txtRank'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveTeamPlayerRankItemViewHolder target = this.target;
        // unbind works once. The first call nulls target, and a second call then throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlRank = null;
        target.txtName = null;
        target.txtTotal = null;
        target.txtRank = null;
    }
}
