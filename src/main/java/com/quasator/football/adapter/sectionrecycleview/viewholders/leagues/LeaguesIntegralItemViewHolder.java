/*
 * Shows a standings section: a clickable title bar over a nested vertical list of ranking rows,
 * each with rank, rounds, goal difference, points and a flag image. The constructor binds the
 * views and builds the inner adapter once. bindData then hands each section's list to that
 * adapter, attaching the header row and the adapter to the list only when the list has rows. Taps
 * go to the shared ItemClickListener with code 1 for an inner row and code 2 for the title bar,
 * along with the section index that bindData stored.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.leagues;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.adapter.BaseRecyclerAdapter;
import com.quasator.football.adapter.ViewCacheHolder;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.ui.widget.font.FontTextView;
import com.quasator.football.ui.widget.itemDecoration.DividerItemDecoration;
import com.quasator.football.utils.ImageLoader;

import java.util.List;

public class LeaguesIntegralItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.txt_type)
    TextView textType;
    @BindView(R.id.frame_title)
    FrameLayout mFrameTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Created once in setUpAdapter and reused for every section this holder is bound to.
     */
    private BaseRecyclerAdapter<LeaguesIntegralRankEntity> adapter = null;

    protected Context context = null;
    public ItemClickListener listener = null;

    /**
     * Section index from the last bindData call, sent with every title-bar click.
     */
    private int position;
    private int typeIndex;
    /**
     * Column header row, inflated once in setUpAdapter and attached in bindData.
     */
    private View headerView;
    private List<LeaguesIntegralRankEntity> items;

    public LeaguesIntegralItemViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        // Must come before setUpViews, which uses the bound mFrameTitle and mRecyclerView.
        ButterKnife.bind(this, itemView);

        setUpViews();
    }

    private void setUpViews() {
        mFrameTitle.setOnClickListener(this);
        setUpAdapter();
    }

    private void setUpAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with null data; the rows arrive later through refresh in bindData.
        adapter = new BaseRecyclerAdapter<LeaguesIntegralRankEntity>(mRecyclerView, null, R.layout.recycleview_leagues_integral_item_layout) {
            @Override
            public void convert(ViewCacheHolder holder, LeaguesIntegralRankEntity entity, int position, boolean isScrolling) {
                // Prefixing an empty string turns the numeric getters into text for setText2.
                holder.setText2(R.id.txt_rank, "" + entity.getRank());
                holder.setText2(R.id.txt_total_times, "" + entity.getRound());
                holder.setText2(R.id.txt_net_goal, "" + entity.getGoaldiff());
                // The colour choice below needs each team id to parse as an int, or parseInt
                // throws while the row is bound.
                holder.setText2(R.id.txt_intergal, "" + entity.getIntegral());

                // the team with id 1263 is highlighted
                if (Integer.parseInt(entity.getTeamId()) == 1263) {
                    ((FontTextView) holder.findViewCached(R.id.txt_rank)).setTextColor(context.getResources().getColor(R.color.main_yellow_color));
                    ((FontTextView) holder.findViewCached(R.id.txt_total_times)).setTextColor(context.getResources().getColor(R.color.main_yellow_color));
                    ((FontTextView) holder.findViewCached(R.id.txt_net_goal)).setTextColor(context.getResources().getColor(R.color.main_yellow_color));
                    ((FontTextView) holder.findViewCached(R.id.txt_intergal)).setTextColor(context.getResources().getColor(R.color.main_yellow_color));

                    ((FontTextView) holder.findViewCached(R.id.txt_rank)).setFont(0);
                    ((FontTextView) holder.findViewCached(R.id.txt_total_times)).setFont(0);
                    ((FontTextView) holder.findViewCached(R.id.txt_net_goal)).setFont(0);
                    ((FontTextView) holder.findViewCached(R.id.txt_intergal)).setFont(0);
                } else {
                    ((FontTextView) holder.findViewCached(R.id.txt_rank)).setTextColor(context.getResources().getColor(R.color.black));
                    ((FontTextView) holder.findViewCached(R.id.txt_total_times)).setTextColor(context.getResources().getColor(R.color.black));
                    ((FontTextView) holder.findViewCached(R.id.txt_net_goal)).setTextColor(context.getResources().getColor(R.color.black));
                    ((FontTextView) holder.findViewCached(R.id.txt_intergal)).setTextColor(context.getResources().getColor(R.color.black));
                }

                // ic_default_competition is passed as the placeholder for the flag image in every
                // row, highlighted or not.
                ImageLoader.loadImageWithPlaceholder(context, entity.getFlag(), (ImageView) holder.findViewCached(R.id.image), R.drawable.ic_default_competition);
            }
        };

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object object, int position) {
                // Inner rows report code 1 with the row position in the inner list, not the
                // section index. Unlike onClick, this path has no null check, so setListener must
                // be called before any row can be tapped.
                listener.onItemClick(view, 1, position, object);
            }
        });

        // Giving the list as parent with attachToRoot false lets the layout params apply without
        // adding the header to the list yet.
        headerView = LayoutInflater.from(context).inflate(R.layout.recycleview_leagues_integral_header_layout, mRecyclerView, false);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, 1, context.getResources().getColor(R.color.football_grey_color_5), 0));
    }

    public final ItemClickListener getListener() {
        return this.listener;
    }

    public void bindData(int sectionIndex, int typeIndex, List<LeaguesIntegralRankEntity> items) {
        this.items = items;
        this.position = sectionIndex;
        // The title text is fixed for this section type, whatever the data.
        textType.setText("积分榜");

        // For a null or empty list, neither the header nor the adapter is set here. The inner list
        // then shows nothing unless an earlier bind of this recycled holder already installed
        // them.
        if (items != null && items.size() > 0) {
            adapter.setHeaderView(headerView);
            mRecyclerView.setAdapter(adapter);
        }

        // Runs even for empty data, so the adapter always holds the latest list.
        adapter.refresh(items);
        adapter.notifyDataSetChanged();
    }


    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            if (v == mFrameTitle) {
                LeaguesIntegralRankEntity rankEntity = null;
                // Title taps send the first row, or a new empty entity when there are no rows, so
                // the listener never gets null from here.
                if (items != null && items.size() > 0) {
                    rankEntity = items.get(0);
                } else rankEntity = new LeaguesIntegralRankEntity();

                // Code 2 marks a title-bar tap, as opposed to code 1 from the inner rows.
                listener.onItemClick(v, 2, position, rankEntity);
            }
        }
    }

}
