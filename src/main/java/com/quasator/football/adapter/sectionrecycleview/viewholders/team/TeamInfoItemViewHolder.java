/*
 * Shows one block of a team's season statistics: a title chosen from the group index and a nested
 * vertical list giving a name, a value and a rank for each statistic. The constructor binds the
 * views and builds the nested adapter once, so later bindData calls only swap its list. setState
 * stores the listener that row taps in the nested list are forwarded to, along with the group
 * index saved by bindData.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.team;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.adapter.BaseRecyclerAdapter;
import com.quasator.football.adapter.ViewCacheHolder;
import com.quasator.football.adapter.holder.DataViewHolder;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.utils.ViewBackgroundUtils;

import java.util.List;

public class TeamInfoItemViewHolder extends DataViewHolder<List<SeasonStatisticsRankEntity>> implements View.OnClickListener {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private String sectionTitle = null;
    protected Context context = null;
    /**
     * Set through setState and read by the nested adapter's row click handler.
     */
    public ItemClickListener<SeasonStatisticsRankEntity> itemClickListener = null;
    /**
     * Created once per holder in initAdapter and reused across binds.
     */
    private BaseRecyclerAdapter<SeasonStatisticsRankEntity> statAdapter = null;
    private int itemIndex;
    /**
     * Group index from the last bindData, passed as the group argument of forwarded row clicks.
     */
    private int category;

    public TeamInfoItemViewHolder(View view, Context context) {
        super(view, context);
        this.context = context;
        ButterKnife.bind(this, view);
        itemView.setOnClickListener(this);
        initAdapter();
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with a null list; rows appear only after bindData calls refresh.
        statAdapter = new BaseRecyclerAdapter<SeasonStatisticsRankEntity>(mRecyclerView, null, R.layout.recycleview_teaminfo_subitem) {
            // Odd positions take the first background colour: position 0 gets c_242634, position 1
            // gets c_1e1e2a, and position 2 gets c_242634 again.
            @Override
            public void convert(ViewCacheHolder holder, SeasonStatisticsRankEntity data, int position, boolean isScrolling) {
                holder.setText2(R.id.txt_type_name, data.getType_name());
                holder.setText2(R.id.txt_type_value, data.getValue());
                holder.setText2(R.id.txt_type_rank, OrdinalUtil.getOrdinal(data.getRanking()));
                // Alternating row backgrounds
                if (position % 2 == 1)
                    ViewBackgroundUtils.setBackground(holder.findViewCached(R.id.rl_stat_type), TeamInfoItemViewHolder.this.context.getResources().getDrawable(R.color.c_1e1e2a));
                else
                    ViewBackgroundUtils.setBackground(holder.findViewCached(R.id.rl_stat_type), TeamInfoItemViewHolder.this.context.getResources().getDrawable(R.color.c_242634));
            }
        };
        statAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                // There is no null check here, so setState must supply a listener before any row
                // is tapped. The block's group index and the row position are passed.
                TeamInfoItemViewHolder.this.itemClickListener.onItemClick(view, category, position, (SeasonStatisticsRankEntity) item);
            }
        });
        mRecyclerView.setAdapter(statAdapter);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setState(ItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void bindData(int groupIndex, int itemIndex, List<SeasonStatisticsRankEntity> data) {
        // A null list returns before anything is stored, so the holder keeps showing its previous
        // block.
        if (data == null)
            return;
        this.category = groupIndex;
        this.itemIndex = itemIndex;
        this.data = data;
        // Indexes 0 to 3 each get a fixed title; any other index leaves the title from the
        // previous bind of this recycled view.
        if (groupIndex == 0) {
            txtTitle.setText("进攻");
        } else if (groupIndex == 1) {
            txtTitle.setText("防守");
        } else if (groupIndex == 2) {
            txtTitle.setText("传控");
        } else if (groupIndex == 3) {
            txtTitle.setText("纪律");
        }
        // The nested adapter is given the new list, then notifyDataSetChanged redraws every row.
        statAdapter.refresh(this.data);
        statAdapter.notifyDataSetChanged();
    }
}
