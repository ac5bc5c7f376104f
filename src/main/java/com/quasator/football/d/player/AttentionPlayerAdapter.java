/*
 * Shows one row per followed player, binding each AttentionPlayerInfo into a MatchViewHolder
 * inflated from litem_attention_player. Binding fills the head image, competition logo and name,
 * rating, teams, score and player name, then wires the clicks: the rating area and the score text
 * open the match page, and the head image opens the player page. Both click paths log an event id,
 * report it through MobclickAgent, copy fields from the row into a new entity and start an
 * activity with the adapter's Context. The list is used as passed in, so changes to it must be
 * followed by a notify call.
 */
package com.quasator.football.d.player;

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
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class AttentionPlayerAdapter extends RecyclerView.Adapter<MatchViewHolder> {
    protected static Logger2 logger = Logger2.getLogger(AttentionPlayerAdapter.class);
    /**
     * Backing list, kept as the same reference the caller passed; getItemCount and
     * onBindViewHolder read it directly, so it must not be null.
     */
    List<AttentionPlayerInfo> players;
    Context context;
    LayoutInflater inflater;

    public AttentionPlayerAdapter(Context ctx, List<AttentionPlayerInfo> plays) {
        this.context = ctx;
        this.players = plays;
        // Built once from the constructor's Context and reused for every row created in
        // onCreateViewHolder.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row root's layout params are resolved.
        View convertView = inflater.inflate(R.layout.litem_attention_player, parent, false);
        return new MatchViewHolder(convertView);
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    /**
     * 打开球员信息
     */
    private void openPlayerDetail(AttentionPlayerInfo player) {
        // The player screens receive this entity as the "PlayerInfo" parcelable extra, so only the
        // id, name, icon, season and competition reach them.
        final PlayerRankEntity playerEntity = new PlayerRankEntity();
        playerEntity.setPlayerId(player.getPlayer_id());
        playerEntity.setPlayerName_zh(player.getPlayer_name_zh());
        playerEntity.setPlayerIcon(player.getHead_image());
        // season_id and competition_id arrive as strings and are parsed here, so they must hold
        // decimal integers such as "2019".
        playerEntity.setSeason_id(Integer.parseInt(player.getSeason_id()));
        playerEntity.setCompetition_id(Integer.parseInt(player.getCompetition_id()));

        //如果球员ID为空(没有拿到球员id)
        if (playerEntity.getPlayerId().compareToIgnoreCase("0") == 0) {
            return;
        }
        final Bundle bundle = new Bundle();
        bundle.putParcelable("PlayerInfo", playerEntity);
        // data_source picks the screen: "1" opens the core-data player page, "0" the normal one,
        // and any other value, null included, builds the intent but starts nothing.
        String dataSource = player.getData_source();
        final Intent i = new Intent();
        i.putExtras(bundle);
        if ("1".equals(dataSource)) {
            //获取核心数据
            i.setClass(context, CoreDataPlayerInfo2Activity.class);
            context.startActivity(i);
        } else if ("0".equals(dataSource)) {
            //普通数据
            i.setClass(context, PlayerInfo2Activity.class);
            context.startActivity(i);
        }
    }

    public void openMatch(AttentionPlayerInfo player) {
        logger.debug("==eventId==" + "MyFavPlayer_Match_Click");
        MobclickAgent.onEvent(context, "MyFavPlayer_Match_Click");

        // The match is handed over through the shared CurrentMatchData instance rather than intent
        // extras, so it is stored before the activity is started; only the game id, competition
        // and team names are copied.
        MatchExEntity matchData = new MatchExEntity();
        matchData.setGameId(player.getGame_id());
        matchData.setCompetition_id(Integer.parseInt(player.getCompetition_id()));
        matchData.setHomeTeamNameZh(player.getHome_team_name());
        matchData.setAwayTeamNameZh(player.getAway_team_name());
        matchData.setCompetition_logo(player.getCompetition_logo());
        matchData.setCompetition_name_zh(player.getCompetition_name_zh());
        CurrentMatchData.getInstance().setMatchExEntity(matchData);
        Intent i = new Intent();
        i.setClass(context, MatchWebViewActivity.class);
        context.startActivity(i);
    }

    @Override
    public void onBindViewHolder(MatchViewHolder holder, int position) {
        final AttentionPlayerInfo info = players.get(position);

        ImageLoader.loadImageWithPlaceholder(context, info.getHead_image(), holder.headImage, R.drawable.ic_default_player);
        ImageLoader.loadImageWithPlaceholder(context, info.getCompetition_logo(), holder.leaguesImage, R.drawable.ic_default_competition);
        holder.leagueName.setText(info.getCompetition_name_zh());
        // mark stays 0 when the rating is null or not a number, because any parse exception is
        // caught and ignored.
        float mark = 0;
        try {
            mark = Float.parseFloat(info.getRating());
        } catch (Exception e) {

        }
        String markStr = "";
        // An empty, unparsable or zero rating shows "-"; otherwise one decimal place is shown,
        // e.g. "7" parses to 7.0 and is shown as "7.0".
        if ("".equals(info.getRating()) || mark == 0.0f) {
            markStr = "-";
        } else {
            markStr = String.format("%.1f", mark);
        }
        holder.markText.setText(markStr);
        holder.homeTeamName.setText(info.getHome_team_name());
        holder.awayTeamName.setText(info.getAway_team_name());
        // Home and away scores are joined with a colon, e.g. 2 and 1 give "2:1".
        holder.scoreText.setText(info.getHome_score() + ":" + info.getAway_score());
        holder.playerName.setText(info.getPlayer_name_zh());

        // Listeners are set again on every bind, so a recycled holder always acts on the row it
        // now shows; info is final so the anonymous classes can capture it.
        holder.markLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMatch(info);
            }
        });
        holder.scoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMatch(info);
            }
        });
        holder.headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is reported before openPlayerDetail, which can still return without
                // opening a screen when the player id is "0".
                logger.debug("==eventId==" + "MyFavPlayer_Detail_Click");
                MobclickAgent.onEvent(context, "MyFavPlayer_Detail_Click");

                openPlayerDetail(info);
            }
        });

    }


}
