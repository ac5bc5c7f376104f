/*
 * A plain RecyclerView adapter that shows one row per key of a SparseArray of season statistics
 * lists, with an optional header view at position 0. The constructor takes the RecyclerView to get
 * its context and to refresh the whole list whenever scrolling stops. setData swaps the map
 * without notifying. setHeaderView reports an insert at position 0. getItemCount, getItemViewType
 * and onBindViewHolder all shift positions by one while a header is set.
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
import com.quasator.football.adapter.sectionrecycleview.viewholders.player.PlayerInfoItemViewHolder;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.Logger2;

import java.util.List;

public class SeasonStatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final static int TYPE_HEADER = 0;
    public final static int TYPE_ITEM = 100;
    protected static Logger2 logger = Logger2.getLogger(SeasonStatisticsAdapter.class);
    /**
     * Set by the scroll listener: true while the list is moving, false once it is idle.
     */
    protected boolean isScrolling;
    protected Context context = null;
    private SparseArray<List<SeasonStatisticsRankEntity>> dataMap = null;
    private ItemClickListener clickListener;
    private View headerView;
    /**
     * Recomputed on every getItemCount call from the map size and the header.
     */
    private int itemCount = 0;

    public SeasonStatisticsAdapter(RecyclerView recyclerView, SparseArray<List<SeasonStatisticsRankEntity>> dataMap) {
        // A null map is replaced by an empty SparseArray, so later size() and get() calls do not
        // fail.
        if (dataMap == null) {
            this.dataMap = new SparseArray<>();
        } else {
            //使用新的数据前要进行清空缓存数据
            if (this.dataMap != null) {
                this.dataMap.clear();
            }
            this.dataMap = dataMap;
        }
        context = recyclerView.getContext();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each time scrolling becomes idle, every row is rebound.
                isScrolling = !(newState == RecyclerView.SCROLL_STATE_IDLE);
                if (!isScrolling) {
                    notifyDataSetChanged();
                }
            }
        });
    }

    public SeasonStatisticsAdapter setData(SparseArray<List<SeasonStatisticsRankEntity>> dataMap) {
        // A null map becomes empty. The caller must notify the adapter for the new data to appear.
        // Returns this so that calls can be chained.
        if (dataMap == null) {
            this.dataMap = new SparseArray<>();
        } else {
            this.dataMap = dataMap;
        }
        return this;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public View getHeaderView() {
        return headerView;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    @Override
    public int getItemCount() {
        // For example, 3 keys with a header give 4 rows, and without a header they give 3.
        if (headerView == null)
            itemCount = dataMap.size();
        else
            itemCount = dataMap.size() + 1;
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Without a header, every position is a data row.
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
        int viewType = getItemViewType(position);
        // The header view is shown as supplied and needs no binding.
        if (viewType == TYPE_HEADER) {
            return;
        }
        if (viewHolder instanceof PlayerInfoItemViewHolder) {
            PlayerInfoItemViewHolder holder = (PlayerInfoItemViewHolder) viewHolder;
            holder.setState(clickListener);
            // The raw adapter position is used as the indexes. The key is offset for the header.
            int key = headerView == null ? position : position - 1;
            // With a header, position 3 reads key 2. A key missing from the map passes null to
            // bindData.
            holder.bindData(position, position, dataMap.get(key));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header type yields the header holder only while a header view exists; otherwise
        // every row inflates the item layout.
        if (headerView != null) {
            if (viewType == TYPE_HEADER) {
                return new ViewCacheHolder(headerView);
            }
        }
        View view = LayoutInflater.from(context).inflate(R.layout.recycleview_teaminfo_item, parent, false);
        return new PlayerInfoItemViewHolder(view, context);
    }

}
