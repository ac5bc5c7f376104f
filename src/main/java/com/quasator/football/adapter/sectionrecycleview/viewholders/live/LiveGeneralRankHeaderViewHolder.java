/*
 * Puts three strings from a list into the rank, name and type text views of a header row.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;

import java.util.List;

public class LiveGeneralRankHeaderViewHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.txt_rank)
	TextView txtRank;

	@BindView(R.id.txt_name)
	TextView txtName;

	@BindView(R.id.txt_type)
	TextView txtType;

	public LiveGeneralRankHeaderViewHolder(View itemView, Context context) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	public void bindData(List<String> list) {
		// Entries are read by position 0, 1 and 2 into rank, name and type. A null or empty list
		// leaves the texts unchanged.
		if (list != null && list.size() > 0) {
			this.txtRank.setText(list.get(0));
			this.txtName.setText(list.get(1));
			this.txtType.setText(list.get(2));
		}
	}

}
