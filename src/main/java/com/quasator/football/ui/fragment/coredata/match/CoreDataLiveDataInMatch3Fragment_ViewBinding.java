/*
 * Binds the fragment's two view fields from the inflated view when constructed and clears them
 * again in unbind.
 */
package com.quasator.football.ui.fragment.coredata.match;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;

public class CoreDataLiveDataInMatch3Fragment_ViewBinding implements Unbinder
{
    private CoreDataLiveDataInMatch3Fragment target;

    @UiThread
    public CoreDataLiveDataInMatch3Fragment_ViewBinding(CoreDataLiveDataInMatch3Fragment target,
                                                        View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_match_livedata_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
        target.team_compare_recyclerview = Utils.findRequiredViewAsType(source, R.id.team_compare_recyclerview, "field 'team_compare_recyclerview'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind()
    {
        CoreDataLiveDataInMatch3Fragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any second unbind call fail the null check and
        // throw IllegalStateException.
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.team_compare_recyclerview = null;
    }
}
