/*
 * Shows one ranking entry beside the current round of its competition and turns taps on its areas
 * into item clicks. The constructor binds the views, hides the header row and sends clicks from
 * the round, value and team areas to onClick. bindRank reads round data from the
 * LeaguesPlayerEntity stored by setPlayerEntity, so for competitions LeaguesInfo does not report
 * as ended that setter must run first. Ended competitions show a finished label, running cups map
 * the round type to a knockout or group label, and leagues show the matchday; digits and slashes
 * are then highlighted.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.leagues;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.adapter.holder.DataViewHolder;
import com.quasator.football.bean.LeaguesPlayerEntity;
import com.quasator.football.bean.LeaguesRankEntity;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.ui.widget.font.FontsUtils;
import com.quasator.football.ui.widget.link.Link;
import com.quasator.football.ui.widget.link.LinkBuilder;
import com.quasator.football.utils.DensityUtils;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.RoundTypeUtils;
import com.quasator.football.utils.StringUtils;

import java.util.regex.Pattern;

public class LeaguesHeaderViewHolder extends DataViewHolder<LeaguesRankEntity>
        implements View.OnClickListener {
    @BindView(R.id.ll_rank_type)
    LinearLayout llHeader;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;
    @BindView(R.id.ll_turn)
    LinearLayout llTurn;
    @BindView(R.id.ll_value)
    LinearLayout llValue;
    @BindView(R.id.txt_turn)
    TextView textTurn;
    @BindView(R.id.txt_turn_des)
    TextView txtTurnDes;
    @BindView(R.id.txt_value)
    TextView textValue;
    @BindView(R.id.txt_type)
    TextView textType;
    @BindView(R.id.image_team)
    ImageView imageTeam;
    @BindView(R.id.iv_champion)
    ImageView iv_champion;
    @BindView(R.id.txt_team_name)
    TextView textTeamName;

    private LeaguesPlayerEntity playerEntity = null;

    public LeaguesHeaderViewHolder(View itemView, Context context) {
        super(itemView, context);
        ButterKnife.bind(this, itemView);
        // INVISIBLE keeps the row's layout space while no entity is bound.
        llHeader.setVisibility(View.INVISIBLE);
        llTurn.setOnClickListener(this);
        llValue.setOnClickListener(this);
        llTeam.setOnClickListener(this);
        textTurn.setOnClickListener(this);
    }

    @Override
    public void bindData(int sectionIndex, int itemIndex, LeaguesRankEntity rankEntity) {
        bindRank(rankEntity);
    }

    public void bindRank(LeaguesRankEntity rankEntity) {
        // A null entity returns before any view changes, leaving the previous binding in place.
        if (rankEntity == null) return;
        //已完赛
        boolean isEnd = LeaguesInfo.getInstance().isEnd(rankEntity.getCompetition_id());
        // 杯赛
        boolean isCup = LeaguesInfo.getInstance().isCup(rankEntity.getCompetition_id());
        llHeader.setVisibility(View.VISIBLE);
        data = rankEntity;
        float rateSize = 12f;
        // Hidden on every bind because holders are recycled; only the ended-cup branch below shows
        // it again.
        iv_champion.setVisibility(View.GONE);
        // isEnd is checked first, so an ended cup takes this branch and keeps rateSize at 12, not
        // the cup size of 10.
        if (isEnd) {
            textTurn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            textTurn.setText("已完赛");
            if (isCup) {
                txtTurnDes.setText("淘汰赛");
            } else {
                txtTurnDes.setText(context.getString(R.string.match_schedule));
            }
        } else if (isCup) {
            rateSize = 10f;
            textTurn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f); // 需要特殊处理一下
            // A round type matching none of the cases falls to default and is shown like a
            // group-stage matchday.
            int roundType = playerEntity.getRound_type();
            switch (roundType) {
                case 64: //1/32决赛
                    textTurn.setText("1/32\n决赛");
                    txtTurnDes.setText("淘汰赛");
                    break;
                case RoundTypeUtils.MATCH_TYPE_32_ROUND: //1/16決賽；1/16决赛
                    textTurn.setText("1/16\n决赛");
                    txtTurnDes.setText("淘汰赛");
                    break;
                case RoundTypeUtils.MATCH_TYPE_16_ROUND: //1/8決賽；1/8决赛
                    textTurn.setText("1/8\n决赛");
                    txtTurnDes.setText("淘汰赛");
                    break;
                case RoundTypeUtils.MATCH_TYPE_QUARTER_FINAL: //1/4決賽；1/4决赛
                    textTurn.setText("1/4\n决赛");
                    txtTurnDes.setText("淘汰赛");
                    break;
                case RoundTypeUtils.MATCH_TYPE_SEMI_FINAL: //半決賽；半决赛
                    textTurn.setText("半决赛");
                    txtTurnDes.setText("淘汰赛");
                    break;
                case RoundTypeUtils.MATCH_TYPE_34FINAL: //季軍賽；季军赛
                    textTurn.setText("季军赛");
                    txtTurnDes.setText("淘汰赛");
                    break;
                case RoundTypeUtils.MATCH_TYPE_FINAL: //決賽；决赛
                    textTurn.setText("决赛");
                    txtTurnDes.setText("淘汰赛");
                    break;
                case RoundTypeUtils.MATCH_TYPE_ROUND: // 小组赛赛程
                    txtTurnDes.setText("小组赛");
                    textTurn.setText("第" + playerEntity.getMatchday() + "轮");
                    break;
                // The only case that numbers by round_number rather than matchday; round_number 3
                // gives "第3轮".
                case 33: // 杯赛赛程; 杯赛赛程
                    txtTurnDes.setText("淘汰赛");
                    textTurn.setText("第" + playerEntity.getRound_number() + "轮");
                    break;
                default:
                    txtTurnDes.setText("小组赛");
                    textTurn.setText("第" + playerEntity.getMatchday() + "轮");
            }
        } else {
            txtTurnDes.setText(context.getString(R.string.match_schedule));
            textTurn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            // League rounds show the bare matchday at 12sp, so the highlight covers the whole
            // number.
            textTurn.setText("" + playerEntity.getMatchday());
        }
        // 轮次中的数字和"/"高亮显示
        Link link = new Link(Pattern.compile("[0-9///]"))
                .setTextColor(context.getResources().getColor(R.color.football_blue_color_3))
                .setTextSize(DensityUtils.spToPx(context, rateSize))
                .setHighlightAlpha(.4f)
                .setUnderlined(false)
                .setTypeface(FontsUtils.getTypeface(context.getAssets(), 0));
        // The pattern matches every digit and '/', so "1/16\n决赛" highlights 1, /, 1 and 6; the
        // ended label contains neither and stays plain.
        LinkBuilder.on(textTurn)
                .addLink(link)
                .build();
        // Writes "0" into the entity itself, so later reads of getValue return it too.
        if (StringUtils.isEmpty(rankEntity.getValue()))
            rankEntity.setValue("0");// 空值设为0

        //是否已完赛杯赛的处理
        if (isEnd && isCup) {
            // For an ended cup the value is blanked, the category line shows the team name and the
            // champion icon appears.
            iv_champion.setVisibility(View.VISIBLE);
            textValue.setText("");
            textType.setText(rankEntity.getTeamName_zh());
        } else {
            textValue.setText(rankEntity.getValue());
            textType.setText(rankEntity.getRankName_zh());
        }

        ImageLoader.loadImageWithPlaceholder(context, rankEntity.getTeamIcon(), imageTeam, R.drawable.ic_default_team);
        textTeamName.setText(rankEntity.getTeamName_zh());
    }

    public void setPlayerEntity(LeaguesPlayerEntity playerEntity) {
        this.playerEntity = playerEntity;
    }

    @Override
    public void onClick(View v) {
        // The section argument tells the areas apart: 0 for round, 1 for team, 2 for value; all
        // pass item index 0 and the bound entity, and nothing happens while state is null.
        if (state == null) return;
        if (v == llTurn || v == textTurn) {
            state.onItemClick(v, 0, 0, data);
        } else if (v == llValue) {
            state.onItemClick(v, 2, 0, data);
        } else if (v == llTeam) {
            state.onItemClick(v, 1, 0, data);
        }
    }
}
