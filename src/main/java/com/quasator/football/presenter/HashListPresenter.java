/*
 * List loader with an unpaged and a paged overload, the paged one with a hasHeader int, plus item
 * clicks keyed by phone.
 */
package com.quasator.football.presenter;

public interface HashListPresenter<T> {
    void loadListData(String requestTag, int requestCode, boolean isupdate);

    void loadListData(String requestTag, int requestCode, int page, int hasHeader, boolean isupdate);

    void onItemClickListener(String phone, int position, T data);
}
