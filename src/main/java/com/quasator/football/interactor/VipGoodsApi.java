/*
 * Declares one request that queries VIP goods with QueryGoods4VipParams and answers with a
 * VipGoodsResponse through succussCall, or reports failure through exceptionCall.
 */
package com.quasator.football.interactor;

import com.quasator.football.responsebean.vip.VipGoodsResponse;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.goods.QueryGoods4VipParams;

public interface VipGoodsApi {
    void queryVipGoods(String tag, int requestCode, QueryGoods4VipParams params,
                       SuccessCallback<VipGoodsResponse> succussCall, FailureCallback exceptionCall);
}
