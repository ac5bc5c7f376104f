/*
 * Opens PlayerStatInMatchActivity for one formation player when its view is clicked. Each click is
 * logged and counted as a Umeng analytics event, and then the player's fields are copied into a
 * new PlayerInfoEntity. That entity goes onto the CurrentMatchData singleton, not into the Intent,
 * which carries no extras.
 */
package com.quasator.football.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.player.FormationPlayerInfo;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.ui.activity.player.PlayerStatInMatchActivity;
import com.quasator.football.utils.Logger;
import com.umeng.analytics.MobclickAgent;

public final class PlayerOnClickListener implements View.OnClickListener {
    /**
     * The player is fixed at construction, so each listener instance serves exactly one player.
     */
    private final FormationPlayerInfo mPlayerInfo;
    private Context mContext;
    Logger logger = Logger.getLogger(PlayerOnClickListener.class);

    public PlayerOnClickListener(Context context, FormationPlayerInfo team_A_Player) {
        mContext = context;
        mPlayerInfo = team_A_Player;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mContext, PlayerStatInMatchActivity.class);
        String eventId = "MatchDetail_Formation_Player_Click";
        logger.i("==eventId==" + eventId);
        MobclickAgent.onEvent(mContext, eventId);

        PlayerInfoEntity playerInfoEntity = new PlayerInfoEntity();
        // Appending an empty string turns the numeric id into the String the entity expects.
        playerInfoEntity.setPlayerId(mPlayerInfo.playerId + "");
        playerInfoEntity.setPlayerIcon(mPlayerInfo.playerImage);
        playerInfoEntity.setPlayerNameZh(mPlayerInfo.namezh);
        playerInfoEntity.setPlayerName(mPlayerInfo.name);
        playerInfoEntity.setPosition(mPlayerInfo.getPosition());
        // The player is stored before startActivity, so it is in place when the new activity
        // starts.
        CurrentMatchData.getInstance().setMatchPlayer(playerInfoEntity);
        mContext.startActivity(intent);
    }
}
