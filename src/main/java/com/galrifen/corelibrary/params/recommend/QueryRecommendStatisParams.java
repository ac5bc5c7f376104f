package com.galrifen.corelibrary.params.recommend;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the query recommend statis request. Field names are the keys sent; null fields are left out.
 */
public class QueryRecommendStatisParams extends BaseParams {
    private String statisDate;

    public String getStatisDate() {
        return statisDate;
    }

    public void setStatisDate(String statisDate) {
        this.statisDate = statisDate;
    }
}
