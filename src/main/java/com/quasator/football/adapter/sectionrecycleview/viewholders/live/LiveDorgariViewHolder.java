/*
 * Fills a live-match row with the match clock, the score and up to three blocks of index figures
 * from a MatchLiveDetail. bindData renders time and score, has the detail parse its index content,
 * then passes the resulting DorgariIndexShow to bindIndexShow. bindIndexShow dashes out or hides
 * each block whose part is null. The team name beside the recommendation comes from
 * CurrentMatchData, not from the detail.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.match.MatchLiveDetail;
import com.quasator.football.bean.matchdetail.pre.DorgariIndexShow;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.ui.widget.font.FontTextView;
import com.quasator.football.utils.Logger2;

import java.text.DecimalFormat;

public class LiveDorgariViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

	protected static Logger2 logger = Logger2.forClass(LiveDorgariViewHolder.class);
	@BindView(R.id.textTime)
	FontTextView textTime;

	@BindView(R.id.txt_extra_time)
	FontTextView textExtraTime;

	@BindView(R.id.textScore)
	TextView textScore;

	@BindView(R.id.txt_ah_recommend)
	FontTextView textAhRecommend;

	@BindView(R.id.txt_teamname)
	TextView textTeamName;

	@BindView(R.id.txt_ah_possibility)
	FontTextView textAhPossibility;

	@BindView(R.id.lb_possiblity)
	TextView lbPossiblity;

	@BindView(R.id.ll_standar_pro)
	LinearLayout llStandarPro;

	@BindView(R.id.txt_home_win)
	FontTextView textHomeWin;

	@BindView(R.id.txt_draw)
	FontTextView textDraw;

	@BindView(R.id.txt_away_win)
	FontTextView textAwayWin;

	@BindView(R.id.ll_sku_index)
	LinearLayout llSkuIndex;

	@BindView(R.id.txt_sku_home)
	FontTextView textSkuHome;

	@BindView(R.id.txt_sku_draw)
	FontTextView textSkuDraw;

	@BindView(R.id.txt_sku_away)
	FontTextView textSkuAway;

	/**
	 * Shared by all rows. It prints one digit after the point, so 0.567 scaled to 56.7 prints as
	 * 56.7.
	 */
	private static DecimalFormat decimalFormat = new DecimalFormat("0.0");
	protected Context context = null;

	public ItemClickListener listener = null;
	private MatchLiveDetail liveDetail;
	private Object payload;

	final public ItemClickListener getListener() {
		return listener;
	}

	public Object getPayload() {
		return payload;
	}

	public LiveDorgariViewHolder(View itemView, Context context) {
		super(itemView);
		this.context = context;
		ButterKnife.bind(this, itemView);
		itemView.setOnClickListener(this);
	}

	public void bindData(int groupPosition, int childPosition, MatchLiveDetail detail, boolean isLeft) {
		// A null detail returns early, so the row keeps whatever it last showed.
		if (detail == null) {
			return;
		}
		this.liveDetail = detail;
		bindTime(this.liveDetail);
		// The score reads home first, e.g. 2 and 1 give 2-1.
		String score = liveDetail.getHome_score() + "-" + liveDetail.getAway_score();
		textScore.setText(score);

		// Runs on each bind, before the index show is read from the same detail.
		liveDetail.parseDorgariContent();
		this.bindIndexShow(liveDetail.getDorgariIndexShow());

	}

	@Override
	public void onClick(View v) {

	}

	public void setListener(ItemClickListener listener) {
		this.listener = listener;
	}

	private void bindIndexShow(DorgariIndexShow indexShow) {
		// Recommendation entries are read by position. Entry 1 is shown as the text, and entry 0
		// is parsed as a fraction and shown as a percentage, e.g. 0.62 becomes 62.0%.
		if (indexShow.getAisaRecommend() != null) {
			textAhRecommend.setText(indexShow.getAisaRecommend().getAisa().getRecommend().get(1));
			String exRate = indexShow.getAisaRecommend().getAisa().getRecommend().get(0);
			textAhPossibility.setText(decimalFormat.format(Float.parseFloat(exRate) * 100) + "%");
			// The team name always comes from the home team of the match held by CurrentMatchData.
			MatchEntity matchEntity = CurrentMatchData.getInstance().getMatchExEntity();
			textTeamName.setText(matchEntity.getHomeTeamNameZh());
			lbPossiblity.setVisibility(View.VISIBLE);
		} else {
			// Without a recommendation the three texts show a dash and the label goes INVISIBLE,
			// which keeps its space so the row layout does not shift.
			textAhRecommend.setText("-");
			textAhPossibility.setText("-");
			textTeamName.setText("-");
			lbPossiblity.setVisibility(View.INVISIBLE);
		}


		// Each full-time rate string is parsed and scaled the same way, e.g. 0.455 for home gives
		// 45.5%. A null rate object removes the whole block with GONE.
		if (indexShow.getFullTimeRate() != null) {
			textHomeWin.setText(decimalFormat.format(Float.parseFloat(indexShow.getFullTimeRate().getWinRate1()) * 100) + "%");
			textDraw.setText(decimalFormat.format(Float.parseFloat(indexShow.getFullTimeRate().getWinRateX()) * 100) + "%");
			textAwayWin.setText(decimalFormat.format(Float.parseFloat(indexShow.getFullTimeRate().getWinRate2()) * 100) + "%");
			llStandarPro.setVisibility(View.VISIBLE);
		} else {
			llStandarPro.setVisibility(View.GONE);
		}


		// SKU values are shown as given, without any formatting.
		if (indexShow.getDorgariSKU() != null) {
			textSkuHome.setText(indexShow.getDorgariSKU().getSKU1());
			textSkuDraw.setText(indexShow.getDorgariSKU().getSKUX());
			textSkuAway.setText(indexShow.getDorgariSKU().getSKU2());
			llSkuIndex.setVisibility(View.VISIBLE);
		} else {
			llSkuIndex.setVisibility(View.GONE);
		}

	}

	public void setPayload(Object payload) {
		this.payload = payload;
	}

	public void bindTime(MatchLiveDetail matchLiveDetail) {
		// Cleared first, so a recycled row does not keep an old stoppage-time suffix.
		textExtraTime.setText("");
		if (matchLiveDetail.getPeriod_id() == 1) { //上半场
			// Minutes past a period's nominal end are split into the cap and a suffix, e.g. period
			// 1 at minute 48 shows 45' and +3. Periods 2 to 4 cap at 90, 105 and 120.
			if (matchLiveDetail.getMin() > 45) {
				textTime.setText("45'");
				textExtraTime.setText("+" + (matchLiveDetail.getMin() - 45));
			} else {
				textTime.setText("" + matchLiveDetail.getMin() + "'");
			}
		} else if (matchLiveDetail.getPeriod_id() == 2) {//下半场
			if (matchLiveDetail.getMin() > 90) {
				textTime.setText("90'");
				textExtraTime.setText("+" + (matchLiveDetail.getMin() - 90));
			} else {
				textTime.setText("" + matchLiveDetail.getMin() + "'");
			}
		} else if (matchLiveDetail.getPeriod_id() == 3) { //上加时
			if (matchLiveDetail.getMin() > 105) {
				textTime.setText("105'");
				textExtraTime.setText("+" + (matchLiveDetail.getMin() - 105));
			} else {
				textTime.setText("" + matchLiveDetail.getMin() + "'");
			}
		} else if (matchLiveDetail.getPeriod_id() == 4) {//下加时
			if (matchLiveDetail.getMin() > 120) {
				textTime.setText("120'");
				textExtraTime.setText("+" + (matchLiveDetail.getMin() - 120));
			} else {
				textTime.setText("" + matchLiveDetail.getMin() + "'");
			}
		} else if (matchLiveDetail.getPeriod_id() == 5) {
			// Period 5 shows a fixed string resource instead of a minute.
			textTime.setText(context.getText(R.string.frame_match_status_pently));
		} else {
			// Any other period shows the raw minute.
			textTime.setText("" + matchLiveDetail.getMin() + "'");
		}
	}

}
