/*
 * Shows one match row in a grouped team list and sends clicks back to a listener. The adapter
 * calls bind with the group position, the child position and the entity. bind prepares the entity,
 * sets the divider and hands off to bindMatch, which fills in the time, competition, team names,
 * score, corner counts and the two half-time event bars. showMatchMessage can later flash the row
 * and colour the scoring side, then restores the plain score after 4800 ms unless the holder has
 * since been bound to another entity. The row and the result icon both report clicks through
 * onClick, using the positions and entity saved by the last bind.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.team;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.constant.MatchMessageConstant;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchEventVo;
import com.quasator.football.bean.match.MatchMessage;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.listener2.AttentionUpdateApi;
import com.quasator.football.ui.widget.seekbar.RangeSeekBar;
import com.quasator.football.utils.DateUtils;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TeamMatchingItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.ll_mathing)
    LinearLayout mLLMathing;
    @BindView(R.id.txt_time)
    TextView txt_time;
    @BindView(R.id.iv_champion)
    ImageView iv_champion;
    @BindView(R.id.txt_champion_name)
    TextView txt_champion_name;
    @BindView(R.id.txt_home_name)
    TextView txtHomeName;
    @BindView(R.id.txt_match_score)
    TextView txtMatchScore;
    @BindView(R.id.txt_match_minite)
    TextView txtMatchMinite;
    @BindView(R.id.txt_away_name)
    TextView txtAwayName;
    @BindView(R.id.image_attention)
    ImageView imageAttention;
    @BindView(R.id.txtCornerHome)
    TextView txtCornerHome;
    @BindView(R.id.txtCornerAway)
    TextView txtCornerAway;
    @BindView(R.id.first_half_seekbar)
    RangeSeekBar rsb_1st_half;
    @BindView(R.id.second_half_seekbar)
    RangeSeekBar rsb_2nd_half;
    Logger2 logger = Logger2.getLogger(TeamMatchingItemViewHolder.class);
    @BindView(R.id.divide_view)
    View mDivide;

    /**
     * Saved by bind and passed back on click, so the listener knows which group and child was
     * tapped.
     */
    private int groupPosition;
    private int childPosition;
    private String tag = null;
    private AttentionUpdateApi matchFilter = null;
    protected Context context = null;
    public ItemClickListener listener = null;
    /**
     * Entity from the latest bind. onClick reports it, and the delayed reset in showMatchMessage
     * compares against it to detect that the holder was recycled.
     */
    private MatchExEntity matchEntity;

    public TeamMatchingItemViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
        // The bars only display events, so touch is switched off. The maxima set here hold until
        // bindMatch sets 45 and 90 for a match that has detail.
        rsb_1st_half.setEnabled(false);
        rsb_2nd_half.setEnabled(false);
        rsb_1st_half.setSelectedMaxValue(0);
        rsb_2nd_half.setSelectedMaxValue(45);
        imageAttention.setOnClickListener(this);
    }


    private void bindMatch(MatchExEntity championMathing) {
        matchEntity = championMathing;
        // Result codes 1, 2 and 3 each pick one of three icons. Any other value leaves whatever
        // icon the recycled view showed last.
        if (championMathing.getGame_result() == 1) {
            imageAttention.setImageResource(R.drawable.ic_matchprospective_l);
        } else if (matchEntity.getGame_result() == 2) {
            imageAttention.setImageResource(R.drawable.ic_matchprospective_d);
        } else if (matchEntity.getGame_result() == 3) {
            imageAttention.setImageResource(R.drawable.ic_matchprospective_w);
        }
        // The date string is parsed with the full pattern and only hours and minutes are kept, so
        // a value ending in 19:30:00 shows 19:30.
        Date date = DateUtils.parseDate(championMathing.getMatchDate(), "yyyy-MM-dd HH:mm:ss");
        String time = DateUtils.formatDate(date, "HH:mm");
        txt_time.setText(time);
        ImageLoader.loadImageWithPlaceholder(context, championMathing.getCompetition_logo(), iv_champion, R.drawable.ic_default_competition);
        txt_champion_name.setText(championMathing.getCompetition_name_zh());
        // Cup competitions have no league table, so no ranking is shown
        if (LeaguesInfo.getInstance().isCup(championMathing.getCompetition_id())) {
            txtHomeName.setText(championMathing.getHomeTeamNameZh());
            txtAwayName.setText(championMathing.getAwayTeamNameZh());
        } else {
            // League matches append the table position in brackets, so a name with ranking 3 gives
            // "Name[3]".
            txtHomeName.setText(championMathing.getHomeTeamNameZh() + "[" + championMathing.getHome_ranking() + "]");
            txtAwayName.setText(championMathing.getAwayTeamNameZh() + "[" + championMathing.getAway_ranking() + "]");
        }

        // The status label is always set to the finished text on grey here, whatever the entity
        // holds.
        txtMatchMinite.setBackgroundResource(R.color.football_grey_color_2);
        txtMatchMinite.setVisibility(View.VISIBLE);
        txtMatchMinite.setText(R.string.frame_match_status_finished);
        txtMatchMinite.setTextColor(context.getResources().getColor(R.color.football_grey_color_3));
        // With period id 5 the penalty scores sit in parentheses beside the main score. Home 1,
        // home penalties 4, away penalties 3 and away 1 give "1(4) - (3)1".
        if (championMathing.getPeriod_id() == 5) {
            txtMatchScore.setText(championMathing.getHomeScore() + "(" + championMathing.getHome_score_penalty() + ") - (" + championMathing.getAway_score_penalty() + ")" + championMathing.getAwayScore());
        } else {
            txtMatchScore.setText(championMathing.getHomeScore() + " - " + championMathing.getAwayScore());
        }


        List<MatchEventVo> firstHalfList = new ArrayList<>();
        List<MatchEventVo> secondHalfList = new ArrayList<>();
        // Clearing both bars and the corner texts first stops a recycled holder from keeping the
        // previous match's events when the new entity has no detail.
        rsb_1st_half.clear();
        rsb_2nd_half.clear();
        txtCornerHome.setText("");
        txtCornerAway.setText("");
        if (championMathing.getMatchDetail() != null) {

            // Adding an empty string turns the count into text, so the String overload of setText
            // is used.
            txtCornerHome.setText(championMathing.getMatchDetail().getHomeCorner() + "");
            txtCornerAway.setText(championMathing.getMatchDetail().getAwayCorner() + "");

            if (championMathing.getMatchDetail().getEventList() != null) {
                for (MatchEventVo matchEventVo : championMathing.getMatchDetail().getEventList()) {

                    // Team id is replaced by side: 1 = home, 2 = away
                    if (matchEventVo.getTeam_id() == Integer.parseInt(championMathing.getHomeTeamId())) {
                        matchEventVo.setTeam_id(1);
                    } else {
                        matchEventVo.setTeam_id(2);
                    }
                    // Only periods 1 and 2 are plotted; events from any other period appear on
                    // neither bar.
                    if (matchEventVo.getPeriod_id() == 1) {
                        firstHalfList.add(matchEventVo);
                    } else if (matchEventVo.getPeriod_id() == 2) {
                        secondHalfList.add(matchEventVo);
                    }
                }
            }
            // These maxima are only set when detail exists; without detail the bars keep their
            // earlier maxima, with their data cleared.
            rsb_1st_half.setSelectedMaxValue(45);
            rsb_2nd_half.setSelectedMaxValue(90);
            rsb_1st_half.setData(firstHalfList);
            rsb_2nd_half.setData(secondHalfList);
            // invalidate forces each bar to redraw with the data just set.
            rsb_1st_half.invalidate();
            rsb_2nd_half.invalidate();

        }
    }


    public final ItemClickListener getListener() {
        return listener;
    }

    /**
     * Entry point for the adapter. A null entity returns at once and leaves the holder showing its
     * previous content.
     */
    public void bind(int groupPosition, int childPosition, int chilrenCount, MatchExEntity matchEntity) {
        if (matchEntity == null) {
            return;
        }
        // pareseDetail runs on the entity before bindMatch reads any of its fields.
        matchEntity.pareseDetail();
        this.childPosition = childPosition;
        this.groupPosition = groupPosition;
        // The divider is hidden under the last child of a group: with 3 children, childPosition 2
        // gives 2 + 1 == 3. INVISIBLE still keeps the divider's space in the layout.
        if (childPosition + 1 == chilrenCount) {
            mDivide.setVisibility(View.INVISIBLE);
        } else {
            mDivide.setVisibility(View.VISIBLE);
        }
        bindMatch(matchEntity);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;

    }


    public void showMatchMessage(final MatchMessage message) {
        mLLMathing.setBackgroundColor(context.getResources().getColor(R.color.match_message_change));
        // Only the three goal message types rewrite the score with a coloured side; other messages
        // only change the background.
        if (message.getType_id() == MatchMessageConstant.TYPE_GOAL_3 || message.getType_id() == MatchMessageConstant.TYPE_GOAL_54 || message.getType_id() == MatchMessageConstant.TYPE_GOAL_41) {
            SpannableString spannableString;
            // Periods above 2 append "(ET)" to the score.
            if (message.getPeriod_id() > 2) {
                spannableString = new SpannableString(message.getHome_score() + " - " + message.getAway_score() + "(ET)");
            } else {
                spannableString = new SpannableString(message.getHome_score() + " - " + message.getAway_score());
            }
            // Highlight the score of the side the event belongs to
            if (message.isHomeEvent()) {
                // The span offsets follow the "H - A" layout: for "2 - 1", characters 0 to 1 are
                // the home score and 3 to 4 are the away score.
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_yellow_color)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMatchScore.setText(spannableString);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_yellow_color)), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMatchScore.setText(spannableString);
            }

        }
        // Remove the highlight again after a short delay
        final MatchExEntity shownEntity = matchEntity;
        // shownEntity holds the entity bound when the message arrived. After 4800 ms the
        // background is always reset, but the score is rewritten only if that same entity object
        // is still bound, so a recycled row keeps its new match's score.
        mLLMathing.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLLMathing.setBackgroundColor(context.getResources().getColor(R.color.white));
                if (shownEntity != matchEntity) {
                    return;
                }
                // Rewriting plain text drops the yellow span. For non-goal messages it also
                // replaces the score with the message's score.
                if (message.getPeriod_id() > 2) {
                    txtMatchScore.setText(message.getHome_score() + " - " + message.getAway_score() + "(ET)");
                } else {
                    txtMatchScore.setText(message.getHome_score() + " - " + message.getAway_score());
                }


            }
        }, 4800);
    }

    @Override
    public void onClick(View v) {
        // The row and the result icon both land here; v tells the listener which one was tapped.
        if (listener != null) {
            listener.onItemClick(v, groupPosition, childPosition, matchEntity);
        }
    }
}
