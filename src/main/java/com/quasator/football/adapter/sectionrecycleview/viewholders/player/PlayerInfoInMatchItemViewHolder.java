/*
 * Shows a titled card of per-match player statistics as a nested vertical list; each row shows a
 * type name, a value and a more button. The inner adapter is built once in the constructor.
 * bindTitled then supplies the title, the rows and a flag that hides every more button, and
 * refreshes the inner list. Taps on an inner row go to the listener stored by setState, with the
 * row position passed as both the group and the child position.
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
import com.quasator.football.utils.ViewBackgroundUtils;

import java.util.List;

/**
 * 比赛中球员统计项viewholder
 */
public class PlayerInfoInMatchItemViewHolder extends DataViewHolder<List<SeasonStatisticsRankEntity>> implements View.OnClickListener {

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private String label = null;

    protected Context context = null;
    public ItemClickListener<SeasonStatisticsRankEntity> listener = null;

    private BaseRecyclerAdapter<SeasonStatisticsRankEntity> adapter = null;

    /**
     * Read by the inner adapter's convert each time a row is bound, so its value at refresh time
     * decides the buttons.
     */
    private boolean hideMoreButton = false;

    public PlayerInfoInMatchItemViewHolder(View itemView, Context context) {
        super(itemView, context);
        this.context = context;
        // Must run before setupRecyclerView, which uses the bound mRecyclerView.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);

        setupRecyclerView();
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseRecyclerAdapter<SeasonStatisticsRankEntity>(mRecyclerView, null, R.layout.recycleview_playerinfo_inmatch_subitem) {
            @Override
            public void convert(ViewCacheHolder holder, SeasonStatisticsRankEntity item, int position, boolean isScrolling) {
                holder.setText2(R.id.txt_type_name, item.getType_name());
                holder.setText2(R.id.txt_type_value, item.getValue());


                if (position % 2 == 1) {
                    ViewBackgroundUtils.setBackground(holder.findViewCached(R.id.rl_stat_type), PlayerInfoInMatchItemViewHolder.this.context.getResources().getDrawable(R.color.recommend_stat_content_color));
                } else {
                    ViewBackgroundUtils.setBackground(holder.findViewCached(R.id.rl_stat_type), PlayerInfoInMatchItemViewHolder.this.context.getResources().getDrawable(R.color.recommend_stat_content_color));
                }

                // Type ids 15 and 25 hide the more button, and every other type shows it. Both
                // branches set the visibility, so recycled rows keep no stale state. For example,
                // type 25 gives INVISIBLE and type 3 gives VISIBLE unless the flag below overrides
                // it.
                if(item.getType_id() == 15 || item.getType_id() == 25){
                    holder.findViewCached(R.id.btn_more).setVisibility(View.INVISIBLE);
                }else {
                    holder.findViewCached(R.id.btn_more).setVisibility(View.VISIBLE);
                }

                // Checked last, so the holder-wide flag overrides the per-type choice above.
                if (PlayerInfoInMatchItemViewHolder.this.hideMoreButton) {
                    holder.findViewCached(R.id.btn_more).setVisibility(View.INVISIBLE);
                }
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                // Called without a null check, so setState must have supplied a listener before
                // any inner row is tapped.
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

    }

    public void bindTitled(int groupPosition, int position, String title, List<SeasonStatisticsRankEntity> data, boolean hideMoreButton) {
        // Null data returns early and keeps the title, rows and hide flag from the previous bind.
        if (data == null) {
            return;
        }
        this.groupPosition = groupPosition;
        this.childPosition = position;
        this.data = data;

        txtTitle.setText(title);

        // Stored before refresh, because convert reads this flag while the inner rows are redrawn.
        this.hideMoreButton = hideMoreButton;
        adapter.refresh(data);
        adapter.notifyDataSetChanged();
    }
}
