package com.galrifen.corelibrary.params.recommend;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the get new recommend count request. Field names are the keys sent; null fields are left out.
 */
public class GetNewRecommendCountParams extends BaseParams {
    private String competitionIds;
    private String userId;
    private String version;

    public String getCompetitionIds() {
        return competitionIds;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    public void setCompetitionIds(String competitionIds) {
        this.competitionIds = competitionIds;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
