package com.galrifen.corelibrary.params.matchrecommend;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the query new recommend count request. Field names are the keys sent; null fields are left out.
 */
public class QueryNewRecommendCountParams extends BaseParams {
    private String timestamp;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
