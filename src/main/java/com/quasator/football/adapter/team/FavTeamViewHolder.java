/*
 * Caches the logo image, name text, match carousel and leagues list of one followed-team row. The
 * views are looked up once by id, so MyFavTeamAdapter can rebind them without searching again.
 */
package com.quasator.football.adapter.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.view.SlideShowView;

/**
 * 我关注的球队ViewHolder
 */
class FavTeamViewHolder extends RecyclerView.ViewHolder {

    ImageView logoView;
    TextView nameView;
    SlideShowView slideView;
    ListView leaguesList;

    public FavTeamViewHolder(View itemView) {
        super(itemView);

        // The casts assume the item_attention_team layout uses these widget types for these ids.
        logoView = (ImageView) itemView.findViewById(R.id.imageTeam);
        nameView = (TextView) itemView.findViewById(R.id.textTeamName);
        slideView = (SlideShowView) itemView.findViewById(R.id.slideView);
        leaguesList = (ListView) itemView.findViewById(R.id.listLeagues);
    }
}
