/*
 * Connects seven views of PlayerDataItemViewHolder to that holder's fields by id: the container,
 * the type label, two player-name labels, two value labels and the comparison bar. unbind nulls
 * the same seven fields again.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class PlayerDataItemViewHolder_ViewBinding implements Unbinder {
    private PlayerDataItemViewHolder holder;

    @UiThread
    public PlayerDataItemViewHolder_ViewBinding(PlayerDataItemViewHolder target, View source) {
        this.holder = target;
        // Each call throws if its id is missing from the row layout or the view has another type;
        // the quoted string only names the field in that error message.
        target.mLLCompare = Utils.findRequiredViewAsType(source, R.id.ll_livedata_compare, "field 'mLLCompare'", LinearLayout.class);
        target.txtCompareType = Utils.findRequiredViewAsType(source, R.id.txt_compare_type, "field 'txtCompareType'", TextView.class);
        target.txt_playname1_value = Utils.findRequiredViewAsType(source, R.id.txt_playname1_value, "field 'txt_playname1_value'", TextView.class);
        target.txtLeftValue = Utils.findRequiredViewAsType(source, R.id.txt_team1_value, "field 'txtLeftValue'", TextView.class);
        target.txtRightValue = Utils.findRequiredViewAsType(source, R.id.txt_team2_value, "field 'txtRightValue'", TextView.class);
        target.txt_playname2_value = Utils.findRequiredViewAsType(source, R.id.txt_playname2_value, "field 'txt_playname2_value'", TextView.class);
        target.mCompareBar = Utils.findRequiredViewAsType(source, R.id.progree_compare, "field 'mCompareBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerDataItemViewHolder target = this.holder;
        // Unbinding twice throws; holder is cleared before the fields, so the repeat call is
        // caught.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        // After this point, any further bindData or guide call on the holder would reach null
        // views, so unbinding must come after the holder's last use.
        target.mLLCompare = null;
        target.txtCompareType = null;
        target.txt_playname1_value = null;
        target.txtLeftValue = null;
        target.txtRightValue = null;
        target.txt_playname2_value = null;
        target.mCompareBar = null;
    }
}
