/*
 * Reply body whose recommend field holds the listed items; getRecommend returns that list as
 * stored, or null if it was never set.
 */
package com.quasator.football.responsebean.matchrecommend;

import com.galrifen.corelibrary.entity.recommend.ItemRecommend;
import java.util.List;

/**
 * A page of match recommendations.
 */
public class ResponseRecommend {

    private List<ItemRecommend> recommend;

    public List<ItemRecommend> getRecommend() {
        return recommend;
    }
}
