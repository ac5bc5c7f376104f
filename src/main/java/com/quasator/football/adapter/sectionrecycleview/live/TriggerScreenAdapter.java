/*
 * Backs a flat RecyclerView of TriggerScreenDescVo rows, optionally preceded by one header view at
 * position 0. With a header, adapter position p maps to items[p-1]; without one, to items[p]. Rows
 * are LiveOnewordHolder instances whose click listener forwards to OnItemSelectListener with the
 * item's list index. The constructor attaches a scroll listener that records whether the list is
 * scrolling and rebinds everything when it comes to rest. getItemCount caches its result in
 * itemCount, which onBindViewHolder passes to each holder.
 */
package com.quasator.football.adapter.sectionrecycleview.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.ViewCacheHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveOnewordHolder;
import com.quasator.football.bean.match.live.TriggerScreenDescVo;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.Logger2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TriggerScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 100;
    protected static Logger2 LOG = Logger2.getLogger(TriggerScreenAdapter.class);
    protected List<TriggerScreenDescVo> items;
    protected Context context;
    /**
     * True while the list is dragging or settling; in this file it is only written, by the scroll
     * listener.
     */
    protected boolean scrolling;

    private OnItemSelectListener itemClickListener;
    private View headerView;
    /**
     * Holds the value from the latest getItemCount call, header included.
     */
    private int itemCount = 0;

    public interface OnItemSelectListener {
        void onItemClick(View view, Object item, int position);
    }

    /**
     * position is the item index in items, not the adapter position, so the header offset is
     * already removed.
     */
    public ItemClickListener createClickListener(final int position) {
        return new ItemClickListener<Object>() {

            // Forwards only when a listener is set and a view is supplied; itemType and
            // layoutResource are ignored.
            public void onItemClick(View view, int itemType, int layoutResource, Object item) {
                if (itemClickListener != null && view != null) {
                    itemClickListener.onItemClick(view, item, position);
                }

            }
        };
    }

    public TriggerScreenAdapter(RecyclerView recyclerView, Collection<TriggerScreenDescVo> items) {
        // A null collection becomes an empty list, a List is kept by reference, and any other
        // collection is copied into a new ArrayList.
        if (items == null) {
            this.items = new ArrayList();
        } else if (items instanceof List) {
            this.items = (List<TriggerScreenDescVo>) items;
        } else {
            this.items = new ArrayList(items);
        }
        this.context = recyclerView.getContext();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each change back to SCROLL_STATE_IDLE rebinds every visible row.
                TriggerScreenAdapter.this.scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                if (!TriggerScreenAdapter.this.scrolling) {
                    notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * clear() empties the previous list unless it is the one passed in; that list may be the
     * caller's own List. Nothing is notified here, and it returns this for chaining.
     */
    public TriggerScreenAdapter replaceData(Collection<TriggerScreenDescVo> items) {
        if (items == null) {
            this.items = new ArrayList();
        } else if (items instanceof List) {
            // Skipping clear when the same list comes back stops the call from emptying the data
            // it is about to keep.
            if (this.items != items) {
                this.items.clear();
            }
            this.items = (List<TriggerScreenDescVo>) items;
        } else {
            this.items.clear();
            this.items = new ArrayList(items);
        }
        return this;
    }

    public void setOnItemClickListener(OnItemSelectListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public View getHeaderView() {
        return this.headerView;
    }

    public int getItemCount() {
        // With a header and 3 items this is 4; without a header it is 3.
        itemCount = (this.headerView == null ? this.items.size() : 1 + this.items.size());
        return itemCount;
    }

    public int getItemViewType(int position) {
        // Position 0 is the header only while a header view is set; otherwise every position is an
        // item.
        return this.headerView != null && position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        // With a header, position 3 maps to item 2; without one, it maps to item 3.
        int itemPosition = this.headerView != null ? position - 1 : position;
        // The holder receives the adapter position and the cached itemCount, while the click
        // listener receives the item index.
        if ((itemPosition < this.items.size()) && (viewHolder instanceof LiveOnewordHolder)) {
            LiveOnewordHolder holder = (LiveOnewordHolder) viewHolder;
            holder.bindDesc(position, itemCount, this.items.get(itemPosition));
            holder.setListener(createClickListener(itemPosition));
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.headerView != null && viewType == TYPE_HEADER) {
            // The same header View instance is wrapped each time this branch runs.
            return new ViewCacheHolder(this.headerView);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.recycleview_teamplayer_oneword, parent, false);
            return new LiveOnewordHolder(view, this.context);
        }
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // Announces a new first row so the list shifts existing items down by one.
        notifyItemInserted(0);
    }

}
