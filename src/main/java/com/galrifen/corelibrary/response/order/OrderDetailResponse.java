package com.galrifen.corelibrary.response.order;

import com.galrifen.corelibrary.entity.recommend.ItemRecommend;
import java.util.List;

/**
 * One VIP order with the recommendations it bought, a page at a time.
 */
public class OrderDetailResponse {

    private OrderDetailHead detail;
    private String page;
    private List<ItemRecommend> recommend;

    public OrderDetailHead getDetail() {
        return detail;
    }

    public String getPage() {
        return page;
    }

    public List<ItemRecommend> getRecommend() {
        return recommend;
    }

    /**
     * The head of the order page: its number, title, state and how its recommendations did.
     */
    public static class OrderDetailHead {

        private String order_id;
        private String sub_title;
        private String status;
        private String recom_count;
        private String recom_hit_count;
        private String rate_show;

        public String getOrder_id() {
            return order_id;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getStatus() {
            return status;
        }

        public String getRecom_count() {
            return recom_count;
        }

        public String getRecom_hit_count() {
            return recom_hit_count;
        }

        public String getRate_show() {
            return rate_show;
        }
    }
}
