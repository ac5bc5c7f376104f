/*
 * Shows two lists in one RecyclerView: every substitution entry (MatchBackupEntity) first, then
 * every squad player. setData replaces both lists and refreshes, and a null list counts as empty.
 * getItemViewType picks the row type by whether a position falls below the backup count.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder picks the source list from
 * the holder's class, shifting squad positions back by the backup count.
 */
package com.quasator.football.adapter.recycler;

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

public class CoreDataOffOnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row types: positions below the backup count use the off/on layout, the rest the squad
     * layout.
     */
    public static final int TYPE_PLAYER_OFF_ON = 0;
    public static final int TYPE_SQUAD         = 1;
    private List<MatchBackupEntity> backups;
    private List<FormationPlayerInfo> players;
    private Context context;

    public CoreDataOffOnAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MatchBackupEntity> backups, List<FormationPlayerInfo> players) {
        this.backups = backups;
        this.players = players;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null lists add nothing, so the row count is the sum of whatever lists are present.
        int backupCount = backups == null ? 0 : backups.size();
        int playerCount = players == null ? 0 : players.size();
        int count = backupCount + playerCount;
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int backups_count = backups == null ? 0 : backups.size();
        // With 3 backups and 5 players, positions 0 to 2 are substitutions and 3 to 7 are squad
        // rows, for 8 rows in all.
        if (position < backups_count) {
            return TYPE_PLAYER_OFF_ON;
        } else {
            return TYPE_SQUAD;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Backups occupy the first positions, so the adapter position is used directly as the
        // backup index.
        if (holder instanceof CoreDataPlayerOffOnViewHolder) {
            ((CoreDataPlayerOffOnViewHolder) holder).bind(backups.get(position));
        }
        // With 3 backups, position 4 maps to players index 1; with null backups the position is
        // used unchanged.
        if (holder instanceof CoreDataMatchSquadViewHolder) {
            //backups的数量就是index的分界点
            int index = backups == null ? position + 0 : position - backups.size();
            ((CoreDataMatchSquadViewHolder) holder).bind(players.get(index));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View root;
        if (viewType == TYPE_PLAYER_OFF_ON) {
            root = LayoutInflater.from(context).inflate(R.layout.adapter_coredata_player_off_on, parent, false);
            holder = new CoreDataPlayerOffOnViewHolder(context,root);
        } else {
            root = LayoutInflater.from(context).inflate(R.layout.adapter_coredata_match_squad, parent, false);
            holder = new CoreDataMatchSquadViewHolder(context,root);
        }
        return holder;
    }

}
