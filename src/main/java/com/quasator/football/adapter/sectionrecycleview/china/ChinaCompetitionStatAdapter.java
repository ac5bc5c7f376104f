/*
 * Shows a competition page as one RecyclerView: an optional header, then an integral row, then a
 * schedule-and-results row, then one row per element of the entity's list. getItemViewType fixes
 * that order, and onCreateViewHolder maps each type to its layout and holder class.
 * onBindViewHolder removes the header offset and feeds each holder its part of the shared
 * LeaguesRankMapEntity: the integral data, the match data, or one list element. getItemCount must
 * agree with that layout by counting the two fixed rows, the list and the header. As in the team
 * adapter, a scroll listener rebinds all rows whenever scrolling stops.
 */
package com.quasator.football.adapter.sectionrecycleview.china;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.RecyclerHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.leagues.LeaguesIntegralItemViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.leagues.LeaguesItemViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.leagues.LeaguesResultItemViewHolder;
import com.quasator.football.bean.leagues.LeaguesRankMapEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.Logger;

public class ChinaCompetitionStatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context = null;

    protected static Logger logger = Logger.getLogger(ChinaCompetitionStatAdapter.class);

    /**
     * May be null; getItemCount then reports zero rows, so nothing is bound against a null entity.
     */
    private LeaguesRankMapEntity mData = null;

    public static final int TYPE_HEADER = 0;  //代表头部
    public static final int TYPE_NORMAL = 100;  //代表联赛
    public static final int TYPE_INTERGRAL = 101;  //代表积分
    public static final int TYPE_SCHEDULE = 102;  //代表赛程
    private View mHeaderView;

    private ItemClickListener listener;

    private int count = 0;


    //是否正在滚动
    protected boolean isScrolling;


    public ChinaCompetitionStatAdapter(RecyclerView recyclerView, LeaguesRankMapEntity listData) {
        mData = listData;
        this.context = recyclerView.getContext();

        //停止滚动时刷新列表
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Set to true while dragging or settling, and to false only at SCROLL_STATE_IDLE.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                if (!isScrolling) {
                    // Full rebind on idle, which is also when an entity swapped in by refresh
                    // first shows.
                    notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // TYPE_HEADER is produced only while a header view exists, so this matches exactly the
        // header row.
        if (mHeaderView != null && type == TYPE_HEADER) {
            return new RecyclerHolder(mHeaderView);
        }

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Any type other than normal and integral, which in practice means TYPE_SCHEDULE, falls to
        // the last branch.
        if (type == TYPE_NORMAL) {
            View v = layoutInflater.inflate(R.layout.recycleview_item_leagues, viewGroup, false);
            return new LeaguesItemViewHolder(v, context);
        } else if (type == TYPE_INTERGRAL) {
            View v = layoutInflater.inflate(R.layout.recycleview_item_leagues_integral, viewGroup, false);
            return new LeaguesIntegralItemViewHolder(v, context);
        } else {
            //赛程赛果
            View v = layoutInflater.inflate(R.layout.recycleview_item_leagues_result, viewGroup, false);
            return new LeaguesResultItemViewHolder(v, context);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_HEADER) {
            return;
        }
        // Drops the header offset so the integral row is 0 and the schedule row is 1 in both
        // layouts; e.g. raw position 4 with a header becomes 3.
        position = mHeaderView == null ? position : position - 1;

        if (viewHolder instanceof LeaguesItemViewHolder) {
            LeaguesItemViewHolder itemHolder = (LeaguesItemViewHolder) viewHolder;
            itemHolder.setListener(listener);
            // League rows start after the two fixed rows, hence index position - 2, so adjusted
            // position 3 reads list element 1.
            itemHolder.bindData(position, position, mData.getList().get(position - 2));
        } else if (viewHolder instanceof LeaguesIntegralItemViewHolder) {
            //填充积分

            LeaguesIntegralItemViewHolder itemHolder = (LeaguesIntegralItemViewHolder) viewHolder;
            itemHolder.setListener(listener);
            // The integral and schedule holders receive a whole sub-object of the entity rather
            // than a list element.
            itemHolder.bindData(position, position, mData.getIntegral());

        } else if (viewHolder instanceof LeaguesResultItemViewHolder) {
            //填充赛程赛果
            LeaguesResultItemViewHolder itemHolder = (LeaguesResultItemViewHolder) viewHolder;
            itemHolder.setListener(listener);
            itemHolder.bindData(position, position, mData.getMatch());

        }


    }

    @Override
    public int getItemCount() {
        // With no entity there are no rows at all, not even the header or the two fixed rows.
        if (mData == null) {
            return 0;
        }
        count = 0;

        // A null list still leaves the integral and schedule rows counted below.
        if (mData.getList() != null) {
            count += mData.getList().size();
        }

        //积分和赛程各占一行，另加可选的头部
        count = (mHeaderView == null) ? count + 2 : count + 3;
        // E.g. 5 list entries with a header give 5 + 3 = 8 rows, and without it 7.
        return count;
    }


    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Replaces the entity without notifying, unlike setHeaderView; returning this allows a notify
     * call to be chained.
     */
    public ChinaCompetitionStatAdapter refresh(LeaguesRankMapEntity listData) {

        mData = listData;
        return this;
    }


    /***
     * 设置HeaderView
     *
     * @param headerView
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Announces a new first row so the fixed rows and league rows shift down by one.
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return mHeaderView;
    }


    @Override
    public int getItemViewType(int position) {
        // The two layouts differ only by a one-row shift: with a header, integral is at 1 and
        // schedule at 2 instead of 0 and 1.
        if (mHeaderView == null) {
            if (position == 0)
                return TYPE_INTERGRAL;
            else if (position == 1)
                return TYPE_SCHEDULE;
            else
                return TYPE_NORMAL;
        } else
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            if (position == 1)
                return TYPE_INTERGRAL;
            else if (position == 2)
                return TYPE_SCHEDULE;
            else
                return TYPE_NORMAL;
        }
    }


}
