package com.quasator.football.bean.match;

public class Match2Rating {
    private MatchPlayerRating away;
    private MatchPlayerRating home;

    public MatchPlayerRating getAway() {
        return away;
    }

    public MatchPlayerRating getHome() {
        return home;
    }

    public void setAway(MatchPlayerRating away) {
        this.away = away;
    }

    public void setHome(MatchPlayerRating home) {
        this.home = home;
    }
}
