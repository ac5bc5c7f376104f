/*
 * Binds CoreDataTeamStat2Fragment's swipe layout and recycler view fields to the views with
 * matching IDs under the given root, failing if either view is missing or of another type. unbind
 * nulls both fields again.
 */
package com.quasator.football.ui.fragment.coredata.team;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class CoreDataTeamStat2Fragment_ViewBinding implements Unbinder {
	private CoreDataTeamStat2Fragment target;

	@UiThread
	public CoreDataTeamStat2Fragment_ViewBinding(CoreDataTeamStat2Fragment target, View source) {
		this.target = target;

		target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.team_stat_swip_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
		target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.team_stat_recycleview, "field 'mSectionRecyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CoreDataTeamStat2Fragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the fields makes any second unbind hit the IllegalStateException
		// above.
		this.target = null;

		target.mSwipeRefreshLayout = null;
		target.mSectionRecyclerView = null;
	}
}
