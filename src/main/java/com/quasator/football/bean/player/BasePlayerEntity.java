package com.quasator.football.bean.player;

/**
 * Common part of the live trigger player entities: the player's and the team's Chinese names. The
 * trigger type decides which of the two a view shows.
 */
public class BasePlayerEntity {

    private String player_name_zh;     //球员中文名
    private String team_name_zh;       //球队中文名

    public String getPlayer_name_zh() {
        return player_name_zh;
    }

    public String getTeam_name_zh() {
        return team_name_zh;
    }
}
