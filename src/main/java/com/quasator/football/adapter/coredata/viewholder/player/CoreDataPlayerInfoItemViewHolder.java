/*
 * Shows a titled block of ranked season statistics as a nested vertical list inside one row of an
 * outer list. The constructor binds the title and nested list views, then builds one adapter that
 * renders each statistic's name, value and ordinal rank on alternating row backgrounds. The
 * four-argument bindData sets the title and pushes the list into that adapter. setState supplies
 * the listener that row taps are forwarded to, so it should be called before the user can tap a
 * statistic row.
 */
package com.quasator.football.adapter.coredata.viewholder.player;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.adapter.BaseRecyclerAdapter;
import com.quasator.football.adapter.ViewCacheHolder;
import com.quasator.football.adapter.holder.DataViewHolder;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.quasator.football.utils.OrdinalUtil;

import java.util.List;

public class CoreDataPlayerInfoItemViewHolder extends DataViewHolder<List<SeasonStatisticsRankEntity>> implements View.OnClickListener {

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
     * Views are bound before setupRecyclerView runs because that method uses mRecyclerView. The
     * nested adapter is created once here and reused for every later bind.
     */
    public CoreDataPlayerInfoItemViewHolder(View itemView, Context ctx) {
        super(itemView, ctx);
        hostContext = ctx;
        ButterKnife.bind(this, itemView);

        this.itemView.setOnClickListener(this);

        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // A vertical linear layout stacks one statistic per row inside this outer row.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(hostContext));

        (adapter = new BaseRecyclerAdapter<SeasonStatisticsRankEntity>(mRecyclerView, null, R.layout.recycleview_teaminfo_subitem) {
            @Override
            public void convert(ViewCacheHolder holder, SeasonStatisticsRankEntity model, int position, boolean isScrolling) {
                // Each statistic row shows its type name, its value, and its ranking passed
                // through OrdinalUtil.getOrdinal.
                holder.setText2(R.id.txt_type_name, model.getType_name());
                holder.setText2(R.id.txt_type_value, model.getValue());
                holder.setText2(R.id.txt_type_rank, OrdinalUtil.getOrdinal(model.getRanking()));
                // Alternate row backgrounds
                if (position % 2 == 1) {
                    // Backgrounds follow position parity: position 0 gets white, position 1 gets
                    // grey, position 2 gets white again. Both branches set a colour, so a recycled
                    // row never keeps the previous row's background.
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
                // The same row position is passed as both index arguments, and the item is cast
                // back to the statistic type that the adapter holds.
                itemClickListener.onItemClick(itemView, position, position, (SeasonStatisticsRankEntity) item);
            }
        });

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setState(ItemClickListener itemClickListener) {
        // Stores the listener that receives taps on individual statistic rows of the nested list.
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void bindData(int index, int subIndex, List<SeasonStatisticsRankEntity> entity) {

    }

    /**
     * Returns early on a null list, leaving the title and rows from the previous bind on screen.
     * Otherwise it records both indices and the list before refreshing the view.
     */
    public void bindData(int index, int subIndex, String title, List<SeasonStatisticsRankEntity> entity) {
        if (entity == null) {
            return;
        }
        this.typeIndex = index;
        this.subIndex = subIndex;
        this.data = entity;

        txtTitle.setText(title);
        // The adapter is given the new list and told to redraw all rows, so the nested list always
        // matches the latest bind.
        adapter.refresh(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

    }
}
