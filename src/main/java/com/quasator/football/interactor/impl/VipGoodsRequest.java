/*
 * Fetches the VIP goods list with one signed POST through postSignedRequest and hands the reply to
 * ResultDispatcher.dispatch as a VipGoodsResponse.
 */
package com.quasator.football.interactor.impl;

import com.quasator.football.api.GoodsUrls;
import com.quasator.football.interactor.VipGoodsApi;
import com.quasator.football.responsebean.vip.VipGoodsResponse;
import com.quasator.football.utils.ResultDispatcher;
import com.google.gson.reflect.TypeToken;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.goods.QueryGoods4VipParams;

import java.lang.reflect.Type;

public class VipGoodsRequest extends BaseRequest implements VipGoodsApi {
    @Override
    public void queryVipGoods(String tag, final int requestCode, QueryGoods4VipParams params, final SuccessCallback<VipGoodsResponse> successCallback, final FailureCallback failureCallback) {
        final String url= GoodsUrls.queryGoods4VipUrl();
        // The URL takes no arguments; the getMapParams map gets user parameters and then goes
        // through RequestSigner.encryptParams before it is sent.
        postSignedRequest(tag, requestCode, url, params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String success) {
                // VipGoodsResponse must agree with the successCallback generic, because the
                // dispatcher builds the result object from this Type.
                Type type = new TypeToken<VipGoodsResponse>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, success, successCallback, failureCallback);
            }
        },failureCallback);
    }
}
