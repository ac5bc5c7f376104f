/*
 * Groups a list of ItemRecommend entries with two summary strings, all of which can be set and
 * read without checks.
 */
package com.galrifen.corelibrary.entity.recommend;

import java.util.List;

public class RecommendWithStatis {

    private String recom_count;
    private String recom_rate_show;
    private List<ItemRecommend> recommend;

    public String getRecom_count() {
        return recom_count;
    }

    public String getRecom_rate_show() {
        return recom_rate_show;
    }

    public List<ItemRecommend> getRecommend() {
        return recommend;
    }

    public void setRecom_count(String recom_count) {
        this.recom_count = recom_count;
    }

    public void setRecom_rate_show(String recom_rate_show) {
        this.recom_rate_show = recom_rate_show;
    }

    /**
     * Stores the list reference itself, so edits to the caller's list after this call are visible
     * through getRecommend().
     */
    public void setRecommend(List<ItemRecommend> recommend) {
        this.recommend = recommend;
    }
}
