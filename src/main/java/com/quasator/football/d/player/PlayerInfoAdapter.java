/*
 * Lists statistic sections for a player, one row per entry of a SparseArray, with an optional
 * header view at position 0. Each row's title and entity list come from two SparseArrays looked up
 * by key, where the key is the row's position minus one when a header is present, so keys are
 * expected to run from 0 to size minus 1. Rows are drawn by PlayerInfoItemViewHolder from
 * recycleview_teaminfo_item, and the adapter also listens to its RecyclerView and rebinds every
 * row whenever scrolling stops. setData only swaps the arrays, so callers must notify afterwards.
 */
package com.quasator.football.d.player;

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

public class PlayerInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static Logger2 logger = Logger2.getLogger(PlayerInfoAdapter.class);

    protected android.content.Context context = null;
    /**
     * Written only by the scroll listener: true while the list is dragged or settling, false once
     * idle.
     */
    protected boolean scrolling;
    private View headerView;
    public static final int TYPE_ITEM = 100;
    public static final int TYPE_HEADER = 0;  //说明是带有HEader的
    /**
     * Never null, because both the constructor and setData replace a null argument with an empty
     * array.
     */
    private SparseArray<List<SeasonStatisticsRankEntity>> data = null;
    /**
     * Assigned only by setData, so setData must run before any row is bound.
     */
    private SparseArray<String> titles = null;
    private ItemClickListener listener;
    private int itemCount = 0;

    public PlayerInfoAdapter(RecyclerView view, SparseArray<List<SeasonStatisticsRankEntity>> data) {
        super();
        if (data == null) {
            this.data = new SparseArray<>();
        } else {
            this.data = data;
        }
        context = view.getContext();

        // Refresh the list once scrolling has stopped
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each return to SCROLL_STATE_IDLE rebinds all rows at once.
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                if (!scrolling) {
                    notifyDataSetChanged();
                }
            }


        });

    }

    public PlayerInfoAdapter setData(SparseArray<List<SeasonStatisticsRankEntity>> data, SparseArray<String> titles) {
        if (data == null) {
            this.data = new SparseArray<>();
        } else {
            this.data = data;
        }
        this.titles = titles;
        // Returns this so a call can be chained, e.g. adapter.setData(d,
        // t).notifyDataSetChanged().
        return this;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public View getHeaderView() {
        return headerView;
    }

    @Override
    public int getItemCount() {
        // With a header and 3 sections the count is 4, without a header it is 3; itemCount only
        // caches the last answer.
        itemCount = (headerView == null) ? data.size() : data.size() + 1;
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int itemViewType = getItemViewType(position);
        if(itemViewType == TYPE_HEADER) {
            return;
        }
        // Example: with a header, position 2 reads key 1 from titles and data; without one it
        // reads key 2.
        int dataPosition = headerView == null?position:position - 1;

        // Holders of any other type, such as the header's ViewCacheHolder, are left as they are.
        if (holder instanceof PlayerInfoItemViewHolder) {
            PlayerInfoItemViewHolder vh = (PlayerInfoItemViewHolder) holder;
            vh.setState(listener);
            vh.bindData(position, position, titles.get(dataPosition), data.get(dataPosition));
        }


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header holder wraps the single headerView instance, so only one header row exists at
        // a time.
        if(headerView!=null && viewType == TYPE_HEADER){
            return new ViewCacheHolder(headerView);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.recycleview_teaminfo_item, parent, false);
        return new PlayerInfoItemViewHolder(view, context);
    }

    /**
     * 设置HeaderView并且通知有子项插入
     */
    public void setHeaderView(View headerView) {
        // getItemCount and getItemViewType read headerView, so after this call position 0 becomes
        // the header and every data row moves down by one.
        this.headerView = headerView;
        notifyItemInserted(0);
    }



}
