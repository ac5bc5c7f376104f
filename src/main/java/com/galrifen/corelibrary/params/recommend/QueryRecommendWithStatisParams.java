package com.galrifen.corelibrary.params.recommend;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the query recommend with statis request. Field names are the keys sent; null fields are left out.
 */
public class QueryRecommendWithStatisParams extends BaseParams {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
