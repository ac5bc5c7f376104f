/*
 * Shows one match row and routes its taps. bindData stores the indexes and MatchExEntity, then
 * fills the competition logo and name, date, comment count, both handicap texts, team names and
 * rankings, and sets divider and status visibility. onClick opens MatchCommentActivity for a tap
 * on the comment area, passing the game id and the string from setGameIds. It turns an attention
 * tap into a TextDataPresenter request and forwards other taps to the ItemClickListener. A failed
 * presenter request comes back through showError as an EVENT_ATTENTION_FAILED event.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.match.MatchMessage;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.listener2.AttentionUpdateApi;
import com.quasator.football.presenter.impl.TextDataPresenter;
import com.quasator.football.ui.activity.match.MatchCommentActivity;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.ColorUtils;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.eventbus.EventCenter;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * 比赛列表（赛前洞察）
 */

public class MatchPreItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ListDataView<String>{

    /**
     * Set by the last bindData with a non-null entity; every onClick branch but the login check
     * reads matchEntity or the indexes, so bindData must have run before a tap.
     */
    private int sectionIndex;
    private int itemIndex;
    private MatchExEntity matchEntity;
    private String requestTag = null;
    /**
     * Sent unchanged as the "gameids" extra on a comment tap; stays "" until setGameIds is called.
     */
    private String gameIds = "";

    @BindView(R.id.txtRealTimeOpen)
    TextView txtRealTimeOpen;
    @BindView(R.id.txtOpen)
    TextView txtOpen;

    @BindView(R.id.txt_legeaue_name)
    TextView txtLegeaueName;
    @BindView(R.id.txt_home_name)
    TextView txtHomeName;
    @BindView(R.id.txt_away_name)
    TextView txtAwayName;
    @BindView(R.id.txt_time)
    TextView txt_time;
    @BindView(R.id.textCount)
    TextView textCount;
    @BindView(R.id.txt_match_score)
    TextView txtMatchScore;
    @BindView(R.id.match_icon)
    ImageView mCompetitionIcon;
    @BindView(R.id.txt_home_ranking)
    TextView txt_home_ranking;
    @BindView(R.id.txt_away_raking)
    TextView txt_away_raking;
    @BindView(R.id.imageComment)
    ImageView imageComment;
    @BindView(R.id.linearComment)
    LinearLayout linearComment;
    @BindView(R.id.ll_mathing)
    LinearLayout mLLMathing;
    @BindView(R.id.textStatus)
    TextView textStatus;

    @BindView(R.id.divide_view)
    View mDivide;
    protected Context context = null;
    public ItemClickListener itemClickListener = null;

    private AttentionUpdateApi attentionPresenter = null;


    /**
     * The whole row and linearComment both use this holder as click listener, and onClick tells
     * them apart by view id; ButterKnife.bind must come first or linearComment is still null.
     */
    public MatchPreItemViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
        linearComment.setOnClickListener(this);
        //########### Presenter #############
        if (attentionPresenter == null) {
            attentionPresenter = new TextDataPresenter(context, this);
        }
    }

    public final ItemClickListener getItemClickListener() {
        return itemClickListener;
    }


    public void bindData(int sectionIndex, int itemIndex, int itemCount, MatchExEntity entity) {
        /**绑定Item数据*/

        if (entity == null) return;

        this.sectionIndex = sectionIndex;
        this.itemIndex = itemIndex;
        this.matchEntity = entity;

        ImageLoader.loadImageWithPlaceholder(context, entity.getCompetition_logo(), mCompetitionIcon , R.drawable.ic_default_competition);

        // Hides the divider under the last item only, e.g. with itemCount 5 the item at index 4.
        // INVISIBLE keeps its space, and both branches are needed because holders move between
        // positions.
        if(itemIndex + 1 == itemCount){
            mDivide.setVisibility(View.INVISIBLE);
        }else{
            mDivide.setVisibility(View.VISIBLE);
        }

        // The status text is visible only for statuses 7 and 8, but its text and colour are set
        // for every status so a recycled row never shows stale values.
        if(entity.getMatchStatus() == 7 || entity.getMatchStatus() == 8){
            textStatus.setVisibility(View.VISIBLE);
        }else{
            textStatus.setVisibility(View.INVISIBLE);
        }
        textStatus.setText(entity.getStatus_show());
        textStatus.setTextColor(ColorUtils.parseColor(entity.getStatus_color()));

        txtLegeaueName.setText(entity.getCompetition_name_zh());
        txt_time.setText(entity.getMatch_date_show());
        textCount.setText(entity.getComment_show());
        txtOpen.setText(entity.getHandicap_first());
        txtRealTimeOpen.setText(entity.getHandicap_new());
        txtHomeName.setText(entity.getHomeTeamNameZh());
        txtAwayName.setText(entity.getAwayTeamNameZh());
        txt_home_ranking.setText(entity.getHome_ranking_show());
        txt_away_raking.setText(entity.getAway_ranking_show());
    }


    public void setListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }


    /**
     * 闪烁效果
     */
    public void flashBackground(MatchMessage matchMessage) {

        // Highlights the row, then resets it to white 4800 ms later; each call posts its own
        // reset, so after two calls the row turns white 4800 ms after the first.
        mLLMathing.setBackgroundColor(context.getResources().getColor(R.color.match_message_change));

        mLLMathing.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLLMathing.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        },4800);

    }



    public void setGameIds(String ids) {
        this.gameIds = ids;
    }


    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {

            // A user who is not logged in only causes EVENT_CANT_ATTENTION to be posted; nothing
            // is logged or sent to the presenter.
            case R.id.image_attention:
                // 点击关注
                if (!UserEntity.getInstance().isLogin()) {
                    EventBus.getDefault().post(new EventCenter<String>(Constants.EVENT_CANT_ATTENTION));
                    return;
                }
                MobclickAgent.onEvent(context, "MatchList_Fav_Click");
                // Toggle: an attention value of 0 requests 1, and any other value requests 0, for
                // the current user's id and this game; the row itself is not changed here.
                if (matchEntity.getAttention() == 0) {
                    attentionPresenter.updateAttention(requestTag, Constants.EVENT_ATTENTION_DATA, 1, UserEntity.getInstance().getId(), matchEntity.getGameId());
                } else {
                    attentionPresenter.updateAttention(requestTag, Constants.EVENT_ATTENTION_DATA, 0, UserEntity.getInstance().getId(), matchEntity.getGameId());
                }
                break;

            case R.id.linearComment:
                // 点击评论
                MobclickAgent.onEvent(context, "MatchList_Comment_Click");
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The ids are sent as strings, and "from" is set to
                // MatchCommentActivity.FROM_LIST.
                bundle.putString("gameid", ""+matchEntity.getGameId());
                bundle.putString("gameids", ""+this.gameIds);
                bundle.putInt("from",MatchCommentActivity.FROM_LIST);

                intent.putExtras(bundle);
                intent.setClass(context,MatchCommentActivity.class);
                context.startActivity(intent);
                break;

            default:
                // Any other tap, such as one on the row itself, is logged and forwarded with the
                // stored indexes and entity; with no listener set it is ignored.
                if (itemClickListener != null) {
                    MobclickAgent.onEvent(context, "MatchList_Detail_Click");
                    itemClickListener.onItemClick(v, sectionIndex, itemIndex, matchEntity);
                    return;
                }

        }

    }

    @Override
    public void showException(String errorMessage) {
    }

    @Override
    public void showNetError() {
    }

    @Override
    public void showLoading(String pageType) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String pageType) {
        // Every presenter error is broadcast as EVENT_ATTENTION_FAILED; pageType is not examined.
        EventBus.getDefault().post(new EventCenter<>(Constants.EVENT_ATTENTION_FAILED));
    }

    @Override
    public void refreshListData(String jsonData) {

    }

}
