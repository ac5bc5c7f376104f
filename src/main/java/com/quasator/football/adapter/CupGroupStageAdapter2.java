/*
 * Shows a cup group stage table in a RecyclerView, one row per Fight with a team logo and four
 * match cells. onCreateViewHolder inflates the row layout and looks up its views once.
 * onBindViewHolder stripes the row, binds the fight and hands over the adapter's click listener.
 * The holder registers itself as the row's click handler and reports each tap with a group
 * position of 0, the row index and the bound fight. setFights swaps the whole list and redraws
 * every row.
 */
package com.quasator.football.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.bean.cup.CupGroupStageEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.utils.ImageLoader;

import java.util.List;

/**
 * 杯赛小组赛fragment Adapter<br>
 */
@SuppressWarnings("rawtypes")
public class CupGroupStageAdapter2 extends RecyclerView.Adapter<CupGroupStageAdapter2.FightViewHolder> {

    /**
     * Backing list; getItemCount treats null as empty.
     */
    private List<CupGroupStageEntity.Fight> fights;
    private Context context;
    /**
     * Handed to holders on bind; when null no holder gets a listener, so taps do nothing.
     */
    protected ItemClickListener<CupGroupStageEntity.Fight> itemClickListener = null;

    public CupGroupStageAdapter2(List<CupGroupStageEntity.Fight> fights, Context context, ItemClickListener<CupGroupStageEntity.Fight> clickListener) {
        this.fights = fights;
        this.context = context;
        this.itemClickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(FightViewHolder fightViewHolder, int i) {
        CupGroupStageEntity.Fight fight = fights.get(i);
        // Striping is reapplied on every bind because holders are recycled, so a row reused at
        // another index must repaint.
        fightViewHolder.setRowBackground(i);
        // The group position is always 0 here, so click handlers can tell rows apart only by
        // rowPosition.
        fightViewHolder.bind(0, i, fight);

        if (itemClickListener != null) {
            fightViewHolder.setClickListener(this.itemClickListener);
        }
    }

    @Override
    public FightViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_group_stage_item_pvp_info, null);
        FightViewHolder fightViewHolder = new FightViewHolder(convertView);
        return fightViewHolder;
    }

    public class FightViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView match1View, match2View, match3View, match4View;
        CircleImageView teamLogyView;
        public ItemClickListener clickListener = null;
        /**
         * Captured by bind so onClick can report which fight and row were tapped.
         */
        private CupGroupStageEntity.Fight item;
        private int groupPosition;
        private int rowPosition;

        public FightViewHolder(View convertView) {
            super(convertView);
            teamLogyView = (CircleImageView) convertView.findViewById(R.id.iv_teamlogo);
            match1View = (TextView) convertView.findViewById(R.id.txt_match1_sl);
            match2View = (TextView) convertView.findViewById(R.id.txt_match2_sl);
            match3View = (TextView) convertView.findViewById(R.id.txt_match3_sl);
            match4View = (TextView) convertView.findViewById(R.id.txt_match4_sl);
        }

        /**
         * 加载球队的头像
         */
        private void loadTeamLogo(ImageView iconView, String imageUrl) {
            ImageLoader.loadImageWithPlaceholder(context, imageUrl, iconView, R.drawable.ic_default_team);
        }

        /**
         * 设置值
         */
        private void setMatchText(TextView v, CupGroupStageEntity.Fight.Match match) {
            // Bold is set on every call, whether or not a match exists.
            v.getPaint().setFakeBoldText(true);
            // A present match shows fl above sl on two lines; a null match shows "X".
            if (match != null) {
                v.setText(match.getFl() + "\n" + match.getSl());
            } else {
                v.setText("X");
            }
        }

        public final ItemClickListener getClickListener() {
            return clickListener;
        }


        public void bind(int groupPosition, int rowPosition, CupGroupStageEntity.Fight fight) {
            // The holder itself is the click handler, so setting it again on each bind replaces it
            // with the same object.
            this.itemView.setOnClickListener(this);
            this.groupPosition = groupPosition;
            this.rowPosition = rowPosition;
            this.item = fight;
            // ic_default_team is the placeholder passed to ImageLoader for the logo.
            loadTeamLogo(teamLogyView, item.getTeam_logo());
            setMatchText(match1View, fight.getMatch1());
            setMatchText(match2View, fight.getMatch2());
            setMatchText(match3View, fight.getMatch3());
            setMatchText(match4View, fight.getMatch4());
        }

        public void setClickListener(ItemClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public void setRowBackground(int position) {
            // Odd rows get the grey color and even rows white, for example row 0 white, row 1
            // grey, row 2 white.
            if (position % 2 != 0) {
                itemView.setBackgroundColor(context.getResources().getColor(R.color.football_grey_color_4));
            } else {
                itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }


        @Override
        public void onClick(View view) {
            // Taps on a holder that was never given a listener are ignored.
            if (clickListener != null) {
                clickListener.onItemClick(view, groupPosition, rowPosition, item);
            }
        }

    }

    /**
     * Replaces the list reference and redraws all rows; passing null empties the table.
     */
    public void setFights(List<CupGroupStageEntity.Fight> fights) {
        this.fights = fights;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return fights == null ? 0 : fights.size();
    }

}
