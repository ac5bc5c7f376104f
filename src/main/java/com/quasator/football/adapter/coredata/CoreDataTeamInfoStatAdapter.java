/*
 * Feeds a RecyclerView with rows of StatisticsRankInfoEntity, which can be preceded by a single
 * header view at position 0. getItemViewType chooses between header and data row,
 * onCreateViewHolder wraps the header view or inflates the item layout, and onBindViewHolder gives
 * each data row its entity and the current click listener. When a header is set, adapter positions
 * map to list indices by subtracting one. A scroll listener registered in the constructor tracks
 * whether the list is moving and rebinds everything once scrolling settles.
 */
package com.quasator.football.adapter.coredata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.RecyclerHolder;
import com.quasator.football.adapter.coredata.viewholder.team.CoreDataTeamInfoItemViewHolder;
import com.quasator.football.bean.player.StatisticsRankInfoEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.Logger;

import java.util.List;

public class CoreDataTeamInfoStatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected static Logger logger = Logger.getLogger(CoreDataTeamInfoStatAdapter.class);
    protected Context context = null;

    /**
     * Written only by the scroll listener: true in any scroll state other than SCROLL_STATE_IDLE,
     * including dragging and settling.
     */
    protected boolean isScrolling;

    private List<StatisticsRankInfoEntity> mListData = null;

    private View mHeaderView;

    private ItemClickListener listener;

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 100;

    private int count = 0;

    /**
     * The context is taken from the RecyclerView passed in, and the list reference is kept as
     * given, so later changes to that list show up on the next bind.
     */
    public CoreDataTeamInfoStatAdapter(RecyclerView recyclerView, List<StatisticsRankInfoEntity> listData) {
        mListData = listData;
        context = recyclerView.getContext();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                // 滚动停止后刷新列表
                if (!isScrolling) {
                    // Every return to idle rebinds all visible rows, whether or not the data
                    // changed.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TYPE_HEADER is 0, but it is only produced when a header is set, so without a header
        // every row falls through to the item layout.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new RecyclerHolder(mHeaderView);
        }
        // Inflated with attachToRoot false, so the parent supplies layout params while
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.recycleview_teaminfo_item, parent, false);
        return new CoreDataTeamInfoItemViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // A header row has no list data to bind.
        if (viewType == TYPE_HEADER) {
            return;
        }
        if (holder instanceof CoreDataTeamInfoItemViewHolder) {

            CoreDataTeamInfoItemViewHolder viewHolder = (CoreDataTeamInfoItemViewHolder) holder;
            // The listener is passed on every bind, so a listener set after rows were first bound
            // reaches them on their next bind.
            viewHolder.setState(listener);
            // The adapter position is passed as both render arguments; mListData is indexed
            // past the header.
            int dataIndex = mHeaderView == null ? position : position - 1;
            viewHolder.bindData(position, position, mListData.get(dataIndex));
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, a header adds one row; the result is also cached in count.
        count = (mListData == null ? 0 : mListData.size()) + (mHeaderView == null ? 0 : 1);
        return count;
    }


    /**
     * @param listener
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * @param list
     */
    public CoreDataTeamInfoStatAdapter refresh(List<StatisticsRankInfoEntity> list) {
        // Only the list reference is swapped and no notify call is made, so the caller must
        // trigger the redraw, which the returned adapter allows in a chained call.
        mListData = list;
        return this;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Reports one row inserted at the top, matching the extra row getItemCount adds for a
        // header.
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public int getItemViewType(int position) {
        // Without a header every position is a data row; with one, only position 0 is the header.
        if (mHeaderView == null) return TYPE_NORMAL;
        if (position == 0) return TYPE_HEADER;
        return TYPE_NORMAL;
    }

}
