/*
 * Click handler for a player in a formation view. It logs and reports an analytics event, copies
 * the player's fields into a PlayerInfoEntity and stores that in the CurrentMatchData singleton.
 * It then opens PlayerStatInMatchActivity.
 */
package com.quasator.football.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.player.FormationPlayerInfo;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.ui.activity.player.PlayerStatInMatchActivity;
import com.quasator.football.utils.Logger2;
import com.umeng.analytics.MobclickAgent;

public final class FormationPlayerClickListener implements
        View.OnClickListener {
    Logger2 logger = Logger2.getLogger(FormationPlayerClickListener.class);
    private Context context;
    private final FormationPlayerInfo playerInfo;

    public FormationPlayerClickListener(Context context,
                                        FormationPlayerInfo playerInfo) {
        this.context = context;
        this.playerInfo = playerInfo;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, PlayerStatInMatchActivity.class);

        String eventId = "MatchDetail_Formation_Player_Click";
        logger.log("==eventId==" + eventId);
        
        // The same event id string is both logged and reported.
        MobclickAgent.onEvent(context, eventId);
        PlayerInfoEntity playerInfoEntity = new PlayerInfoEntity();
        // Concatenating with an empty string turns playerId into its string form.
        playerInfoEntity.setPlayerId("" + playerInfo.playerId);
        playerInfoEntity.setPlayerIcon(playerInfo.playerImage);
        playerInfoEntity.setPlayerNameZh(playerInfo.namezh);
        playerInfoEntity.setPlayerName(playerInfo.name);
        playerInfoEntity.setPosition(playerInfo.getPosition());
        // The intent carries no extras; the selected player is passed on only through
        // setMatchPlayer, which runs before startActivity.
        CurrentMatchData.getInstance().setMatchPlayer(playerInfoEntity);
        context.startActivity(intent);
    }
}
