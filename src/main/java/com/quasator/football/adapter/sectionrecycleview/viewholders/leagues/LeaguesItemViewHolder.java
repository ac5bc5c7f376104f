/*
 * Shows a single-ranking section: the rank name as title, a value, and a team icon and name, all
 * taken from one LeaguesRankEntity. The constructor binds the views and makes this holder the
 * click handler for the title frame, the value text and the team row. bindData fills the views and
 * stores the entity. onClick then reports that entity to the shared listener with code 2 for the
 * title or value, and code 1 for the team row.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.leagues;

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
import com.quasator.football.bean.LeaguesRankEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.StringUtils;

public class LeaguesItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.txt_value)
    TextView textValue;
    @BindView(R.id.txt_type)
    TextView textType;
    @BindView(R.id.image_team)
    ImageView imageTeam;
    @BindView(R.id.txt_team_name)
    TextView textTeamName;
    @BindView(R.id.frame_title)
    FrameLayout mFrameTitle;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;

    protected Context context = null;
    public ItemClickListener listener = null;

    /**
     * Section index from bindData, sent with every click.
     */
    private int position;
    private int sectionIndex;
    /**
     * The entity last bound, passed unchanged to the listener on each click.
     */
    private LeaguesRankEntity entity;

    public LeaguesItemViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);

        mFrameTitle.setOnClickListener(this);
        textValue.setOnClickListener(this);
        llTeam.setOnClickListener(this);
    }

    // nothing extra to set up for this type
    private void setUpViews() {
    }

    public final ItemClickListener getListener() {
        return this.listener;
    }

    public void bindData(int sectionIndex, int typeIndex, LeaguesRankEntity entity) {
        this.entity = entity;
        this.position = sectionIndex;

        textType.setText(entity.getRankName_zh());
        // An empty value is written back into the entity as "0", so both the display and any later
        // click see "0".
        if (StringUtils.isEmpty(entity.getValue())) {
            entity.setValue("0");
        }

        textValue.setText(entity.getValue());
        // ic_default_team is passed as the placeholder for the team icon.
        ImageLoader.loadImageWithPlaceholder(context, entity.getTeamIcon(), imageTeam, R.drawable.ic_default_team);
        textTeamName.setText(entity.getTeamName_zh());
        if (typeIndex == 1) {
            setUpViews();
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps on all three views are ignored.
        if (listener != null) {
            if (v == mFrameTitle) {
                listener.onItemClick(v, 2, position, entity);
            } else if (v == llTeam) {
                listener.onItemClick(v, 1, position, entity);
            } else if (v == textValue) {
                listener.onItemClick(v, 2, position, entity);
            }
        }
    }

}
