/*
 * Wraps one list of RecommendStatis rows; the class assigns nothing itself, so the getter returns
 * null unless the field was filled.
 */
package com.galrifen.corelibrary.response.recommend;

import com.galrifen.corelibrary.entity.recommend.RecommendStatis;
import java.util.List;

/**
 * Recommendation statistics, one row per period.
 */
public class RecommendStatisResponse {

    private List<RecommendStatis> recommend_statis;

    public List<RecommendStatis> getRecommend_statis() {
        return recommend_statis;
    }
}
