/*
 * Binds CupGroupStageFragment's pull-to-refresh layout and section recycler view to the views with
 * matching IDs under the given root, failing if either is missing or of another type. unbind nulls
 * both fields, and a second call throws IllegalStateException because target is already cleared.
 */
package com.quasator.football.ui.fragment.cup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;

public class CupGroupStageFragment_ViewBinding implements Unbinder {
	private CupGroupStageFragment target;

	@UiThread
	public CupGroupStageFragment_ViewBinding(CupGroupStageFragment target, View source) {
		this.target = target;

		target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_cup_integral_swipe_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
		target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.section_recycler, "field 'mSectionRecyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CupGroupStageFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mSwipeRefreshLayout = null;
		target.mSectionRecyclerView = null;
	}
}
