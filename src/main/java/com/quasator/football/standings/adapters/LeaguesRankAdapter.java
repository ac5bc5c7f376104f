/*
 * Drives the league ranking list with a fixed layout: an optional header view, then one standings
 * row, one results row, and one row per league entry. getItemCount and getItemViewType share the
 * same offset (2 without a header, 3 with one), and onBindViewHolder subtracts that offset to
 * reach the league list. onCreateViewHolder picks a layout for each view type, and binding routes
 * the rank data and click listener to the matching holder. A scroll listener registered in the
 * constructor records whether the list is moving and rebinds every row once it stops.
 */
package com.quasator.football.standings.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.ViewCacheHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.leagues.LeaguesIntegralItemViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.leagues.LeaguesItemViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.leagues.LeaguesResultItemViewHolder;
import com.quasator.football.bean.LeaguesRankEntity;
import com.quasator.football.bean.leagues.LeaguesRankMapEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.Logger2;

public class LeaguesRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected static Logger2 logger = Logger2.getLogger(LeaguesRankAdapter.class);

    /**
     * Header type 0 is kept apart from the row types 100 to 102, so getItemViewType can return
     * each one unambiguously.
     */
    public static final int TYPE_HEADER = 0;
    private View headerView;

    public static final int TYPE_LEAGUES_ITEM = 100;
    public static final int TYPE_INTEGRAL_ITEM = 101;
    public static final int TYPE_RESULT_ITEM = 102;
    /**
     * Set from the scroll state; it is true while the list is dragging or settling.
     */
    protected boolean isScrolling;
    protected Context context = null;
    private LeaguesRankMapEntity rankMapEntity = null;
    /**
     * Recomputed on every getItemCount call rather than kept in sync with the data.
     */
    private int itemCount = 0;
    private ItemClickListener listener;

    public LeaguesRankAdapter(RecyclerView recyclerView, LeaguesRankMapEntity rankMapEntity) {
        this.rankMapEntity = rankMapEntity;
        context = recyclerView.getContext();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any state other than idle counts as scrolling. Returning to idle triggers a full
                // notifyDataSetChanged.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                if (!isScrolling) {
                    LeaguesRankAdapter.this.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Returns this for chaining and does not notify, so the caller must refresh the adapter.
     */
    public LeaguesRankAdapter setRankMapEntity(LeaguesRankMapEntity rankMapEntity) {
        this.rankMapEntity = rankMapEntity;
        return this;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public View getHeaderView() {
        return headerView;
    }

    @Override
    public int getItemCount() {
        // With no rank data the list is empty, even when a header view is set.
        if (null == this.rankMapEntity) return 0;
        itemCount = 0;
        if (this.rankMapEntity.getList() != null) {
            itemCount += this.rankMapEntity.getList().size();
        }
        if (headerView != null) {
            // The extra rows are the standings and results rows, plus the header when present. For
            // example, 5 league entries with a header give 5 + 3 = 8 rows, and a null list still
            // gives 2 or 3 rows.
            itemCount += 3;
        } else {
            itemCount += 2;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int i) {
        // Without a header, positions 0 and 1 are the standings and results rows, and every later
        // position is a league entry.
        if (headerView == null) {
            if (i == 0) {//积分
                return TYPE_INTEGRAL_ITEM;
            } else if (i == 1) {//赛果
                return TYPE_RESULT_ITEM;
            } else {
                return TYPE_LEAGUES_ITEM;
            }
        } else {
            // The header shifts each fixed row down by one position.
            if (i == 0) {
                return TYPE_HEADER;
            } else if (i == 1) {//积分
                return TYPE_INTEGRAL_ITEM;
            } else if (i == 2) {//赛果
                return TYPE_RESULT_ITEM;
            } else {
                return TYPE_LEAGUES_ITEM;
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The header row has nothing to bind, because its view is supplied as is through
        // ViewCacheHolder.
        if (getItemViewType(position) == TYPE_HEADER) {
            if (headerView != null)
                return;
        }

        if (holder instanceof LeaguesItemViewHolder) {
            LeaguesItemViewHolder itemViewHolder = (LeaguesItemViewHolder) holder;
            itemViewHolder.setListener(this.listener);
            LeaguesRankEntity vo;
            if (headerView == null) {
                // Subtracts the fixed rows to reach the league entries. With a header, position 3
                // maps to list index 0 and position 7 maps to index 4.
                vo = this.rankMapEntity.getList().get(position - 2);
            } else {
                vo = this.rankMapEntity.getList().get(position - 3);
            }

            // The adapter position is passed for both index arguments.
            itemViewHolder.bindData(position, position, vo);

        } else if (holder instanceof LeaguesIntegralItemViewHolder) {
            LeaguesIntegralItemViewHolder itemViewHolder = (LeaguesIntegralItemViewHolder) holder;
            itemViewHolder.setListener(this.listener);
            // The standings and results rows take whole objects from the rank data rather than
            // entries of the league list.
            itemViewHolder.bindData(position, position, this.rankMapEntity.getIntegral());
        } else if (holder instanceof LeaguesResultItemViewHolder) {
            LeaguesResultItemViewHolder itemViewHolder = (LeaguesResultItemViewHolder) holder;
            itemViewHolder.setListener(this.listener);
            itemViewHolder.bindData(position, position, this.rankMapEntity.getMatch());
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Wraps the single stored header view for the header type.
        if (headerView != null && viewType == TYPE_HEADER) {
            return new ViewCacheHolder(headerView);
        }
        LayoutInflater inflater = LayoutInflater.from(context);

        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_LEAGUES_ITEM) {
            View v = inflater.inflate(R.layout.recycleview_item_leagues, parent, false);
            holder = new LeaguesItemViewHolder(v, context);
        } else if (viewType == TYPE_INTEGRAL_ITEM) {
            View v = inflater.inflate(R.layout.recycleview_item_leagues_integral, parent, false);
            holder = new LeaguesIntegralItemViewHolder(v, context);
        } else {
            View v = inflater.inflate(R.layout.recycleview_item_leagues_result, parent, false);
            holder = new LeaguesResultItemViewHolder(v, context);
        }
        return holder;
    }

    public void setHeaderView(View headerView) {
        // Reports one row inserted at the top, which matches the header that getItemViewType now
        // places at position 0.
        this.headerView = headerView;
        notifyItemInserted(0);
    }
}
