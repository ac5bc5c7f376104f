/*
 * Holds a team's chance-creation figures: a top-five player list ranked by assists, plus totals
 * for assists, key passes and missed one-on-ones, on top of the inherited fields.
 */
package com.quasator.football.bean.team.stat;

import com.quasator.football.bean.BaseRankEntity;

import java.util.List;

/**
 * 创造机会
 */
public class TeamCreateChanceStatInfoEntity extends BaseTeamPerStatInfoEntity {
    private List<BaseRankEntity> chance5;     //    场均创造机会队员头像（前5），按照助攻数排名
    /**
     * These totals are independent ints; none is computed from the others or from the list.
     */
    private int total_assist;   //    int         总助攻数，按照助攻数排名
    private int total_keypass;  //    int         总关键传球
    private int total_miss;     //    int         总错失单刀

    public List<BaseRankEntity> getChance5() {
        return chance5;
    }

    public int getTotal_assist() {
        return total_assist;
    }

    public int getTotal_keypass() {
        return total_keypass;
    }

    public int getTotal_miss() {
        return total_miss;
    }

    public void setChance5(List<BaseRankEntity> chance5) {
        this.chance5 = chance5;
    }

    public void setTotal_assist(int total_assist) {
        this.total_assist = total_assist;
    }

    public void setTotal_keypass(int total_keypass) {
        this.total_keypass = total_keypass;
    }

    public void setTotal_miss(int total_miss) {
        this.total_miss = total_miss;
    }
}
