/*
 * Callback for a view that receives list data of type T.
 */
package com.quasator.football.view;

import com.quasator.football.view.base.BaseView;

public interface ListDataView<T> extends BaseView {

    void refreshListData(T responseEntity);
}
