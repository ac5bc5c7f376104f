/*
 * Assigns the fragment's refresh layout and two grids from the inflated layout by view id, and
 * sets them back to null on unbind.
 */
package com.quasator.football.ui.fragment.coredata.team;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;

public class CoreDataTeamPlayerFragment_ViewBinding implements Unbinder {
    private CoreDataTeamPlayerFragment target;

    @UiThread
    public CoreDataTeamPlayerFragment_ViewBinding(CoreDataTeamPlayerFragment target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is missing or the view has a
        // different type.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_leagues_list_swipe_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
        target.recycler_view_team = Utils.findRequiredViewAsType(source, R.id.recycler_view_team, "field 'recycler_view_team'", RecyclerView.class);
        target.recycler_view_player = Utils.findRequiredViewAsType(source, R.id.recycler_view_player, "field 'recycler_view_player'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoreDataTeamPlayerFragment target = this.target;
        // Unbinding works only once. The target is cleared first, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.recycler_view_team = null;
        target.recycler_view_player = null;
    }
}
