/*
 * Shows one row per entry of a SparseArray of team statistic lists, optionally preceded by one
 * caller-supplied header view in row 0. Each row receives a whole list, chosen by storage index
 * rather than by key, and a header shifts every row down one. A scroll listener on the given
 * RecyclerView redraws all rows once scrolling stops. Data is set through the constructor or
 * setTeamInfos; both keep the given SparseArray itself and neither notifies.
 */
package com.quasator.football.section;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.ViewCacheHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.team.TeamInfoItemViewHolder;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.Logger2;

import java.util.List;

public class TeamInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    protected static Logger2 LOG = Logger2.getLogger(TeamInfoAdapter.class);
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 100;
    private View headerView;
    protected Context context = null;
    protected boolean scrolling;
    private ItemClickListener itemListener;
    /**
     * Null input is replaced by an empty SparseArray, so this field is never null after
     * construction or setTeamInfos.
     */
    private SparseArray<List<SeasonStatisticsRankEntity>> teamInfos = null;
    private int itemCount = 0;

    public TeamInfoAdapter(RecyclerView recyclerView, SparseArray<List<SeasonStatisticsRankEntity>> teamInfos) {
        if (teamInfos == null) {
            this.teamInfos = new SparseArray<>();
        } else {
            this.teamInfos = teamInfos;
        }
        context = recyclerView.getContext();
        // When the state returns to idle, the adapter reports all data changed, so every visible
        // row is bound again.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrolling = (newState != RecyclerView.SCROLL_STATE_IDLE);
                if (!scrolling) {
                    notifyDataSetChanged();
                }
            }
        });
    }

    public TeamInfoAdapter setTeamInfos(SparseArray<List<SeasonStatisticsRankEntity>> teamInfos) {
        if (teamInfos == null) {
            this.teamInfos = new SparseArray<>();
        } else {
            // The caller's SparseArray is kept, not copied, so later changes to it appear on the
            // next bind.
            this.teamInfos = teamInfos;
        }
        return this;
    }

    public void setItemListener(ItemClickListener listener)
    {
        itemListener = listener;
    }

    public View getHeaderView() {
        return headerView;
    }

    @Override
    public int getItemCount() {
        // Counts keys, not the entries inside their lists; three keys plus a header give 4 rows.
        itemCount = (headerView == null ? teamInfos.size() : teamInfos.size() + 1);
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView == null) {
            return TYPE_ITEM;
        } else if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (getItemViewType(position) == TYPE_HEADER) return;
        // SparseArray keeps keys in ascending order, so with keys 7 and 3 and a header, row 1
        // binds the list stored under 3.
        final int dataIndex = headerView == null ? position : position - 1;
        if (holder instanceof TeamInfoItemViewHolder)
        {
            TeamInfoItemViewHolder teamInfoItemViewHolder = (TeamInfoItemViewHolder) holder;
            // Hands the click listener to the holder on every bind, so recycled holders pick up
            // the current one.
            teamInfoItemViewHolder.setState(itemListener);
            // Rows follow the stored order, as getItemCount counts the stored keys.
            teamInfoItemViewHolder.bindData(dataIndex, dataIndex, teamInfos.valueAt(dataIndex));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (headerView != null && viewType == TYPE_HEADER)
        {
            return new ViewCacheHolder(headerView);
        } else
            {
            View view = LayoutInflater.from(context).inflate(R.layout.recycleview_teaminfo_item, parent, false);
            return new TeamInfoItemViewHolder(view, context);
        }

    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyItemInserted(0);
    }
}
