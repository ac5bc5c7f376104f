/*
 * Shows one standings group as a nested vertical RecyclerView inside an outer list row. The
 * constructor binds the views and builds one BaseRecyclerAdapter per holder, whose convert
 * callback fills each team row: striped background, text colours, figures, logo and a rank badge
 * coloured from rank_color. bindGroup passes the group's rank list and a header view that is
 * inflated once to that adapter. Taps on rows are forwarded to the ItemClickListener supplied
 * through setItemClickListener.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.china;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.utils.ViewBackgroundUtils;

import java.util.List;

public class ChinaIntegralItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    protected Context context = null;

    /**
     * Read only when a row is tapped, so it can be set after construction, but it must be set
     * before the first tap.
     */
    public ItemClickListener itemClickListener = null;
    private List<LeaguesIntegralRankEntity> rankList;
    /**
     * Created once in the constructor and reused by every bindGroup call, so a recycled holder
     * shows new data through the same adapter.
     */
    private BaseRecyclerAdapter<LeaguesIntegralRankEntity> adapter = null;
    private int groupIndex;
    private int groupType;


    /**
     * Inflated once and handed to the adapter again on each bindGroup with a non-empty list.
     */
    private View headerView;


    /**
     * context is assigned and the views are bound before setupRecyclerView runs, because setup
     * needs both mRecyclerView and context.
     */
    public ChinaIntegralItemViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data, and rows appear only once bindGroup refreshes it.
        adapter = new BaseRecyclerAdapter<LeaguesIntegralRankEntity>(mRecyclerView, null,
                R.layout.recycleview_china_item_integral_item) {
            // Every colour is set in both branches, so a recycled row view never keeps the stripe,
            // text colour or badge of a team shown there before. getTeamId must hold an integer
            // string, or Integer.parseInt throws NumberFormatException while the row is being
            // drawn.
            @Override
            public void convert(ViewCacheHolder holder, LeaguesIntegralRankEntity entity, int position,
                                boolean isScrolling) {

                // Odd positions get grey and even positions the dark row colour, which gives
                // alternating stripes under the white figures.
                if (position % 2 == 1) {
                    ViewBackgroundUtils.setBackground(holder.itemView,
                            context.getResources().getDrawable(R.color.c_454545));
                } else {
                    ViewBackgroundUtils.setBackground(holder.itemView,
                            context.getResources().getDrawable(R.color.c_2A2C3A));
                }
                // Team 1263 is highlighted in yellow
                if (Integer.parseInt(entity.getTeamId()) == 1263) {
                    ((FontTextView) holder.findViewCached(R.id.txt_match_num))
                            .setTextColor(context.getResources().getColor(R.color.main_yellow_color));
                    ((FontTextView) holder.findViewCached(R.id.txt_win))
                            .setTextColor(context.getResources().getColor(R.color.main_yellow_color));
                    ((FontTextView) holder.findViewCached(R.id.txt_drawn))
                            .setTextColor(context.getResources().getColor(R.color.main_yellow_color));
                    ((FontTextView) holder.findViewCached(R.id.txt_lose))
                            .setTextColor(context.getResources().getColor(R.color.main_yellow_color));
                    ((FontTextView) holder.findViewCached(R.id.txt_goal))
                            .setTextColor(context.getResources().getColor(R.color.main_yellow_color));
                    ((FontTextView) holder.findViewCached(R.id.txt_net_goal))
                            .setTextColor(context.getResources().getColor(R.color.main_yellow_color));
                    ((FontTextView) holder.findViewCached(R.id.txt_integral))
                            .setTextColor(context.getResources().getColor(R.color.main_yellow_color));
                } else {
                    ((FontTextView) holder.findViewCached(R.id.txt_match_num))
                            .setTextColor(context.getResources().getColor(R.color.white));
                    ((FontTextView) holder.findViewCached(R.id.txt_win))
                            .setTextColor(context.getResources().getColor(R.color.white));
                    ((FontTextView) holder.findViewCached(R.id.txt_drawn))
                            .setTextColor(context.getResources().getColor(R.color.white));
                    ((FontTextView) holder.findViewCached(R.id.txt_lose))
                            .setTextColor(context.getResources().getColor(R.color.white));
                    ((FontTextView) holder.findViewCached(R.id.txt_goal))
                            .setTextColor(context.getResources().getColor(R.color.white));
                    ((FontTextView) holder.findViewCached(R.id.txt_net_goal))
                            .setTextColor(context.getResources().getColor(R.color.white));
                    ((FontTextView) holder.findViewCached(R.id.txt_integral))
                            .setTextColor(context.getResources().getColor(R.color.white));
                }
                // Appending "" turns each value into text. A null team name would show as "null".
                holder.setText2(R.id.txt_rank, entity.getRank() + "");
                holder.setText2(R.id.team_name, entity.getTeamNameZH() + "");
                holder.setText2(R.id.txt_match_num, entity.getRound() + "");
                holder.setText2(R.id.txt_win, entity.getWin() + "");
                holder.setText2(R.id.txt_drawn, entity.getTied() + "");
                holder.setText2(R.id.txt_lose, entity.getLose() + "");
                // Goals scored and conceded share one cell, so a goal of 12 and a fumble of 5
                // display as "12/5".
                holder.setText2(R.id.txt_goal, entity.getGoal() + "/" + entity.getFumble());
                holder.setText2(R.id.txt_net_goal, entity.getGoaldiff() + "");
                holder.setText2(R.id.txt_integral, entity.getIntegral() + "");
                // The default competition drawable is shown as a placeholder until the team logo
                // loads.
                ImageLoader.loadImageWithPlaceholder(context, entity.getTeamLogo(),
                        (ImageView) holder.findViewCached(R.id.image), R.drawable.ic_default_competition);

                // An empty rank_color gives a transparent badge. Otherwise six hex digits are
                // parsed and 0x1000000 is subtracted: "#FF0000" parses to 0xFF0000 (16711680), and
                // subtracting 16777216 gives -65536, which is 0xFFFF0000, the opaque red int that
                // setBackgroundColor expects.
                if (StringUtils.isEmpty(entity.getRank_color())) {
                    ((TextView) holder.findViewCached(R.id.txt_rank)).setBackgroundColor(context
                            .getResources().getColor(R.color.transparent));
                    ((TextView) holder.findViewCached(R.id.txt_rank))
                            .setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    // Parse "#RRGGBB" and make it fully opaque
                    int background = Integer.parseInt(entity.getRank_color().replace("#", ""), 16);
                    ((TextView) holder.findViewCached(R.id.txt_rank)).setBackgroundColor(background - 0x1000000);
                    ((TextView) holder.findViewCached(R.id.txt_rank))
                            .setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        };
        // Each tap is forwarded with the fixed value 1, the row position and the item.
        // itemClickListener is dereferenced directly, so it must be set by then.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                itemClickListener.onItemClick(view, 1, position, item);
            }
        });
        mRecyclerView.setAdapter(adapter);
        // mRecyclerView is passed only as the parent for layout parameters, and the view is not
        // attached to it. The adapter receives it later through setHeaderView.
        headerView = LayoutInflater.from(context).inflate(R.layout.recycleview_china_item_integral_header,
                mRecyclerView, false);
    }

    public final ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * groupIndex, groupType and rankList are stored on every call, but the inner adapter changes
     * only for a non-empty list.
     */
    public void bindGroup(int groupIndex, int groupType, List<LeaguesIntegralRankEntity> rankList) {
        this.groupIndex = groupIndex;
        this.groupType = groupType;
        this.rankList = rankList;
        // A null or empty list leaves the inner adapter untouched, so it keeps the rows it last
        // held.
        if (rankList != null && rankList.size() > 0) {
            adapter.setHeaderView(headerView);
            adapter.refresh(this.rankList);
            // Redraws the whole inner list for the new group.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Can be called at any time before the first tap, since setupRecyclerView's click handler
     * reads this field only when a tap arrives.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
