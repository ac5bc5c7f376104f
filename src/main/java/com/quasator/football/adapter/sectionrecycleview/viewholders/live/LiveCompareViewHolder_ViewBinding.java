/*
 * Connects LiveCompareViewHolder to its progress bar and three text views when ButterKnife binds
 * that holder, and releases them on unbind.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class LiveCompareViewHolder_ViewBinding implements Unbinder {
	private LiveCompareViewHolder target;

	@UiThread
	public LiveCompareViewHolder_ViewBinding(LiveCompareViewHolder target, View source) {
		this.target = target;

		// Each view is looked up by id and cast to the field's type. A missing id or a view of
		// another type throws, naming the quoted field in the message.
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.progree_compare, "field 'progressBar'", ProgressBar.class);
		target.leftText = Utils.findRequiredViewAsType(source, R.id.txt_team1_value, "field 'leftText'", TextView.class);
		target.rightText = Utils.findRequiredViewAsType(source, R.id.txt_team2_value, "field 'rightText'", TextView.class);
		target.showText = Utils.findRequiredViewAsType(source, R.id.txt_compare_type, "field 'showText'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LiveCompareViewHolder target = this.target;
		// A second unbind throws, because the first call clears the target before the four fields
		// are nulled.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.progressBar = null;
		target.leftText = null;
		target.rightText = null;
		target.showText = null;
	}
}
