/*
 * Declares the order requests: a list query answering with OrderResponse and a detail query
 * answering with OrderDetailResponse, both returning void and reporting through the two callbacks.
 */
package com.quasator.football.interactor;

import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.order.QueryOrderDetailParams;
import com.galrifen.corelibrary.params.order.QueryOrderParams;
import com.galrifen.corelibrary.response.order.OrderDetailResponse;
import com.galrifen.corelibrary.response.order.OrderResponse;

public interface OrderApi {

    void queryOrder(String tag, int requestCode, QueryOrderParams params,
                    SuccessCallback<OrderResponse> succussCall, FailureCallback exceptionCall);

    /**
     * Takes its own QueryOrderDetailParams, separate from the list query's params.
     */
    void queryOrderDetail(String tag, int requestCode, QueryOrderDetailParams params,
                          SuccessCallback<OrderDetailResponse> succussCall, FailureCallback exceptionCall);
}
