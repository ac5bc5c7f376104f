/*
 * Shows one row of a player ranking table: the rank number, the team logo, the player and team
 * names, and a grid with one column per value of the entity. bindData fills these views and keeps
 * the entity and row position, and it shades odd rows differently from even ones. A tap on rl_ll
 * passes the kept entity and position, with code 0, to the state listener inherited from
 * DataViewHolder. The inherited three-argument bindData does nothing.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.player;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.adapter.BaseRecyclerAdapter;
import com.quasator.football.adapter.ViewCacheHolder;
import com.quasator.football.adapter.holder.DataViewHolder;
import com.quasator.football.bean.player.PlayerRankDetailEntity;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PlayerRankItemViewHolder extends DataViewHolder<String> implements View.OnClickListener {

    @BindView(R.id.horizontal_recyclerView)
    RecyclerView horizontal_recyclerView;
    @BindView(R.id.tv_rakeing)
    TextView tv_rakeing;
    @BindView(R.id.image_team_logo)
    ImageView image_team_logo;
    @BindView(R.id.txt_player_name)
    TextView txt_player_name;
    @BindView(R.id.txt_team_name)
    TextView txt_team_name;
    @BindView(R.id.rl_ll)
    RelativeLayout rl_ll;

    private View rootView;
    private BaseRecyclerAdapter<String> adapter = null;

    int columnIndex, position;
    private PlayerRankDetailEntity rankDetail;

    public PlayerRankItemViewHolder(View itemView, Context context) {
        super(itemView, context);
        this.rootView = itemView;
        ButterKnife.bind(this, itemView);
        rl_ll.setOnClickListener(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // This layout holds only until bindData resets the grid to one column per value and then
        // attaches the adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
        horizontal_recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new BaseRecyclerAdapter<String>(horizontal_recyclerView, null, R.layout.item_textview) {
            @Override
            public void convert(ViewCacheHolder holder, String entity, int position, boolean isScrolling) {
                holder.setText2(R.id.textView, entity);
                holder.setTextColor2(R.id.textView, R.color.black, PlayerRankItemViewHolder.this.context);
            }
        };
    }

    public void bindData(PlayerRankDetailEntity entity, int position) {
        this.rankDetail = entity;
        this.position = position;
        List<String> head = new ArrayList<>();
        // A new list of the entity's values, so the adapter does not hold the entity's own list
        // object.
        head.addAll(entity.getValueList());

        // Appending "" turns the ranking into a String for setText.
        tv_rakeing.setText(entity.getRanking() + "");
        txt_team_name.setText(entity.getTeam_name_zh());
        txt_player_name.setText(entity.getPlayer_name_zh());
        // Glide loads the logo scaled to fit, showing ic_default_team until the image arrives.
        Glide.with(context).load(entity.getTeam_logo()).fitCenter().placeholder(R.drawable.ic_default_team).into(image_team_logo);

        // Example: three values give a three-column grid with one cell per value.
        horizontal_recyclerView.setLayoutManager(new GridLayoutManager(context, head.size()));
        adapter.refresh(head);
        horizontal_recyclerView.setAdapter(adapter);

        // alternating row backgrounds
        if (position % 2 == 1) {
            // Example: positions 1 and 3 get football_grey_color_5, while positions 0 and 2 get
            // white.
            ViewBackgroundUtils.setBackground(rootView, context.getResources().getDrawable(R.color.football_grey_color_5));
        } else {
            ViewBackgroundUtils.setBackground(rootView, context.getResources().getDrawable(R.color.white));
        }
    }

    @Override
    public void onClick(View v) {
        // No callback happens until state has been set on this holder.
        if (state != null) {
            state.onItemClick(v, 0, position, rankDetail);
        }
    }

    @Override
    public void bindData(int groupPosition, int columnIndex, String title) {

    }
}
