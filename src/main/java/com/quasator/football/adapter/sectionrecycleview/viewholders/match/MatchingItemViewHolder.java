/*
 * Shows one match row in a sectioned RecyclerView. bindData calls the entity's pareseDetail, hides
 * the divider on a section's last row and hands the entity to renderMatch, which fills the texts
 * and sets two RangeSeekBars as first- and second-half timelines with their events.
 * showMatchMessage tints the row for an incoming message, colours the scoring side on a goal and
 * restores both after 4800 ms. onClick handles the row, the comment area and an attention id using
 * the positions and entity saved during binding, and among the ListDataView callbacks only
 * showError does anything.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.match.MatchEventVo;
import com.quasator.football.bean.match.MatchMessage;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.listener2.AttentionUpdateApi;
import com.quasator.football.ui.activity.match.MatchCommentActivity;
import com.quasator.football.ui.widget.seekbar.RangeSeekBar;
import com.quasator.football.utils.ColorUtils;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.eventbus.EventCenter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MatchingItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ListDataView<String> {
    /**
     * Sent as the "gameids" extra to MatchCommentActivity; stays empty until setGameIds is called.
     */
    private String gameIds = "";
    /**
     * Entity last given to renderMatch; onClick reads it, and the delayed reset in
     * showMatchMessage compares against it to tell whether the holder was rebound meanwhile.
     */
    private MatchExEntity matchEntity;
    @BindView(R.id.imageComment)
    ImageView imageComment;
    @BindView(R.id.iv_champion)
    ImageView iv_champion;
    @BindView(R.id.linearComment)
    LinearLayout linearComment;
    @BindView(R.id.divide_view)
    View mDivide;
    @BindView(R.id.ll_mathing)
    LinearLayout mLLMathing;
    @BindView(R.id.first_half_seekbar)
    RangeSeekBar rsb_1st_half;
    @BindView(R.id.second_half_seekbar)
    RangeSeekBar rsb_2nd_half;
    @BindView(R.id.textCount)
    TextView textCount;
    @BindView(R.id.txt_away_name)
    TextView txtAwayName;
    @BindView(R.id.txtCorner)
    TextView txtCorner;
    @BindView(R.id.txt_home_name)
    TextView txtHomeName;
    @BindView(R.id.txt_match_minite)
    TextView txtMatchMinite;
    @BindView(R.id.txt_match_score)
    TextView txtMatchScore;
    @BindView(R.id.txtOpen)
    TextView txtOpen;
    @BindView(R.id.txtRealTimeOpen)
    TextView txtRealTimeOpen;
    @BindView(R.id.txt_away_raking)
    TextView txt_away_raking;
    @BindView(R.id.txt_champion_name)
    TextView txt_champion_name;
    @BindView(R.id.txt_home_ranking)
    TextView txt_home_ranking;
    @BindView(R.id.txt_time)
    TextView txt_time;
    private String gameId = null;
    private AttentionUpdateApi attentionPresenter = null;
    protected Context context = null;
    /**
     * Receives clicks from the default branch of onClick; while null those clicks are dropped.
     */
    public ItemClickListener itemClickListener = null;
    /**
     * itemPosition and sectionPosition are set by bindData and handed back to itemClickListener
     * with the entity.
     */
    private int itemPosition;
    private int sectionPosition;

    @Override
    public void showNetError() {
    }

    public MatchingItemViewHolder(View view, Context ctx) {
        super(view);
        this.context = ctx;
        ButterKnife.bind(this, view);
        // The row and the comment area both send clicks to onClick, which tells them apart by view
        // id.
        view.setOnClickListener(this);
        // Both bars are disabled so they act as read-only timelines; renderMatch moves their
        // selected maximum instead.
        this.rsb_1st_half.setEnabled(false);
        this.rsb_2nd_half.setEnabled(false);
        // Same start selections renderMatch resets to: nothing of the first half played, the
        // second bar at its lower bound 45.
        this.rsb_1st_half.setSelectedMaxValue(0);
        this.rsb_2nd_half.setSelectedMaxValue(45);
        this.linearComment.setOnClickListener(this);
    }

    /**
     * Rebuilds every row view and both timelines from the entity, so a recycled holder shows
     * nothing left over from the previous match.
     */
    private void renderMatch(MatchExEntity entity) {
        this.matchEntity = entity;
        if (entity != null) {
            int secondHalfMax;
            int firstHalfMax;
            this.txt_time.setText(entity.getMatch_date_show());
            ImageLoader.loadImageWithPlaceholder(this.context, entity.getCompetition_logo(), this.iv_champion, R.drawable.ic_default_competition);
            this.txt_champion_name.setText(entity.getCompetition_name_zh());
            this.txtHomeName.setTextColor(this.context.getResources().getColor(R.color.black));
            this.txtAwayName.setTextColor(this.context.getResources().getColor(R.color.black));
            this.txtHomeName.setText(entity.getHomeTeamNameZh());
            this.txtAwayName.setText(entity.getAwayTeamNameZh());
            this.txt_home_ranking.setText(entity.getHome_ranking_show());
            this.txt_away_raking.setText(entity.getAway_ranking_show());
            this.textCount.setText(entity.getComment_show());
            this.txtMatchMinite.setText(entity.getStatus_show());
            this.txtMatchMinite.setTextColor(ColorUtils.parseColor(entity.getStatus_color()));
            this.txtMatchScore.setText(entity.getHome_score_show() + " - " + entity.getAway_score_show());
            // Default bars span 0–45 and 45–90 minutes; later events can stretch them further
            // down.
            int halfTime = 45;
            int fullTime = 90;
            List<MatchEventVo> firstHalfEvents = new ArrayList<>();
            List<MatchEventVo> secondHalfEvents = new ArrayList<>();
            // Bars are reset to the default ranges and selections before any detail is read, so an
            // entity without detail still gets consistent bars.
            this.rsb_1st_half.clear();
            this.rsb_2nd_half.clear();
            this.rsb_1st_half.setRangeValues(0, halfTime);
            this.rsb_2nd_half.setRangeValues(halfTime, fullTime);
            this.rsb_1st_half.setSelectedMaxValue(0);
            this.rsb_2nd_half.setSelectedMaxValue(halfTime);
            // Corner text defaults to 0-0 and is replaced only when detail is present.
            this.txtCorner.setText("0-0");
            this.txtOpen.setText(entity.getHandicap_first());
            this.txtRealTimeOpen.setText(entity.getHandicap_new());
            if (entity.getMatchDetail() != null) {
                this.txtCorner.setText(entity.getMatchDetail().getHomeCorner() + "-" + entity.getMatchDetail().getAwayCorner());
                if (entity.getMatchDetail().getEventList() != null) {
                    firstHalfMax = halfTime;
                    secondHalfMax = fullTime;
                    // Mark each event as home (1) or away (2) and split it by half; stoppage time widens the bar.
                    for (MatchEventVo vo : entity.getMatchDetail().getEventList()) {
                        // The home team id must parse as an int or parseInt throws
                        // NumberFormatException; team_id is rewritten inside the event objects
                        // themselves, not in copies made here.
                        if (vo.getTeam_id() == Integer.parseInt(entity.getHomeTeamId())) {
                            vo.setTeam_id(1);
                        } else {
                            vo.setTeam_id(2);
                        }
                        if (vo.getPeriod_id() == 1) {
                            firstHalfEvents.add(vo);
                            // Example: a first-half event at minute 47 lifts firstHalfMax from 45
                            // to 47, so the first bar becomes 0–47.
                            if (vo.getMin() > firstHalfMax) {
                                firstHalfMax = vo.getMin();
                            }
                        } else if (vo.getPeriod_id() == 2) {
                            secondHalfEvents.add(vo);
                            if (vo.getMin() > secondHalfMax) {
                                secondHalfMax = vo.getMin();
                            }
                        }
                    }
                } else {
                    firstHalfMax = halfTime;
                    secondHalfMax = fullTime;
                }
                // The second bar always starts at 45, even when the first half was stretched past
                // 45.
                this.rsb_1st_half.setRangeValues(0, firstHalfMax);
                this.rsb_2nd_half.setRangeValues(45, secondHalfMax);
                // When getMatchStatus() is 6, both bars are filled to their maxima whatever the
                // minute.
                if (entity.getMatchStatus() == 6) {
                    this.rsb_1st_half.setSelectedMaxValue(firstHalfMax);
                    this.rsb_2nd_half.setSelectedMaxValue(secondHalfMax);
                } else if (entity.getMin() > 45) {
                    this.rsb_1st_half.setSelectedMaxValue(firstHalfMax);
                    if (entity.getPeriod_id() > 1) {
                        if (entity.getMin() > 90) {
                            this.rsb_2nd_half.setSelectedMaxValue(secondHalfMax);
                        } else {
                            this.rsb_2nd_half.setSelectedMaxValue(entity.getMin());
                        }
                    } else {
                        this.rsb_2nd_half.setSelectedMaxValue(0);
                    }
                } else {
                    // At minute 45 or earlier only the first bar follows the minute, and the
                    // second stays at its lower end.
                    this.rsb_1st_half.setSelectedMaxValue(entity.getMin());
                    this.rsb_2nd_half.setSelectedMaxValue(45);
                }
                // Each bar gets only its own half's events.
                this.rsb_1st_half.setData(firstHalfEvents);
                this.rsb_2nd_half.setData(secondHalfEvents);
            } else {
                // Without detail the default ranges stay and only the selection follows period and
                // minute; other period ids keep the reset selections, and status 6 overrides
                // either case.
                if (entity.getPeriod_id() == 1) {
                    this.rsb_1st_half.setSelectedMaxValue(entity.getMin());
                } else if (entity.getPeriod_id() == 2) {
                    this.rsb_1st_half.setSelectedMaxValue(45);
                    this.rsb_2nd_half.setSelectedMaxValue(entity.getMin());
                }
                if (entity.getMatchStatus() == 6) {
                    this.rsb_1st_half.setSelectedMaxValue(45);
                    this.rsb_2nd_half.setSelectedMaxValue(90);
                }
            }
            this.rsb_1st_half.invalidate();
            this.rsb_2nd_half.invalidate();
        }
    }

    public final ItemClickListener getItemClickListener() {
        return this.itemClickListener;
    }


    /**
     * A null entity is ignored completely, leaving positions, divider and views from the previous
     * bind. pareseDetail is called before renderMatch reads getMatchDetail. The divider hides only
     * on the last item: with itemCount 5, itemPosition 4 gives 4 + 1 == 5.
     */
    public void bindData(int sectionPosition, int itemPosition, int itemCount, MatchExEntity entity) {
        if (entity != null) {
            entity.pareseDetail();
            this.itemPosition = itemPosition;
            this.sectionPosition = sectionPosition;
            if (itemPosition + 1 == itemCount) {
                this.mDivide.setVisibility(View.INVISIBLE);
            } else {
                this.mDivide.setVisibility(View.VISIBLE);
            }
            renderMatch(entity);
        }
    }


    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void showMatchMessage(final MatchMessage message) {
        SpannableString spanableInfo;
        // The background tint is applied for every message, but the score is recoloured only for
        // the three goal type ids.
        this.mLLMathing.setBackgroundColor(this.context.getResources().getColor(R.color.match_message_change));
        if (message.getType_id() == MatchMessageConstant.TYPE_GOAL_3 || message.getType_id() == MatchMessageConstant.TYPE_GOAL_54 || message.getType_id() == MatchMessageConstant.TYPE_GOAL_41) {
            // Period ids above 2 add an (ET) suffix to the score.
            if (message.getPeriod_id() > 2) {
                spanableInfo = new SpannableString(message.getHome_score() + " - " + message.getAway_score() + "(ET)");
            } else {
                spanableInfo = new SpannableString(message.getHome_score() + " - " + message.getAway_score());
            }
            if (message.isHomeEvent()) {
                // Only one score is coloured: index 0 for a home event, the away score after the
                // " - " for an away one.
                spanableInfo.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.main_yellow_color)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.txtMatchScore.setText(spanableInfo);
            } else {
                // The away score starts after the home digits plus the three characters of " - ":
                // home 2 and away 1 give "2 - 1" with the span over 4..5, unchanged by an (ET)
                // suffix.
                int awayStart = String.valueOf(message.getHome_score()).length() + 3;
                spanableInfo.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.main_yellow_color)), awayStart, awayStart + String.valueOf(message.getAway_score()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.txtMatchScore.setText(spanableInfo);
            }
        }
        // Restore the normal background and plain score after the highlight.
        final MatchExEntity shownEntity = this.matchEntity;
        // The reset runs 4800 ms later on the UI thread through the row view's message queue.
        this.mLLMathing.postDelayed(new Runnable() {
            @Override
            public void run() {
                MatchingItemViewHolder.this.mLLMathing.setBackgroundColor(MatchingItemViewHolder.this.context.getResources().getColor(R.color.white));
                // The background is restored in every case, but the score is rewritten only if the
                // holder still shows the entity it had when the message arrived. After a rebind,
                // renderMatch has already set the new match's score. The plain text comes from the
                // message, so for any message type the row ends up showing the message's score.
                if (MatchingItemViewHolder.this.matchEntity != shownEntity) {
                    return;
                }
                if (message.getPeriod_id() > 2) {
                    MatchingItemViewHolder.this.txtMatchScore.setText(message.getHome_score() + " - " + message.getAway_score() + "(ET)");
                    return;
                }
                MatchingItemViewHolder.this.txtMatchScore.setText(message.getHome_score() + " - " + message.getAway_score());
            }
        }, 4800);
    }

    public void setGameIds(String id) {
        this.gameIds = id;
    }

    @Override
    public void onClick(View v) {
        // The attention and comment branches read matchEntity, so they rely on bindData having run
        // with a non-null entity.
        switch (v.getId()) {
            case R.id.image_attention:
                // A user who is not logged in only triggers an EVENT_CANT_ATTENTION post on the
                // default EventBus.
                if (!UserEntity.getInstance().isLogin()) {
                    EventBus.getDefault().post(new EventCenter(Constants.EVENT_CANT_ATTENTION));
                    return;
                } else {
                    MobclickAgent.onEvent(this.context, "MatchList_Fav_Click");
                    // Toggles: an attention of 0 sends 1, and any other value sends 0.
                    if (this.matchEntity.getAttention() == 0) {
                        this.attentionPresenter.updateAttention(this.gameId, Constants.EVENT_ATTENTION_DATA, 1, UserEntity.getInstance().getId(), this.matchEntity.getGameId());
                    } else {
                        this.attentionPresenter.updateAttention(this.gameId, Constants.EVENT_ATTENTION_DATA, 0, UserEntity.getInstance().getId(), this.matchEntity.getGameId());
                    }
                }
                break;
            case R.id.linearComment:
                MobclickAgent.onEvent(this.context, "MatchList_Comment_Click");
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Ids are turned into strings by concatenation with "", and "from" tells
                // MatchCommentActivity the list opened it.
                bundle.putString("gameid", "" + this.matchEntity.getGameId());
                bundle.putString("gameids", "" + this.gameIds);
                bundle.putInt("from", MatchCommentActivity.FROM_LIST);
                intent.putExtras(bundle);
                intent.setClass(this.context, MatchCommentActivity.class);
                this.context.startActivity(intent);
                break;
            default:
                // The analytics event is logged only when a listener exists, so clicks without one
                // are neither counted nor delivered.
                if (this.itemClickListener != null) {
                    MobclickAgent.onEvent(this.context, "MatchList_Detail_Click");
                    this.itemClickListener.onItemClick(v, this.sectionPosition, this.itemPosition, this.matchEntity);
                    break;
                }
                break;
        }
    }

    @Override
    public void refreshListData(String entity) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void showException(String msg) {
    }

    /**
     * Any error is reported on the default EventBus as EVENT_ATTENTION_FAILED, with the message
     * itself discarded.
     */
    @Override
    public void showError(String errorMsg) {
        EventBus.getDefault().post(new EventCenter(Constants.EVENT_ATTENTION_FAILED));
    }
}
