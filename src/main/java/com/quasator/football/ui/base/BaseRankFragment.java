/*
 * Base for rank-list fragments. Each click handler copies a rank row into a parcelable entity and
 * puts it in a Bundle. It then opens a detail activity chosen by the data source of the row's
 * competition. Teams go under the key "TeamInfo" and players under "PlayerInfo", and each subclass
 * supplies its own list refresh through refreshListData.
 */
package com.quasator.football.ui.base;

import android.os.Bundle;

import com.quasator.football.bean.LeaguesRankEntity;
import com.quasator.football.bean.PlayerRankEntity;
import com.quasator.football.bean.player.PlayerRankCommonEntity;
import com.quasator.football.bean.team.TeamRankCommonEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.ui.activity.coredata.player.CoreDataPlayerInfo2Activity;
import com.quasator.football.ui.activity.coredata.team.CoreDataTeamInfo2Activity;
import com.quasator.football.ui.activity.player.PlayerInfo2Activity;
import com.quasator.football.ui.activity.team.TeamInfo2Activity;

import java.util.List;

/**
 * 排名Fragment
 *
 */

public abstract class BaseRankFragment extends BaseFragment {

    /**
     * Builds a LeaguesRankEntity from the clicked team row's competition, season, team identity,
     * logo and rank.
     */
    protected void onItemClickListener(int position, TeamRankCommonEntity item) {
        Bundle bundle = new Bundle();
        LeaguesRankEntity leaguesRankEntity = new LeaguesRankEntity();
        leaguesRankEntity.setCompetition_id(item.getCompetition_id());
        leaguesRankEntity.setSeason_id(item.getSeason_id());
        leaguesRankEntity.setTeamId(item.getTeamId());
        leaguesRankEntity.setTeamName(item.getTeamName());
        leaguesRankEntity.setTeamName_zh(item.getTeamNameZh());
        leaguesRankEntity.setTeamIcon(item.getTeamLogo());
        leaguesRankEntity.setRanknumber(item.getRank());
        bundle.putParcelable("TeamInfo", leaguesRankEntity);
        // The league-info lookup is dereferenced directly, so LeaguesInfo must hold an entry for
        // this competition id. A data source equal to F24's int value opens TeamInfo2Activity; any
        // other value opens CoreDataTeamInfo2Activity.
        if (LeaguesInfo.getInstance().getLeaguesInfoById(leaguesRankEntity.getCompetition_id()).getData_source() == LeaguesConstant.F24.toInt()) {
            readyGo(TeamInfo2Activity.class, bundle);
        } else {
            readyGo(CoreDataTeamInfo2Activity.class, bundle);

        }
    }

    /**
     * Implemented by each rank screen to display new rows; it takes a result code and an untyped
     * list.
     */
    public abstract void refreshListData(int rtnCode, List list);

    /**
     * Player counterpart of the team handler: copies player, team, rank and profile fields into a
     * PlayerRankEntity.
     */
    protected void onItemClickListener(int position, PlayerRankCommonEntity item) {
        Bundle bundle = new Bundle();
        PlayerRankEntity playerRankEntity = new PlayerRankEntity();
        playerRankEntity.setSeason_id(item.getSeason_id());
        playerRankEntity.setCompetition_id(item.getCompetition_id());

        playerRankEntity.setTeamId(item.getTeamId());
        playerRankEntity.setPlayerId(item.getPlayerId());
        playerRankEntity.setPlayerName(item.getPlayerName());
        playerRankEntity.setPlayerName_zh(item.getPlayerNameZh());
        playerRankEntity.setPlayerIcon(item.getPlayerIcon());

        playerRankEntity.setTeamName(item.getTeamName());
        playerRankEntity.setTeamName_zh(item.getTeamNameZh());
        playerRankEntity.setTeamIcon(item.getTeamIcon());
        playerRankEntity.setRanknumber(item.getRank());

        playerRankEntity.setPosition(item.getPosition());
        playerRankEntity.setAge(item.getAge());
        // Concatenating with an empty string turns the jersey value into a String; for example, 10
        // becomes "10".
        playerRankEntity.setJerseyNum("" + item.getJersey_num());
        playerRankEntity.setCountry(item.getNational());
        bundle.putParcelable("PlayerInfo", playerRankEntity);
        // Uses the same routing rule as for teams: an F24 source opens PlayerInfo2Activity, and
        // any other source opens CoreDataPlayerInfo2Activity.
        if (LeaguesInfo.getInstance().getLeaguesInfoById(playerRankEntity.getCompetition_id()).getData_source() == LeaguesConstant.F24.toInt()) {
            readyGo(PlayerInfo2Activity.class, bundle);
        } else {
            readyGo(CoreDataPlayerInfo2Activity.class, bundle);

        }
    }

}
