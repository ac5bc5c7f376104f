/*
 * Lists the players the user follows, one row per AttentionPlayerInfo, with images, competition,
 * rating, teams, score and player name. Tapping the rating area or the score calls
 * gotoMatchActivity. That method stores a MatchExEntity in the CurrentMatchData singleton and then
 * starts MatchWebViewActivity with no extras, so the match reaches that activity only through the
 * shared state. Tapping the head image logs an analytics event and opens one of two player-info
 * activities, chosen by data_source. Both paths run Integer.parseInt on the competition id, so a
 * non-numeric value throws.
 */
package com.quasator.football.adapter.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.PlayerRankEntity;
import com.quasator.football.bean.player.AttentionPlayerInfo;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.ui.activity.coredata.player.CoreDataPlayerInfo2Activity;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.activity.player.PlayerInfo2Activity;
import com.quasator.football.utils.GlideUtils;
import com.quasator.football.utils.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class PlayerAttentionListAdapter extends RecyclerView.Adapter<MyViewHolder>{

    Context mContext;
    LayoutInflater inflater;
    /**
     * The list is kept by reference and must be non-null, since getItemCount calls size on it
     * directly.
     */
    List<AttentionPlayerInfo> mDatas ;
    protected static Logger logger= Logger.getLogger(PlayerAttentionListAdapter.class);
    public PlayerAttentionListAdapter(final Context context, List<AttentionPlayerInfo> list) {
        mContext = context;
        mDatas = list;
        // The inflater is built once from the constructor's context and reused for every row.
        inflater =  LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.litem_attention_player, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final AttentionPlayerInfo attentionPlayerInfo = mDatas.get(position);
        GlideUtils.loadImageByPlaceholder(mContext, attentionPlayerInfo.getHead_image(), holder.imageHead, R.drawable.ic_default_player);
        GlideUtils.loadImageByPlaceholder(mContext, attentionPlayerInfo.getCompetition_logo(), holder.imageLeagues, R.drawable.ic_default_competition);
        holder.textLeagueName.setText(attentionPlayerInfo.getCompetition_name_zh());
        // If parsing fails for any reason, such as null or non-numeric text, rating stays 0.
        float rating = 0;
        try {
            rating = Float.parseFloat(attentionPlayerInfo.getRating());
        } catch (Exception e) {
        }
        String ratingstr = "";
        // An empty rating and a rating of exactly 0 both show "-". Otherwise one decimal is shown
        // in the default locale, so "6.84" gives "6.8".
        if ("".equals(attentionPlayerInfo.getRating()) || rating == 0) {
            ratingstr = "-";
        } else {
            ratingstr = String.format("%.1f", rating);
        }
        holder.textMark.setText(ratingstr);
        holder.textTeamName1.setText(attentionPlayerInfo.getHome_team_name());
        holder.textTeamName2.setText(attentionPlayerInfo.getAway_team_name());
        // Joins the two scores with a colon, so 2 and 1 give "2:1".
        holder.textScore.setText(attentionPlayerInfo.getHome_score() + ":" + attentionPlayerInfo.getAway_score());
        holder.textPlayerName.setText(attentionPlayerInfo.getPlayer_name_zh());
        //进入比赛详情页面
        holder.linearMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoMatchActivity(attentionPlayerInfo);;
            }
        });
        // The score text opens the same match page as the rating area above.
        holder.textScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoMatchActivity(attentionPlayerInfo);
            }
        });
        //进入球员详情页面
        holder.imageHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same event id is written to the log and then sent to Umeng analytics.
                logger.i("==eventId==" + "MyFavPlayer_Detail_Click");
                MobclickAgent.onEvent(mContext, "MyFavPlayer_Detail_Click");

                goToPlayerInfo(attentionPlayerInfo);
            }
        });
    }

    private void goToPlayerInfo(AttentionPlayerInfo attentionPlayerInfo) {
        // Season id and competition id are parsed here, before the player-id check below, so a
        // non-numeric value throws even for a row whose player id is "0".
        PlayerRankEntity playerRankEntity = new PlayerRankEntity();

        playerRankEntity.setPlayerId(attentionPlayerInfo.getPlayer_id());
        playerRankEntity.setPlayerName_zh(attentionPlayerInfo.getPlayer_name_zh());
        playerRankEntity.setPlayerIcon(attentionPlayerInfo.getHead_image());
        playerRankEntity.setSeason_id(Integer.parseInt(attentionPlayerInfo.getSeason_id()));
        playerRankEntity.setCompetition_id(Integer.parseInt(attentionPlayerInfo.getCompetition_id()));

        // A player id of "0" is treated as no player, and the method returns without opening
        // anything.
        if(playerRankEntity.getPlayerId().compareToIgnoreCase("0") == 0){
            return;
        }
        // The entity travels as a Parcelable under the key "PlayerInfo".
        Bundle bundle = new Bundle();
        bundle.putParcelable("PlayerInfo", playerRankEntity);
        String data_source = attentionPlayerInfo.getData_source();
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // A data_source of "1" opens the core-data player page and "0" opens the other one. Any
        // other value, including null, starts nothing.
        if("1".equals(data_source)){
            ///////////////////////        核心数据   //////////////////////////////
            intent.setClass(mContext, CoreDataPlayerInfo2Activity.class);
            mContext.startActivity(intent);
        }else if("0".equals(data_source)){
            ///////////////////////////  非核心数据  //////////////////////////////
            intent.setClass(mContext, PlayerInfo2Activity.class);
            mContext.startActivity(intent);
        }
    }

    /**
     * Logs and reports the click, then copies the match fields into a new MatchExEntity.
     */
    public void gotoMatchActivity(AttentionPlayerInfo attentionPlayerInfo) {
        logger.i("==eventId==" + "MyFavPlayer_Match_Click");
        MobclickAgent.onEvent(mContext, "MyFavPlayer_Match_Click");
        MatchExEntity matchExEntity = new MatchExEntity();
        matchExEntity.setGameId(attentionPlayerInfo.getGame_id());
        matchExEntity.setCompetition_id(Integer.parseInt(attentionPlayerInfo.getCompetition_id()));
        matchExEntity.setHomeTeamNameZh(attentionPlayerInfo.getHome_team_name());
        matchExEntity.setAwayTeamNameZh(attentionPlayerInfo.getAway_team_name());
        matchExEntity.setCompetition_logo(attentionPlayerInfo.getCompetition_logo());
        matchExEntity.setCompetition_name_zh(attentionPlayerInfo.getCompetition_name_zh());

        // This must happen before startActivity, because the intent carries no match data of its
        // own.
        CurrentMatchData.getInstance().setMatchExEntity(matchExEntity);
        Intent intent = new Intent();
        intent.setClass(mContext, MatchWebViewActivity.class);
        mContext.startActivity(intent);
    }
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

}
