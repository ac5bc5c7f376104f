/*
 * Draws one team-versus-team statistic as a progress bar. The filled share is the left value
 * against the sum of both values, shown next to each side's display text and the statistic's name.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.match.MatchDetailCompare;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.StringUtils;

public class LiveCompareViewHolder extends RecyclerView.ViewHolder{

	@BindView(R.id.progree_compare)
	ProgressBar progressBar;

	@BindView(R.id.txt_team1_value)
	TextView leftText;

	@BindView(R.id.txt_team2_value)
	TextView rightText;

	@BindView(R.id.txt_compare_type)
	TextView showText;

	protected Context context = null;

	public ItemClickListener listener = null;
	private MatchDetailCompare compare;
	private int groupPosition;
	private int childPosition;

	final public ItemClickListener getListener() {
		return listener;
	}

	public LiveCompareViewHolder(View itemView, Context context) {
		super(itemView);
		this.context = context;
		ButterKnife.bind(this, itemView);
	}

	public void bindData(int groupPosition, MatchDetailCompare compare) {
		this.childPosition = 0;
		this.groupPosition = groupPosition;
		// Positions are stored even when the view update is skipped. Rebinding the same instance
		// leaves the views as they were drawn.
		if (compare != null && this.compare != compare) {
			this.compare = compare;
			// Values are scaled by 100 and truncated, e.g. 0.75 and 0.25 become 75 and 25, which
			// gives a bar with max 100 and progress 75.
			int left = (int) (compare.getValue_left() * 100);
			int right = (int) (compare.getValue_right() * 100);
			progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.compare_progress_bar_drawable));
			// Empty display text clears the view, so a recycled row does not keep an earlier
			// value.
			if (StringUtils.isEmpty(compare.getShow_left())) {
				leftText.setText("");
			} else {
				leftText.setText("" + compare.getShow_left());
			}
			if (StringUtils.isEmpty(compare.getShow_right())) {
				rightText.setText("");
			} else {
				rightText.setText("" + compare.getShow_right());
			}
			// Both values zero: show an even split
			if ((left + right) == 0) {
				left = 1;
				right = 1;
			}
			showText.setText(compare.getType_name());
			progressBar.setMax((left + right));
			progressBar.setProgress(left);
		}
	}

	public void setListener(ItemClickListener listener) {
		this.listener = listener;
	}
}
