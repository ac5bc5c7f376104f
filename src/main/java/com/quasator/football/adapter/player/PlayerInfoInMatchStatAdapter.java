/*
 * Shows a player's in-match statistics as sections, with an optional header view at position 0
 * followed by one row per section. Each row is bound with the title and the list of
 * SeasonStatisticsRankEntity stored under the same SparseArray key. refresh replaces both arrays
 * without notifying. A scroll listener added in the constructor calls notifyDataSetChanged each
 * time scrolling stops, and callers can also notify directly. The goalkeeper flag is passed to
 * every row when it is bound.
 */
package com.quasator.football.adapter.player;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.RecyclerHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.player.PlayerInfoInMatchItemViewHolder;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.Logger;

import java.util.List;

/**
 * 比赛内球员信息页统计信息的Adapter
 */
public class PlayerInfoInMatchStatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    protected static Logger logger= Logger.getLogger(PlayerInfoInMatchStatAdapter.class);

    protected Context context=null;
    /**
     * Never null after the constructor or refresh, because a null argument becomes an empty
     * SparseArray.
     */
    private SparseArray<List<SeasonStatisticsRankEntity>> mListData = null;
    /**
     * refresh replaces this with the caller's array. A key missing from it gives a null title when
     * a row is bound.
     */
    private SparseArray<String> mTitleList = new SparseArray<>();
    private int count = 0;
    private boolean mGoalKeeper=false;

    public PlayerInfoInMatchStatAdapter(RecyclerView recyclerView,SparseArray<List<SeasonStatisticsRankEntity>> listSparseArray) {
        if(listSparseArray == null){
            mListData=new SparseArray<>();
        }else{
            mListData=listSparseArray;
        }
        context=recyclerView.getContext();
        // Each time scrolling becomes idle, every row is rebound. Any data swapped in by refresh
        // shows up at that point at the latest.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                isScrolling=(newState!=RecyclerView.SCROLL_STATE_IDLE);
                if (!isScrolling){
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The header holder is built only when a header is set. Every other type inflates the
        // normal statistics row.
        if(mHeaderView!=null &&i==TYPE_HEADER){
            return new RecyclerHolder(mHeaderView) ;
        }
        View view= LayoutInflater.from(context).inflate(R.layout.recycleview_teaminfo_item, viewGroup, false);
        return new PlayerInfoInMatchItemViewHolder(view,context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header row has no data to bind.
        if (getItemViewType(position)==TYPE_HEADER){
            return ;
        }
        if (holder instanceof PlayerInfoInMatchItemViewHolder){
            PlayerInfoInMatchItemViewHolder viewHolder =(PlayerInfoInMatchItemViewHolder)holder;
            viewHolder.setState(listener);
            // The section index, i.e. position less the header row, keys both SparseArrays.
            int section = mHeaderView == null ? position : position - 1;
            // Sections are looked up with SparseArray.get by key, while the count uses size, so
            // keys must run 0 to n-1 for every section to show. For example, keys 0, 1 and 2 with
            // a header give positions 1 to 3 and sections 0 to 2.
            viewHolder.bindTitled(position,position,mTitleList.get(section),mListData.get(section), mGoalKeeper);
        }

    }

    @Override
    public int getItemCount() {

        // The count is recomputed on every call; the field only keeps the last result.
        if(mHeaderView==null){
            count=mListData.size();
        }else{
            count= mListData.size()+1;
        }

        return count;
    }

    private ItemClickListener listener;
    public void setOnItemClickListener(ItemClickListener listener){
        this.listener=listener;
    }


    /**
     * 此方法根据给定的数据刷新当前的Adapter
     */
    public PlayerInfoInMatchStatAdapter refresh(SparseArray<List<SeasonStatisticsRankEntity>> listSparseArray, SparseArray<String> titleList) {
        // Returns this so a call such as notifyDataSetChanged can be chained on. Nothing is
        // notified here.
        if(listSparseArray == null){
            mListData=new SparseArray<>();
        }else{
            mListData=listSparseArray;
        }
        mTitleList = titleList;
        return this;
    }

    private View mHeaderView;
    public  static final int TYPE_HEADER=0;
    public  static final int TYPE_NORMAL=100;
    /**
     * Reporting an insertion at 0 shifts every section row down by one.
     */
    public void setHeaderView(View headerView){
        mHeaderView=headerView;
        notifyItemInserted(0);
    }

    protected boolean isScrolling;

    @Override
    public int getItemViewType(int position) {
        if(mHeaderView==null){
            return TYPE_NORMAL;
        }
        if(position==0){
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }
    public View getHeaderView(){
        return mHeaderView;
    }


    /**
     * Takes effect only when rows are next bound, since nothing is notified here.
     */
    public void setGoalKeeper(boolean isGoalKeeper) {
        this.mGoalKeeper = isGoalKeeper;
    }
}
