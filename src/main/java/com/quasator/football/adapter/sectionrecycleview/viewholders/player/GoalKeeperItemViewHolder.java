/*
 * Shows a titled card whose body is a nested vertical list of season statistic rows, each with a
 * type name, a value and an ordinal ranking. The constructor binds the views and builds the inner
 * adapter once, so later bindData calls only swap the data and the title. Taps on an inner row are
 * forwarded to the listener stored by setState, with the row position passed as both the group and
 * the child position. The card title is chosen from the group position passed to bindData.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.player;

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

public class GoalKeeperItemViewHolder extends DataViewHolder<List<SeasonStatisticsRankEntity>> implements View.OnClickListener {
    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private String label = null;

    protected Context context = null;
    public ItemClickListener<SeasonStatisticsRankEntity> listener = null;

    private BaseRecyclerAdapter<SeasonStatisticsRankEntity> adapter = null;

    public GoalKeeperItemViewHolder(View itemView, Context context) {
        super(itemView, context);
        this.context = context;
        // Must run before setupRecyclerView, which uses the bound mRecyclerView.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // LinearLayoutManager defaults to vertical orientation, so the statistic rows stack top to
        // bottom.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseRecyclerAdapter<SeasonStatisticsRankEntity>(mRecyclerView, null,
                R.layout.recycleview_teaminfo_subitem) {
            @Override
            public void convert(ViewCacheHolder holder, SeasonStatisticsRankEntity item, int position, boolean isScrolling) {
                holder.setText2(R.id.txt_type_name, item.getType_name());
                holder.setText2(R.id.txt_type_value, item.getValue());
                // The ranking is shown through OrdinalUtil.getOrdinal rather than as a raw number.
                holder.setText2(R.id.txt_type_rank, OrdinalUtil.getOrdinal(item.getRanking()));
                // Alternating backgrounds by inner row position: odd positions are grey and even
                // positions are white.
                if (position % 2 == 1) {
                    ViewBackgroundUtils.setBackground(holder.findViewCached(R.id.rl_stat_type), GoalKeeperItemViewHolder.this.context.getResources().getDrawable(R.color.football_grey_color_5));
                } else {
                    ViewBackgroundUtils.setBackground(holder.findViewCached(R.id.rl_stat_type), GoalKeeperItemViewHolder.this.context.getResources().getDrawable(R.color.white));
                }
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                // The listener is called without a null check, so setState must have supplied one
                // before any inner row is tapped. The inner position fills both the group and the
                // child arguments.
                listener.onItemClick(view, position, position, (SeasonStatisticsRankEntity) item);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setState(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
    }

    private int groupPosition;
    private int childPosition;

    @Override
    public void bindData(int groupPosition, int position, List<SeasonStatisticsRankEntity> data) {
        // Null data returns early and leaves the previous title and rows in place.
        if ( data == null) {
            return;
        }
        this.groupPosition = groupPosition;
        this.childPosition = position;
        this.data = data;

        // Only groups 0 and 1 set a title. Any other group keeps whatever the title view already
        // shows, which on a recycled holder is the last title set.
        if (groupPosition == 0) {
            txtTitle.setText("守门");
        } else if (groupPosition == 1) {
            txtTitle.setText("纪律");
        }

        // refresh hands the new list to the inner adapter, then notifyDataSetChanged redraws all
        // of its rows.
        adapter.refresh(data);
        adapter.notifyDataSetChanged();
    }
}
