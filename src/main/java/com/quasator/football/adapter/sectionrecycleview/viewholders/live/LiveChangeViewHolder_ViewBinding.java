/*
 * Fills LiveChangeViewHolder's pager and connector fields from its item view when ButterKnife.bind
 * runs on that holder, and clears them again on unbind.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.WrapContentHeightViewPager;

public class LiveChangeViewHolder_ViewBinding implements Unbinder {
	private LiveChangeViewHolder target;

	@UiThread
	public LiveChangeViewHolder_ViewBinding(LiveChangeViewHolder target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing from the layout or, for the pager, if the view
		// has another type; the quoted field name goes into that message.
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_default, "field 'mViewPager'", WrapContentHeightViewPager.class);
		target.mViewConnect = Utils.findRequiredView(source, R.id.view_connect, "field 'mViewConnect'");
	}

	@Override
	@CallSuper
	public void unbind() {
		LiveChangeViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mViewPager = null;
		target.mViewConnect = null;
	}
}
