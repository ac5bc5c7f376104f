/*
 * Generic view callback that refreshes list content from a response of type T.
 */
package com.quasator.football.view;

import com.quasator.football.view.base.BaseView;

public interface CommonView<T> extends BaseView {

    void refreshListData(T response);
}
