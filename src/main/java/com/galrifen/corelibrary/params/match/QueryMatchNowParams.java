/*
 * Request parameters for BaseParams with the same fields as QueryMatchPreParams except page, so no
 * page key is ever produced.
 */
package com.galrifen.corelibrary.params.match;

import com.galrifen.corelibrary.params.BaseParams;

public class QueryMatchNowParams extends BaseParams {
    private String competitionIds;    //联赛id
    private String hot;
    private String seasonIds;    //赛季id
    /**
     * getGetParam returns ?userId=5 when only userId is set to "5", and ? when nothing is set.
     */
    private String userId;    //用户id

    public String getCompetitionIds() {
        return competitionIds;
    }

    public String getHot() {
        return hot;
    }

    public String getSeasonIds() {
        return seasonIds;
    }

    public String getUserId() {
        return userId;
    }

    public void setCompetitionIds(String competitionIds) {
        this.competitionIds = competitionIds;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setSeasonIds(String seasonIds) {
        this.seasonIds = seasonIds;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
