/*
 * Paged list contract over ResponseListEntity, with refresh, load-more and detail navigation by
 * news id and item.
 */
package com.quasator.football.view;

import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.view.base.BaseView;

/**
 * paging View
 */
public interface QtListView<T> extends BaseView{
    void refreshListData(ResponseListEntity<T> result);
    void addMoreListData(ResponseListEntity<T> result);
    void navigateToNewsDetail(int newsId,T bean);
}
