/*
 * Shows FormationPlayerInfo rows, each inflated from adapter_coredata_match_squad and filled by
 * CoreDataMatchSquadViewHolder. The list starts null, which gives zero rows, and reshData swaps in
 * a new list and redraws everything.
 */
package com.quasator.football.adapter.coredata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.coredata.viewholder.match.CoreDataMatchSquadViewHolder;
import com.quasator.football.bean.player.FormationPlayerInfo;

import java.util.List;

/**
 * Title:赛事球员列表
 */
public class CoreDataMatchSquadAdapter extends RecyclerView.Adapter<CoreDataMatchSquadViewHolder> {


    private Context mcontext;

    public CoreDataMatchSquadAdapter(Context context) {
        mcontext = context;
    }

    /**
     * Held by reference and replaced only through reshData; null means no rows.
     */
    List<FormationPlayerInfo> datas;

    @Override
    public CoreDataMatchSquadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.adapter_coredata_match_squad, parent, false);
        CoreDataMatchSquadViewHolder holder = new CoreDataMatchSquadViewHolder(mcontext, view);

        return holder;
    }

    @Override
    public void onBindViewHolder(CoreDataMatchSquadViewHolder holder, int position) {

        // Called only for positions below getItemCount, so datas is non-null whenever a row is
        // bound.
        holder.bind(datas.get(position));


    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void reshData(List<FormationPlayerInfo> list) {
        datas = list;
        // A full refresh, so every visible row is rebound.
        notifyDataSetChanged();
    }
}
