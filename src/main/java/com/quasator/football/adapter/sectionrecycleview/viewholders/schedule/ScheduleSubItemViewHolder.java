/*
 * Fills one match row of a schedule list with team names, crest images, either a score or a versus
 * marker, and a highlight colour, then reports taps on the row to an optional listener. The
 * constructor binds the views through Butter Knife and makes the holder the row's own click
 * handler. bindMatch stores the group and child positions together with the match, so that onClick
 * can pass them back later. setItemClickListener may be called before or after binding, because
 * the listener is only read when a tap arrives.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.schedule;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.ImageLoader;

public class ScheduleSubItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.home_image)
    ImageView homeImage;
    @BindView(R.id.away_image)
    ImageView awayImage;
    @BindView(R.id.txt_home_name)
    TextView txtHomeName;
    @BindView(R.id.txt_away_name)
    TextView txtAwayName;
    @BindView(R.id.txt_home_score)
    TextView txtHomeScore;
    @BindView(R.id.txt_away_score)
    TextView txtAwayScore;
    @BindView(R.id.txt_vs)
    TextView txtVs;
    /**
     * Used by bindMatch for image loading and for colour lookups.
     */
    protected Context context = null;
    private int groupPosition;
    private int childPosition;
    private MatchExEntity match;
    /**
     * Read on each tap; while it is null, taps are ignored.
     */
    public ItemClickListener itemClickListener = null;
    public final ItemClickListener getItemClickListener() {
        return itemClickListener;
    }
    public ScheduleSubItemViewHolder(View view, Context context) {
        super(view);
        this.context = context;
        ButterKnife.bind(this, view);
        itemView.setOnClickListener(this);
    }
    /**
     * Positions and match are stored even when match is null, so a later tap reports the new
     * positions with a null match while the views still show the previous row.
     */
    public void bindMatch(int groupPosition, int childPosition, MatchExEntity match) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.match = match;
        if (match != null) {
            txtHomeName.setText(match.getHomeTeamNameZh());
            txtAwayName.setText(match.getAwayTeamNameZh());
            ImageLoader.loadImageWithPlaceholder(context, match.getHomeTeamIcon(), homeImage, R.drawable.ic_default_team);
            ImageLoader.loadImageWithPlaceholder(context, match.getAwayTeamIcon(), awayImage, R.drawable.ic_default_team);
            // Status 0 shows no scores and "VS"; any other status shows both scores with "-"
            // between them. A null status throws when it is unboxed.
            if (match.getMatchStatus().intValue() == 0) {
                txtHomeScore.setText("");
                txtAwayScore.setText("");
                txtVs.setText("VS");
            } else {
                txtHomeScore.setText(match.getHomeScore());
                txtAwayScore.setText(match.getAwayScore());
                txtVs.setText("-");
            }
            // Matches of team 1263 are highlighted
            if (Integer.parseInt(match.getHomeTeamId()) == 1263 || Integer.parseInt(match.getAwayTeamId()) == 1263) {
                // The ids in the test above go through Integer.parseInt, which throws
                // NumberFormatException for an id that is not a decimal integer. Every text view
                // is recoloured in both branches because a recycled holder would otherwise keep
                // the previous row's colour.
                txtHomeScore.setTextColor(context.getResources().getColor(R.color.football_blue_color_3));
                txtAwayScore.setTextColor(context.getResources().getColor(R.color.football_blue_color_3));
                txtVs.setTextColor(context.getResources().getColor(R.color.football_blue_color_3));
                txtHomeName.setTextColor(context.getResources().getColor(R.color.football_blue_color_3));
                txtAwayName.setTextColor(context.getResources().getColor(R.color.football_blue_color_3));
            } else {
                txtHomeScore.setTextColor(context.getResources().getColor(R.color.black));
                txtAwayScore.setTextColor(context.getResources().getColor(R.color.black));
                txtVs.setTextColor(context.getResources().getColor(R.color.black));
                txtHomeName.setTextColor(context.getResources().getColor(R.color.black));
                txtAwayName.setTextColor(context.getResources().getColor(R.color.black));
            }
        }
    }
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The listener receives the clicked view plus the positions and match saved by the
            // last bindMatch call.
            itemClickListener.onItemClick(v, groupPosition, childPosition, match);
        }
    }
}
