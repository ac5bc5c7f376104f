package com.quasator.football.interactor;

public interface CommonAttentionListInteractor {
    /**
     * Same method name as CodeDataInteractor but different parameters, so the two are not
     * interchangeable.
     */
    void getCommonListData(String host , int eventId, int u, String c);
}
