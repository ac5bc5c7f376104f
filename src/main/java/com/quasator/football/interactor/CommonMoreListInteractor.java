/*
 * Adds page-numbered fetching to CommonListInteractor, so implementers must supply both list
 * methods.
 */
package com.quasator.football.interactor;

/**
 * 分页获取列表
 * */
public interface CommonMoreListInteractor extends CommonListInteractor {
    void getCommonListDataByPage(String requestTag, int requestCode, String item, int page);
}
