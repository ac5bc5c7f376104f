/*
 * Lists the leagues a player belongs to, one row per PlayerOwnLeague, showing the league logo, its
 * English name, and a blue or black name colour depending on its ischoose flag. Row clicks go
 * through getOnClickListener, which keeps the row index and forwards the view, the item and the
 * index to the OnItemClickListener registered with setOnItemClickListener, if one is set. refresh
 * only replaces the list reference, so the rows change only after a notify call is made on the
 * adapter.
 */
package com.quasator.football.adapter.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.bean.player.item.PlayerOwnLeague;
import com.quasator.football.utils.GlideUtils;

import java.util.List;

/**
 * 球员所属赛事
 */
public class PlayerWhichLeagueAdapter extends RecyclerView.Adapter<PlayerWhichLeagueAdapter.ViewHolder> {

    private Context mcontext;
    private List<PlayerOwnLeague> mdata;

    private LayoutInflater inflater;

    public PlayerWhichLeagueAdapter(Context context, List<PlayerOwnLeague> mdata) {
        this.mdata = mdata;
        this.mcontext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_player_league_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A new listener is made on each bind so that a recycled row reports its current position,
        // not the position it first had.
        holder.itemView.setOnClickListener(getOnClickListener(position));
        holder.recer(mdata.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads from a null list.
        return mdata != null ? mdata.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_league;
        private TextView textLeagueName;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_league = itemView.findViewById(R.id.iv_league);
            textLeagueName = itemView.findViewById(R.id.textLeagueName);
        }

        public void recer(PlayerOwnLeague playerOwnLeague) {
            // The placeholder is transparent, so the logo area stays blank until the image has
            // loaded.
            GlideUtils.loadImageByPlaceholder3(mcontext, playerOwnLeague.getCompetition_logo(), iv_league, R.color.transparent);
            // Joining with an empty string turns the value into text; a null name is shown as the
            // word null.
            textLeagueName.setText("" + playerOwnLeague.getCompetition_name_en());
            // A chosen league is highlighted in blue, and every other league is reset to black so
            // that recycled rows do not keep the highlight.
            if (playerOwnLeague.ischoose()) {
                textLeagueName.setTextColor(mcontext.getResources().getColor(R.color.football_blue_color_4));
            } else {
                textLeagueName.setTextColor(mcontext.getResources().getColor(R.color.black));
            }
        }
    }


    private OnItemClickListener listener;


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置监听
     */
    public View.OnClickListener getOnClickListener(final int index) {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clicks are ignored until a listener has been registered.
                if (listener != null && v != null) {
                    // The item is read from the current list when the click happens, using the
                    // index captured at bind time.
                    listener.onItemClick(v, mdata.get(index), index);
                }
            }
        };
    }

    /**
     * 预留回调方法
     */
    public interface OnItemClickListener {
        void onItemClick(View v, Object object, int position);
    }

    public void refresh(List<PlayerOwnLeague> mdata) {
        this.mdata = mdata;
    }
}
