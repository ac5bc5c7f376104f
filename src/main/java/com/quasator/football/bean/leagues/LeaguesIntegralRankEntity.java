package com.quasator.football.bean.leagues;

/**
 * 积分榜一行: a team's place, points, record and goals in a league table; rank_color marks the zone.
 */
public class LeaguesIntegralRankEntity {

    private int competition_id;
    private String flag;
    private int fumble;
    private int goal;
    private int goaldiff;
    private int integral;
    private int isQualify;
    private int lose;
    private int rank;
    private String rank_color;
    private int round;
    private int season_id;
    private float successRate;
    private String teamId;
    private String teamLogo;
    private String teamName;
    private String teamNameZH;
    private int tied;
    private int win;

    public int getCompetition_id() {
        return competition_id;
    }

    public String getFlag() {
        return flag;
    }

    public int getFumble() {
        return fumble;
    }

    public void setFumble(int fumble) {
        this.fumble = fumble;
    }

    public int getGoal() {
        return goal;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public int getGoaldiff() {
        return goaldiff;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getIsQualify() {
        return isQualify;
    }

    public int getLose() {
        return lose;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getRank_color() {
        return rank_color;
    }

    public int getRound() {
        return round;
    }

    public int getSeason_id() {
        return season_id;
    }

    public float getSuccessRate() {
        return successRate;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamNameZH() {
        return teamNameZH;
    }

    public int getTied() {
        return tied;
    }

    public int getWin() {
        return win;
    }
}
