/*
 * Shows a player's season statistics as sections, with an optional header view at position 0
 * followed by one row per section. Each row gets the title and the statistics list stored under
 * the same SparseArray key. refresh swaps in new arrays without notifying. A scroll listener
 * registered in the constructor rebinds everything once scrolling stops, and callers may also
 * notify directly.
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
import com.quasator.football.adapter.sectionrecycleview.viewholders.player.PlayerInfoItemViewHolder;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.Logger;

import java.util.List;

/**
 * 球员信息页统计信息的Adapter
 */
public class PlayerInfoStatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected static Logger logger = Logger.getLogger(PlayerInfoStatAdapter.class);

    protected Context context;
    private SparseArray<List<SeasonStatisticsRankEntity>> mListData;
    private SparseArray<String> mTitleList;
    private int count;

    /**
     * A null section array becomes an empty one, so getItemCount returns 0 or 1 instead of
     * throwing. The context for inflating rows comes from the RecyclerView.
     */
    public PlayerInfoStatAdapter(RecyclerView recyclerView, SparseArray<List<SeasonStatisticsRankEntity>> listSparseArray) {
        context = null;
        mListData = null;
        mTitleList = new SparseArray<>();
        count = 0;
        if (listSparseArray == null) {
            mListData = new SparseArray<>();
        } else {
            mListData = listSparseArray;
        }
        context = recyclerView.getContext();
        // Each change to the idle state triggers a full notifyDataSetChanged. Any arrays swapped
        // in by refresh show up then at the latest.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                isScrolling = (newState != RecyclerView.SCROLL_STATE_IDLE);
                if (!isScrolling) {
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The header holder wraps mHeaderView. Every other position inflates the statistics row
        // layout.
        if (mHeaderView != null && i == TYPE_HEADER) {
            return new RecyclerHolder(mHeaderView);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.recycleview_teaminfo_item, viewGroup, false);
        return new PlayerInfoItemViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound for the header position.
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        if (holder instanceof PlayerInfoItemViewHolder) {
            PlayerInfoItemViewHolder viewHolder = (PlayerInfoItemViewHolder) holder;
            viewHolder.setState(listener);
            // The section index, i.e. position less the header row, keys both SparseArrays.
            int section = mHeaderView == null ? position : position - 1;
            // The adapter position, header included, goes to the holder, while data is read by
            // section key. With a header, position 1 reads key 0; without one, position 0 reads
            // key 0.
            viewHolder.bindData(position, position, mTitleList.get(section), mListData.get(section));
        }

    }

    @Override
    public int getItemCount() {

        // There is one row per entry in mListData, plus one when a header is set. For example, 4
        // sections with a header give 5 items.
        if (mHeaderView == null) {
            count = mListData.size();
        } else {
            count = mListData.size() + 1;
        }

        return count;
    }

    private ItemClickListener listener;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 此方法根据给定的数据刷新当前的Adapter
     */
    public PlayerInfoStatAdapter refresh(SparseArray<List<SeasonStatisticsRankEntity>> listSparseArray, SparseArray<String> matchRankList) {
        // The title array is taken as given, with no null check. The adapter is returned so the
        // caller can chain a notify call, since refresh does not notify.
        if (listSparseArray == null) {
            mListData = new SparseArray<>();
        } else {
            mListData = listSparseArray;
        }
        mTitleList = matchRankList;
        return this;
    }

    private View mHeaderView;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 100;

    protected boolean isScrolling;

    /**
     * Notifies an insertion at 0, so the section rows move down by one position.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, only position 0 is the header type; without one, every position is a
        // normal row.
        if (mHeaderView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    public View getHeaderView() {
        return mHeaderView;
    }


}
