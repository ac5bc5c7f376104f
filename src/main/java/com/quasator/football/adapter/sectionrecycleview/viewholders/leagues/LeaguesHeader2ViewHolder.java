/*
 * Shows one ranking entry, its category name, value and team, beside the current round of its
 * competition, and turns taps on its areas into item clicks. The constructor binds the views,
 * hides the header row and routes clicks from the round, team and value areas to onClick. bindData
 * forwards to bindRank, which stores the entity as the inherited data, builds the round text from
 * the entity's matchday in a cup or league format chosen by LeaguesInfo, and highlights its digits
 * and slashes.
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
import com.quasator.football.bean.LeaguesRankEntity;
import com.quasator.football.bean.leagues.LeaguesVo;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.ui.widget.font.FontsUtils;
import com.quasator.football.ui.widget.link.Link;
import com.quasator.football.ui.widget.link.LinkBuilder;
import com.quasator.football.utils.DensityUtils;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.StringUtils;

import java.util.regex.Pattern;

public class LeaguesHeader2ViewHolder extends DataViewHolder<LeaguesRankEntity>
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
    @BindView(R.id.txt_team_name)
    TextView textTeamName;

    private LeaguesVo leaguesVo;

    public LeaguesHeader2ViewHolder(View itemView, Context context) {
        super(itemView, context);
        this.context = context;
        ButterKnife.bind(this, itemView);

        // INVISIBLE rather than GONE keeps the row's space in the layout while nothing has been
        // bound.
        llHeader.setVisibility(View.INVISIBLE);
        llTurn.setOnClickListener(this);
        llTeam.setOnClickListener(this);
        llValue.setOnClickListener(this);
        textTurn.setOnClickListener(this);
    }

    private void bindRank(LeaguesRankEntity rankEntity) {
        // A null entity leaves the views exactly as the previous binding left them.
        if (rankEntity == null) return;

        llHeader.setVisibility(View.VISIBLE);
        data = rankEntity;

        boolean isCup = LeaguesInfo.getInstance().isCup(rankEntity.getCompetition_id());
        // rateSize is the sp size of the highlighted characters: 12 for leagues, and 10 for cups,
        // whose round text itself is 8sp.
        float rateSize = 12f;
        if (isCup) {
            rateSize = 10f;
            textTurn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f); // 需要特殊处理一下

            // Cups need a numeric matchday, since Integer.parseInt throws NumberFormatException
            // otherwise. Values 4 to 7 name knockout rounds, so 5 shows "1/4\n决赛"; above 7 only
            // the description changes, and 3 or less gives text such as "第3轮".
            int roundType = Integer.parseInt(rankEntity.getMatchday());
            if (roundType > 3) {
                if(txtTurnDes != null){
                    txtTurnDes.setText("淘汰赛");
                }
                if (roundType == 4) {
                    textTurn.setText("1/8\n决赛");
                } else if (roundType == 5) {
                    textTurn.setText("1/4\n决赛");
                } else if (roundType == 6) {
                    textTurn.setText("半决赛");
                } else if (roundType == 7) {
                    textTurn.setText("决赛");
                }
            } else {
                if(txtTurnDes != null){
                    txtTurnDes.setText("小组赛");
                }
                textTurn.setText("第" + rankEntity.getMatchday() + "轮");
            }
        } else {
            txtTurnDes.setText("轮次");
            textTurn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            textTurn.setText(rankEntity.getMatchday());
        }
        // 轮次中的数字和"/"高亮显示
        Link link = new Link(Pattern.compile("[0-9///]"))
                .setTextColor(context.getResources().getColor(R.color.football_blue_color_3))
                .setTextSize(DensityUtils.spToPx(context, rateSize))
                .setHighlightAlpha(.4f)
                .setUnderlined(false)
                .setTypeface(FontsUtils.getTypeface(context.getAssets(), 0));
        // The pattern matches each digit and each '/', so in "1/8\n决赛" the characters 1, / and 8
        // get the blue color, rateSize and the typeface, without underline.
        LinkBuilder.on(textTurn)
                .addLink(link)
                .build();

        textType.setText(rankEntity.getRankName_zh());
        // Writes "0" back into the entity, so any later reader of getValue also sees it.
        if (StringUtils.isEmpty(rankEntity.getValue()))
            rankEntity.setValue("0");// 空值设为0
        textValue.setText(rankEntity.getValue());

        ImageLoader.loadImageWithPlaceholder(context, rankEntity.getTeamIcon(), imageTeam, R.drawable.ic_default_team);
        textTeamName.setText(rankEntity.getTeamName_zh());
    }

    @Override
    public void bindData(int sectionIndex, int itemIndex, LeaguesRankEntity rankEntity) {
        bindRank(rankEntity);
    }

    public void setLeaguesVo(LeaguesVo leaguesVo) {
        this.leaguesVo = leaguesVo;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens until the inherited state is set. The section argument tells the areas
        // apart: 0 for the round, 1 for the team and 2 for the value, and only the value area
        // passes item index 1.
        if (state == null) return;
        if (v == llTurn || v == textTurn) {
            state.onItemClick(v, 0, 0, data);
        } else if (v == llValue) {
            state.onItemClick(v, 2, 1, data);
        } else if (v == llTeam) {
            state.onItemClick(v, 1, 0, data);
        }
    }
}
