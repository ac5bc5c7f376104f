/*
 * Fetches order lists and order details by posting the caller's params through the inherited
 * doEncrytPost to OrderUri endpoints. Each raw reply then goes to ResultUtil with both caller
 * listeners and a Gson TypeToken for the expected bean. The class keeps no fields, so the two
 * methods are independent and can be called in any order.
 */
package com.quasator.football.interactor2.impl;

import com.quasator.football.interactor2.OrderInteractor;
import com.quasator.football.url.OrderUri;
import com.quasator.football.utils.ResultUtil;
import com.google.gson.reflect.TypeToken;
import com.galrifen.corelibrary.listeners.OnFailedListener;
import com.galrifen.corelibrary.listeners.OnSuccessListener;
import com.galrifen.corelibrary.params.order.QueryOrderDetailParams;
import com.galrifen.corelibrary.params.order.QueryOrderParams;
import com.galrifen.corelibrary.response.order.OrderDetailResponse;
import com.galrifen.corelibrary.response.order.OrderResponse;

import java.lang.reflect.Type;

/**
 * Interactor的实现类
 */
public class OrderInteractorImpl extends BaseInteractorImpl implements OrderInteractor {


    /**
     * 查询订单列表
     *
     * @param tag tag
     */
    @Override
    public void queryOrder(String tag, final int requestCode,
                           QueryOrderParams params,
                           final OnSuccessListener<OrderResponse> successListener,
                           final OnFailedListener failedListener) {
        // The list query is posted with the caller's requestCode; the transport responseCode given
        // to the callback is not used.
        doEncrytPost(tag, requestCode, OrderUri.getQueryOrderUrl(), params.getMapParams(),
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int responseCode, String resultStr) {
                        // OrderResponse must match successListener's type argument, since a
                        // reflect Type gives no compile-time check of that.
                        Type type = new TypeToken<OrderResponse>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, resultStr, successListener,
                                failedListener);
                    }
                }, failedListener);
    }

    /**
     * 查询订单详情
     *
     * @param tag 请求tag
     */
    @Override
    public void findOrderDetail(String tag, final int requestCode,
                                QueryOrderDetailParams params,
                                final OnSuccessListener<OrderDetailResponse> successListener,
                                final OnFailedListener failedListener) {
        // The detail query follows the same path as queryOrder, with its own endpoint and an
        // OrderDetailResponse token.
        doEncrytPost(tag, requestCode, OrderUri.getQueryOrderDetailUrl(), params.getMapParams(),
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int responseCode, String resultStr) {
                        Type type = new TypeToken<OrderDetailResponse>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, resultStr, successListener,
                                failedListener);
                    }
                }, failedListener);
    }


}
