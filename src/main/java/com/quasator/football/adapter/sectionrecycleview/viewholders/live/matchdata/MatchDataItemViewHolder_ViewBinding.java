/*
 * Connects five views of MatchDataItemViewHolder to that holder's fields by id: the compare
 * container, the type label, two value labels and the comparison ProgressBar. Because this class
 * assigns those fields directly, they cannot be private. unbind nulls the same five fields.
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

public class MatchDataItemViewHolder_ViewBinding implements Unbinder {
    private MatchDataItemViewHolder holder;

    @UiThread
    public MatchDataItemViewHolder_ViewBinding(MatchDataItemViewHolder target, View source) {
        this.holder = target;
        // Each lookup throws when its id is missing or the found view has a different type, so a
        // layout that drops any of these ids fails at bind time rather than on first use; the
        // string only names the field in that error.
        target.mLLCompare = Utils.findRequiredViewAsType(source, R.id.ll_livedata_compare, "field 'mLLCompare'", LinearLayout.class);
        target.txtCompareType = Utils.findRequiredViewAsType(source, R.id.txt_compare_type, "field 'txtCompareType'", TextView.class);
        target.txtLeftValue = Utils.findRequiredViewAsType(source, R.id.txt_team1_value, "field 'txtLeftValue'", TextView.class);
        target.txtRightValue = Utils.findRequiredViewAsType(source, R.id.txt_team2_value, "field 'txtRightValue'", TextView.class);
        target.mCompareBar = Utils.findRequiredViewAsType(source, R.id.progree_compare, "field 'mCompareBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchDataItemViewHolder target = this.holder;
        // Clearing is allowed once, and a repeated call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        target.mLLCompare = null;
        target.txtCompareType = null;
        target.txtLeftValue = null;
        target.txtRightValue = null;
        target.mCompareBar = null;
    }
}
