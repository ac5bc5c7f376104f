/*
 * Declares two asynchronous order lookups, a list query and a detail query, each answering through
 * an OnSuccessListener or an OnFailedListener.
 */
package com.quasator.football.interactor2;

import com.galrifen.corelibrary.listeners.OnFailedListener;
import com.galrifen.corelibrary.listeners.OnSuccessListener;
import com.galrifen.corelibrary.params.order.QueryOrderDetailParams;
import com.galrifen.corelibrary.params.order.QueryOrderParams;
import com.galrifen.corelibrary.response.order.OrderDetailResponse;
import com.galrifen.corelibrary.response.order.OrderResponse;

/**
 * Both result types, OrderResponse and OrderDetailResponse, come from the library's order response
 * package. NetWorkInteractor.refund takes its OrderRefundResponse from that same package.
 */
public interface OrderInteractor {

    /**
     * 查询订单
     */
    void queryOrder(String requestTag, int requestCode, QueryOrderParams queryOrderParams,
                    OnSuccessListener<OrderResponse> onSuccessListener, OnFailedListener onFailedListener);

    /**
     * 查询订单详情
     */
    void findOrderDetail(String requestTag, int requestCode, QueryOrderDetailParams queryOrderDetailParams,
                         OnSuccessListener<OrderDetailResponse> onSuccessListener, OnFailedListener onFailedListener);
}
