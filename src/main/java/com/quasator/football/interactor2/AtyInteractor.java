package com.quasator.football.interactor2;

import com.quasator.football.responsebean.aty.ResponseAtyListBean;
import com.galrifen.corelibrary.listeners.OnFailedListener;
import com.galrifen.corelibrary.listeners.OnSuccessListener;
import com.galrifen.corelibrary.params.aty.QueryActivityListParams;
import com.galrifen.corelibrary.params.aty.ShareActivityParams;

/**
 * Queries the Aty list and shares an Aty. Each call carries a request tag and a request code, with
 * separate success and failure callbacks.
 */
public interface AtyInteractor {

    void queryActivityList(String requestTag, int requestCode, QueryActivityListParams queryActivityListParams, OnSuccessListener<ResponseAtyListBean> onSuccessListener, OnFailedListener onFailedListener);

    /**
     * The share result comes back as a plain String.
     */
    void shareActivity(String requestTag, int requestCode, ShareActivityParams shareActivityParams, OnSuccessListener<String> onSuccessListener, OnFailedListener onFailedListener);
}
