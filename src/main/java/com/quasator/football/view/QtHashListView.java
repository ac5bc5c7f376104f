/*
 * Paged list contract over ResponseHashListEntity: refresh, load more, and open an item by url and
 * id.
 */
package com.quasator.football.view;

import com.quasator.football.bean.ResponseHashListEntity;
import com.quasator.football.view.base.BaseView;

/**
 * paging View
 */
public interface QtHashListView<T> extends BaseView{
    void refreshListData(ResponseHashListEntity<T> result);
    void addMoreListData(ResponseHashListEntity<T> result);
    void navigateToNewsDetail(String url, int newsId,T bean);
}
