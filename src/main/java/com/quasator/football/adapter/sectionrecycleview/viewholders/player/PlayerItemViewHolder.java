/*
 * Shows one player leader entry: the category name, the value, the player's name and picture, and
 * the team name, and reports taps on three of its areas. bindData fills the views and keeps the
 * entity and position. onClick later sends these to the listener given to setItemClickListener,
 * together with an action code. Clicks are dropped while no listener is set.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.player;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.PlayerRankEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.StringUtils;

public class PlayerItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.txt_value)
    TextView textValue;
    @BindView(R.id.txt_type)
    TextView textType;
    @BindView(R.id.image_team)
    ImageView imageTeam;
    @BindView(R.id.txt_team_name)
    TextView textTeamName;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;
    @BindView(R.id.txt_player_name)
    TextView textPlayerName;
    @BindView(R.id.frame_title)
    FrameLayout mFrameTitle;

    private int rowIndex, position;
    protected Context context = null;

    private PlayerRankEntity rankEntity;
    public ItemClickListener itemClickListener = null;

    public PlayerItemViewHolder(View view, Context context) {
        super(view);
        this.context = context;
        ButterKnife.bind(this, view);

        // Only these three views get the shared click handler, so taps elsewhere in the row are
        // not reported.
        textValue.setOnClickListener(this);
        llTeam.setOnClickListener(this);
        mFrameTitle.setOnClickListener(this);
    }

    public final ItemClickListener getItemClickListener() {
        return itemClickListener;
    }


    public void bindData(int position, int rowIndex, PlayerRankEntity rankEntity) {
        this.rankEntity = rankEntity;
        this.position = position;
        textType.setText(rankEntity.getRankname_zh());
        // Writes "0" back into the entity itself, so the entity keeps that value after binding as
        // well.
        if (StringUtils.isEmpty(rankEntity.getValue())) {
            rankEntity.setValue("0");
        }
        textValue.setText("" + rankEntity.getValue());
        textPlayerName.setText(rankEntity.getPlayerName_zh());
        // The player's picture goes into imageTeam, with ic_default_player shown as the
        // placeholder.
        ImageLoader.loadImageWithPlaceholder(context, rankEntity.getPlayerIcon(), imageTeam, R.drawable.ic_default_player);
        textTeamName.setText(rankEntity.getTeamName_zh());
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The team area sends code 1. The value text and the title frame both send code 2, so
            // the listener cannot tell those two apart by code alone.
            if (v == llTeam) {
                itemClickListener.onItemClick(v, 1, position, rankEntity);
            } else if (v == textValue) {
                itemClickListener.onItemClick(v, 2, position, rankEntity);
            } else if (v == mFrameTitle) {
                itemClickListener.onItemClick(v, 2, position, rankEntity);
            }
        }
    }
}
