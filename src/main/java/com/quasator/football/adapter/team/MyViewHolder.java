/*
 * Holds the four child views of one followed-team row, looked up once by id in the constructor so
 * TeamAttentionListAdapter can reuse them on every bind; findViewById gives null for any id the
 * inflated layout lacks.
 */
package com.quasator.football.adapter.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.view.SlideShowView;

class MyViewHolder extends RecyclerView.ViewHolder {
    ImageView imageTeam;

    TextView textTeamName;


    SlideShowView slideView;


    ListView listLeagues;

    public MyViewHolder(View view) {
        super(view);
        imageTeam = (ImageView) view.findViewById(R.id.imageTeam);
        textTeamName = (TextView) view.findViewById(R.id.textTeamName);
        slideView = (SlideShowView) view.findViewById(R.id.slideView);
        listLeagues = (ListView) view.findViewById(R.id.listLeagues);
    }
}
