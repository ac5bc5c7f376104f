package com.galrifen.corelibrary.response.order;

import com.galrifen.corelibrary.entity.vip.VipRecord;

import java.util.List;

/**
 * Reply of the order list query: the user's VIP records.
 */
public class OrderResponse {

    private List<VipRecord> orders;

    public List<VipRecord> getOrders() {
        return orders;
    }
}
