/*
 * Resolves every view that LiveDorgariViewHolder draws into, by id from its item view, when
 * ButterKnife.bind runs on that holder, and drops all of those references again on unbind.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.font.FontTextView;

public class LiveDorgariViewHolder_ViewBinding implements Unbinder {
	private LiveDorgariViewHolder target;

	/**
	 * Marked for the UI thread because it walks the view tree passed in as source.
	 */
	@UiThread
	public LiveDorgariViewHolder_ViewBinding(LiveDorgariViewHolder target, View source) {
		this.target = target;

		// Both time fields must be FontTextView in the layout. A missing id or a view of another
		// type throws, with the quoted field name in the message.
		target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", FontTextView.class);
		target.textExtraTime = Utils.findRequiredViewAsType(source, R.id.txt_extra_time, "field 'textExtraTime'", FontTextView.class);
		// Score, team name and the possibility label are looked up as plain TextView, so any
		// TextView in the layout satisfies them.
		target.textScore = Utils.findRequiredViewAsType(source, R.id.textScore, "field 'textScore'", TextView.class);
		target.textAhRecommend = Utils.findRequiredViewAsType(source, R.id.txt_ah_recommend, "field 'textAhRecommend'", FontTextView.class);
		target.textTeamName = Utils.findRequiredViewAsType(source, R.id.txt_teamname, "field 'textTeamName'", TextView.class);
		target.textAhPossibility = Utils.findRequiredViewAsType(source, R.id.txt_ah_possibility, "field 'textAhPossibility'", FontTextView.class);
		target.lbPossiblity = Utils.findRequiredViewAsType(source, R.id.lb_possiblity, "field 'lbPossiblity'", TextView.class);
		// The two block containers are LinearLayout; these are the views bindIndexShow switches
		// between VISIBLE and GONE.
		target.llStandarPro = Utils.findRequiredViewAsType(source, R.id.ll_standar_pro, "field 'llStandarPro'", LinearLayout.class);
		target.textHomeWin = Utils.findRequiredViewAsType(source, R.id.txt_home_win, "field 'textHomeWin'", FontTextView.class);
		target.textDraw = Utils.findRequiredViewAsType(source, R.id.txt_draw, "field 'textDraw'", FontTextView.class);
		target.textAwayWin = Utils.findRequiredViewAsType(source, R.id.txt_away_win, "field 'textAwayWin'", FontTextView.class);
		target.llSkuIndex = Utils.findRequiredViewAsType(source, R.id.ll_sku_index, "field 'llSkuIndex'", LinearLayout.class);
		target.textSkuHome = Utils.findRequiredViewAsType(source, R.id.txt_sku_home, "field 'textSkuHome'", FontTextView.class);
		target.textSkuDraw = Utils.findRequiredViewAsType(source, R.id.txt_sku_draw, "field 'textSkuDraw'", FontTextView.class);
		target.textSkuAway = Utils.findRequiredViewAsType(source, R.id.txt_sku_away, "field 'textSkuAway'", FontTextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// The target is read and cleared before the fields are nulled, so a second unbind call
		// throws instead of running twice.
		LiveDorgariViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Every field set in the constructor is nulled here, so the holder no longer references
		// the views after unbinding.
		target.textTime = null;
		target.textExtraTime = null;
		target.textScore = null;
		target.textAhRecommend = null;
		target.textTeamName = null;
		target.textAhPossibility = null;
		target.lbPossiblity = null;
		target.llStandarPro = null;
		target.textHomeWin = null;
		target.textDraw = null;
		target.textAwayWin = null;
		target.llSkuIndex = null;
		target.textSkuHome = null;
		target.textSkuDraw = null;
		target.textSkuAway = null;
	}
}
