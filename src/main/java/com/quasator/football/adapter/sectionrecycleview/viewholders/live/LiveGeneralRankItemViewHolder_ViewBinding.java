/*
 * Finds the background layout, the logo image and the three text views of
 * LiveGeneralRankItemViewHolder by id when ButterKnife binds that holder, and clears them on
 * unbind.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class LiveGeneralRankItemViewHolder_ViewBinding implements Unbinder {
	private LiveGeneralRankItemViewHolder target;

	@UiThread
	public LiveGeneralRankItemViewHolder_ViewBinding(LiveGeneralRankItemViewHolder target, View source) {
		this.target = target;

		// rlRank must be a RelativeLayout and mImageView an ImageView. A missing id or a wrong
		// view type throws, with the quoted field name in the message.
		target.rlRank = Utils.findRequiredViewAsType(source, R.id.rl_rank, "field 'rlRank'", RelativeLayout.class);
		target.txtRank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'txtRank'", TextView.class);
		target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_team, "field 'mImageView'", ImageView.class);
		target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
		target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LiveGeneralRankItemViewHolder target = this.target;
		// The target is cleared first, so unbinding a second time throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields lets the holder drop its views after unbinding.
		target.rlRank = null;
		target.txtRank = null;
		target.mImageView = null;
		target.txtName = null;
		target.txtTotal = null;
	}
}
