/*
 * Shows player statistic entries (StatisticsRankInfoEntity) with an optional header view at
 * position 0. It follows the same pattern as the team info list. With a header set, position 0 is
 * a ViewCacheHolder around that view and is not bound. Other positions inflate a player info row
 * and bind the entry's title and data together with the click listener. The row count is the list
 * size either way, so a header takes entry 0's slot. A scroll listener registered in the
 * constructor records whether the list is scrolling and refreshes every row each time it comes to
 * rest.
 */
package com.quasator.football.adapter.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.ViewCacheHolder;
import com.quasator.football.adapter.coredata.viewholder.player.CoreDataPlayerInfoItemViewHolder;
import com.quasator.football.bean.player.StatisticsRankInfoEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.Logger2;

import java.util.List;

public class PlayerInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static Logger2 LOG = Logger2.getLogger(PlayerInfoAdapter.class);
    private View headerView;
    protected Context context = null;
    private List<StatisticsRankInfoEntity> items;
    private int itemCount = 0;
    protected boolean scrolling;
    private ItemClickListener itemListener;

    public static final int TYPE_HEADER2 =0 ;//头部样式
    public static final int TYPE_ITEM = 100;//内容样式

    public PlayerInfoAdapter(RecyclerView recyclerView, List<StatisticsRankInfoEntity> items) {
        this.items=items;
        this.context = recyclerView.getContext();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any non-idle state, whether dragging or settling, counts as scrolling; coming
                // back to idle triggers a full redraw.
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                if (!scrolling) {
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Only stores the list and returns the adapter for chaining; no refresh happens here.
     */
    public PlayerInfoAdapter setItems(List<StatisticsRankInfoEntity> items) {
        this.items = items;
        return this;
    }

    /**
     * The stored listener is applied to each row the next time that row is bound.
     */
    public void setItemListener2(ItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public View getHeaderView() {
        return headerView;
    }

    @Override
    public int getItemCount() {
        // Caches the last reported count in itemCount.
        itemCount =  items == null ? 0 : items.size();
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, position 0 yields 0 and every later position yields 100; without one, all
        // positions yield 100.
        return headerView == null ? TYPE_ITEM : position == 0 ? TYPE_HEADER2 : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,  int position) {
        int type = getItemViewType(position);
        // The header view is shown as it was supplied, with no data bound into it.
        if (type == TYPE_HEADER2) return;
        if (viewHolder instanceof CoreDataPlayerInfoItemViewHolder) {
            CoreDataPlayerInfoItemViewHolder itemViewHolder = (CoreDataPlayerInfoItemViewHolder)viewHolder;
            itemViewHolder.setState(itemListener);
            // The same position indexes the list and is passed twice to the holder, as both its
            // section and position arguments.
            itemViewHolder.bindData(position, position,items.get(position).getTitle(), items.get(position).getData());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // If TYPE_HEADER2 is requested while no header is set, a player row is inflated instead.
        if (headerView != null && viewType == TYPE_HEADER2) {
            viewHolder = new ViewCacheHolder(headerView);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.recycleview_coredata_playerinfo_item, parent, false);
            viewHolder = new CoreDataPlayerInfoItemViewHolder(view,context);
        }
        return viewHolder;
    }

    /**
     * Refreshes the list so position 0 gets created through the TYPE_HEADER2 path.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }


}
