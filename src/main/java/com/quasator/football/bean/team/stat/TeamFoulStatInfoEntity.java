/*
 * Holds a team's foul figures in two directions: a foul5 list for fouls committed, and a separate
 * group for being fouled made up of an average, a rank, a total and the fouled5 list, on top of
 * the inherited fields.
 */
package com.quasator.football.bean.team.stat;

import com.quasator.football.bean.BaseRankEntity;

import java.util.List;

/**
 * 犯规
 */
public class TeamFoulStatInfoEntity extends BaseTeamPerStatInfoEntity {
    /**
     * Stored as supplied; it is not computed from total_fouled.
     */
    private float avg_fouled;              //   float               场均被侵犯
    private List<BaseRankEntity> foul5;                  //   犯规头像前5
    private List<BaseRankEntity> fouled5;                //   被侵犯头像前5
    /**
     * A rank for being fouled, held apart from any rank inherited from the base class.
     */
    private int ranking_fouled;           //   int                 被侵犯排名
    private int total_fouled;             //   int                 总被侵犯

    public float getAvg_fouled() {
        return avg_fouled;
    }

    public List<BaseRankEntity> getFoul5() {
        return foul5;
    }

    public List<BaseRankEntity> getFouled5() {
        return fouled5;
    }

    public int getRanking_fouled() {
        return ranking_fouled;
    }

    public int getTotal_fouled() {
        return total_fouled;
    }

    public void setAvg_fouled(float avg_fouled) {
        this.avg_fouled = avg_fouled;
    }

    public void setFoul5(List<BaseRankEntity> foul5) {
        this.foul5 = foul5;
    }

    public void setFouled5(List<BaseRankEntity> fouled5) {
        this.fouled5 = fouled5;
    }

    public void setRanking_fouled(int ranking_fouled) {
        this.ranking_fouled = ranking_fouled;
    }

    public void setTotal_fouled(int total_fouled) {
        this.total_fouled = total_fouled;
    }
}
