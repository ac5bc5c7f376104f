/*
 * Shows a flat list of dated matches, optionally preceded by one caller-supplied header view in
 * row 0. Matches are copied in through setMatches, and a header shifts every match down one row,
 * so binding subtracts one to find the match. A scroll listener registered on the RecyclerView
 * records whether it is moving and redraws every row once scrolling stops. Each row holder gets
 * the click listener and a flag, set at construction, that is passed to every row holder.
 */
package com.quasator.football.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.ViewCacheHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.schedule.ScheduleItemViewHolder;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.Logger2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    protected static Logger2 LOG = Logger2.getLogger(ScheduleAdapter.class);
    public static final int TYPE_HEADER = 0;
    /**
     * The two view types must differ so RecyclerView never reuses the header holder for a match
     * row.
     */
    public static final int TYPE_ITEM = 100;
    private View headerView;
    protected Context context = null;
    protected boolean scrolling;
    private ItemClickListener itemListener;
    private List<DateMatchVo> matches = null;
    private int itemCount = 0;
    private boolean detailed = false;
    public ScheduleAdapter(RecyclerView recyclerView, Collection<DateMatchVo> matches, boolean detailed) {
        this.matches = new ArrayList<>();
        this.detailed = detailed;
        context = recyclerView.getContext();
        // Tied to the RecyclerView passed in. When the state returns to idle, the adapter reports
        // all data changed, so every visible row is bound again.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrolling = (newState != RecyclerView.SCROLL_STATE_IDLE);
                if (!scrolling) {
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The matches are copied, so the caller's list is never emptied here, and null gives an empty
     * list. Does not notify; returns this for chaining.
     */
    public ScheduleAdapter setMatches(Collection<DateMatchVo> matches) {
        if (matches == null) {
            this.matches = new ArrayList<>();
        } else {
            if (matches instanceof List<?>) {
                // Empties the previously held list first, unless it is the one passed in. That list
                // is the adapter's own copy.
                if (this.matches != matches) {
                    this.matches.clear();
                }
                this.matches = new ArrayList<>(matches);
            } else {
                this.matches.clear();
                this.matches = new ArrayList<>(matches);
            }
        }
        return this;
    }

    public void setItemListener(ItemClickListener listener)
    {
        itemListener = listener;
    }

    public View getHeaderView() {
        return headerView;
    }

    @Override
    public int getItemCount() {
        // With a header and ten matches this is 11; without one, it is 10.
        itemCount = (headerView == null ? matches.size() : matches.size() + 1);
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Without a header every row is a match, including row 0.
        if (headerView == null) {
            return TYPE_ITEM;
        } else if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (getItemViewType(position) == TYPE_HEADER) return;
        // With a header, row 3 reads matches.get(2); without one, row 3 reads matches.get(3).
        final int dataIndex = headerView == null ? position : position - 1;
        if (holder instanceof ScheduleItemViewHolder)
        {
            ScheduleItemViewHolder matchDataViewHolder = (ScheduleItemViewHolder) holder;

            matchDataViewHolder.setItemClickListener(itemListener);
            // Both index arguments are the adapter position, which includes the header row, while
            // the match comes from the shifted dataIndex.
            matchDataViewHolder.bindData(position, position, matches.get(dataIndex));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (headerView != null && viewType == TYPE_HEADER)
        {
            // Every header row wraps the same view instance.
            return new ViewCacheHolder(headerView);
        } else
            {
            View view = LayoutInflater.from(context).inflate(R.layout.recycleview_schedule_item, parent, false);
            // The detail flag given to the constructor is handed to each new row holder.
            return new ScheduleItemViewHolder(view, context, detailed);
        }

    }

    public void setHeaderView(View headerView) {
        View old = this.headerView;
        this.headerView = headerView;
        // A first header inserts row 0 and shifts every match down by one; a replaced header
        // changes row 0, and a removed one removes it.
        if (old == null && headerView != null) {
            notifyItemInserted(0);
        } else if (old != null && headerView == null) {
            notifyItemRemoved(0);
        } else if (old != null) {
            notifyItemChanged(0);
        }
    }
}
