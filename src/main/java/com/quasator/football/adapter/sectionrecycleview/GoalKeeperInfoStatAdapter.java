/*
 * Shows goalkeeper season-statistics rows in a RecyclerView, with an optional header view at the
 * top. Row data sits in a SparseArray keyed by data index: when a header is set, adapter position
 * p reads key p - 1, and the item count is the array size plus one. A scroll listener added in the
 * constructor records whether the list is scrolling and forces a full redraw each time it settles.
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
import com.quasator.football.adapter.sectionrecycleview.viewholders.player.GoalKeeperItemViewHolder;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.Logger;

import java.util.List;

public class GoalKeeperInfoStatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for data rows; TYPE_HEADER (0) applies to position 0 only while a header view is
     * set.
     */
    public static final int TYPE_NORMAL = 100;
    public static final int TYPE_HEADER = 0;
    protected Context context = null;
    private ItemClickListener listener;
    /**
     * Counted by size() but read by key, so keys are expected to run from 0 to size - 1; a missing
     * key gives the holder null.
     */
    private SparseArray<List<SeasonStatisticsRankEntity>> mListData = null;
    protected static Logger logger = Logger
            .getLogger(GoalKeeperInfoStatAdapter.class);
    protected boolean isScrolling;
    private View mHeaderView;
    private int count=0;
    public GoalKeeperInfoStatAdapter(RecyclerView view,
                                     SparseArray<List<SeasonStatisticsRankEntity>> mListData) {

        if (mListData == null)
            this.mListData = new SparseArray<List<SeasonStatisticsRankEntity>>();
        else {
            this.mListData = mListData;
        }
        context = view.getContext();

        // A new state other than idle counts as scrolling. Each return to idle triggers a full
        // redraw.
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE ? true : false;
                if (!isScrolling) {
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header holder wraps the same view given to setHeaderView and is built only when that
        // view exists.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new RecyclerHolder(mHeaderView);
        }
        View view = LayoutInflater.from(context).inflate(
                R.layout.recycleview_teaminfo_item, parent, false);
        return new GoalKeeperItemViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int typeView=getItemViewType(position);
        if (typeView==TYPE_HEADER){
            return;
        }
        if (holder instanceof GoalKeeperItemViewHolder) {
            ((GoalKeeperItemViewHolder) holder).setState(listener);
            // For example, with a header, position 3 binds key 2; without one it binds key 3. Both
            // index arguments receive this same value.
            int dataPosition = mHeaderView == null ? position : position - 1;
            ((GoalKeeperItemViewHolder) holder).bindData(dataPosition,
                    dataPosition, mListData.get(dataPosition));
        }

    }


    @Override
    public int getItemCount() {
        if (mHeaderView==null) {
            count = mListData.size();
        }else {
            count=mListData.size()+1;
        }

        return count;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps the data without notifying and returns this, so callers can chain
     * refresh(list).notifyDataSetChanged(); a null argument becomes an empty array.
     */
    public GoalKeeperInfoStatAdapter refresh(SparseArray<List<SeasonStatisticsRankEntity>> list) {
        if (list == null)
            mListData = new SparseArray<List<SeasonStatisticsRankEntity>>();
        else {
            mListData = list;
        }
        return this;
    }
    public void setHeaderView(View view){
        mHeaderView=view;
        // Announces one inserted row at index 0, which shifts every data row down by one position.
        notifyItemInserted(0);
    }
    public View getHeaderView(){
        return mHeaderView;
    }
    @Override
    public int getItemViewType(int position) {
        // The header, when set, takes position 0
        if (mHeaderView==null){
            return TYPE_NORMAL;
        }
        if (position==0){
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }
}
