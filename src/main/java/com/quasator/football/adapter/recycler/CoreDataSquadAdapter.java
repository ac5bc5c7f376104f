/*
 * Lists squad players one row each, in list order, using CoreDataMatchSquadViewHolder. setPlayers
 * replaces the list and refreshes every row. A null list reports zero rows, so onBindViewHolder is
 * only reached once a list is set.
 */
package com.quasator.football.adapter.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.coredata.viewholder.match.CoreDataMatchSquadViewHolder;
import com.quasator.football.bean.player.FormationPlayerInfo;

import java.util.List;

public class CoreDataSquadAdapter extends RecyclerView.Adapter<CoreDataMatchSquadViewHolder> {

    List<FormationPlayerInfo> players;
    private Context context;

    public CoreDataSquadAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(CoreDataMatchSquadViewHolder holder, int position) {
        FormationPlayerInfo player = players.get(position);
        holder.bind(player);
    }

    @Override
    public CoreDataMatchSquadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false lets the row pick up the RecyclerView's
        // layout params while the RecyclerView itself adds the view.
        View root = LayoutInflater.from(context).inflate(R.layout.adapter_coredata_match_squad, parent, false);
        CoreDataMatchSquadViewHolder holder = new CoreDataMatchSquadViewHolder(context, root);
        return holder;
    }

    public void setPlayers(List<FormationPlayerInfo> players) {
        this.players = players;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return players == null ? 0 : players.size();
    }
}
