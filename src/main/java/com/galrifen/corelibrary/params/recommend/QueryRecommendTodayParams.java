package com.galrifen.corelibrary.params.recommend;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the query recommend today request. Field names are the keys sent; null fields are left out.
 */
public class QueryRecommendTodayParams extends BaseParams {
    private String competitionIds;
    private String userId;

    public String getCompetitionIds() {
        return competitionIds;
    }

    public String getUserId() {
        return userId;
    }

    public void setCompetitionIds(String competitionIds) {
        this.competitionIds = competitionIds;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
