/*
 * Renders one cup schedule row: both teams' names and icons, a VS label or the score depending on
 * match status, a first-leg score line for second legs, and the round title. bindData stores the
 * positions and entity that onClick later passes to the ItemClickListener, and the whole item view
 * is the click target. Because holders are recycled, each branch in bindData sets the visibility
 * and colours it deals with, so nothing is carried over from an earlier row.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.schedule;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.ImageLoader;

import java.util.List;

/**
 * 杯赛 日程内容
 */
public class CupScheduleSubItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.home_image)
    ImageView homeImage;
    @BindView(R.id.away_image)
    ImageView awayImage;
    @BindView(R.id.txt_home_name)
    TextView txtHomeName;
    @BindView(R.id.txt_away_name)
    TextView txtAwayName;
    @BindView(R.id.txt_group_turn)
    TextView txtGroupTurn;
    @BindView(R.id.txt_home_score)
    TextView txtHomeScore;
    @BindView(R.id.txt_away_score)
    TextView txtAwayScore;
    @BindView(R.id.txt_vs)
    TextView txtVs;
    @BindView(R.id.txt_group_which)
    TextView txt_group_which;
    @BindView(R.id.txt_home_goal)
    TextView txt_home_goal;
    @BindView(R.id.txt_away_goal)
    TextView txt_away_goal;
    @BindView(R.id.rl_score_bg)
    RelativeLayout rl_score_bg;
    @BindView(R.id.txt_home_vs)
    TextView txt_home_vs;

    private MatchExEntity mEntity;

    protected Context mContext = null;

    public ItemClickListener mItemClickListener = null;

    private int mSectionIndex;
    private int mItemIndex;

    /**
     * Joins the tokens that are neither null nor empty, each followed by a newline, so ["A", "",
     * "B"] gives "A\nB\n"; null or empty input gives "".
     */
    public String joinNonEmpty(List<String> tokens) {
        StringBuilder sb = new StringBuilder("");
        if (tokens == null || tokens.isEmpty()) {
            return sb.toString();
        }
        for (String token : tokens) {
            if (!TextUtils.isEmpty(token)) {
                sb.append(token).append("\n");
            }
        }
        return sb.toString();
    }

    public CupScheduleSubItemViewHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        ButterKnife.bind(this, itemView);
        // Registered once; onClick reads the fields that bindData wrote last, so the click always
        // reports the row currently shown.
        itemView.setOnClickListener(this);
    }

    public final ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }


    public void bindData(int sectionIndex, int itemIndex, MatchExEntity matchEntity) {
        mSectionIndex = sectionIndex;
        mItemIndex = itemIndex;
        mEntity = matchEntity;
        // A null entity leaves every view as the previous bind left it, while a click still
        // reports the new positions, with a null item.
        if (mEntity != null) {
            txtHomeName.setText(matchEntity.getHomeTeamNameZh());
            txtAwayName.setText(matchEntity.getAwayTeamNameZh());

            ImageLoader.loadImageWithPlaceholder(mContext, matchEntity.getHomeTeamIcon(), homeImage, R.drawable.ic_default_team);
            ImageLoader.loadImageWithPlaceholder(mContext, matchEntity.getAwayTeamIcon(), awayImage, R.drawable.ic_default_team);
            // Hidden before the status check so that a recycled view never keeps the first-leg
            // line from an earlier second-leg match.
            txt_group_which.setVisibility(View.GONE);
            // Status 0 shows the VS label in place of the score box; any other status shows the
            // two scores separated by "-".
            if (mEntity.getMatchStatus() ==0) {
                txt_home_vs.setVisibility(View.VISIBLE);
                rl_score_bg.setVisibility(View.GONE);
                txt_home_vs.setText("VS");
                rl_score_bg.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            }else {
                txt_home_vs.setVisibility(View.GONE);
                rl_score_bg.setVisibility(View.VISIBLE);
                txtHomeScore.setText(matchEntity.getHomeScore());
                txtAwayScore.setText(matchEntity.getAwayScore());
                txtVs.setText("-");
                rl_score_bg.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                // For leg 2, the first-leg result comes from the _fl scores; for example, 1 and 0
                // give "首回合1-0".
                if (matchEntity.getLeg() ==2 ) {
                    txt_group_which.setText("首回合"+matchEntity.getHome_score_fl() + "-" + matchEntity.getAway_score_fl());
                    txt_group_which.setVisibility(View.VISIBLE);
                }
            }

            // If either team id parses to 1263, the scores, the separator and the names turn blue;
            // otherwise they turn white. parseInt throws NumberFormatException for an id that is
            // not a whole number.
            if (Integer.parseInt(mEntity.getHomeTeamId()) == 1263 ||Integer.parseInt(mEntity.getAwayTeamId()) == 1263) {
                txtHomeScore.setTextColor(mContext.getResources().getColor(R.color.football_blue_color_3));
                txtAwayScore.setTextColor(mContext.getResources().getColor(R.color.football_blue_color_3));
                txtVs.setTextColor(mContext.getResources().getColor(R.color.football_blue_color_3));
                txtHomeName.setTextColor(mContext.getResources().getColor(R.color.football_blue_color_3));
                txtAwayName.setTextColor(mContext.getResources().getColor(R.color.football_blue_color_3));
            }else {
                txtHomeScore.setTextColor(mContext.getResources().getColor(R.color.white));
                txtAwayScore.setTextColor(mContext.getResources().getColor(R.color.white));
                txtVs.setTextColor(mContext.getResources().getColor(R.color.white));
                txtHomeName.setTextColor(mContext.getResources().getColor(R.color.white));
                txtAwayName.setTextColor(mContext.getResources().getColor(R.color.white));
            }

            txtGroupTurn.setText(matchEntity.getMatch_title());
            // Fake bold is set on the title paint on every bind and is never turned off, so it
            // applies to every row.
            TextPaint tp = txtGroupTurn.getPaint();
            tp.setFakeBoldText(true);
        }

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }


    @Override
    public void onClick(View view) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(view, mSectionIndex, mItemIndex, mEntity);
        }
    }
}
