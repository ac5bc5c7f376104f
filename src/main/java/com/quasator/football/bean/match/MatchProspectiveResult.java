/*
 * Holds recent results for both sides; the JSON keys "home" and "away" bind to homeResult and
 * awayResult.
 */
package com.quasator.football.bean.match;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchProspectiveResult {

    @SerializedName(value = "away")
    private List<MatchResult> awayResult;

    @SerializedName(value = "home")
    private List<MatchResult> homeResult;

    public List<MatchResult> getAwayResult() {
        return awayResult;
    }

    public List<MatchResult> getHomeResult() {
        return homeResult;
    }

    /**
     * Writes awayResult; Gson sets fields directly by reflection, so this setter's name does not
     * affect deserialization.
     */
    public void setAwayRsult(List<MatchResult> awayRsult) {
        this.awayResult = awayRsult;
    }

    public void setHomeResult(List<MatchResult> homeResult) {
        this.homeResult = homeResult;
    }
}
