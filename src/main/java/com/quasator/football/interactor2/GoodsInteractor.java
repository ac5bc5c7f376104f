/*
 * Declares one asynchronous call that fetches VIP goods and reports either a VipGoodsResponse or a
 * failure.
 */
package com.quasator.football.interactor2;

import com.quasator.football.responsebean.vip.VipGoodsResponse;
import com.galrifen.corelibrary.listeners.OnFailedListener;
import com.galrifen.corelibrary.listeners.OnSuccessListener;
import com.galrifen.corelibrary.params.goods.QueryGoods4VipParams;

public interface GoodsInteractor {
    /**
     * The result arrives only through the success listener, not as a return value, so callers must
     * act inside that callback.
     */
    void queryGoods4VIP( String requestTag, int requestCode, QueryGoods4VipParams queryGoods4VIP,
                        OnSuccessListener<VipGoodsResponse> onSuccessListener, OnFailedListener onFailedListener );
}
