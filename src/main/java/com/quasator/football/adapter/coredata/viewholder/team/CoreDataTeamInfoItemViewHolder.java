/*
 * Shows a titled block of ranked statistics as a nested vertical list inside one row of an outer
 * list, fed by a single entity that carries both the title and the statistic list. The constructor
 * binds the views and builds one adapter that renders each statistic's name, value and ordinal
 * rank on alternating backgrounds. bindData copies the entity's title and list into the views.
 * setState supplies the listener that taps on statistic rows are forwarded to.
 */
package com.quasator.football.adapter.coredata.viewholder.team;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.player.StatisticsRankInfoEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.adapter.BaseRecyclerAdapter;
import com.quasator.football.adapter.ViewCacheHolder;
import com.quasator.football.adapter.holder.DataViewHolder;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.quasator.football.utils.OrdinalUtil;

public class CoreDataTeamInfoItemViewHolder extends DataViewHolder<StatisticsRankInfoEntity> implements View.OnClickListener {

    private String title = null;
    protected Context hostContext = null;
    public ItemClickListener<SeasonStatisticsRankEntity> itemClickListener = null;
    private int typeIndex;
    private int subIndex;

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private BaseRecyclerAdapter<SeasonStatisticsRankEntity> adapter = null;

    /**
     * Binding must happen before setupRecyclerView, which reads mRecyclerView. The adapter created
     * there lives for the holder's lifetime and is refilled on each bind.
     */
    public CoreDataTeamInfoItemViewHolder(View itemView, Context ctx) {
        super(itemView, ctx);
        hostContext = ctx;
        ButterKnife.bind(this, itemView);

        this.itemView.setOnClickListener(this);

        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // A vertical linear layout stacks one statistic per row.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(hostContext));

        (adapter = new BaseRecyclerAdapter<SeasonStatisticsRankEntity>(mRecyclerView, null, R.layout.recycleview_teaminfo_subitem) {
            @Override
            public void convert(ViewCacheHolder holder, SeasonStatisticsRankEntity model, int position, boolean isScrolling) {
                holder.setText2(R.id.txt_type_name, model.getType_name());
                holder.setText2(R.id.txt_type_value, model.getValue());
                // The ranking is shown through OrdinalUtil.getOrdinal, and the name and value are
                // shown as received.
                holder.setText2(R.id.txt_type_rank, OrdinalUtil.getOrdinal(model.getRanking()));

                // Alternate row backgrounds
                if (position % 2 == 1) {
                    // Odd positions get grey and even positions get white, so position 3 is grey
                    // and position 4 is white. Setting the colour in both branches keeps recycled
                    // rows from carrying over an old background.
                    ViewBackgroundUtils.setBackground(holder.findViewCached(R.id.rl_stat_type),
                            hostContext.getResources().getDrawable(R.color.football_grey_color_5));
                } else {
                    ViewBackgroundUtils.setBackground(holder.findViewCached(R.id.rl_stat_type),
                            hostContext.getResources().getDrawable(R.color.white));
                }
            }
        }).setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, Object item, int position) {
                // The row position fills both index arguments, and the untyped item is cast back
                // to the statistic type.
                itemClickListener.onItemClick(itemView, position, position, (SeasonStatisticsRankEntity) item);
            }
        });

        mRecyclerView.setAdapter(adapter);
    }


    @Override
    public void bindData(int index, int subIndex, StatisticsRankInfoEntity entity) {
        if (entity == null) {
            return;
        }
        this.typeIndex = index;
        this.subIndex = subIndex;
        this.data = entity;

        // A null or empty title is shown as an empty string, which clears any title left over from
        // a recycled row.
        if(TextUtils.isEmpty(entity.getTitle())){
            txtTitle.setText("");
        }else{
            txtTitle.setText(entity.getTitle());
        }

        // Rows come from the entity's inner list, and the adapter is told to redraw everything
        // after the refresh.
        adapter.refresh(data.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setState(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {

    }
}
