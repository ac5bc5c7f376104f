/*
 * Shows a titled block of season statistics: a nested vertical list in which each row carries a
 * stat name, a value and a rank, with alternating background colours. The constructor binds the
 * views through ButterKnife and then builds the inner adapter once. The owning adapter then calls
 * setState to hand over a click listener, and calls the four-argument bindData to push a title and
 * a list. Taps on an inner row go to that listener with the row's entity, while the holder's own
 * click handler does nothing.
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

public class PlayerInfoItemViewHolder extends DataViewHolder<List<SeasonStatisticsRankEntity>> implements
        View.OnClickListener {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private String subtitle = null;
    private int sectionIndex, itemIndex;
    protected Context mContext = null;
    /**
     * Set through setState and read by the inner adapter's callback only at tap time, so it may be
     * assigned after initRecyclerView has run.
     */
    public ItemClickListener<SeasonStatisticsRankEntity> itemClickListener = null;
    private BaseRecyclerAdapter<SeasonStatisticsRankEntity> statAdapter = null;

    public PlayerInfoItemViewHolder(View itemView, Context context) {
        super(itemView, context);
        this.mContext = context;
        // Binding has to come before initRecyclerView, which uses mRecyclerView.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data, so rows appear only after bindData calls refresh.
        statAdapter = new BaseRecyclerAdapter<SeasonStatisticsRankEntity>(mRecyclerView, null,
                R.layout.recycleview_teaminfo_subitem) {
            @Override
            public void convert(ViewCacheHolder holder, SeasonStatisticsRankEntity entity, int position, boolean isScrolling) {
                holder.setText2(R.id.txt_type_name, entity.getType_name());
                holder.setText2(R.id.txt_type_value, entity.getValue());
                // ranks of 50 and above are shown as "-"
                holder.setText2(R.id.txt_type_rank, entity.getRanking() < 50 ? OrdinalUtil.getOrdinal(entity.getRanking()) : "-");
                // alternating row backgrounds
                if (position % 2 == 1) {
                    // Example: the second row, at position 1, gets c_1e1e2a, while positions 0 and
                    // 2 get c_242634.
                    ViewBackgroundUtils.setBackground(holder.findViewCached(R.id.rl_stat_type), PlayerInfoItemViewHolder.this.mContext.getResources().getDrawable(R.color.c_1e1e2a));
                } else {
                    ViewBackgroundUtils.setBackground(holder.findViewCached(R.id.rl_stat_type), PlayerInfoItemViewHolder.this.mContext.getResources().getDrawable(R.color.c_242634));
                }
            }
        };
        statAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, Object entity, int position) {
                // The inner row position is passed for both index arguments of the listener.
                itemClickListener.onItemClick(itemView, position, position, (SeasonStatisticsRankEntity) entity);
            }
        });
        mRecyclerView.setAdapter(statAdapter);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setState(ItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public void bindData(int groupPosition, int childPosition, String title, List<SeasonStatisticsRankEntity> data) {
        // A null list returns early and leaves the previous title and rows of this recycled holder
        // on screen.
        if (data == null)
            return;
        this.sectionIndex = groupPosition;
        this.itemIndex = childPosition;
        this.data = data;
        txtTitle.setText(title);
        // Replaces the inner adapter's data with this list, then asks every inner row to redraw.
        statAdapter.refresh(this.data);
        statAdapter.notifyDataSetChanged();
    }

    /**
     * This three-argument form does nothing, so rows appear only through the titled overload
     * above.
     */
    @Override
    public void bindData(int groupPosition, int childPosition, List<SeasonStatisticsRankEntity> data) {
    }
}
