/*
 * Shows MatchDetailCompare rows in a RecyclerView, with an optional single header view at position
 * 0. Whenever a header is set, every adapter position is shifted by one, so getItemCount,
 * getItemViewType and onBindViewHolder each check headerView to convert between adapter positions
 * and list indexes. The constructor adds a scroll listener to the given RecyclerView that rebinds
 * all rows once scrolling stops. Row clicks go to an optional OnItemClickListener, which receives
 * the list index rather than the adapter position.
 */
package com.quasator.football.adapter.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveCompareViewHolder;
import com.quasator.football.bean.match.MatchDetailCompare;
import com.quasator.football.adapter.ViewCacheHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CompareListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<MatchDetailCompare> items;
    protected Context context;
    /**
     * True while the RecyclerView is dragging or settling, and false once it is idle.
     */
    protected boolean scrolling;

    public static final int TYPE_HEADER = 0;
    /**
     * This only needs to differ from TYPE_HEADER so that onCreateViewHolder can tell the two
     * holder kinds apart.
     */
    public static final int TYPE_ITEM = 100;
    private View headerView;

    private OnItemClickListener itemClickListener;

    public CompareListAdapter setItems(Collection<MatchDetailCompare> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else if (items instanceof List) {
            // A List argument is kept by reference, not copied, so later changes the caller makes
            // to it show through. A null argument becomes an empty list, and any other collection
            // is copied into an ArrayList.
            this.items = (List<MatchDetailCompare>) items;
        } else {
            this.items = new ArrayList<>(items);
        }
        return this;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public CompareListAdapter(RecyclerView recyclerView, Collection<MatchDetailCompare> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else if (items instanceof List) {
            this.items = (List<MatchDetailCompare>) items;
        } else {
            this.items = new ArrayList<>(items);
        }
        this.context = recyclerView.getContext();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // refresh the list once scrolling has stopped
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                // Every return to idle, including the end of a fling, rebinds every row at once.
                if (!scrolling) {
                    notifyDataSetChanged();
                }

            }
        });
    }

    public View getHeaderView() {
        return headerView;
    }

    @Override
    public int getItemCount() {
        // A header adds one position: three items give a count of four, and position 0 is the
        // header.
        return headerView == null ? items.size() : items.size() + 1;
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

    public View.OnClickListener getOnClickListener(final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(@Nullable View view) {
                // The position is fixed at bind time, but the item is read at click time, so the
                // listener gets whatever sits at that index when the click happens.
                if (itemClickListener != null && view != null) {
                    itemClickListener.onItemClick(view, items.get(position), position);
                }
            }
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) return;
        // Example: with a header, adapter position 2 maps to list index 1. bindData still receives
        // 2, while the click listener receives 1.
        final int pos = headerView == null ? position : position - 1;
        // Positions past the end of the list are skipped, so the holder keeps its previous content
        // and click listener.
        if (pos < items.size()) {
            if (viewHolder instanceof LiveCompareViewHolder) {
                LiveCompareViewHolder holder = (LiveCompareViewHolder) viewHolder;
                holder.bindData(position, items.get(pos));
            }
            viewHolder.itemView.setOnClickListener(getOnClickListener(pos));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if ((headerView != null) && (viewType == TYPE_HEADER)) {
            return new ViewCacheHolder(headerView);
        }
        // Inflating against the parent with attachToRoot false keeps the layout's own params
        // without adding the view yet.
        View itemView = LayoutInflater.from(context).inflate(R.layout.list_item_compare, parent, false);
        return new LiveCompareViewHolder(itemView, context);
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // Announces one new row at 0, which matches the extra count getItemCount now reports.
        notifyItemInserted(0);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Object item, int position);
    }
}
