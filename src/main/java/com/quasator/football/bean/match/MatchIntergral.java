/*
 * Groups two string-keyed maps of comparison data. score maps to MatchSame pairs of home and away
 * LeaguesIntegralRankEntity values. fair maps to MatchWLD records holding per-side integer maps,
 * game ids and titles. isScoreEmpty inspects only the "same" and "all" entries of score to decide
 * whether any side has data. Both inner classes are non-static, so building one in code needs an
 * enclosing MatchIntergral instance.
 */
package com.quasator.football.bean.match;

import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;

import java.util.Map;

/**
 * 分析--积分对比
 *
 */
public class MatchIntergral {

    private Map<String, MatchSame> score;
    private Map<String, MatchWLD> fair;

    public Map<String, MatchWLD> getFair() {
        return fair;
    }

    public Map<String, MatchSame> getScore() {
        return score;
    }

    /**
     * 当前主客队是否没有比赛数据
     */
    public boolean isScoreEmpty() {
        // Returns true when score is null or empty, or when neither "same" nor "all" holds a
        // MatchSame with a side set. For example, a map holding only an "other" key gives true,
        // while {"all": MatchSame with home set} gives false.
        return (score == null
                || score.isEmpty()
                || ((score.get("same") == null || score.get("same").isEmpty()) && (score.get("all") == null || score.get("all").isEmpty())));

    }

    public void setFair(Map<String, MatchWLD> fair) {
        this.fair = fair;
    }

    public void setScore(Map<String, MatchSame> score) {
        this.score = score;
    }

    public class MatchWLD {


        /**
         * Both keys and values are Integer; the class does no lookup on them and only stores the
         * map reference.
         */
        private Map<Integer, Integer> away;

        private String awayGameId;

        private String awayTitle;

        private Map<Integer, Integer> home;

        private String homeGameId;

        private String homeTitle;

        public Map<Integer, Integer> getAway() {
            return away;
        }

        public String getAwayGameId() {
            return awayGameId;
        }

        public String getAwayTitle() {
            return awayTitle;
        }

        public Map<Integer, Integer> getHome() {
            return home;
        }

        public String getHomeGameId() {
            return homeGameId;
        }

        public String getHomeTitle() {
            return homeTitle;
        }

        public void setAway(Map<Integer, Integer> away) {
            this.away = away;
        }

        public void setAwayGameId(String awayGameId) {
            this.awayGameId = awayGameId;
        }

        public void setAwayTitle(String awayTitle) {
            this.awayTitle = awayTitle;
        }

        public void setHome(Map<Integer, Integer> home) {
            this.home = home;
        }

        public void setHomeGameId(String homeGameId) {
            this.homeGameId = homeGameId;
        }

        public void setHomeTitle(String homeTitle) {
            this.homeTitle = homeTitle;
        }


    }


    /**
     * 数据表现 相同场次 整季
     *
     */
    public class MatchSame {

        private LeaguesIntegralRankEntity away;

        private LeaguesIntegralRankEntity home;

        public LeaguesIntegralRankEntity getAway() {
            return away;
        }

        public LeaguesIntegralRankEntity getHome() {
            return home;
        }

        /**
         * Counts as empty only when both sides are null; one side present is enough to make it
         * non-empty.
         */
        public boolean isEmpty() {
            return home == null && away == null;

        }


        public void setAway(LeaguesIntegralRankEntity away) {
            this.away = away;
        }

        public void setHome(LeaguesIntegralRankEntity home) {
            this.home = home;
        }

    }

}
