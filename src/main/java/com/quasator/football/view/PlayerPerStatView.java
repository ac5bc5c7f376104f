/*
 * View callback that receives a per-player statistics response with items of type T.
 */
package com.quasator.football.view;

import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.view.base.BaseView;

/**
 * <p>
 * 球员赛人员数据统计接口
 * </p>
 */

public interface PlayerPerStatView<T>  extends BaseView{

    void refreshListData(ResponsePerStatEntity<T> responseEntity);
}
