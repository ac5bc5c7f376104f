/*
 * Shows season ranking statistics as a RecyclerView list with an optional header row, where each
 * row after the header binds the list stored under one SparseArray key. getItemViewType marks
 * position 0 as the header only once a header view is set. onCreateViewHolder then returns that
 * view or inflates an item layout. onBindViewHolder skips the header and shifts the position back
 * by one before looking up the data. A scroll listener registered in the constructor records
 * whether the list is moving and rebinds everything when it comes to rest.
 */
package com.quasator.football.adapter.sectionrecycleview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.RecyclerHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.team.TeamInfoItemViewHolder;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.Logger;

import java.util.List;

public class TeamInfoStatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the RecyclerView in the constructor and used for every layout inflation and item
     * holder.
     */
    protected Context context = null;

    protected static Logger logger = Logger.getLogger(TeamInfoStatAdapter.class);

    /**
     * Never null after construction or refresh, because a null argument is replaced by an empty
     * SparseArray, so size and get need no null checks.
     */
    private SparseArray<List<SeasonStatisticsRankEntity>> mListData = null;

    public static final int TYPE_HEADER = 0;  //代表头部
    public static final int TYPE_NORMAL = 100;  //代表内容
    private View mHeaderView;

    private ItemClickListener listener;

    /**
     * Row total from the most recent getItemCount call.
     */
    private int count = 0;


    //是否正在滚动
    protected boolean isScrolling;


    public TeamInfoStatAdapter(RecyclerView recyclerView, SparseArray<List<SeasonStatisticsRankEntity>> listData) {
        if (listData == null) {
            mListData = new SparseArray<List<SeasonStatisticsRankEntity>>();
        } else {
            mListData = listData;
        }
        this.context = recyclerView.getContext();


        //停止滚动时刷新列表
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // True while dragging or settling, false only at SCROLL_STATE_IDLE.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                if (!isScrolling) {
                    // Rebinding on idle redraws every visible row, so data swapped in by refresh,
                    // which does not notify, appears once the next scroll stops.
                    notifyDataSetChanged();
                }
            }
        });


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The header holder wraps the single view given to setHeaderView; every other type
        // inflates a fresh item row.
        if (mHeaderView != null && type == TYPE_HEADER) {
            return new RecyclerHolder(mHeaderView);
        }

        View v = LayoutInflater.from(context).inflate(R.layout.recycleview_teaminfo_item, viewGroup, false);

        return new TeamInfoItemViewHolder(v, context);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_HEADER) {
            return;
        }

        if (viewHolder instanceof TeamInfoItemViewHolder) {

            TeamInfoItemViewHolder teamHolder = (TeamInfoItemViewHolder) viewHolder;
            teamHolder.setState(listener);
            // SparseArray lookup is by key, here the section index, i.e. position less the header
            // row. An absent key gives null to render.
            int section = mHeaderView == null ? position : position - 1;
            teamHolder.bindData(section, section, mListData.get(section));
        }
    }

    @Override
    public int getItemCount() {
        // One row per stored key plus one for the header, e.g. 3 keys with a header give 4 rows,
        // without it 3.
        count = (mHeaderView == null) ? mListData.size() : mListData.size() + 1;
        return count;
    }


    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Swaps the data reference only and notifies nothing; returning the adapter lets a caller
     * chain a notify call.
     */
    public TeamInfoStatAdapter refresh(SparseArray<List<SeasonStatisticsRankEntity>> listData) {

        if (listData == null) {
            mListData = new SparseArray<List<SeasonStatisticsRankEntity>>();

        } else {
            mListData = listData;
        }

        return this;
    }


    /***
     * 设置HeaderView
     *
     * @param headerView
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Tells RecyclerView a row appeared at the top so existing rows shift down by one instead
        // of being rebound in place.
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return mHeaderView;
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 becomes the header, and only while a header view is set; without one
        // every row, including 0, is content.
        if (mHeaderView == null) {
            return TYPE_NORMAL;
        } else if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_NORMAL;
        }
    }


}
