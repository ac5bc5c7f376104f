package com.galrifen.corelibrary.params.matchrecommend;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the query recommend finish request. Field names are the keys sent; null fields are left out.
 */
public class QueryRecommendFinishParams extends BaseParams {
    private String timestamp;
    private String type;

    public String getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }
}
