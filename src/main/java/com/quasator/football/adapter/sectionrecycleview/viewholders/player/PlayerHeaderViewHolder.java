/*
 * Fills the header row of a player ranking. It shows a round or status label with its description,
 * the ranking type name and value, and the player's photo, name and team taken from the ranking
 * entity. The header stays invisible until bind receives non-null data. The round text depends on
 * whether LeaguesInfo reports the competition as finished and as a cup, and for unfinished cups on
 * the round type of the LeaguesPlayerEntity. Taps on the round, team and value areas reach the
 * listener, each with its own group position.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.player;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.LeaguesPlayerEntity;
import com.quasator.football.bean.PlayerRankEntity;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.ui.widget.font.FontsUtils;
import com.quasator.football.ui.widget.link.Link;
import com.quasator.football.ui.widget.link.LinkBuilder;
import com.quasator.football.utils.DensityUtils;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.RoundTypeUtils;
import com.quasator.football.utils.StringUtils;

import java.util.regex.Pattern;

/**
 * 排行榜标题行viewholder
 */
public class PlayerHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.ll_rank_type)
    LinearLayout llHeader;

    @BindView(R.id.ll_team)
    LinearLayout llTeam;

    @BindView(R.id.ll_value)
    LinearLayout llValue;

    @BindView(R.id.ll_turn)
    LinearLayout llTurn;

    @BindView(R.id.image_team)
    ImageView imageTeam;

    @BindView(R.id.txt_player_name)
    TextView textPlayerName;

    @BindView(R.id.txt_team_name)
    TextView textTeamName;

    @BindView(R.id.txt_turn)
    TextView textTurn;

    @BindView(R.id.txt_value)
    TextView textValue;

    @BindView(R.id.txt_type)
    TextView textType;

    @BindView(R.id.txt_turn_des)
    TextView txtTurnDes;

    /**
     * Kept from the latest bind. rankEntity is what onClick reports, and leaguesPlayer supplies
     * the round type and the matchday.
     */
    private PlayerRankEntity rankEntity;
    private LeaguesPlayerEntity leaguesPlayer = null;

    protected Context context = null;
    public ItemClickListener listener = null;

    public final ItemClickListener getListener() {
        return listener;
    }

    public PlayerHeaderViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);

        // Made invisible rather than gone, so the row keeps its height while unbound.
        llHeader.setVisibility(View.INVISIBLE);

        llTurn.setOnClickListener(this);
        llValue.setOnClickListener(this);
        llTeam.setOnClickListener(this);
        // textTurn gets its own listener in addition to llTurn. onClick treats both as the round
        // area.
        textTurn.setOnClickListener(this);
    }

    /**
     * 绑定排行数据与轮次信息
     */
    public void bind(PlayerRankEntity data, LeaguesPlayerEntity leaguesPlayerEntity) {
        // Null data returns early, leaving the header as it was, which is hidden if it was never
        // bound.
        if (data == null) {
            return;
        }

        // leaguesPlayer is read only on the unfinished paths below, so it must be non-null
        // whenever LeaguesInfo does not report the competition as ended.
        this.leaguesPlayer = leaguesPlayerEntity;
        boolean isEnd = LeaguesInfo.getInstance().isEnd(data.getCompetition_id());
        boolean isCup = LeaguesInfo.getInstance().isCup(data.getCompetition_id());

        llHeader.setVisibility(View.VISIBLE);

        this.rankEntity = data;
        // Size of the highlighted characters in textTurn. It is 12 by default and drops to 10 for
        // unfinished cups, where the round text itself is set to 8sp.
        float cup_text_size = 12;

        // A finished competition shows a fixed label at 12sp. Its description depends only on
        // whether the competition is a cup.
        if (isEnd) {
            textTurn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textTurn.setText("已完赛");
            if (isCup) {
                txtTurnDes.setText("淘汰赛");
            } else {
                txtTurnDes.setText(context.getString(R.string.match_schedule));
            }
        } else {
            if (isCup) {
                cup_text_size = 10;
                textTurn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                // The round type picks a knockout label, and each knockout case writes both texts.
                // The literal 64 is matched alongside the RoundTypeUtils constants. Any other
                // value reaches default, which shows the matchday inside a fixed round label.
                switch (leaguesPlayer.getRound_type()) {
                    case RoundTypeUtils.MATCH_TYPE_FINAL: {
                        // 决赛
                        textTurn.setText("决赛");
                        txtTurnDes.setText("淘汰赛");
                        break;
                    }

                    case RoundTypeUtils.MATCH_TYPE_34FINAL: {
                        textTurn.setText("季军赛");
                        txtTurnDes.setText("淘汰赛");
                        break;
                    }

                    case RoundTypeUtils.MATCH_TYPE_SEMI_FINAL: {
                        textTurn.setText("半决赛");
                        txtTurnDes.setText("淘汰赛");
                        break;
                    }

                    case RoundTypeUtils.MATCH_TYPE_QUARTER_FINAL: {
                        // The newline puts the fraction and the label on separate lines of the 8sp
                        // text.
                        textTurn.setText("1/4\n决赛");
                        txtTurnDes.setText("淘汰赛");
                        break;
                    }

                    case RoundTypeUtils.MATCH_TYPE_16_ROUND: {
                        textTurn.setText("1/8\n决赛");
                        txtTurnDes.setText("淘汰赛");
                        break;
                    }

                    case RoundTypeUtils.MATCH_TYPE_32_ROUND: {
                        textTurn.setText("1/16\n决赛");
                        txtTurnDes.setText("淘汰赛");
                        break;
                    }

                    case 64: {
                        textTurn.setText("1/32\n决赛");
                        txtTurnDes.setText("淘汰赛");
                        break;
                    }

                    default: {
                        txtTurnDes.setText("小组赛");
                        // default is the last case, so the missing break causes no fall-through.
                        textTurn.setText("第" + leaguesPlayer.getMatchday() + "轮");
                    }
                }
            } else {
                txtTurnDes.setText(context.getString(R.string.match_schedule));
                textTurn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                // Appending an empty string makes the matchday a String, so the text overload of
                // setText is used.
                textTurn.setText(leaguesPlayer.getMatchday() + "");
            }
        }

        // The pattern is a character class that matches one digit or one slash. Each match in
        // textTurn gets the blue colour, cup_text_size converted from dp to px, and the typeface
        // from FontsUtils index 0, without underline. For example, in a fraction label the digits
        // and the slash are styled and the other characters are not.
        Link cup_turn_link = new Link(Pattern.compile("[0-9///]"))
                .setTextColor(context.getResources().getColor(R.color.football_blue_color_3))
                .setTextSize(DensityUtils.dpToPx(context, cup_text_size))
                .setHighlightAlpha(.4f)
                .setUnderlined(false)
                .setTypeface(FontsUtils.getTypeface(context.getAssets(), 0));

        // Runs after every branch above has set textTurn's text.
        LinkBuilder.on(textTurn)
                .addLink(cup_turn_link)
                .build();

        // When StringUtils.isEmpty reports the value as empty, the entity itself is rewritten to
        // "0", not just the displayed text.
        if (StringUtils.isEmpty(data.getValue())) {
            data.setValue("0");
        }

        textType.setText(data.getRankname_zh());
        // Type id 55 is shown through StringUtils.format with an argument of 1. Every other type
        // shows the value unchanged.
        if (data.getType_id() == 55) {
            textValue.setText(StringUtils.format(data.getValue(), 1));
        } else {
            textValue.setText(data.getValue() + "");
        }

        ImageLoader.loadImageWithPlaceholder(context, data.getPlayerIcon(), imageTeam, R.drawable.ic_default_player);
        textPlayerName.setText(data.getPlayerName_zh());
        textTeamName.setText(data.getTeamName_zh());
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // The group position encodes the tapped area: 0 for the round label or its container,
            // 1 for the team area, 2 for the value area. The child position is always 0. Taps are
            // ignored until setListener has run.
            if (view == llTurn || view == textTurn) {
                listener.onItemClick(view, 0, 0, rankEntity);
            } else if (view == llValue) {
                listener.onItemClick(view, 2, 0, rankEntity);
            } else if (view == llTeam) {
                listener.onItemClick(view, 1, 0, rankEntity);
            }
        }
    }
}
