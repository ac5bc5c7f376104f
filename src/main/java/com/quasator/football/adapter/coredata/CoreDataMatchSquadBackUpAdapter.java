/*
 * Shows two lists back to back in one RecyclerView: first the substitution entries
 * (MatchBackupEntity) in the off/on layout, then the backup players in the squad layout. Each
 * position's view type follows from the length of the first list, and the squad rows are indexed
 * by subtracting that length. reshData sets both lists together and redraws.
 */
package com.quasator.football.adapter.coredata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.coredata.viewholder.match.CoreDataMatchSquadViewHolder;
import com.quasator.football.adapter.coredata.viewholder.match.CoreDataPlayerOffOnViewHolder;
import com.quasator.football.bean.match.MatchBackupEntity;
import com.quasator.football.bean.player.FormationPlayerInfo;

import java.util.List;

/**
 * Title:换人的ada
 */
public class CoreDataMatchSquadBackUpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder.
     */
    public static final int PLAY_OFF_ON = 0;
    public static final int BACK_UP = 1;
    private Context mcontext;

    public CoreDataMatchSquadBackUpAdapter(Context context) {
        mcontext = context;
    }


    private List<MatchBackupEntity> playerOffOnList;
    private List<FormationPlayerInfo> backupList;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == PLAY_OFF_ON) {
            View view = LayoutInflater.from(mcontext).inflate(R.layout.adapter_coredata_player_off_on, parent, false);
            CoreDataPlayerOffOnViewHolder holder = new CoreDataPlayerOffOnViewHolder(mcontext, view);
            return holder;
        } else {
            View view = LayoutInflater.from(mcontext).inflate(R.layout.adapter_coredata_match_squad, parent, false);
            CoreDataMatchSquadViewHolder holder = new CoreDataMatchSquadViewHolder(mcontext, view);
            return holder;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CoreDataPlayerOffOnViewHolder) {
            ((CoreDataPlayerOffOnViewHolder) holder).bind(playerOffOnList.get(position));
        }
        if (holder instanceof CoreDataMatchSquadViewHolder) {
            // Offset into backupList. With 3 substitutions and 5 backups, positions 3 to 7 map to
            // backups 0 to 4; with no substitution list the position is used directly.
            int posi = playerOffOnList == null ? (0 + position) : (position - playerOffOnList.size());
            ((CoreDataMatchSquadViewHolder) holder).bind(backupList.get(posi));
        }
    }

    @Override
    public int getItemCount() {

        // Either list may be null, and a null list counts as zero rows.
        int count = playerOffOnList == null ? 0 : playerOffOnList.size();
        int count2 = backupList == null ? 0 : backupList.size();
        return count + count2;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions before the end of the substitution list use the off/on row. Every later
        // position is a backup row, and so is every position when that list is null.
        if (playerOffOnList != null && position < playerOffOnList.size()) {
            return PLAY_OFF_ON;
        } else {
            return BACK_UP;
        }

    }

    public void reshData(List<MatchBackupEntity> offOnList, List<FormationPlayerInfo> backups) {
        playerOffOnList = offOnList;
        backupList = backups;
        // A full refresh, since both parts and their boundary may have changed.
        notifyDataSetChanged();
    }
}
