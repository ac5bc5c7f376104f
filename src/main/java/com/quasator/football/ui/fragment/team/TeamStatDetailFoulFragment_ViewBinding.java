/*
 * Connects TeamStatDetailFoulFragment's eight view fields, including the two ranked ListViews, to
 * views in its inflated layout and releases them later. The constructor looks up each view by id
 * and type and assigns it directly to the fragment's package-private fields. unbind nulls those
 * fields so the fragment drops the view tree, and refreshListData's mFramelayout check then turns
 * away results that arrive late.
 */
package com.quasator.football.ui.fragment.team;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

import me.grantland.widget.AutofitTextView;

public class TeamStatDetailFoulFragment_ViewBinding implements Unbinder {
    private TeamStatDetailFoulFragment target;

    @UiThread
    public TeamStatDetailFoulFragment_ViewBinding(TeamStatDetailFoulFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another type. The quoted text
        // names the field in the error.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
        // The value views are bound as AutofitTextView, so the layout must use that class for
        // txt_value1 and txt_value2.
        target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value1, "field 'mValue'", AutofitTextView.class);
        target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank1, "field 'mRank'", TextView.class);
        target.mValue2 = Utils.findRequiredViewAsType(source, R.id.txt_value2, "field 'mValue2'", AutofitTextView.class);
        target.mRank2 = Utils.findRequiredViewAsType(source, R.id.txt_rank2, "field 'mRank2'", TextView.class);
        target.mRankList = Utils.findRequiredViewAsType(source, R.id.foul_list, "field 'mRankList'", ListView.class);
        target.mRankList2 = Utils.findRequiredViewAsType(source, R.id.fouled_list, "field 'mRankList2'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamStatDetailFoulFragment target = this.target;
        // A second unbind throws. target is cleared first, so any repeated call reaches this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, including both ListViews, so initList's adapters no longer
        // reach any view through the fragment.
        target.mScrollView = null;
        target.mFramelayout = null;
        target.mValue = null;
        target.mRank = null;
        target.mValue2 = null;
        target.mRank2 = null;
        target.mRankList = null;
        target.mRankList2 = null;
    }
}
