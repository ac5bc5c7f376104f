/*
 * Shows team statistic entries (StatisticsRankInfoEntity) in a RecyclerView, with an optional
 * header view at position 0. With a header set, position 0 gets TYPE_HEADER, is wrapped in a
 * ViewCacheHolder and is not bound. Every other position inflates a team info row and binds
 * teams.get(position) along with the click listener. The row count is the list size with or
 * without a header, so the header takes the slot of entry 0 rather than adding a row. The
 * constructor hooks a scroll listener onto the given RecyclerView that tracks scrolling and
 * refreshes every row when scrolling stops.
 */
package com.quasator.football.adapter.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.ViewCacheHolder;
import com.quasator.football.adapter.coredata.viewholder.team.CoreDataTeamInfoItemViewHolder;
import com.quasator.football.bean.player.StatisticsRankInfoEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.Logger2;

import java.util.List;

public class CoreDataTeamInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static Logger2 LOG = Logger2.getLogger(CoreDataTeamInfoAdapter.class);
    private View headerView;
    protected Context context = null;
    private List<StatisticsRankInfoEntity> teams = null;
    /**
     * Overwritten with the list size on each getItemCount call.
     */
    private int itemCount = 0;
    protected boolean scrolling;
    private ItemClickListener itemListener;

    public static final int TYPE_HEADER = 0;//头部样式
    public static final int TYPE_ITEM=100;//内容样式

    public CoreDataTeamInfoAdapter(RecyclerView recyclerView,List<StatisticsRankInfoEntity> teams) {
        this.teams=teams;
        this.context = recyclerView.getContext();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging and settling both count as scrolling; each return to idle redraws every
                // row.
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                if (!scrolling) {
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Only stores the list and returns the adapter for chaining; nothing is refreshed here, so the
     * caller or the next idle scroll has to redraw.
     */
    public CoreDataTeamInfoAdapter setTeams(List<StatisticsRankInfoEntity>  teams) {
        this.teams = teams;
        return this;
    }

    public void setItemListener(ItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public View getHeaderView() {
        return headerView;
    }

    @Override
    public int getItemCount() {
        itemCount =  teams == null ? 0 : teams.size();
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, position 0 gives 0 and any other position gives 100; without one, every
        // position gives 100.
        return headerView == null ? TYPE_ITEM : position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,  int position) {
        int type = getItemViewType(position);
            // The header view arrives already filled in through setHeaderView, so there is nothing
            // to bind.
            if (type == TYPE_HEADER) return;
            if (viewHolder instanceof CoreDataTeamInfoItemViewHolder) {
                CoreDataTeamInfoItemViewHolder coreDataTeamInfoItemViewHolder = (CoreDataTeamInfoItemViewHolder)viewHolder;
                // The listener is set again on every bind so recycled rows carry the current
                // listener; a null listener is passed on as it is.
                coreDataTeamInfoItemViewHolder.setState(itemListener);
                coreDataTeamInfoItemViewHolder.bindData(position, position,teams.get(position));
            }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Both checks are needed: if TYPE_HEADER is requested while no header is set, a normal
        // team row is inflated.
        if (headerView != null && viewType == TYPE_HEADER) {
            viewHolder = new ViewCacheHolder(headerView);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.recycleview_teaminfo_item, parent, false);
            viewHolder = new CoreDataTeamInfoItemViewHolder(view,context);
        }
        return viewHolder;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // Refreshes all rows so position 0 is recreated via the TYPE_HEADER path.
        notifyDataSetChanged();
    }


}
