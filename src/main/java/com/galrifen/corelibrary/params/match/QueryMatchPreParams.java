/*
 * Request parameters with the same five fields as QueryMatchFinishParams. BaseParams reads each
 * field through its getter and drops null values.
 */
package com.galrifen.corelibrary.params.match;

import com.galrifen.corelibrary.params.BaseParams;

public class QueryMatchPreParams extends BaseParams {
    private String competitionIds;    //联赛id
    private String hot;
    /**
     * Kept as a String, so the page number is sent as text exactly as set; for example,
     * setPage("3") gives page=3.
     */
    private String page;    //分页数
    private String seasonIds;    //赛季id
    private String userId;    //用户id

    /**
     * Getter names must stay get plus the capitalized field name, or BaseParams cannot find them.
     */
    public String getCompetitionIds() {
        return competitionIds;
    }

    public String getHot() {
        return hot;
    }

    public String getPage() {
        return page;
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

    public void setPage(String page) {
        this.page = page;
    }

    public void setSeasonIds(String seasonIds) {
        this.seasonIds = seasonIds;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
