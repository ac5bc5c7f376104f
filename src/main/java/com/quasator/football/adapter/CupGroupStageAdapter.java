/*
 * RecyclerView adapter for a group-stage table. Each row shows a running rank number, a team logo
 * and name, and the entry's match, win, draw, loss, goal and points figures. onBindViewHolder sets
 * the row background by position, binds the entry into the holder, and passes the adapter's click
 * listener to it. The holder stores the view type, position and entry from its last bind so its
 * onClick can report them. setData swaps the list and rebinds every row.
 */
package com.quasator.football.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.bean.cup.CupGroupStageEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.ColorUtils;
import com.quasator.football.utils.ImageLoader;

import java.util.List;

public class CupGroupStageAdapter extends RecyclerView.Adapter<CupGroupStageAdapter.CupGroupStageViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<CupGroupStageEntity.Integral> items;
    private Context context;

    /**
     * Handed to each holder in onBindViewHolder. When it is null, holders keep whatever listener
     * they were given before.
     */
    protected ItemClickListener<CupGroupStageEntity.Integral> listener = null;

    public CupGroupStageAdapter(List<CupGroupStageEntity.Integral> items,
                                Context context, ItemClickListener<CupGroupStageEntity.Integral> listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    public class CupGroupStageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView serialText;
        ImageView countryLogo;
        TextView countryText;
        TextView matchCountText;
        TextView winText;
        TextView drawText;
        TextView lostText;
        TextView goalsForAgainstText;
        TextView goalsForText;
        TextView pointsText;

        public ItemClickListener listener = null;

        /**
         * These values are cached on every bind so that a later click reports the row's current
         * data.
         */
        private int viewType;
        private int position;
        private CupGroupStageEntity.Integral integral;


        public CupGroupStageViewHolder(View itemView) {
            super(itemView);
            serialText = (TextView) itemView.findViewById(R.id.tv_serial);
            countryLogo = (ImageView) itemView.findViewById(R.id.iv_country);
            countryText = (TextView) itemView.findViewById(R.id.tv_country);
            matchCountText = (TextView) itemView.findViewById(R.id.tv_match_count);
            winText = (TextView) itemView.findViewById(R.id.tv_win);
            drawText = (TextView) itemView.findViewById(R.id.tv_draw);
            lostText = (TextView) itemView.findViewById(R.id.tv_lost);
            goalsForAgainstText = (TextView) itemView.findViewById(R.id.tv_winnandlostgoal);
            goalsForText = (TextView) itemView.findViewById(R.id.tv_winninggoal);
            pointsText = (TextView) itemView.findViewById(R.id.tv_integra);
        }

        private void loadTeamLogo(ImageView imageView, String url) {
            ImageLoader.loadImageWithPlaceholder(context, url, imageView, R.drawable.ic_default_team);
        }

        public final ItemClickListener getListener() {
            return listener;
        }

        public void bindData(int viewType, int position, CupGroupStageEntity.Integral integral) {

            // The holder acts as the row's own click handler and forwards clicks to listener.
            itemView.setOnClickListener(this);

            this.viewType = viewType;
            this.position = position;
            this.integral = integral;

            // The rank shown follows list order and is not taken from the entry: position 0 shows
            // "1".
            serialText.setText(position + 1 + "");

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // this relies on ColorUtils returning a valid color string.
            int color = Color.parseColor(ColorUtils.normalizeColor(integral.getRank_color()));
            serialText.setBackgroundColor(color);
            if (integral.getRank_color() != null && !integral.getRank_color().contains("null") &&
                    !TextUtils.isEmpty(integral.getRank_color())) {
                serialText.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                serialText.setTextColor(context.getResources().getColor(R.color.white));
            }

            loadTeamLogo(countryLogo, integral.getTeam_logo());
            // Leading and trailing whitespace is trimmed from the team name before it is shown.
            countryText.setText("" + integral.getTeam_name_zh().trim());

            matchCountText.setText("" + integral.getTotal_times());

            winText.setText("" + integral.getTotal_victory());
            drawText.setText("" + integral.getTotal_dogfall());
            lostText.setText("" + integral.getTotal_loss());


            // Shown as goal_total/loss_total: 5 and 3 display as "5/3".
            goalsForAgainstText.setText(integral.getGoal_total() + "/" + integral.getLoss_total());
            goalsForText.setText("" + integral.getTotal_net());
            pointsText.setText("" + integral.getTotal_integral());
        }

        public void setListener(ItemClickListener listener) {
            this.listener = listener;
        }


        /**
         * Odd rows use main_bk_color and even rows use c_1e1e2a, so row 0 gets c_1e1e2a. Both
         * branches set a color because holders are reused across positions.
         */
        public void setRowBackground(int pos) {
            if (pos % 2 != 0) {
                itemView.setBackgroundColor(context.getResources().getColor(R.color.main_bk_color));
            } else {
                itemView.setBackgroundColor(context.getResources().getColor(R.color.c_1e1e2a));

            }
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // Sends the view type, position and entry cached by the last bindData call.
                listener.onItemClick(view, viewType, position, integral);
            }
        }
    }

    @Override
    public void onBindViewHolder(CupGroupStageViewHolder holder, int position) {

        CupGroupStageEntity.Integral teamDetail = items.get(position);

        holder.setRowBackground(position);

        // The view type passed is always 0, because this adapter has only one kind of row.
        holder.bindData(0, position, teamDetail);

        if (listener != null) {
            holder.setListener(listener);
        }
    }

    @Override
    public CupGroupStageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Inflated without a parent, so no parent layout params are applied to the row root.
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_stage_item_integre_info, null);

        CupGroupStageViewHolder holder = new CupGroupStageViewHolder(view);
        return holder;
    }

    /**
     * Passing null is allowed and results in an empty list.
     */
    public void setData(List<CupGroupStageEntity.Integral> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


}
