package com.galrifen.corelibrary.response.order;

import com.galrifen.corelibrary.entity.recommend.ItemRecommend;
import com.galrifen.corelibrary.entity.vip.VipRecord;
import java.util.List;

/**
 * One VIP order with the recommendations it bought, a page at a time.
 */
public class OrderDetailResponse {

    private VipRecord detail;
    private String page;
    private List<ItemRecommend> recommend;

    public VipRecord getDetail() {
        return detail;
    }

    public String getPage() {
        return page;
    }

    public List<ItemRecommend> getRecommend() {
        return recommend;
    }
}
