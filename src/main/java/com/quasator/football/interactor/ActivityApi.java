/*
 * Declares the activity requests, listing activities and sharing one; each returns void and hands
 * its result to succussCall or its failure to exceptionCall.
 */
package com.quasator.football.interactor;

import com.quasator.football.responsebean.aty.ResponseAtyListBean;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.aty.QueryActivityListParams;
import com.galrifen.corelibrary.params.aty.ShareActivityParams;

public interface ActivityApi {
    /**
     * The list arrives as a ResponseAtyListBean through succussCall.
     */
    void queryActivityList(String tag, int requestCode, QueryActivityListParams params,
                           SuccessCallback<ResponseAtyListBean> succussCall, FailureCallback exceptionCall);

    void shareActivity(String tag, int requestCode, ShareActivityParams params,
                       SuccessCallback<String> succussCall, FailureCallback exceptionCall);
}
