/*
 * Describes one cup group stage: a group name, a list of Integral standings rows and a list of
 * Fight rows, each Fight carrying up to four Match slots. The nested classes are plain holders
 * filled from data whose sample shapes appear in their comments; no method here computes or checks
 * values. currentChoose is an extra int that starts at 0 and is not tied to either list by this
 * class.
 */
package com.quasator.football.bean.cup;

import java.util.List;

/**
 * 小组赛bean
 */
public class CupGroupStageEntity {
    private List<Integral> integralList;
    private List<Fight> fightList;
    private String group_name;
    /**
     * Starts at 0 and can be set to any int; nothing here keeps it within the size of integralList
     * or fightList.
     */
    private int currentChoose = 0;

    public int getCurrentChoose() {
        return currentChoose;
    }

    public List<Fight> getFightList() {
        return fightList;
    }

    public String getGroup_name() {
        return group_name;
    }

    public List<Integral> getIntegralList() {
        return integralList;
    }

    public void setCurrentChoose(int currentChoose) {
        this.currentChoose = currentChoose;
    }

    public void setFightList(List<Fight> fightList) {
        this.fightList = fightList;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setIntegralList(List<Integral> integralList) {
        this.integralList = integralList;
    }

    /**
     * One team's row in the group fixtures: identity, ranking and four fixed Match slots rather
     * than a list, so a fifth match would need a new field.
     */
    public static class Fight {

        /**
         * match3 : {"sl":"","fl":""}
         * game_id : 96
         * match2 : {"sl":"","fl":""}
         * match1 : {"sl":"","fl":""}
         * ranking : 5
         * team_name_zh : 巴塞罗那
         * team_id : 1
         * match4 : {"sl":"","fl":""}
         */

        private Match match3;
        /**
         * An int, so a missing value in the source data leaves it at 0 instead of null.
         */
        private int game_id;
        private Match match2;
        private Match match1;
        /**
         * Defaults to 0 when not supplied, which a caller cannot tell apart from a real ranking of
         * 0.
         */
        private int ranking;
        private String team_name_zh;
        private int team_id;
        private Match match4;
        /**
         * Not shown in the sample above, so it may stay null when the data lacks it.
         */
        private String team_logo;

        public int getGame_id() {
            return game_id;
        }

        /**
         * Any of the four slots may be null if absent from the data; check before calling getSl or
         * getFl.
         */
        public Match getMatch1() {
            return match1;
        }

        public Match getMatch2() {
            return match2;
        }

        public Match getMatch3() {
            return match3;
        }

        public Match getMatch4() {
            return match4;
        }

        public int getRanking() {
            return ranking;
        }

        public int getTeam_id() {
            return team_id;
        }

        public String getTeam_logo() {
            return team_logo;
        }

        public String getTeam_name_zh() {
            return team_name_zh;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        public void setMatch1(Match match1) {
            this.match1 = match1;
        }

        public void setMatch2(Match match2) {
            this.match2 = match2;
        }

        public void setMatch3(Match match3) {
            this.match3 = match3;
        }

        public void setMatch4(Match match4) {
            this.match4 = match4;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public void setTeam_id(int team_id) {
            this.team_id = team_id;
        }

        public void setTeam_logo(String team_logo) {
            this.team_logo = team_logo;
        }

        public void setTeam_name_zh(String team_name_zh) {
            this.team_name_zh = team_name_zh;
        }

        /**
         * Two string values per match; the sample shows both empty, so callers should expect empty
         * as well as null.
         */
        public static class Match {
            /**
             * sl :
             * fl :
             */

            private String sl;
            private String fl;

            public String getFl() {
                return fl;
            }

            public String getSl() {
                return sl;
            }

            public void setFl(String fl) {
                this.fl = fl;
            }

            public void setSl(String sl) {
                this.sl = sl;
            }
        }
    }

    /**
     * One standings row for a team in a group; every count is an int and stays 0 when the data
     * omits it.
     */
    public static class Integral {

        /**
         * competition_id : 19
         * group_name : A组
         * total_victory : 0
         * id : 699
         * season_id : 0
         * team_id : 37
         * rank_color : FFCA26
         * total_integral : 0
         * ranking : 1
         * total_loss : 0
         * goal_total : 0
         * team_name_en : Eibar
         * team_name_zh : 艾巴尔
         * total_net : 0
         * total_times : 0
         * loss_total : 0
         * total_dogfall : 0
         */

        private int competition_id;
        /**
         * Repeats a group name per row; nothing keeps it equal to the enclosing group_name.
         */
        private String group_name;
        private int total_victory;
        /**
         * The only identifier held as long; the others are int.
         */
        private long id;
        private int season_id;
        private int team_id;
        /**
         * The sample holds six hexadecimal digits with no leading '#', so any colour parser
         * expecting a prefix needs it added.
         */
        private String rank_color;
        private int total_integral;
        private int ranking;
        private int total_loss;
        private int goal_total;
        private String team_name_en;
        private String team_name_zh;
        private int total_net;
        /**
         * Missing from the sample comment, so it may be null even when the other fields are
         * filled.
         */
        private String team_logo;
        /**
         * Stays 0 until set; no total here is derived from the others, so they can disagree if the
         * data does.
         */
        private int total_times;
        private int loss_total;
        private int total_dogfall;

        public int getCompetition_id() {
            return competition_id;
        }

        public int getGoal_total() {
            return goal_total;
        }

        public String getGroup_name() {
            return group_name;
        }

        public long getId() {
            return id;
        }

        public int getLoss_total() {
            return loss_total;
        }

        public String getRank_color() {
            return rank_color;
        }

        public int getRanking() {
            return ranking;
        }

        public int getSeason_id() {
            return season_id;
        }

        public int getTeam_id() {
            return team_id;
        }

        public String getTeam_logo() {
            return team_logo;
        }

        public String getTeam_name_en() {
            return team_name_en;
        }

        public String getTeam_name_zh() {
            return team_name_zh;
        }

        public int getTotal_dogfall() {
            return total_dogfall;
        }

        public int getTotal_integral() {
            return total_integral;
        }

        public int getTotal_loss() {
            return total_loss;
        }

        public int getTotal_net() {
            return total_net;
        }

        public int getTotal_times() {
            return total_times;
        }

        public int getTotal_victory() {
            return total_victory;
        }

        public void setCompetition_id(int competition_id) {
            this.competition_id = competition_id;
        }

        public void setGoal_total(int goal_total) {
            this.goal_total = goal_total;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLoss_total(int loss_total) {
            this.loss_total = loss_total;
        }

        public void setRank_color(String rank_color) {
            this.rank_color = rank_color;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public void setSeason_id(int season_id) {
            this.season_id = season_id;
        }

        public void setTeam_id(int team_id) {
            this.team_id = team_id;
        }

        public void setTeam_logo(String team_logo) {
            this.team_logo = team_logo;
        }

        public void setTeam_name_en(String team_name_en) {
            this.team_name_en = team_name_en;
        }

        public void setTeam_name_zh(String team_name_zh) {
            this.team_name_zh = team_name_zh;
        }

        public void setTotal_dogfall(int total_dogfall) {
            this.total_dogfall = total_dogfall;
        }

        public void setTotal_integral(int total_integral) {
            this.total_integral = total_integral;
        }

        public void setTotal_loss(int total_loss) {
            this.total_loss = total_loss;
        }

        public void setTotal_net(int total_net) {
            this.total_net = total_net;
        }

        public void setTotal_times(int total_times) {
            this.total_times = total_times;
        }

        public void setTotal_victory(int total_victory) {
            this.total_victory = total_victory;
        }
    }
}
