/*
 * Shows season statistics rankings as one row per entry of a SparseArray of rank lists, with an
 * optional header view placed before them. When a header is set, positions shift by one: position
 * 0 is the header, and later positions map back to keys by subtracting one. The adapter also
 * listens to the RecyclerView it was built with, and redraws all rows whenever scrolling comes to
 * rest.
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
import com.quasator.football.adapter.sectionrecycleview.viewholders.player.GoalKeeperItemViewHolder;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.Logger2;

import java.util.List;

public class SeasonRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 100;
    protected static Logger2 LOG = Logger2.getLogger(SeasonRankAdapter.class);
    protected Context context = null;
    protected boolean isScrolling;
    /**
     * Never null, because both the constructor and setRanks replace a null argument with an empty
     * SparseArray; getItemCount can therefore always read its size.
     */
    private SparseArray<List<SeasonStatisticsRankEntity>> seasonRanks = null;
    private int itemCount = 0;
    private View headerView;
    private ItemClickListener itemListener;

    /**
     * rv must be non-null: its context is used to inflate rows, and the scroll listener is
     * attached to it here.
     */
    public SeasonRankAdapter(RecyclerView rv, SparseArray<List<SeasonStatisticsRankEntity>> seasonRanks) {
        super();
        if (seasonRanks == null) {
            this.seasonRanks = new SparseArray<>();
        } else {
            this.seasonRanks = seasonRanks;
        }
        this.context = rv.getContext();
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any state other than idle, such as dragging or settling, counts as scrolling.
                isScrolling = newState == RecyclerView.SCROLL_STATE_IDLE ? false : true;
                if (!isScrolling) {
                    // A full redraw follows every stop, even when no data has changed.
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Returns the adapter for chaining; this call triggers no refresh.
     */
    public SeasonRankAdapter setRanks(SparseArray<List<SeasonStatisticsRankEntity>> seasonRanks) {
        if (seasonRanks == null) {
            this.seasonRanks = new SparseArray<>();
        } else {
            this.seasonRanks = seasonRanks;
        }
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
        // With a header and three rank lists the count is 4; without a header it is 3.
        itemCount = headerView == null ? seasonRanks.size() : seasonRanks.size() + 1;
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView == null) {
            return TYPE_ITEM;
        }
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            // The header view arrives already built, so there is nothing to bind.
            return;
        }
        // A holder of any other type is left unbound.
        if (viewHolder instanceof GoalKeeperItemViewHolder) {

            GoalKeeperItemViewHolder holder = (GoalKeeperItemViewHolder) viewHolder;
            holder.setState(itemListener);
            // The adapter position, less one when a header is shown, is the SparseArray key and the
            // group index that picks the title; SparseArray.get returns null for an absent key.
            int rankKey = headerView == null ? position : position - 1;
            holder.bindData(rankKey, position, seasonRanks.get(rankKey));

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (headerView != null && viewType == TYPE_HEADER) {
            // The same headerView instance is wrapped each time a header holder is needed.
            return new ViewCacheHolder(headerView);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.recycleview_teaminfo_item, parent, false);
        return new GoalKeeperItemViewHolder(view, context);
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // Reports the header as a new row at position 0, which shifts every rank row down by one.
        notifyItemInserted(0);
    }
}
