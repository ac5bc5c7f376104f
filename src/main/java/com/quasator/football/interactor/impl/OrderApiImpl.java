/*
 * Sends order queries to the server and turns the replies into typed responses. Each method posts
 * the params' map through the inherited postSignedRequest, then on success passes a Gson type for
 * the expected response and the raw reply text to ResultDispatcher, which calls the caller's
 * success or failure callback.
 */
package com.quasator.football.interactor.impl;

import com.quasator.football.api.OrderUrls;
import com.quasator.football.interactor.OrderApi;
import com.quasator.football.utils.ResultDispatcher;
import com.google.gson.reflect.TypeToken;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.order.QueryOrderDetailParams;
import com.galrifen.corelibrary.params.order.QueryOrderParams;
import com.galrifen.corelibrary.response.order.OrderDetailResponse;
import com.galrifen.corelibrary.response.order.OrderResponse;

import java.lang.reflect.Type;

public class OrderApiImpl extends BaseRequest implements OrderApi {

    /**
     * Fetches orders at OrderUrls.queryOrderUrl(). requestCode and both callbacks are final so the
     * anonymous callback can capture them. Transport failures go straight to failureCallback
     * without passing through this class.
     */
    @Override
    public void queryOrder(String tag, final int requestCode, QueryOrderParams params, final SuccessCallback<OrderResponse> successCallback, final FailureCallback failureCallback) {
        postSignedRequest(tag, requestCode, OrderUrls.queryOrderUrl(), params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {
                // An anonymous TypeToken subclass keeps the generic type argument that erasure
                // would drop, so Gson can build an OrderResponse from the JSON text.
                Type type = new TypeToken<OrderResponse>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);

            }
        }, failureCallback);
    }

    @Override
    public void queryOrderDetail(String tag, final int requestCode, QueryOrderDetailParams params, final SuccessCallback<OrderDetailResponse> successCallback, final FailureCallback failureCallback) {
        postSignedRequest(tag, requestCode, OrderUrls.findOrderDetailUrl(), params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {
                Type type = new TypeToken<OrderDetailResponse>() {
                }.getType();
                // The code argument from the signed request is not passed on; the dispatcher gets
                // the requestCode captured from queryOrderDetail's own call instead, along with an
                // OrderDetailResponse type.
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);
            }

        }, failureCallback);

    }


}
