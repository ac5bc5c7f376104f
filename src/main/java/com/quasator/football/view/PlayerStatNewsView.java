package com.quasator.football.view;

import com.quasator.football.bean.player.ResponsePlayerStatEntity;
import com.quasator.football.view.base.BaseView;

/**
 * <p>
 * 人员技术统计区新闻数据迭接口
 * </p>
 */

public interface PlayerStatNewsView<T> extends BaseView{

    /**
     * T is also the type navigateToNewsDetail receives.
     */
    void refreshListData(ResponsePlayerStatEntity<T> responseEntity);

    /**
     * 跳转至新闻详情
     * @param id 新闻id
     * @param statNewsTimeEntity 新闻
     */
    void navigateToNewsDetail(int id, T statNewsTimeEntity);
}
