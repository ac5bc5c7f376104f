/*
 * Generic list loading by int type and page, or by string type with a page size, plus item clicks.
 */
package com.quasator.football.presenter;

public interface ListPresenter2<T> {
    void loadListData(String requestTag, int requestCode, int type, int page, boolean isRefresh);

    void loadListDataByType(String requestTag, int requestCode, String type, int page, int pageSize, boolean isupdate);

    void onItemClickListener(int position, T data);
}
