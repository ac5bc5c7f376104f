/*
 * Binds one row of a rank table from a TeamPlayerScreenDataVo, striping rows by position and
 * forwarding clicks. It builds on DataViewHolder, whose context, data, groupPosition,
 * childPosition and state fields it uses.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.match.live.goaltrigger.TeamPlayerScreenDataVo;
import com.quasator.football.adapter.holder.DataViewHolder;
import com.quasator.football.utils.ViewBackgroundUtils;

public class LiveTeamPlayerRankItemViewHolder extends DataViewHolder<TeamPlayerScreenDataVo> implements View.OnClickListener {
    @BindView(R.id.rl_rank)
    RelativeLayout rlRank;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_total)
    TextView txtTotal;
    @BindView(R.id.txt_rank)
    TextView txtRank;

    public LiveTeamPlayerRankItemViewHolder(View view, Context context) {
        super(view, context);
        ButterKnife.bind(this, view);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindData(int groupPosition, int childPosition, TeamPlayerScreenDataVo data) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        if (data == null || this.data == data) return;
        this.data = data;
        if (data != null) {
            // Odd childPosition gets grey and even gets white, so positions 0, 1 and 2 give white,
            // grey, white. Both branches set a background, so a recycled row loses its old stripe.
            if (childPosition % 2 == 1) {
                ViewBackgroundUtils.setBackground(rlRank, context.getResources().getDrawable(R.color.football_grey_color_5));
            } else {
                ViewBackgroundUtils.setBackground(rlRank, context.getResources().getDrawable(R.color.white));
            }
            txtName.setText(data.getName());
            // Appending "" turns total and ranking into strings, so setText receives text. A plain
            // int would be taken as a resource id.
            txtTotal.setText(data.getTotal() + "");
            txtRank.setText(data.getRanking() + "");
        }

    }

    @Override
    public void onClick(View view) {
        // state is the click receiver inherited from DataViewHolder. When it is null the click is
        // ignored.
        if (state != null) {
            state.onItemClick(view, groupPosition, childPosition, data);
        }
    }
}
