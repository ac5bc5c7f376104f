/*
 * Shows one ItemRecommend in the recommend list: league logo, hit icon, teams with ranks, score,
 * status text and colour, match info, rich content and two handicap lines. The adapter sets the
 * two listener fields and then calls bindData, which also stores the item so the click handlers
 * can pass it back. Clicks on the top block go to topListener, and clicks on the game-state or
 * content text go to itemListener; a null listener means that click is ignored. formatTime turns a
 * timestamp into a label relative to the day.
 */
package com.quasator.football.adapter.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.ColorUtils;
import com.quasator.football.utils.DateUtils;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.StyledTextUtils;
import com.quasator.football.utils.recommend.RecommendUtils;
import com.galrifen.corelibrary.entity.fontstyle.PreItem;
import com.galrifen.corelibrary.entity.recommend.ItemRecommend;

class MyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imageLeagues)
    ImageView imageLeagues;
    @BindView(R.id.imageHit)
    ImageView imageHit;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.textTime)
    TextView textTime;
    @BindView(R.id.textHomeName)
    TextView textHomeName;
    @BindView(R.id.textHomeRank)
    TextView textHomeRank;
    @BindView(R.id.textScore)
    TextView textScore;
    @BindView(R.id.textAwayName)
    TextView textAwayName;
    @BindView(R.id.textAwayRank)
    TextView textAwayRank;
    @BindView(R.id.textGameState)
    TextView textGameState;
    @BindView(R.id.textContent)
    TextView textContent;
    @BindView(R.id.textHandicapFirst)
    TextView textHandicapFirst;
    @BindView(R.id.textHandicapNew)
    TextView textHandicapNew;

    /**
     * RecommendAdapter.onBindViewHolder assigns both listeners before it calls bindData.
     */
    ItemClickListener itemListener;
    ItemClickListener topListener;
    /**
     * This is the item last passed to bindData. A click before any bind hands null to the
     * listener.
     */
    ItemRecommend recommend;

    public MyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Bound to linearTop, which has no view field of its own on this holder.
     */
    @OnClick(R.id.linearTop)
    protected void topOnClick() {
        if (topListener != null) {
            topListener.OnItemClick(recommend);
        }
    }


    /**
     * One handler serves both textGameState and textContent, so both report the same item.
     */
    @OnClick({R.id.textGameState, R.id.textContent})
    protected void OnClick() {
        if (itemListener != null) {
            itemListener.OnItemClick(recommend);
        }
    }

    // Shows "today"/"yesterday" with HH:mm, otherwise MM-dd HH:mm; empty on parse failure.
    private String formatTime(String time) {
        String formatTime = "";
        try {
            // Following the labels, 0 is the same day and -1 the day before; any other offset,
            // such as two days back, falls to the MM-dd HH:mm form. Every branch parses with the
            // same pattern.
            int result = DateUtils.getDayOffset(time, "yyyy-MM-dd HH:mm:ss");
            switch (result) {
                case 0:
                    formatTime = "今天 " + DateUtils.formatDate(DateUtils.parseDate(time, "yyyy-MM-dd HH:mm:ss"), "HH:mm");
                    break;
                case -1:
                    formatTime = "昨天 " + DateUtils.formatDate(DateUtils.parseDate(time, "yyyy-MM-dd HH:mm:ss"), "HH:mm");
                    break;
                default:
                    formatTime = DateUtils.formatDate(DateUtils.parseDate(time, "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatTime;
    }

    public void bindData(Context context, ItemRecommend data) {
        // Kept so the click handlers can hand this item to the listeners.
        recommend = data;
        ImageLoader.loadImageWithPlaceholder(context, data.getCompetition_logo(), imageLeagues, R.drawable.ic_default_competition);
        imageHit.setImageResource(RecommendUtils.getIconRes(data.getHit()));
        textTitle.setText(data.getRecommend_title());
        textHomeName.setText(data.getHome_team_name_zh());
        textHomeRank.setText(data.getHome_ranking_show());
        textAwayName.setText(data.getAway_team_name_zh());
        textAwayRank.setText(data.getAway_ranking_show());
        textGameState.setText(data.getMatch_info());
        // Without rich content the text is reset to empty, so a recycled holder never shows the
        // previous item's content.
        PreItem preItem = data.getRich_content();
        if (preItem != null) {
            textContent.setText(StyledTextUtils.buildStyledText(preItem.getContent(), preItem.getStyleList()));
        } else {
            textContent.setText("");
        }
        // textTime shows getStatus_show, not formatTime. Its colour is parsed by ColorUtils from
        // the item's colour string.
        textTime.setText(data.getStatus_show());
        textTime.setTextColor(ColorUtils.parseColor(data.getStatus_color()));
        // The two shown scores are joined by a dash, for example "2" and "1" give "2-1".
        textScore.setText(data.getHome_score_show() + "-" + data.getAway_score_show());
        // Each handicap line is hidden when its text is null or empty and shown otherwise.
        // Visibility is set in both directions because a recycled holder may still carry the other
        // state.
        if (TextUtils.isEmpty(data.getHandicap_first())) {
            textHandicapFirst.setVisibility(View.GONE);
        } else {
            textHandicapFirst.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(data.getHandicap_new())) {
            textHandicapNew.setVisibility(View.GONE);
        } else {
            textHandicapNew.setVisibility(View.VISIBLE);
        }
        // The texts are set whatever the visibility, so a hidden line still holds its empty or
        // null value.
        textHandicapFirst.setText(data.getHandicap_first());
        textHandicapNew.setText(data.getHandicap_new());
    }
}
