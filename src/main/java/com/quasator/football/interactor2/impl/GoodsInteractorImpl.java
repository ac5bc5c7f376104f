/*
 * Fetches the goods list for VIP through the encrypted POST path of BaseInteractorImpl, sending
 * the params' map to a URL from GoodsUri that takes no arguments. The wrapper listener receives
 * the reply JSON text, pairs it with a VipGoodsResponse type token, and passes both to
 * ResultUtil.isSuccess along with both caller listeners. Network failures go straight to the
 * caller's failure listener.
 */
package com.quasator.football.interactor2.impl;

import com.quasator.football.interactor2.GoodsInteractor;
import com.quasator.football.responsebean.vip.VipGoodsResponse;
import com.quasator.football.url.GoodsUri;
import com.quasator.football.utils.ResultUtil;
import com.google.gson.reflect.TypeToken;
import com.galrifen.corelibrary.listeners.OnFailedListener;
import com.galrifen.corelibrary.listeners.OnSuccessListener;
import com.galrifen.corelibrary.params.goods.QueryGoods4VipParams;

import java.lang.reflect.Type;

public class GoodsInteractorImpl extends BaseInteractorImpl implements GoodsInteractor {
    @Override
    public void queryGoods4VIP(final String tag, final int requestCode, QueryGoods4VipParams params, final OnSuccessListener<VipGoodsResponse> successListener, final OnFailedListener failedListener) {
        // Unlike the activity calls, the URL does not depend on params; all inputs travel in the
        // map, which doEncrytPost encrypts before sending.
        doEncrytPost(tag, requestCode, GoodsUri.getQueryGoods4VipUrl()
                , params.getMapParams(), //成功回调
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int id, String result_json) {
                        Type type = new TypeToken<VipGoodsResponse>() {
                        }.getType();
                        // requestCode equals the id that the base request passes back.
                        ResultUtil.isSuccess(requestCode, type, result_json, successListener, failedListener);

                    }
                }
                , failedListener);
    }
}
