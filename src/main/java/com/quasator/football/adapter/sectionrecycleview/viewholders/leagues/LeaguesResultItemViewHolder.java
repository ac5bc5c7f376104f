/*
 * Shows a fixtures section: a clickable title bar over a nested list of matches, each with kickoff
 * time, home and away team names, and score. Unlike the standings holder, the inner adapter is
 * installed on the list once during construction, so bindData only swaps in the section's matches
 * and stores the section index. A tap on an inner row goes to the shared ItemClickListener with
 * code 1 and that row. A tap on the title bar sends code 2 with the whole match list.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.leagues;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.adapter.BaseRecyclerAdapter;
import com.quasator.football.adapter.ViewCacheHolder;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.ui.widget.itemDecoration.DividerItemDecoration;
import com.quasator.football.utils.DateUtils;

import java.util.List;

public class LeaguesResultItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.txt_type)
    TextView textType;
    @BindView(R.id.frame_title)
    FrameLayout mFrameTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private BaseRecyclerAdapter<MatchExEntity> adapter = null;

    protected Context context = null;
    public ItemClickListener listener = null;

    private int position;
    private int typeIndex;
    private View headerView;
    /**
     * Kept so that a title-bar tap can pass on the section's full list.
     */
    private List<MatchExEntity> matches;

    public LeaguesResultItemViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);

        setUpViews();
    }

    private void setUpViews() {
        mFrameTitle.setOnClickListener(this);
        setUpAdapter();
    }

    private void setUpAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with null data; the matches come from refresh in bindData.
        adapter = new BaseRecyclerAdapter<MatchExEntity>(mRecyclerView, null, R.layout.recycleview_leagues_result_item_layout) {
            @Override
            public void convert(ViewCacheHolder holder, MatchExEntity entity, int position, boolean isScrolling) {
                // matchDate must be in yyyy-MM-dd HH:mm:ss form. This line sets the full date with
                // weekday, and the branches below then overwrite it.
                holder.setText2(R.id.txt_game_time, DateUtils.formatDate(DateUtils.parseDate(entity.getMatchDate(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd EEEE HH:mm"));

                // Offsets 0, 1 and -1 each get their own short label followed by HH:mm only. For
                // example, offset 1 with a 19:30 kickoff shows that label and 19:30, while any
                // other offset, such as 3, keeps the full date with weekday.
                int dayOffset = DateUtils.getDayOffset(entity.getMatchDate(), "yyyy-MM-dd HH:mm:ss");
                if (dayOffset == 0) {
                    holder.setText2(R.id.txt_game_time, "今天 " + DateUtils.formatDate(DateUtils.parseDate(entity.getMatchDate(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
                } else if (dayOffset == 1) {
                    holder.setText2(R.id.txt_game_time, "明天 " + DateUtils.formatDate(DateUtils.parseDate(entity.getMatchDate(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
                } else if (dayOffset == -1) {
                    holder.setText2(R.id.txt_game_time, "昨天 " + DateUtils.formatDate(DateUtils.parseDate(entity.getMatchDate(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
                } else {
                    holder.setText2(R.id.txt_game_time, DateUtils.formatDate(DateUtils.parseDate(entity.getMatchDate(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd EEEE HH:mm"));
                }

                holder.setText2(R.id.txt_hom_team, entity.getHomeTeamNameZh());
                holder.setText2(R.id.txt_away_team, entity.getAwayTeamNameZh());


                // Status 0 shows VS instead of a score. Any other status shows home-away, so
                // scores of 2 and 1 give "2-1".
                if (entity.getMatchStatus() == 0) {
                    holder.setText2(R.id.txt_score, "VS");
                } else {
                    holder.setText2(R.id.txt_score, entity.getHomeScore() + "-" + entity.getAwayScore());
                }

                // the team with id 1263 is highlighted
                if (Integer.parseInt(entity.getHomeTeamId()) == 1263) {
                    ((TextView) holder.findViewCached(R.id.txt_hom_team)).setTextColor(context.getResources().getColor(R.color.football_blue_color_3));
                } else {
                    ((TextView) holder.findViewCached(R.id.txt_hom_team)).setTextColor(context.getResources().getColor(R.color.black));
                }

                // Home and away are coloured separately, so either side or both can be
                // highlighted. Both ids must parse as an int, or parseInt throws while the row is
                // bound.
                if (Integer.parseInt(entity.getAwayTeamId()) == 1263) {
                    ((TextView) holder.findViewCached(R.id.txt_away_team)).setTextColor(context.getResources().getColor(R.color.football_blue_color_3));
                } else {
                    ((TextView) holder.findViewCached(R.id.txt_away_team)).setTextColor(context.getResources().getColor(R.color.black));
                }

            }
        };

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object object, int position) {
                // As in the standings holder, rows report code 1 with their inner position, and
                // this path has no null check, so setListener must come first.
                listener.onItemClick(view, 1, position, object);
            }
        });
        // Set once here, so even an empty section has an adapter, which then shows no rows.
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, 1, context.getResources().getColor(R.color.football_grey_color_5), 0));
    }

    public final ItemClickListener getListener() {
        return this.listener;
    }

    public void bindData(int sectionIndex, int typeIndex, List<MatchExEntity> matches) {
        this.matches = matches;
        this.position = sectionIndex;
        // The title text is fixed for this section type.
        textType.setText("赛程");

        // Called on every bind, with no check for a null or empty list.
        adapter.refresh(matches);
        adapter.notifyDataSetChanged();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            if (v == mFrameTitle) {
                // Sends the whole list, which may be null, rather than a single match.
                listener.onItemClick(v, 2, position, matches);
            }
        }
    }

}
