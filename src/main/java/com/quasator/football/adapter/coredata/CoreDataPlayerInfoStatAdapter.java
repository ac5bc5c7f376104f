/*
 * Lists player statistics rows, with an optional header view at position 0 that shifts data
 * indices by one. Each data row receives the click listener and is bound with its index, title and
 * data through CoreDataPlayerInfoItemViewHolder. A scroll listener registered in the constructor
 * tracks whether the list is moving and rebinds everything when scrolling stops. refresh swaps the
 * data without notifying, so the new rows appear on the next full redraw, such as the next idle
 * scroll state.
 */
package com.quasator.football.adapter.coredata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.RecyclerHolder;
import com.quasator.football.adapter.coredata.viewholder.player.CoreDataPlayerInfoItemViewHolder;
import com.quasator.football.bean.player.StatisticsRankInfoEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.Logger;

import java.util.List;

/**
 * Title:赛事球员信息统计Adapter
 */
public class CoreDataPlayerInfoStatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static Logger logger = Logger.getLogger(CoreDataPlayerInfoStatAdapter.class);

    /**
     * 头部View
     */
    private View mHeaderView;
    /**
     * TYPE_HEADER is returned only while mHeaderView is set; all other rows use TYPE_NORMAL.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 100;

    private ItemClickListener listener;
    private List<StatisticsRankInfoEntity> dataList;
    /**
     * True while the RecyclerView is dragging or settling; only the scroll listener sets it.
     */
    protected boolean isScrolling;
    protected Context context = null;
    /**
     * Holds the last total computed by getItemCount.
     */
    private int count = 0;

    public CoreDataPlayerInfoStatAdapter(RecyclerView recyclerView, List<StatisticsRankInfoEntity> list) {
        this.dataList = list;
        context = recyclerView.getContext();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any state other than SCROLL_STATE_IDLE counts as scrolling, and reaching idle
                // rebinds the whole list.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                if (!isScrolling)
                    notifyDataSetChanged();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header holder wraps the stored header view directly instead of inflating a layout.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new RecyclerHolder(mHeaderView);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.recycleview_coredata_playerinfo_item, parent, false);
        CoreDataPlayerInfoItemViewHolder holder = new CoreDataPlayerInfoItemViewHolder(view, context);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {//从下标0开始
        // The header's content is the caller's own view, so there is nothing to bind.
        if (getItemViewType(position) == TYPE_HEADER) return;
        if (holder instanceof CoreDataPlayerInfoItemViewHolder) {
            ((CoreDataPlayerInfoItemViewHolder) holder).setState(listener);
            // With a header, position 3 binds dataList[2]; without one, position 3 binds
            // dataList[3].
            int index = mHeaderView == null ? position : position - 1;
            ((CoreDataPlayerInfoItemViewHolder) holder).bindData(index, index, dataList.get(index).getTitle(), dataList.get(index).getData());
        }
    }


    @Override
    public int getItemCount() {
        // Data rows plus one when a header is set. A null list leaves only the header, or zero
        // rows.
        count = (dataList == null ? 0 : dataList.size()) + (mHeaderView == null ? 0 : 1);
        return count;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        listener = itemClickListener;
    }

    /**
     * 更新数据
     *
     * @param list
     * @return
     */
    public CoreDataPlayerInfoStatAdapter refresh(List<StatisticsRankInfoEntity> list) {
        // Sends no notify and returns this so calls can be chained.
        this.dataList = list;
        return this;
    }


    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Reported as an insert at position 0, which moves every data row down by one.
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header only while a header view is set.
        if (mHeaderView == null) return TYPE_NORMAL;
        if (position == 0) return TYPE_HEADER;
        return TYPE_NORMAL;
    }
}
