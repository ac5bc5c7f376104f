package com.quasator.football.presenter;

import com.quasator.football.bean.CompareEntity;

public interface CompareListPresenter<T> {
    /**
     * The compare type is an int here, and the stage arrives as a whole CompareEntity.
     */
    void loadCompareData(String requestTag, int requestCode, int compareType, CompareEntity compareEntity, boolean isRefresh);

    void onItemClickListener(int position, T data);
}
