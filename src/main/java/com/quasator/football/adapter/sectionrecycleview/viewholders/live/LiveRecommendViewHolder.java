/*
 * Fills one recommendation row of the live match feed from a MatchLiveDetail: a hit icon, the
 * minute, styled content text and a score with one side coloured. The adapter calls bind for each
 * position. bind keeps the detail, picks the icon through PredictIcons, builds the score string
 * and hides the divider on the last row. ButterKnife.bind in the constructor must run before bind,
 * because it fills every view field that bind writes to. The listener and tag are only stored here
 * and read back through their getters.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.match.MatchLiveDetail;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.ui.widget.font.FontTextView;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.PredictIcons;
import com.quasator.football.utils.StyledTextUtils;

public class LiveRecommendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * FLAG_ONE and FLAG_TWO are compared with type_id and home_away in bind to choose which part
     * of the score gets coloured.
     */
    private static final int FLAG_ONE = 1;
    private static final int FLAG_TWO = 2;
    private static final int FLAG_THREE = 1;
    protected Context context = null;
    public ItemClickListener listener = null;
    protected static Logger2 logger = Logger2
            .getLogger(LiveRecommendViewHolder.class);
    private MatchLiveDetail detail;
    private Object tag;
    @BindView(R.id.textContent)
    TextView textContent;

    @BindView(R.id.textTime)
    FontTextView textTime;
    @BindView(R.id.textScore)
    TextView textScore;
    @BindView(R.id.imageRecommend)
    ImageView imageRecommend;
    @BindView(R.id.imageLine)
    ImageView imageLine;

    public LiveRecommendViewHolder(View view, Context context) {
        super(view);
        this.context = context;
        // Fills the @BindView fields from view. Every later use of textContent, textTime,
        // textScore and the two images relies on this call having run.
        ButterKnife.bind(this, view);
        itemView.setOnClickListener(this);

    }

    public final ItemClickListener getListener() {
        return listener;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * Returns at once on a null detail and leaves the row as it was last bound. The icon is hidden
     * only when showRecommend is false and hit is "1". In every other case the icon comes from
     * PredictIcons. For example, showRecommend false with hit "2" still reaches the icon lookup.
     */
    public void bind(int position, int itemCount, MatchLiveDetail detail, boolean showRecommend) {
        if (detail == null) return;
        this.detail = detail;
        String hit = detail.getHit();
        if (!showRecommend && "1".equals(hit)) {
            imageRecommend.setVisibility(View.GONE);
        } else {
            imageRecommend.setVisibility(View.VISIBLE);
            int resId = PredictIcons.getPreIconRes(hit);
            // -1 from getPreIconRes means there is no drawable for this hit value. The icon is
            // hidden so that a recycled row does not keep showing its previous image.
            if (resId == -1) {
                imageRecommend.setVisibility(View.GONE);
            } else {
                imageRecommend.setImageResource(resId);
            }
        }

        textTime.setText(detail.getShow_min());
        // The content goes through StyledTextUtils.parseStyledText before display, rather than
        // being set as plain text.
        textContent.setText(StyledTextUtils.parseStyledText(detail.getContent()));
        // The score is the home and away scores joined by a hyphen, so home 2 and away 1 give
        // "2-1". The span offsets below are measured on this string.
        String score = detail.getHome_score() + "-" + detail.getAway_score();
        // Only type_id 1 gets a colour span. Home_away 1 colours the home digits from index 0, so
        // "2-10" colours "2". Home_away 2 colours the last len characters, so "2-10" colours "10".
        // Any other home_away shows the score without a span.
        if (FLAG_ONE == detail.getType_id()) {
            //高亮主队
            if (FLAG_ONE == detail.getHome_away()) {
                //获取字符串主队成绩的长度
                int len = (detail.getHome_score() + "").length();
                // The span starts at 0 and covers len characters, which is the width of the home
                // score as text.
                textScore.setText(StyledTextUtils.applyColorSpan(0, len, score, context.getResources().getColor(R.color.main_yellow_color)));
            } else if (FLAG_TWO == detail.getHome_away()) {
                //高亮客队
                //获取字符串客队成绩的长度
                int len = (detail.getAway_score() + "").length();
                //减去了len以后就是客队成绩的起始位置
                textScore.setText(StyledTextUtils.applyColorSpan(score.length() - len, len, score, context.getResources().getColor(R.color.main_yellow_color)));
            } else {
                textScore.setText(score);
            }
        } else {
            textScore.setText(score);
        }
        // Only the last item, at position itemCount - 1, hides the divider. The else branch shows
        // it again, so a holder recycled from the last position gets its divider back.
        if (position == itemCount - 1) {
            //隐藏
            imageLine.setVisibility(View.GONE);
        } else {
            imageLine.setVisibility(View.VISIBLE);
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
