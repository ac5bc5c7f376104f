/*
 * Renders one ranked TeamPlayerSecondScreenDataVo entry with a striped background, rank, name,
 * total and an optional team logo, and reports clicks on the row. The position and data fields
 * come from DataViewHolder; bindData fills them and onClick passes them on.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.match.live.goaltrigger.TeamPlayerSecondScreenDataVo;
import com.quasator.football.adapter.holder.DataViewHolder;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.ViewBackgroundUtils;

public class LiveGeneralRankItemViewHolder extends DataViewHolder<TeamPlayerSecondScreenDataVo> implements View.OnClickListener {

	@BindView(R.id.rl_rank)
	RelativeLayout rlRank;

	@BindView(R.id.txt_rank)
	TextView txtRank;

	@BindView(R.id.image_team)
	ImageView mImageView;

	@BindView(R.id.txt_name)
	TextView txtName;

	@BindView(R.id.txt_total)
	TextView txtTotal;

	public LiveGeneralRankItemViewHolder(View itemView, Context context) {
		super(itemView, context);
		ButterKnife.bind(this, itemView);
		itemView.setOnClickListener(this);
	}

	@Override
	public void bindData(int groupPosition, int childPosition, TeamPlayerSecondScreenDataVo entity) {
		// Positions and data are stored before the null check, so a click after binding null still
		// reports the new positions, with null data.
		this.groupPosition = groupPosition;
		this.childPosition = childPosition;
		this.data = entity;
		if (entity != null) {
			// Alternate row backgrounds
			if(childPosition % 2 == 1){
				ViewBackgroundUtils.setBackground(rlRank, this.context.getResources().getDrawable(R.color.football_grey_color_5));
			}else{
				ViewBackgroundUtils.setBackground(rlRank, this.context.getResources().getDrawable(R.color.white));
			}
			txtName.setText(entity.getName());
			txtTotal.setText("" + entity.getTotal());
			txtRank.setText("" + entity.getRanking());
			// An empty logo URL hides the image with GONE. Otherwise the image is loaded through
			// ImageLoader, with ic_default_team passed as the placeholder.
			if(!StringUtils.isEmpty(entity.getTeam_logo())){
				mImageView.setVisibility(View.VISIBLE);
				ImageLoader.loadImageWithPlaceholderOnly(context, entity.getTeam_logo(), mImageView, R.drawable.ic_default_team);
			}else{
				mImageView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Nothing happens while the inherited state field is null.
		if (this.state != null) {
			this.state.onItemClick(v, this.groupPosition, this.childPosition, this.data);
		}
	}
}
