package com.quasator.football.presenter;

public interface HashListPresenter<T> {
    void loadListData(String phone, int clickTag, boolean isupdate);

    /**
     * hasHeader is an int, not a boolean. page selects which slice to load.
     */
    void loadListData(String phone, int clickTag, int page, int hasHeader, boolean isupdate);

    void onItemClickListener(String phone, int clickTag, T data);
}
