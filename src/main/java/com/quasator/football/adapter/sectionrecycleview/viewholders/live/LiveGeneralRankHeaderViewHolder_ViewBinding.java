/*
 * Looks up LiveGeneralRankHeaderViewHolder's three text views by id when ButterKnife binds that
 * holder, and clears them on unbind.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class LiveGeneralRankHeaderViewHolder_ViewBinding implements Unbinder {
	private LiveGeneralRankHeaderViewHolder target;

	@UiThread
	public LiveGeneralRankHeaderViewHolder_ViewBinding(LiveGeneralRankHeaderViewHolder target, View source) {
		this.target = target;

		// A missing id, or a view that is not a TextView, throws with the quoted field name in the
		// message.
		target.txtRank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'txtRank'", TextView.class);
		target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
		target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LiveGeneralRankHeaderViewHolder target = this.target;
		// Calling unbind twice throws, since the first call clears the target before nulling the
		// three fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.txtRank = null;
		target.txtName = null;
		target.txtType = null;
	}
}
