/*
 * Lists the leagues a player belongs to, each row showing the league logo and English name. The
 * chosen league's name is drawn in the blue highlight color and the others in black. Taps go
 * through a click listener built for each position at bind time to an optional
 * OnItemClickListener, which receives the view, the league object and its index. The league list
 * is kept by reference and may be null, in which case no rows appear.
 */
package com.quasator.football.d.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.bean.player.item.PlayerOwnLeague;
import com.quasator.football.utils.ImageLoader;

import java.util.List;

public class PlayerLeagueAdapter
        extends RecyclerView.Adapter<PlayerLeagueAdapter.LeagueViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Held by reference, so edits the caller makes to this list are seen by later binds and
     * clicks.
     */
    private List<PlayerOwnLeague> leagues;
    private OnItemClickListener listener;


    public PlayerLeagueAdapter(Context context, List<PlayerOwnLeague> leagues) {
        this.leagues = leagues;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final LeagueViewHolder holder, final int position) {
        // A new listener is made on every bind, so the position it captures matches the slot the
        // row fills now.
        holder.itemView.setOnClickListener(getOnClickListener(position));
        holder.bind(leagues.get(position));
    }

    @Override
    public LeagueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.list_player_league_item, parent, false);
        return new LeagueViewHolder(view);
    }

    public void setLeagues(List<PlayerOwnLeague> leagues) {
        // Stores the reference only; this call triggers no refresh.
        this.leagues = leagues;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return leagues != null ? leagues.size() : 0;
    }

    public View.OnClickListener getOnClickListener(final int position) {
        return new View.OnClickListener() {

            @Override
            public void onClick(@Nullable View v) {

                // The league is read from the list at click time. With no listener registered, the
                // tap does nothing.
                if (listener != null && v != null) {
                    listener.onItemClick(v, leagues.get(position), position);
                }
            }
        };
    }

    public class LeagueViewHolder extends RecyclerView.ViewHolder {
        private ImageView leagueLogo;
        private TextView leagueName;

        public LeagueViewHolder(View itemView) {
            super(itemView);
            leagueLogo = (ImageView) itemView.findViewById(R.id.iv_league);
            leagueName = (TextView) itemView.findViewById(R.id.textLeagueName);
        }

        public void bind(PlayerOwnLeague league) {
            ImageLoader.loadImageWithPlaceholderOnly(context, league.getCompetition_logo(), leagueLogo, R.color.transparent);
            leagueName.setText("" + league.getCompetition_name_en());
            // ischoose marks the selected league, which gets the highlight color; the color is
            // reset to black otherwise because holders are reused.
            if (league.ischoose()) {
                leagueName.setTextColor(context.getResources().getColor(R.color.football_blue_color_4));
            } else {
                leagueName.setTextColor(context.getResources().getColor(R.color.black));
            }
        }


    }

    public interface OnItemClickListener {
        void onItemClick(View view, Object object, int pos);
    }

}
